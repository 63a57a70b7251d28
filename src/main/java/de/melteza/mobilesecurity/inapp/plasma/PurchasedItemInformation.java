/*
 * Extends the item wrapper with payment id and purchase date, read through reflection from the
 * library's PurchasedItemInformation class. Each constructor also writes the purchased-item object
 * into the inherited nativeObject, so the inherited getters run on the same instance.
 */
package de.melteza.mobilesecurity.inapp.plasma;

import de.melteza.mobilesecurity.util.MyLog;

import java.lang.reflect.Method;
import java.util.Date;

/**
 * Wrapper class for Samsung's plasma library PurchasedItemInformation class.
 *
 */

public class PurchasedItemInformation extends ItemInformation {

    /**
     * Kept beside the inherited fields because the inherited nativeClass still names the library's
     * ItemInformation class; the getters here look methods up on nativePurchasedItemClass instead.
     */
    Object nativePurchasedItem = null;
    Class<?> nativePurchasedItemClass = null;

    /**
     * The implicit super() first creates a library ItemInformation instance, which is replaced
     * below; if this block fails early, nativeObject keeps that instance.
     */
    public PurchasedItemInformation() {
        try {

            nativePurchasedItemClass = Class.forName("com.samsungapps.plasma.PurchasedItemInformation");
            nativePurchasedItem = nativePurchasedItemClass.getConstructor().newInstance();

            nativeObject = nativePurchasedItem;
        } catch (Exception e) {
            MyLog.d("Couldn't instantiate PurchasedItemInformation class " + e);
        }
    }

    public PurchasedItemInformation(Object object) {
        try {

            nativePurchasedItemClass = Class.forName("com.samsungapps.plasma.PurchasedItemInformation");

            // A null argument passes the cast, leaving both fields null; an object of another type
            // throws, so nativeObject keeps the superclass's instance.
            nativePurchasedItem = nativePurchasedItemClass.cast(object);
            nativeObject = nativePurchasedItem;
        } catch (Exception e) {
            MyLog.d("Couldn't instantiate PurchasedItemInformation class " + e);
        }
    }

    public String getPaymentId() {
        String value = null;

        if(nativePurchasedItem != null) {
            try {
                Method method = nativePurchasedItemClass.getDeclaredMethod("getPaymentId");
                value = (String)method.invoke(nativePurchasedItem);

            } catch (Exception e) {
                MyLog.d("Invocation of getPaymentId() failed: " + e);
            }

        } else {
            MyLog.d("ItemInformation object is null");
        }
        return value;
    }

    public Date getPurchaseDate() {
        Date value = null;

        if(nativePurchasedItem != null) {
            try {
                Method method = nativePurchasedItemClass.getDeclaredMethod("getPurchaseDate");
                value = (Date)method.invoke(nativePurchasedItem);

            } catch (Exception e) {
                MyLog.d("Invocation of getPurchaseDate() failed: " + e);
            }

        } else {
            MyLog.d("ItemInformation object is null");
        }
        return value;
    }

}
