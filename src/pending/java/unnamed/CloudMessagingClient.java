/*
 * Builds the API descriptor for this client once, at class load, from its name, a
 * CloudMessagingClientBuilder and a new client key. The constructor passes all of its arguments
 * straight to ApiClientBase.
 */
package unnamed;

import android.content.Context;

public final class CloudMessagingClient extends ApiClientBase {
    public static final ApiDescriptor API;

    static {
        ApiDescriptor.ClientKey clientKey = new ApiDescriptor.ClientKey<>();
        CloudMessagingClientBuilder clientBuilder = new CloudMessagingClientBuilder();
        API = new ApiDescriptor<>("CloudMessaging.API", clientBuilder, clientKey);
    }

    public CloudMessagingClient(Context context, ApiDescriptor api, ApiDescriptor.Options options, ApiClientBase.Settings settings) {
        super(context, api, options, settings);
    }
}
