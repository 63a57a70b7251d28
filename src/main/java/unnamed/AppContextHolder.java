/*
 * Static holder for an application Context and a Boolean; both start as null until some code
 * assigns them.
 */
package unnamed;

import android.content.Context;

public final class AppContextHolder
{
    public static Context appContext;
    public static Boolean cachedFlag;
}
