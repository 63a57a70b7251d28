/*
 * Task that removes the registration for its key from the registry and completes its
 * CompletionSource. When the key has no entry, the feature queries answer null, false and -1, and
 * unregister sets the result to FALSE. onComplete does nothing.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.Feature;

public final class ListenerUnregisterOp extends ApiTask {
    public final ListenerKey key;

    public ListenerUnregisterOp(ListenerKey listenerKey, CompletionSource completionSource) {
        super(completionSource);
        this.key = listenerKey;
    }

    @Override
    public final void onComplete(ListenerHolder listenerHolder, boolean flag) {
    }

    @Override
    public final Feature[] getFeatures(ClientRegistry registry) {
        if ((RegistrationEntry) registry.registrations.get(key) != null) {
            throw null;
        }
        return null;
    }

    @Override
    public final boolean hasFeature(ClientRegistry registry) {
        if ((RegistrationEntry) registry.registrations.get(key) != null) {
            throw null;
        }
        return false;
    }

    @Override
    public final int getFeatureVersion(ClientRegistry registry) {
        if ((RegistrationEntry) registry.registrations.get(key) != null) {
            throw null;
        }
        return -1;
    }

    @Override
    public final void unregister(ClientRegistry registry) throws RemoteException {
        if ((RegistrationEntry) registry.registrations.remove(key) != null) {
            throw null;
        }
        // Reached only when no registration was removed for the key; FALSE tells the waiting
        // caller that nothing was unregistered.
        completionSource.setResult(Boolean.FALSE);
    }
}
