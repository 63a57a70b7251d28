/*
 * Gives typed access to an item record from the Samsung plasma library without linking against it.
 * The library class is looked up by name at run time, and every getter calls the same-named method
 * through reflection. Both constructors set the shared pair nativeObject and nativeClass, either
 * to a fresh library instance or to an object the caller already holds. Each getter checks
 * nativeObject, looks up its method, invokes it and returns the result. When the object is missing
 * or the call throws, it logs and falls back to null, 0 or false.
 */
package de.melteza.mobilesecurity.inapp.plasma;

import de.melteza.mobilesecurity.util.MyLog;

import java.lang.reflect.Method;

/**
 * Wrapper class for Samsung's plasma library ItemInformation class.
 *
 */

public class ItemInformation {

    /**
     * Library instance the getters call into; null when construction failed, which every getter
     * checks before reflecting. PurchasedItemInformation also assigns it.
     */
    Object nativeObject = null;
    Class<?> nativeClass = null;

    public ItemInformation() {
        try {
            nativeClass = Class.forName("com.samsungapps.plasma.ItemInformation");
            // Needs a public no-argument constructor on the library class; any reflective failure
            // lands in the catch below and leaves nativeObject null.
            nativeObject = nativeClass.getConstructor().newInstance();
        } catch (Exception e) {
            MyLog.d("Couldn't instantiate ItemInformation class " + e);
        }
    }

    public ItemInformation(Object object) {
        try {
            nativeClass = Class.forName("com.samsungapps.plasma.ItemInformation");
            // Class.cast throws ClassCastException for an object of another type, which is caught
            // and leaves nativeObject null; a null argument passes the cast, so nativeObject ends
            // up null as well.
            nativeObject = nativeClass.cast(object);
        } catch (Exception e) {
            MyLog.d("Couldn't instantiate ItemInformation class " + e);
        }
    }

    public String getItemId() {
        String value = null;

        if(nativeObject != null) {
            try {
                // getDeclaredMethod sees only methods declared on the library class itself, not
                // inherited ones, and the lookup is repeated on every call.
                Method method = nativeClass.getDeclaredMethod("getItemId");
                value = (String)method.invoke(nativeObject);

            } catch (Exception e) {
                MyLog.d("Invocation of getItemId() failed: " + e);
            }

        } else {
            MyLog.d("ItemInformation object is null");
        }
        return value;
    }

    public String getItemName() {
        String value = null;

        if(nativeObject != null) {
            try {
                Method method = nativeClass.getDeclaredMethod("getItemName");
                value = (String)method.invoke(nativeObject);
            } catch (Exception e) {
                MyLog.d("Invocation of getItemName() failed: " + e);
            }
        } else {
            MyLog.d("ItemInformation object is null");
        }
        return value;
    }

    public String getItemDescription() {
        String value = null;

        if(nativeObject != null) {
            try {
                Method method = nativeClass.getDeclaredMethod("getItemDescription");
                value = (String)method.invoke(nativeObject);
            } catch (Exception e) {
                MyLog.d("Invocation of getItemDescription() failed: " + e);
            }
        } else {
            MyLog.d("ItemInformation object is null");
        }
        return value;
    }

    public double getItemPrice() {
        double value = 0;

        if(nativeObject != null) {
            try {
                Method method = nativeClass.getDeclaredMethod("getItemPrice");
                // The reflected result is unboxed from Double; a null or non-Double result throws,
                // is caught and leaves the default of 0.
                value = (Double)method.invoke(nativeObject);
            } catch (Exception e) {
                MyLog.d("Invocation of getItemPrice() failed: " + e);
            }
        } else {
            MyLog.d("ItemInformation object is null");
        }
        return value;
    }

    public String getCurrencyUnit() {
        String value = null;

        if(nativeObject != null) {
            try {
                Method method = nativeClass.getDeclaredMethod("getCurrencyUnit");
                value = (String)method.invoke(nativeObject);
            } catch (Exception e) {
                MyLog.d("Invocation of getCurrencyUnit() failed: " + e);
            }
        } else {
            MyLog.d("ItemInformation object is null");
        }
        return value;
    }

    public String getReserved1() {
        String value = null;

        if(nativeObject != null) {
            try {
                Method method = nativeClass.getDeclaredMethod("getReserved1");
                value = (String)method.invoke(nativeObject);
            } catch (Exception e) {
                MyLog.d("Invocation of getReserved1() failed: " + e);
            }
        } else {
            MyLog.d("ItemInformation object is null");
        }
        return value;
    }

    public String getReserved2() {
        String value = null;

        if(nativeObject != null) {
            try {
                Method method = nativeClass.getDeclaredMethod("getReserved2");
                value = (String)method.invoke(nativeObject);
            } catch (Exception e) {
                MyLog.d("Invocation of getReserved2() failed: " + e);
            }
        } else {
            MyLog.d("ItemInformation object is null");
        }
        return value;
    }

    public boolean getCurrencyUnitHasPenny() {
        boolean value = false;

        if(nativeObject != null) {
            try {
                Method method = nativeClass.getDeclaredMethod("getCurrencyUnitHasPenny");
                // Unboxed like the price; any failure yields false, which cannot be told apart
                // from a real false answer.
                value = (Boolean)method.invoke(nativeObject);
            } catch (Exception e) {
                MyLog.d("Invocation of getCurrencyUnitHasPenny() failed: " + e);
            }
        } else {
            MyLog.d("ItemInformation object is null");
        }
        return value;
    }

    public boolean getCurrencyUnitPrecedes() {
        boolean value = false;

        if(nativeObject != null) {
            try {
                Method method = nativeClass.getDeclaredMethod("getCurrencyUnitPrecedes");
                value = (Boolean)method.invoke(nativeObject);
            } catch (Exception e) {
                MyLog.d("Invocation of getCurrencyUnitPrecedes() failed: " + e);
            }
        } else {
            MyLog.d("ItemInformation object is null");
        }
        return value;
    }
}
