/*
 * Maps the numeric codes 0, 1 and 2 to three named constants and back. getNumber returns a
 * constant's code. valueOf(int) returns the matching constant, or null for any other number such
 * as 3 or -1. internalGetValueMap exposes the valueMap object.
 */
package de.melteza.mobilesecurity.updateserver.protobuf;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumLiteMap;

public enum UpUpdate$ActionRegistryHiveType
        implements Internal$EnumLite {
    ClassesRoot(0, 0),
    CurrentUser(1, 1),
    LocalMachine(2, 2),
    ;

    public static final int ClassesRoot_VALUE = 0;
    public static final int CurrentUser_VALUE = 1;
    public static final int LocalMachine_VALUE = 2;


    @Override
    public final int getNumber() {
        return value;
    }

    public static UpUpdate$ActionRegistryHiveType valueOf(int value) {
        switch (value) {
            case 0:
                return ClassesRoot;
            case 1:
                return CurrentUser;
            case 2:
                return LocalMachine;
            default:
                return null;
        }
    }

    public static Internal$EnumLiteMap<UpUpdate$ActionRegistryHiveType>
    internalGetValueMap() {
        return valueMap;
    }

    private static Internal$EnumLiteMap<UpUpdate$ActionRegistryHiveType>
            valueMap = new RemoveAllCancelListener();

    /**
     * Only the second argument is stored; getNumber returns it.
     */
    private UpUpdate$ActionRegistryHiveType(int index, int value) {
        this.value = value;
    }

    private final int value;
}
