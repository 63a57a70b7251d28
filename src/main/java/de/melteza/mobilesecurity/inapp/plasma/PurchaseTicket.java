/*
 * Reads the fields of a purchase ticket object from the Samsung plasma library through reflection,
 * so nothing here links against the library. The constructor loads the library class by name and
 * creates a blank instance with its no-argument constructor. This sets the nativeObject and
 * nativeClass that every getter shares. Each getter looks up its same-named method on that class,
 * invokes it and returns the String. When the object is missing or the call fails, the getter logs
 * the failure and returns null instead of throwing.
 */
package de.melteza.mobilesecurity.inapp.plasma;

import de.melteza.mobilesecurity.util.MyLog;

import java.lang.reflect.Method;

/**
 * Wrapper class for Samsung's plasma library PurchaseTicket class.
 *
 */

public class PurchaseTicket {

    /**
     * Null when the library class or its no-argument constructor is unavailable; every getter then
     * logs and returns null without reflecting.
     */
    Object nativeObject = null;
    Class<?> nativeClass = null;

    /**
     * Wraps a blank library instance. Unlike ItemInformation, there is no constructor taking an
     * object from the library: the plasma callback handler (ConnectClickListener) puts the
     * library's ticket in its place.
     */
    public PurchaseTicket() {

        try {
            nativeClass = Class.forName("com.samsungapps.plasma.PurchaseTicket");
            // If this line throws, nativeClass may already be set while nativeObject stays null;
            // the getters check only nativeObject.
            nativeObject = nativeClass.getConstructor().newInstance();
        } catch (Exception e) {
            MyLog.d("Couldn't instantiate PurchaseTicket class " + e);
        }
    }

    public String getItemId() {
        String value = null;

        if(nativeObject != null) {
            try {
                // The lookup is repeated on every call, and getDeclaredMethod sees only methods
                // declared on the library class itself, not inherited ones.
                Method method = nativeClass.getDeclaredMethod("getItemId");
                // A result that is not a String throws ClassCastException, which the catch turns
                // into a null return like any other failure.
                value = (String)method.invoke(nativeObject);

            } catch (Exception e) {
                MyLog.d("Invocation of getItemId() failed: " + e);
            }

        } else {
            MyLog.d("PurchaseTicket object is null");
        }
        return value;
    }

    public String getParam1() {
        String value = null;

        if(nativeObject != null) {
            try {
                Method method = nativeClass.getDeclaredMethod("getParam1");
                value = (String)method.invoke(nativeObject);

            } catch (Exception e) {
                MyLog.d("Invocation of getParam1() failed: " + e);
            }

        } else {
            MyLog.d("PurchaseTicket object is null");
        }
        return value;
    }

    public String getParam2() {
        String value = null;

        if(nativeObject != null) {
            try {
                Method method = nativeClass.getDeclaredMethod("getParam2");
                value = (String)method.invoke(nativeObject);

            } catch (Exception e) {
                MyLog.d("Invocation of getParam2() failed: " + e);
            }

        } else {
            MyLog.d("PurchaseTicket object is null");
        }
        return value;
    }

    public String getParam3() {
        String value = null;

        if(nativeObject != null) {
            try {
                Method method = nativeClass.getDeclaredMethod("getParam3");
                value = (String)method.invoke(nativeObject);

            } catch (Exception e) {
                MyLog.d("Invocation of getParam3() failed: " + e);
            }

        } else {
            MyLog.d("PurchaseTicket object is null");
        }
        return value;
    }

    public String getPurchaseId() {
        String value = null;

        if(nativeObject != null) {
            try {
                Method method = nativeClass.getDeclaredMethod("getPurchaseId");
                value = (String)method.invoke(nativeObject);

            } catch (Exception e) {
                MyLog.d("Invocation of getPurchaseId() failed: " + e);
            }

        } else {
            MyLog.d("PurchaseTicket object is null");
        }
        return value;
    }

    public String getVerifyUrl() {
        String value = null;

        if(nativeObject != null) {
            try {
                Method method = nativeClass.getDeclaredMethod("getVerifyUrl");
                value = (String)method.invoke(nativeObject);

            } catch (Exception e) {
                MyLog.d("Invocation of getVerifyUrl() failed: " + e);
            }

        } else {
            MyLog.d("PurchaseTicket object is null");
        }
        return value;
    }
}
