package de.melteza.um.tasks;

import de.melteza.um.protobuf.UpLogin;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Locale;

import unnamed.EndpointHolder;
import unnamed.LocaleResolver;
import unnamed.LogCategory;
import unnamed.AppLog;

/**
 * Sends an in-app purchase to the update-manager server for the account, as the older TaskBuy did:
 * the um Renew request (POST api/login/renew, protobuf) with the customer and the store's purchase
 * ("GIAP=<purchase data>|<signature>" for Google Play), to the server EndpointHolder names. The um
 * Customer message has no builder for mail and phone, so those stay unsent.
 */
public final class PerformPurchase {
    private PerformPurchase() {
    }

    /**
     * @return the server's error code (0 when the purchase renewed the licence), or -203 when the
     *     server could not be reached
     */
    public static int execute(String username, String password, String firstName, String name, String street,
                              String postCode, String city, String country, String mail, String phone,
                              String inAppPart, String dealer, Locale locale) {
        UpLogin.Customer customer = UpLogin.Customer.newBuilder()
                .setFirstName(firstName).setName(name).setStreet(street).setPostCode(postCode)
                .setCity(city).setCountry(country).build();
        UpLogin.Renew.Builder renew = UpLogin.Renew.newBuilder()
                .setUsername(username)
                .setPassword(password)
                .setLanguage(LocaleResolver.fromLocale(locale).name())
                .setCustomer(customer);
        // Without a second part no Google purchase is sent.
        if (inAppPart.contains("GIAP=")) {
            String[] parts = inAppPart.split("GIAP=")[1].split("\\|");
            if (parts.length > 1) {
                renew.setGoogleInApp(UpLogin.GoogleInApp.newBuilder().setPurchaseData(parts[0]).setSignature(parts[1]));
            }
        }
        try {
            URL url = new URL(EndpointHolder.endpoints.updateManagerUrl() + "api/login/renew");
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-protobuf");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(renew.build().toByteArray());
            }
            try (InputStream in = connection.getInputStream()) {
                int error = UpLogin.RenewResult.parseFrom(in.readAllBytes()).getError();
                AppLog.logDebug(LogCategory.PURCHASE, PerformPurchase.class, "Purchase sent, server answered " + error);
                return error;
            }
        } catch (IOException e) {
            AppLog.logErrorWithThrowable(LogCategory.PURCHASE, PerformPurchase.class, "Could not send the purchase", e);
            return -203;
        }
    }
}
