/*
 * Maps the six numeric codes 0 to 5 to named constants and back. getNumber gives a constant's
 * code. valueOf(int) gives the constant for a code and returns null for any other number, so
 * callers must handle an unknown code. internalGetValueMap exposes the valueMap object.
 */
package de.melteza.mobilesecurity.updateserver.protobuf;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumLiteMap;

public enum UpUpdate$ActionRegistryDataType
        implements Internal$EnumLite {
    Dword(0, 0),
    Qword(1, 1),
    Binary(2, 2),
    String(3, 3),
    MultiString(4, 4),
    ExpandString(5, 5),
    ;

    public static final int Dword_VALUE = 0;
    public static final int Qword_VALUE = 1;
    public static final int Binary_VALUE = 2;
    public static final int String_VALUE = 3;
    public static final int MultiString_VALUE = 4;
    public static final int ExpandString_VALUE = 5;


    @Override
    public final int getNumber() {
        return value;
    }

    /**
     * Here each code equals its position in the declaration: valueOf(3) returns String, while
     * valueOf(6) or valueOf(-1) returns null.
     */
    public static UpUpdate$ActionRegistryDataType valueOf(int value) {
        switch (value) {
            case 0:
                return Dword;
            case 1:
                return Qword;
            case 2:
                return Binary;
            case 3:
                return String;
            case 4:
                return MultiString;
            case 5:
                return ExpandString;
            default:
                return null;
        }
    }

    public static Internal$EnumLiteMap<UpUpdate$ActionRegistryDataType>
    internalGetValueMap() {
        return valueMap;
    }

    private static Internal$EnumLiteMap<UpUpdate$ActionRegistryDataType>
            valueMap = new RemoveAllConfirmListener();

    /**
     * Only the second argument is stored; getNumber returns it.
     */
    private UpUpdate$ActionRegistryDataType(int index, int value) {
        this.value = value;
    }

    private final int value;
}
