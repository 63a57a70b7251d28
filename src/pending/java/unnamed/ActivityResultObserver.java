/*
 * Lifecycle observer that ties one result key in a ResultRegistry to its owner's lifecycle. On
 * ON_START it registers the callback and contract under the key and delivers any result already
 * waiting for that key. On ON_STOP it drops only that registration. On ON_DESTROY it unregisters
 * the key from the registry. It keeps no state of its own; everything lives in the registry's two
 * maps and its pending bundle.
 */
package unnamed;

import android.os.Bundle;

import androidx.activity.result.ActivityResult;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ActivityResultObserver implements androidx.lifecycle.l
{
    public final String key;
    public final ResultContract contract;
    public final ResultRegistry registry;
    public final Callback callback;

    public ActivityResultObserver(final ResultRegistry registry, final String key, final Callback callback, final ResultContract contract) {
        this.registry = registry;
        this.key = key;
        this.callback = callback;
        this.contract = contract;
    }

    @Override
    public final void p(final LifecycleHost host, final androidx.lifecycle.h.a a) {
        final ResultRegistry registry = this.registry;
        final Bundle g = registry.pendingResults;
        final Map e = registry.keyToCallback;
        final LinkedHashMap f = registry.parsedPendingResults;
        final String key = this.key;
        final Callback callback = this.callback;
        final ResultContract contract = this.contract;
        Label_0292: {
            if (androidx.lifecycle.h.a.ON_START == a) {
                e.put(key, new ResultRegistry.CallbackAndContract(contract, callback));
                // The parsed result is removed before the callback runs, so a later ON_START will
                // not deliver it again, even if the callback throws.
                if (f.containsKey(key)) {
                    final Object value = f.get(key);
                    f.remove(key);
                    callback.onResult(value);
                }
                // A raw ActivityResult held in the bundle is parsed through the contract into the
                // callback's type. This check runs whether or not the branch above matched, so a
                // single ON_START can deliver both results.
                final ActivityResult activityResult = (ActivityResult)BundleUtils.getParcelable(key, g);
                if (activityResult != null) {
                    g.remove(key);
                    callback.onResult(contract.parseResult(activityResult.getResultCode(), activityResult.getData()));
                    break Label_0292;
                }
                break Label_0292;
            }
            else {
                // Only the callback entry is removed here; the full registry.unregister call is
                // left to ON_DESTROY, so the next ON_START can register under the same key.
                if (androidx.lifecycle.h.a.ON_STOP == a) {
                    e.remove(key);
                    break Label_0292;
                }
                if (androidx.lifecycle.h.a.ON_DESTROY == a) {
                    registry.unregister(key);
                    break Label_0292;
                }
                break Label_0292;
            }
        }
    }
}
