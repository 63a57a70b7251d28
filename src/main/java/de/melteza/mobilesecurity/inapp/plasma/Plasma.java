/*
 * Drives the Samsung plasma in-app purchase library through reflection, so the app still runs when
 * that library is not bundled. The constructor builds the library's Plasma object from an app id
 * and an Activity; isPlasmaAvailable and isNativePlasmaObjectNotNull let callers check for the
 * class and the instance. setPlasmaListener stores the app's PlasmaListener and hands the library
 * a dynamic proxy of the library's own listener interface, built by getNativePlasmaListener around
 * a ConnectClickListener holding this wrapper. The setters and request methods each check
 * nativeObject, invoke the matching library method, and log rather than throw on failure.
 */
package de.melteza.mobilesecurity.inapp.plasma;

import android.app.Activity;

import de.melteza.mobilesecurity.util.MyLog;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * Wrapper class for Samsung's plasma library Plasma class.
 *
 */

public class Plasma {

    PlasmaListener listener;

    public static final int VERSION = 17700;

    /**
     * Status codes are compile-time int constants, so comparing against them needs no reflection.
     */
    public static final int STATUS_CODE_SUCCESS = 0;
    public static final int STATUS_CODE_CANCEL = 100;
    public static final int STATUS_CODE_NETWORKERROR = 200;
    public static final int STATUS_CODE_PROCESSERROR = 9000;
    public static final int STATUS_CODE_SERVICEUNAVAILABLE = 9200;
    public static final int STATUS_CODE_ITEMGROUPIDNOTFOUND = 9201;
    public static final int STATUS_CODE_PAYMENTIDNOTFOUND = 9203;
    public static final int STATUS_CODE_INVALIDCREDITCARD = 9205;
    public static final int STATUS_CODE_ITEMIDNOTFOUND = 9207;
    public static final int STATUS_CODE_INVALIDACCOUNT = 9211;

    Object nativeObject = null;
    Class<?> nativeClass = null;


    public Plasma(String appId, Activity activity) {
        try {
            nativeClass = Class.forName("com.samsungapps.plasma.Plasma");

            // The lookup must match the library constructor's exact parameter types (String,
            // Activity); a mismatch, a missing class or an exception from the constructor all end
            // in the catch with nativeObject null.
            Constructor<?> ctor = nativeClass.getConstructor(String.class, Activity.class);
            nativeObject = ctor.newInstance(appId, activity);

        } catch (Exception e) {
            MyLog.d("Coundn't instancate Plasma class; probably library not delivered: " + e);
        }
    }

    public static boolean isPlasmaAvailable() {

        try {
            // Class.forName throws instead of returning null, so a missing class is reported
            // through the catch; other errors from loading or initialising the class are not
            // caught here.
            if(Class.forName("com.samsungapps.plasma.Plasma") != null) {
                return true;
            }
        } catch (ClassNotFoundException cie) {
            // nop
        }

        return false;
    }

    public boolean isNativePlasmaObjectNotNull() {
        return (nativeObject != null) ? true : false;
    }

    public void setPlasmaListener(PlasmaListener listener) {
        this.listener = listener;

        // A null listener or a missing library object skips the library call entirely, and both
        // cases log the same message.
        if(nativeObject != null && listener != null) {
            try {
                Class<?> plasmaListenerClass = Class.forName("com.samsungapps.plasma.PlasmaListener");
                // The parameter type is the library's own listener interface, loaded by name,
                // which is a different type from the PlasmaListener stored above.
                Method method = nativeClass.getDeclaredMethod("setPlasmaListener", plasmaListenerClass);

                // If building the proxy fails this is null, and null is then passed to the
                // library.
                Object nativePlasmaListener = getNativePlasmaListener();
                method.invoke(nativeObject, nativePlasmaListener);

            } catch (Exception e) {
                MyLog.d("Invocation of setPlasmaListener(...) failed: " + e);
            }
        } else {
            MyLog.d("Plasma object is null");
        }
    }

    public Object getNativePlasmaListener() {
        Object result = null;

        try {
            Class<?> idClass = Class.forName("com.samsungapps.plasma.PlasmaListener");
            Class<?>[] interfaces = new Class<?>[] { idClass };

            // A new handler and proxy are made on every call; each method the library calls on the
            // proxy is dispatched to this handler's invoke, which was given this Plasma.
            ConnectClickListener ccl = new ConnectClickListener(this);

            result = idClass.cast(Proxy.newProxyInstance(idClass.getClassLoader(), interfaces, ccl));
        } catch (Exception e) {
            MyLog.d("Setting up native PlasmaListener failed: " + e);
        }

        return result;
    }

    public void setDeveloperFlag(int value) {
        if(nativeObject != null) {
            try {
                // int.class, not Integer.class, matches the primitive parameter; invoke unboxes
                // the autoboxed argument back to int.
                Method method = nativeClass.getDeclaredMethod("setDeveloperFlag", new Class<?>[]{int.class});
                method.invoke(nativeObject, value);
            } catch (Exception e) {
                MyLog.d("Invocation of setDeveloperFlag(...) failed: " + e);
            }
        } else {
            MyLog.d("Plasma object is null");
        }
    }

    public void setShowProgressDialog(boolean value) {
        if(nativeObject != null) {
            try {
                Method method = nativeClass.getDeclaredMethod("setShowProgressDialog", new Class<?>[]{boolean.class});
                method.invoke(nativeObject, value);
            } catch (Exception e) {
                MyLog.d("Invocation of setShowProgressDialog(...) failed: " + e);
            }
        } else {
            MyLog.d("Plasma object is null");
        }
    }

    public boolean requestItemInformationList(int index, int count, int mode) {
        boolean result = false;

        if(nativeObject != null) {
            try {
                Method method = nativeClass.getDeclaredMethod("requestItemInformationList", new Class<?>[]{int.class, int.class, int.class});
                // A false result may come from the library, a missing object or a failed
                // invocation; the caller cannot tell these apart.
                result = (Boolean)method.invoke(nativeObject, index, count, mode);
            } catch (Exception e) {
                MyLog.d("Invocation of requestItemInformationList(...) failed: " + e);
            }
        } else {
            MyLog.d("Plasma object is null");
        }

        return result;
    }

    public boolean requestPurchaseItem(int count, String itemId) {
        boolean result = false;

        if(nativeObject != null) {
            try {

                Method method = nativeClass.getDeclaredMethod("requestPurchaseItem", new Class<?>[]{int.class, String.class});
                result = (Boolean)method.invoke(nativeObject, count, itemId);
            } catch (Exception e) {
                MyLog.d("Invocation of requestPurchaseItem(...) failed: " + e);
            }
        } else {
            MyLog.d("Plasma object is null");
        }

        return result;
    }

    public boolean requestPurchasedItemInformationList(int index, int count, int mode) {
        boolean result = false;

        if(nativeObject != null) {
            try {
                Method method = nativeClass.getDeclaredMethod("requestPurchasedItemInformationList", new Class<?>[]{int.class, int.class, int.class});
                result = (Boolean)method.invoke(nativeObject, index, count, mode);
            } catch (Exception e) {
                MyLog.d("Invocation of requestPurchasedItemInformationList(...) failed: " + e);
            }
        } else {
            MyLog.d("Plasma object is null");
        }

        return result;
    }

}
