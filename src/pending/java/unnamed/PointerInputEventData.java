/*
 * A value record for one pointer input sample: id, uptime, packed positions, contact and pressure,
 * pointer type, hover state, a historical list, and scroll and gesture data. equals compares every
 * field, using helper comparisons for the packed id and offsets and Float.compare for floats.
 * hashCode folds the same fields in the same order, so equal instances hash alike, and toString
 * formats the packed values through the same helpers.
 */
package unnamed;

import java.util.ArrayList;

public final class PointerInputEventData {
    public final boolean activeHover;
    public final long id;
    /**
     * The list is stored as given, so later changes made by the caller show up in equals, hashCode
     * and toString.
     */
    public final ArrayList historical;
    public final long originalEventPosition;
    public final long panGestureOffset;
    public final long position;
    public final long positionOnScreen;
    public final float pressure;
    public final float scaleGestureFactor;
    public final long scrollDelta;
    public final int type;
    public final long uptime;
    public final boolean down;

    /**
     * The parameter order differs from the field declarations: id, uptime, positionOnScreen,
     * position, down, pressure, type, activeHover, historical, scrollDelta, scaleGestureFactor,
     * panGestureOffset, originalEventPosition.
     */
    public PointerInputEventData(long j, long j2, long j3, long j4, boolean z, float f, int i, boolean z2, ArrayList arrayList, long j5, float f2, long j6, long j7) {
        this.id = j;
        this.uptime = j2;
        this.positionOnScreen = j3;
        this.position = j4;
        this.down = z;
        this.pressure = f;
        this.type = i;
        this.activeHover = z2;
        this.historical = arrayList;
        this.scrollDelta = j5;
        this.scaleGestureFactor = f2;
        this.panGestureOffset = j6;
        this.originalEventPosition = j7;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof PointerInputEventData)) {
                return false;
            }
            PointerInputEventData pointerInputEventData = (PointerInputEventData) obj;
            // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
            if (!PointerIdUtils.pointerIdsEqual(this.id, pointerInputEventData.id) || this.uptime != pointerInputEventData.uptime || !OffsetUtils.packedEquals(this.positionOnScreen, pointerInputEventData.positionOnScreen) || !OffsetUtils.packedEquals(this.position, pointerInputEventData.position) || this.down != pointerInputEventData.down || Float.compare(this.pressure, pointerInputEventData.pressure) != 0 || this.type != pointerInputEventData.type || this.activeHover != pointerInputEventData.activeHover || !this.historical.equals(pointerInputEventData.historical) || !OffsetUtils.packedEquals(this.scrollDelta, pointerInputEventData.scrollDelta) || Float.compare(this.scaleGestureFactor, pointerInputEventData.scaleGestureFactor) != 0 || !OffsetUtils.packedEquals(this.panGestureOffset, pointerInputEventData.panGestureOffset) || !OffsetUtils.packedEquals(this.originalEventPosition, pointerInputEventData.originalEventPosition)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Each helper call takes the running result, the next field and the multiplier 31, in
        // declaration order from id through pressure.
        int result = ErrorLog.combineFloat(HashCombiner.combineBoolean(ArrayUtils.mixLong(ArrayUtils.mixLong(ArrayUtils.mixLong(Long.hashCode(this.id) * 31, 31, this.uptime), 31, this.positionOnScreen), 31, this.position), this.down, 31), this.pressure, 31);
        result = HashCombiner.combineBoolean(Errors.combineInt(this.type, result, 31), this.activeHover, 31);
        result = ArrayUtils.mixLong(ErrorLog.combineFloat(ArrayUtils.mixLong((this.historical.hashCode() + result) * 31, 31, this.scrollDelta), this.scaleGestureFactor, 31), 31, this.panGestureOffset);
        // The last field's hash is added without a further multiply.
        return Long.hashCode(this.originalEventPosition) + result;
    }

    public final String toString() {
        // The id, offsets and type are printed through formatting helpers rather than as raw
        // numbers.
        return "PointerInputEventData(id=" + ((Object) PointerIdUtils.pointerIdToString(this.id)) + ", uptime=" + this.uptime + ", positionOnScreen=" + ((Object) OffsetUtils.packedToString(this.positionOnScreen)) + ", position=" + ((Object) OffsetUtils.packedToString(this.position)) + ", down=" + this.down + ", pressure=" + this.pressure + ", type=" + ((Object) PointerTypeNames.typeName(this.type)) + ", activeHover=" + this.activeHover + ", historical=" + this.historical + ", scrollDelta=" + ((Object) OffsetUtils.packedToString(this.scrollDelta)) + ", scaleGestureFactor=" + this.scaleGestureFactor + ", panGestureOffset=" + ((Object) OffsetUtils.packedToString(this.panGestureOffset)) + ", originalEventPosition=" + ((Object) OffsetUtils.packedToString(this.originalEventPosition)) + ')';
    }
}
