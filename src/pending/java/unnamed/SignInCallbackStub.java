/*
 * Registers itself via attachInterface under the sign-in callbacks interface descriptor and also
 * listens to a client connection. When the connection comes up, it starts sign-in with itself as
 * the callback. Suspensions go to the client registered for the current request's api key, and
 * failures go to the current request. signInClient and currentRequest must be set before these
 * callbacks fire.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import com.google.android.gms.common.ConnectionResult;

import java.util.Set;

public final class SignInCallbackStub extends BaseSignInCallbacks implements ClientConnection.ConnectionListener, ClientConnection.FailureListener
{
	public static final SignInClientFactory DEFAULT_FACTORY = SignInScopes.CLIENT_FACTORY;

	public SignInApiClient signInClient;

	public ClientConnectionTask currentRequest;

	public final Context        context;
	public final Handler        handler;
	public final ApiClientSettings clientSettings;
	public final Set            scopes;
	public final SignInClientFactory clientFactory;

	public SignInCallbackStub(Context context, MainHandler handler, ApiClientSettings clientSettings)
	{
		super(0);
		attachInterface(this, "com.google.android.gms.signin.internal.ISignInCallbacks");

		this.context  = context;
		this.handler  = handler;
		this.clientSettings = clientSettings;
		this.scopes   = clientSettings.scopes;
		this.clientFactory = DEFAULT_FACTORY;
	}

	@Override
	public final void onConnected() { signInClient.signIn(this); }

	@Override
	public final void onConnectionSuspended(int cause)
	{
		ClientConnectionTask value = currentRequest;
		// If no client is registered for that key, the suspension is dropped; a pending sign-in
		// turns it into a connection failure instead.
		var registry = (ClientRegistry) value.manager.clients.get(value.apiKey);

		if ( registry != null)
		{
			if (registry.signInPending)
				registry.onConnectionFailed(new ConnectionResult(17));
			else
				registry.onConnectionSuspended(cause);
		}
	}

	@Override
	public final void onConnectionFailed(ConnectionResult connectionResult)
	{
		currentRequest.handleConnectionFailure(connectionResult);
	}
}
