/*
 * Builds a grid of motion segments from keyframe times and rows of points. Each pair of
 * neighbouring keys yields one segment per x/y pair, and a per-interval hint chooses between a
 * straight line and a quarter-ellipse arc and sets the arc's bend. Arc segments precompute a table
 * from arc-length fraction to angle fraction, so equal time steps cover equal distances.
 * setProgress must run first, because getSineY and getCosineX read the angle it stores.
 */
package unnamed;

import java.util.Arrays;

public final class SegmentTable {

    public final Segment[][] segments;

    public SegmentTable(int[] segmentHints, float[] timePoints, float[][] controlPoints) {
        // n times give n - 1 intervals; an empty timePoints makes the count -1, and the allocation
        // throws NegativeArraySizeException.
        int count = timePoints.length - 1;
        Segment[][] segments = new Segment[count][];

        // Starts at 1; a type outside 0 to 5 keeps whatever hint the previous interval used.
        int[] hint = {1};
        // Last hint chosen by types 1 to 3; type 3 flips it
        int lastHint = 1;

        for (int i = 0; i < count; i++) {
            int type = segmentHints[i];
            switch (type) {
                case 0:
                    hint[0] = 3;
                    break;
                case 1:
                    hint[0] = 1;
                    lastHint = hint[0];
                    break;
                case 2:
                    hint[0] = 2;
                    lastHint = hint[0];
                    break;
                case 3:
                    // Example: types 3, 3, 0, 3 give hints 2, 1, 3, 2, because type 0 does not
                    // update lastHint.
                    hint[0] = lastHint == 1 ? 2 : 1;
                    lastHint = hint[0];
                    break;
                case 4:
                    hint[0] = 4;
                    break;
                case 5:
                    hint[0] = 5;
                    break;
            }

            float cpTime1[] = controlPoints[i];
            // Row i + 1 supplies the end points, so controlPoints needs count + 1 rows, each at
            // least as long as the even part of the row before.
            float cpTime2[] = controlPoints[i + 1];
            float time1 = timePoints[i];
            float time2 = timePoints[i + 1];

            // Each row is read as pairs, and the count rounds down. Example: 4 values give 2
            // segments.
            int numSegments = cpTime1.length / 2;
            Segment[] segmentArr = new Segment[numSegments];
            for (int j = 0; j < numSegments; j++) {
                segmentArr[j] = new Segment(hint[0], time1, time2,
                        cpTime1[j * 2], cpTime1[j * 2 + 1],
                        cpTime2[j * 2], cpTime2[j * 2 + 1]);
            }
            segments[i] = segmentArr;
        }

        this.segments = segments;
    }

    public static final class Segment {
        private static final int DEF_RES = 90;

        /**
         * startX and startY hold the interval's two times, not coordinates; the four fields after
         * them hold the start and end points.
         */
        public final float startX;
        public final float startY;
        public final float startControlX;
        public final float startControlY;
        public final float endX;
        public final float endY;

        public final float totalLength;
        public final float arcLength;
        public final float centerX;
        public final float centerY;

        public final float arcNormalX;
        public final float arcNormalY;

        public final boolean isLinear;
        /**
         * Set to -1 for hint 1, for hint 4 when y rises, or for hint 5 when y falls, otherwise 1.
         * It flips the arc's bend and the direction in which setProgress measures time.
         */
        public final float direction;

        /**
         * Maps each hundredth of arc length to the angle fraction that reaches it; it stays all
         * zero for linear segments.
         */
        public final float[] lookupTable;

        // Cached values
        public final float inverseLength;
        public float currentSin;
        public float currentCos;

