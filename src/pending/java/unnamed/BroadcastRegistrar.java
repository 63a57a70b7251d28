/*
 * Concrete registrar that passes its logger, IntentFilter and Context unchanged to
 * BroadcastRegistrarBase and adds nothing of its own.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;

public final class BroadcastRegistrar extends BroadcastRegistrarBase
{
    public BroadcastRegistrar(final RegistrarLogger logger, final IntentFilter intentFilter, final Context context) {
        super(logger, intentFilter, context);
    }
}
