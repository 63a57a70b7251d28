package de.melteza.mobilesecurity.updateserver.util;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The update server's renewal information (RenewInfoResult with its customer): the status code,
 * the query, success and message texts, the options and the customer's address. A failed request
 * has status code -2 and no texts. Handed between screens as a Parcelable ("RED").
 */
public class RequestExtensionData implements Parcelable {

    private final int statusCode;
    private final String query;
    private final String success;
    private final String message;
    private final String options;
    private final String firstName;
    private final String surname;
    private final String street;
    private final String plz;
    private final String city;
    private final String mail;
    private final String phone;

    public RequestExtensionData(int statusCode, String query, String success, String message,
            String options, String firstName, String surname, String street, String plz,
            String city, String mail, String phone) {
        this.statusCode = statusCode;
        this.query = query;
        this.success = success;
        this.message = message;
        this.options = options;
        this.firstName = firstName;
        this.surname = surname;
        this.street = street;
        this.plz = plz;
        this.city = city;
        this.mail = mail;
        this.phone = phone;
    }

    protected RequestExtensionData(Parcel in) {
        this(in.readInt(), in.readString(), in.readString(), in.readString(), in.readString(),
                in.readString(), in.readString(), in.readString(), in.readString(),
                in.readString(), in.readString(), in.readString());
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getQuery() {
        return query;
    }

    public String getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public String getOptions() {
        return options;
    }

    /** The options' text for the purchase panel, as RedStruct's billing string: "" when none came. */
    public String getGoogleMarketBillingString() {
        return options == null ? "" : options;
    }

    public String getFirstName() {
        return firstName;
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(statusCode);
        dest.writeString(query);
        dest.writeString(success);
        dest.writeString(message);
        dest.writeString(options);
        dest.writeString(firstName);
        dest.writeString(surname);
        dest.writeString(street);
        dest.writeString(plz);
        dest.writeString(city);
        dest.writeString(mail);
        dest.writeString(phone);
    }

    public static final Creator<RequestExtensionData> CREATOR = new Creator<RequestExtensionData>() {
        @Override
        public RequestExtensionData createFromParcel(Parcel in) {
            return new RequestExtensionData(in);
        }

        @Override
        public RequestExtensionData[] newArray(int size) {
            return new RequestExtensionData[size];
        }
    };
}