        public Segment(int hint, float time1, float time2,
                       float cpTime1, float cpVal1,
                       float cpTime2, float cpVal2) {

            this.startX = time1;
            this.startY = time2;
            this.startControlX = cpTime1;
            this.startControlY = cpVal1;
            this.endX = cpTime2;
            this.endY = cpVal2;

            float deltaX = endX - startControlX;
            float deltaY = endY - startControlY;

            boolean invert = (hint == 1) ||
                    ((hint == 4) && (deltaY > 0)) ||
                    ((hint == 5) && (deltaY < 0));
            direction = invert ? -1f : 1f;

            inverseLength = 1f / (startY - startX);
            lookupTable = new float[101];

            boolean isStep = hint == 3;
            // Check if linear
            if (isStep || Math.abs(deltaX) < 0.001f || Math.abs(deltaY) < 0.001f) {
                isLinear = true;
                // Hint 3, or an x or y delta under 0.001, gives a straight move: length is the
                // plain distance, and centerX and centerY become per-unit-time velocity
                // components.
                arcLength = (float) Math.hypot(deltaY, deltaX);
                totalLength = arcLength * inverseLength;
                centerY = deltaY * inverseLength;
                centerX = deltaX * inverseLength;

                // Default values for linear segments
                arcNormalX = Float.NaN;
                arcNormalY = Float.NaN;
            } else {
                isLinear = false;
                arcNormalX = deltaX * direction;
                arcNormalY = deltaY * -direction;
                centerX = invert ? endX : startControlX;
                centerY = invert ? startControlY : endY;


                // Compute quarter circle arc length
                float cosControlX = endX - startControlX;
                float cosControlY = startControlY - endY;

                // Writes indices 1 to 90 of a table owned by Validation, so that table needs at
                // least 91 entries; the search below also reads index 0.
                float[] table = Validation.arcTable;

                float partialX = 0f;
                // Initial state: angle = 0 -> sin=0, cos=1
                float lastCos = cosControlY;
                float lastSinX = partialX;
                float length = 0;
                // Sums chord lengths of the quarter ellipse with semi-axes deltaX and -deltaY over
                // 90 one-degree steps to approximate the curve's length.
                for (int i = 1; i <= DEF_RES; i++) {
                    // Angle of i degrees in radians
                    double angle = (float) (i * 90.0 / DEF_RES * 0.017453292519943295);
                    float currentSin = (float) Math.sin(angle);
                    float currentCos = (float) Math.cos(angle);
                    float currentSinX = cosControlX * currentSin;
                    float currentCosY = cosControlY * currentCos;

                    float addedLen = (float) Math.hypot(currentSinX - lastSinX, currentCosY - lastCos);
                    length += addedLen;
                    table[i] = length;

                    lastCos = currentCosY;
                    lastSinX = currentSinX;
                }
                arcLength = length;

                // Normalize table
                for (int i = 1; i <= DEF_RES; i++) {
                    table[i] /= length;
                }

                // Fill lookup table
                int tableSize = lookupTable.length;
                for (int i = 0; i < tableSize; i++) {
                    float value = i / (float) (tableSize - 1);
                    int locs = Arrays.binarySearch(table, 0, 90 + 1, value);
                    if (locs >= 0) {
                        lookupTable[i] = locs / 90f;
                    } else if (locs == -1) {
                        lookupTable[i] = 0;
                    } else {
                        // A negative result encodes insertion point p as -p - 1, and the value is
                        // interpolated linearly between table[p - 1] and table[p]. Example:
                        // table[44] = 0.49, table[45] = 0.51 and value 0.5 give p = 45, ratio 0.5,
                        // and 44.5 / 90 ≈ 0.494.
                        int nextIdx = -locs;
                        int prevIdx = nextIdx - 1;
                        float prevVal = table[prevIdx - 1];
                        float nextVal = table[nextIdx - 1];
                        float ratio = (value - prevVal) / (nextVal - prevVal);
                        lookupTable[i] = (ratio + (prevIdx - 1)) / 90f;
                    }
                }

                totalLength = arcLength * inverseLength;
            }
        }

        public final float getSineY() {
            float x = arcNormalX * currentCos;
            float y = -arcNormalY * currentSin;
            // Scaling (x, y) by totalLength over its own length gives a vector whose magnitude is
            // totalLength. On a linear segment arcNormalX and arcNormalY are NaN, so both getters
            // return NaN.
            float fraction = totalLength / (float) Math.hypot(x, y);
            return y * direction * fraction;
        }

        public final float getCosineX() {
            float x = arcNormalX * currentCos;
            float y = -arcNormalY * currentSin;
            float fraction = totalLength / (float) Math.hypot(x, y);
            return x * direction * fraction;
        }

        public final void setProgress(float timeNormalized) {
            // With direction -1, time is measured back from the end time, otherwise forward from
            // the start time, and then normalized by the duration.
            float progressState = direction == -1f
                    ? startY - timeNormalized
                    : timeNormalized - startX;
            progressState *= inverseLength;

            if (progressState <= 0) {
                progressState = 0;
            } else if (progressState >= 1) {
                progressState = 1;
            } else {
                // Example: fraction 0.255 gives index 25.5, so entries 25 and 26 are blended with
                // offset 0.5. binIdx stays at most 99 because a fraction of 1 was clamped above.
                float index = progressState * 100f;
                int binIdx = (int) index;
                float off = index - binIdx;

                float progInt = lookupTable[binIdx];
                float progFrac = lookupTable[binIdx + 1];
                progressState = ErrorLog.interpolate(progFrac, progInt, off, progInt);
            }

            // 1.5707964 is pi/2 as a float, so progress 1 ends at a quarter turn, where sin is 1
            // and cos is 0.
            double rad = progressState * 1.5707964f;
            currentSin = (float) Math.sin(rad);
            currentCos = (float) Math.cos(rad);
        }
    }
}
