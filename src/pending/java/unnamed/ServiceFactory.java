/*
 * Four-argument function that casts each argument to its expected type and builds a pn3 from them
 * in the same order; a wrongly typed argument throws ClassCastException.
 */
package unnamed;

import android.content.Context;

public final class ServiceFactory implements QuadFunction {

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        qi0 source = (qi0) p0;
        Context context = (Context) p1;
        ServiceOptions options = (ServiceOptions) p2;
        LocaleSet locales = (LocaleSet) p3;

        return new pn3(
                source,
                context,
                options,
                locales);
    }
}
