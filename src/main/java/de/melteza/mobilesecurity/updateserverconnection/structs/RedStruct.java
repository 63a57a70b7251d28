/*
 * Wraps a server reply of status code, texts, encoded customer data and a billing string, and
 * moves between Android components as a Parcelable. Both the field constructor and the Parcel
 * constructor call parseCustomerData, so the name, address and contact fields are always rebuilt
 * from customerData and are never parceled themselves.
 */
package de.melteza.mobilesecurity.updateserverconnection.structs;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Base64;

import de.melteza.mobilesecurity.updateserver.util.RC4Coding;

/**
 * POJO, um Server Antworten auf Red Call zu kapseln
 * <p/>
 * <p/>
 * StatusCode
 * Query
 * SuccessMessage
 * CustomerData
 * OrderText
 * GoogleMarketBillingString
 * OrderButton
 */
public class RedStruct implements Parcelable {
    private int statuscode = -1;

    //Google ReferrerString
    private String query = null;

    // GeneratedSuccessMessage
    private String successMessage = null;

    //CustomerData
    private String customerData = null;

    //Orderbox Text
    private String orderText = null;

    //Persoenlichter Text im OrderPanel
    private String orderButton = null;

    //Ausgelesene Daten
    private boolean title;
    /**
     * Set only by parseCustomerData, and only when the decoded record has more than ten fields;
     * otherwise null.
     */
    private String firstname;
    private String surname;
    private String street;
    private String plz;
    private String city;
    private String mail;
    private String phone;

    private String googleMarketBillingString = null;

    public static final String EXTRA_REQUEST_EXTENSION_DATA = "red";
    public static final Creator<RedStruct> CREATOR = new RedStructCreator();

    /**
     * For bare status replies, customerData stays null, so nothing is parsed. The text getters
     * then return null, except getGoogleMarketBillingString, which returns "".
     */
    public RedStruct(int statuscode) {
        this.statuscode = statuscode;
    }

    public RedStruct(int statuscode, String query, String successMessage, String customerData, String orderText, String googleMarketBillingString, String orderButton) {
        this.statuscode = statuscode;
        this.query = query;
        this.successMessage = successMessage;
        this.customerData = customerData;
        this.orderText = orderText;
        this.googleMarketBillingString = googleMarketBillingString;
        this.orderButton = orderButton;
        parseCustomerData();
    }

    /**
     * Read order must match writeToParcel exactly; here orderText comes before successMessage,
     * unlike the field constructor's argument order.
     */
    RedStruct(Parcel in) {
        this.statuscode = in.readInt();
        this.query = in.readString();
        this.orderText = in.readString();
        this.successMessage = in.readString();
        this.customerData = in.readString();
        this.googleMarketBillingString = in.readString();
        this.orderButton = in.readString();
        parseCustomerData();
    }

    public int getStatuscode() {
        return statuscode;
    }

    public String getQuery() {
        return query;
    }

    public String getSuccessMessage() {
        return successMessage;
    }

    public String getCustomerData() {
        return customerData;
    }

    public String getOrderText() {
        return orderText;
    }

    public String getOrderButton() {
        return orderButton;
    }

    /**
     * Empty input leaves every parsed field null and title false. Otherwise the text is
     * RC4Coding-decoded with its default password, then Base64-decoded to bytes read in the
     * platform charset.
     */
    private void parseCustomerData() {
        if (customerData == null || customerData.length() == 0)
            return;

        String tmpClear = new String(Base64.decode(new RC4Coding().Decode(customerData), Base64.DEFAULT));

        // leere Felder auffuellen, damit split sie nicht verschluckt
        while (tmpClear.contains("||")) {
            // One pass is not enough because replace skips text it just inserted: "a|||b" becomes
            // "a| ||b", then "a| | |b". Blank fields therefore hold a single space, not an empty
            // string.
            tmpClear = tmpClear.replace("||", "| |");
        }

        // String.split takes a regex, so '|' is swapped for '#' first; trailing empty fields are
        // still dropped, and any '#' already in the data splits too.
        String[] strings = (tmpClear.replace("|", "#").split("#"));

        // Needs at least eleven fields; indices 1, 5, 8 and from 10 on are not read, and title
        // becomes true whenever this branch runs.
        if (strings.length > 10) {
            //TODO: Show Title?
            title = true;
            firstname = strings[9];
            surname = strings[0];
            street = strings[2];
            plz = strings[3];
            city = strings[4];
            mail = strings[7];
            phone = strings[6];
        }
    }

    public boolean isTitle() {
        return title;
    }

    public String getFirstname() {
        return firstname;
    }

    public String getSurname() {
        return surname;
    }

    public String getStreet() {
        return street;
    }

    public String getPlz() {
        return plz;
    }

    public String getCity() {
        return city;
    }

    public String getMail() {
        return mail;
    }

    public String getPhone() {
        return phone;
    }

    public String getGoogleMarketBillingString() {
        // Null and empty both yield "", so callers never get null here.
        if (TextUtils.isEmpty(googleMarketBillingString))
            return "";

        if (googleMarketBillingString.startsWith("")) {
            return googleMarketBillingString.substring(5).replace("", "\n");
        } else
            return "";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(statuscode);
        out.writeString(query);
        out.writeString(orderText);
        out.writeString(successMessage);
        out.writeString(customerData);
        out.writeString(googleMarketBillingString);
        out.writeString(orderButton);
    }
}
