/*
 * Holder of four untyped slots, filled by several constructors with different argument types. The
 * two-argument form stores false in flag and null in fourth. The Boolean and Double form stores
 * flag as bool and bool2 combined, so (true, x, false, y) gives false, and a null bool or bool2
 * throws NullPointerException on unboxing. The ChannelSource form puts its Context into first,
 * even though the Context is its third parameter.
 */
package unnamed;

import android.content.Context;

public final class ValueQuad {
    public final Object first;
    public final Object second;
    public final Object flag;
    public final Object fourth;

    public ValueQuad(Boolean bool, Double d) {
        this(bool, d, Boolean.FALSE, null);
    }

    public ValueQuad(Object first, Object second, Object flag, Object fourth) {
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.fourth = fourth;
    }

    public ValueQuad(Boolean bool, Double d, Boolean bool2, Double d2) {
        this.first = bool;
        this.second = d;
        this.flag = Boolean.valueOf(bool.booleanValue() && bool2.booleanValue());
        this.fourth = d2;
    }

    public ValueQuad(ChannelSource b, AppControlRepository c, Context a, ChannelSource d) {
        this.second = b;
        this.flag = c;
        this.first = a;
        this.fourth = d;
    }

    public ValueQuad(Context a, PreferenceStore3 b, DeviceCapabilities c, ValueStore d) {
        this.first = a;
        this.second = b;
        this.flag = c;
        this.fourth = d;
    }
}
