/*
 * Turns a resource id into its entry name. It returns UNKNOWN for -1, and when the lookup throws
 * it returns SwitchHandler.concatInt applied to the id and a question mark.
 */
package unnamed;

import android.content.Context;

public final class ResourceUtils {
    public static String getResourceEntryName(Context context, int id) {
        try {
            if(id != -1) return context.getResources().getResourceEntryName(id);
            else return "UNKNOWN";
        } catch (Exception e) {
            return SwitchHandler.concatInt(id, "?");
        }
    }
}
