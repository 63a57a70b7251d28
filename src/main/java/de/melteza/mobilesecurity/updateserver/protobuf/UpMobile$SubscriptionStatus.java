/*
 * Lists subscription states, each paired with the number it carries on the wire, and exposes them
 * through the protobuf-lite EnumLite interface. getNumber maps a constant to its number, and
 * valueOf and the value map go back from a number to a constant.
 */
package de.melteza.mobilesecurity.updateserver.protobuf;

import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumLiteMap;

public enum UpMobile$SubscriptionStatus
        implements EnumLite
{
    /**
     * Only the second argument, the wire number, is kept. getNumber returns it, and the _VALUE
     * constants below repeat it.
     */
    Unknown(0, 0),
    Success(1, 1),
    Pending(2, 100),
    Error(3, 101),
    NotFound(4, 102),
    TerminationPending(5, 103),
    Terminated(6, 104),
    Expired(7, 105),
    Exists(8, 106),
    LoginNotFound(9, 200),
    InternalServerError(10, 300),
    ;

    public static final int Error_VALUE = 101;
    public static final int Exists_VALUE = 106;
    public static final int Expired_VALUE = 105;
    public static final int InternalServerError_VALUE = 300;
    public static final int LoginNotFound_VALUE = 200;
    public static final int NotFound_VALUE = 102;
    public static final int Pending_VALUE = 100;
    public static final int Success_VALUE = 1;
    public static final int Terminated_VALUE = 104;
    public static final int TerminationPending_VALUE = 103;
    public static final int Unknown_VALUE = 0;

    public static EnumLiteMap<UpMobile$SubscriptionStatus>
            internalGetValueMap() {
        return internalValueMap;
    }
    /**
     * The protobuf library uses this lookup object to turn decoded numbers into constants; it
     * forwards to valueOf.
     */
    private static EnumLiteMap<UpMobile$SubscriptionStatus>
            internalValueMap =
            new EnumLiteMap<UpMobile$SubscriptionStatus>() {
                public UpMobile$SubscriptionStatus findValueByNumber(int number) {
                    return UpMobile$SubscriptionStatus.valueOf(number);
                }
            };

    public final int getNumber() { return value; }

    /**
     * Looks up by wire number, not by position. valueOf(105) gives Expired, the eighth constant,
     * and a number with no case, such as 2, gives null rather than throwing.
     */
    public static UpMobile$SubscriptionStatus valueOf(int value) {
        switch (value) {
            case 0: return Unknown;
            case 1: return Success;
            case 100: return Pending;
            case 101: return Error;
            case 102: return NotFound;
            case 103: return TerminationPending;
            case 104: return Terminated;
            case 105: return Expired;
            case 106: return Exists;
            case 200: return LoginNotFound;
            case 300: return InternalServerError;
            default: return null;
        }
    }

    private final int value;

    private UpMobile$SubscriptionStatus(int index, int value) {
        this.value = value;
    }
}
