/*
 * Checks the server for an update action and, when a new one exists, stores its setup options in
 * Preferences. execute sends UpdateInfo with a component chosen from Preferences. On the same
 * connection it fetches the referenced action through Action, but only when the id is non-zero and
 * differs from the stored one. It returns true only after both the options and the id have been
 * saved.
 */
package de.melteza.um.update;

import de.melteza.um.connection.ServerConnection;
import de.melteza.um.interfaces.InterfaceClientIdentifier;
import de.melteza.um.protobuf.UpUpdate;
import de.melteza.um.requests.update.Action;
import de.melteza.um.requests.update.UpdateInfo;
import de.melteza.um.utils.Component;
import de.melteza.um.utils.LanguageCode;
import de.melteza.um.utils.Preferences;

import app.util.log.Log;
import app.util.log.category.LogCategory;

import java.util.Locale;

/**
 * A Wrapper for the {@link Action}-Class
 */
public class Actions {

    /**
     * Checks for available updates
     *
     * @param username         The username
     * @param password         The password
     * @param locale           The current Locale
     * @param clientIdentifier The Client-Identifier
     * @return If an Action was found
     */
    public static boolean execute(String username,
                                  String password,
                                  int componentVersion,
                                  Locale locale,
                                  InterfaceClientIdentifier clientIdentifier) {

        ServerConnection.Login login = new ServerConnection.Login(username, password);
        ServerConnection connection = new ServerConnection(login);
        Preferences preferences = new Preferences();
        // The component depends on the isConnectedToMMS preference, and the last processed
        // software update version is sent as the product list.
        String componentIdentifier = preferences.isConnectedToMMS() ? Component.BUSINESS_SIGNATURES : Component.SIGNATURES;
        String productList = preferences.getLastProcessedSoftwareUpdateVersion();

        ServerConnection.Response<UpUpdate.UpdateInfoResult> response = UpdateInfo.execute(
                connection,
                username,
                password,
                componentIdentifier,
                LanguageCode.get(locale),
                componentVersion,
                productList,
                clientIdentifier);

        if (response.getCombinedCode() == 0) {
            int id = response.getResult().getUpdateActionContentId();
            // The stored id is a string, so the comparison is textual. With stored "42", id 42 is
            // skipped and id 43 fetches the action; id 0 is never fetched.
            if (id != 0 && !preferences.getUpdateActionId().equals("" + id)) {
                ServerConnection.Response actionResponse = Action.execute(connection, id);
                if (actionResponse.getCombinedCode() == 0) {
                    // actionResponse is a raw Response, so its result is cast to ActionResult to
                    // read the action string.
                    String setupOptions = ((UpUpdate.ActionResult) actionResponse.getResult()).getAction();

                    try {
                        // The id is saved only after the options are stored, so if storing throws,
                        // the id stays unchanged and a later call fetches the same action again.
                        preferences.setCustomizedSetupOptions(setupOptions);
                        preferences.setUpdateActionId(""  + id);
                        return true;
                    } catch (Exception e) {
                        Log.error("Error while reading update actions: " + e.getMessage(), LogCategory.UPDATE, Actions.class.getName());
                    }
                }
            }
        } else if (response.getCombinedCode() == 5712) {
            // The login may no longer update the licence
            preferences.setLoginAllowedToUpdateLicence(false);
        }
        // Reached on any non-zero code, a skipped or failed action fetch, or a caught exception.
        return false;
    }
}
