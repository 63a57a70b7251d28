/*
 * Enumerates the two report type numbers, 0 and 1, and maps wire numbers back to constants for
 * protobuf lite.
 */
package de.melteza.mobilesecurity.updateserver.protobuf;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumLiteMap;

public enum UpCommon$MiiReportType implements Internal$EnumLite {
    Undefined(0, 0),
    BehaviourBlocker(1, 1);
    
    public static final int BehaviourBlocker_VALUE = 1;
    public static final int Undefined_VALUE = 0;
    private static Internal$EnumLiteMap<UpCommon$MiiReportType> valueMap;
    private final int value;

    static {
        valueMap = new PrimaryClickListener();
    }

    @Override
    public final int getNumber() {
        return this.value;
    }

    /**
     * Any number other than 0 or 1 yields null, so callers must handle values they do not know.
     */
    public static UpCommon$MiiReportType valueOf(int value) {
        switch (value) {
            case 0:
                return Undefined;
            case 1:
                return BehaviourBlocker;
            default:
                return null;
        }
    }

    public static Internal$EnumLiteMap<UpCommon$MiiReportType> internalGetValueMap() {
        return valueMap;
    }

    /**
     * The index argument is not stored; getNumber returns only value.
     */
    private UpCommon$MiiReportType(int index, int value) {
        this.value = value;
    }
}
