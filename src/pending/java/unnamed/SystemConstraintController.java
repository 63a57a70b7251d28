/*
 * Watches one system constraint chosen by kind: charging, device idle, unmetered network, or
 * battery not low. isConstrained says whether a WorkSpec asks for that constraint,
 * getConstraintCode gives a fixed code for the kind, and isNotSatisfied judges the tracker's
 * current value. The three switches must use the same kind mapping, so adding a kind means
 * changing all three.
 */
package unnamed;

public final class SystemConstraintController extends ConstraintController {
    public final int kind;

    public SystemConstraintController(ConstraintTracker constraintTracker, int kind) {
        super(constraintTracker);
        this.kind = kind;
    }

    @Override // unnamed.ConstraintController
    public final boolean isConstrained(WorkSpec workSpec) {
        // Every branch reads a boolean requirement from the WorkSpec's constraints, except kind 2,
        // which tests the network type.
        switch (this.kind) {
            case 0:
                // getClass here throws NullPointerException on a null WorkSpec before the field
                // read.
                workSpec.getClass();
                return workSpec.constraints.requiresCharging;
            case 1:
                workSpec.getClass();
                return workSpec.constraints.requiresDeviceIdle;
            case 2:
                workSpec.getClass();
                return workSpec.constraints.requiredNetworkType == NetworkType.UNMETERED;
            default:
                workSpec.getClass();
                return workSpec.constraints.requiresBatteryNotLow;
        }
    }

    @Override // unnamed.ConstraintController
    public final int getConstraintCode() {
        // Any kind above 2 falls to the battery code, matching the default branches of the other
        // two switches.
        switch (this.kind) {
            case 0:
                return 6;
            case 1:
                return 5;
            case 2:
                return 7;
            default:
                return 9;
        }
    }

    @Override // unnamed.ConstraintController
    public final boolean isNotSatisfied(Object obj) {
        boolean z;
        NetworkState networkState;
        switch (this.kind) {
            case 0:
                z = ((Boolean) obj).booleanValue();
                break;
            case 1:
                z = ((Boolean) obj).booleanValue();
                break;
            case 2:
                networkState = (NetworkState) obj;
                networkState.getClass();
                // Unmet when disconnected, metered or roaming, so only a connected, unmetered,
                // non-roaming network passes.
                return !networkState.connected || networkState.metered || networkState.roaming;
            default:
                z = ((Boolean) obj).booleanValue();
                break;
        }
        return !z;
    }
}
