/*
 * Layout and semantics node that lets oversized content scroll along one axis. It measures its
 * child with no limit on the main axis and clamps its own size to the incoming constraints. The
 * overflow becomes the maximum value in the shared bf4 state, along with viewport and content
 * sizes. Semantics publish a scroll range for the axis in use.
 */
package unnamed;

public final class SliderNode extends a03.c implements kg2, hi4 {
    public bf4 sliderState;
    public boolean vertical;

    @Override
    public final bx2 g(final cx2 scope, final yw2 measurable, final long constraints) {
        // The constraints and the axis orientation are passed to fo0.i before measuring.
        fo0.i(constraints, this.vertical ? ye3.Vertical : ye3.Horizontal);
        int maxHeight = this.vertical ? Integer.MAX_VALUE : gf0.g(constraints);
        // The main axis maximum becomes Integer.MAX_VALUE (height when vertical, width when
        // horizontal), and both minimums become 0, so the child can take its full natural size.
        jm3 placeable = measurable.D(gf0.a(constraints, 0, this.vertical ? gf0.h(constraints) : Integer.MAX_VALUE, 0, maxHeight, 5));
        int width = placeable.c_3;
        int constraintWidth = gf0.h(constraints);
        // Own size is the child size clamped to the constraint maximums: a child 500 high under a
        // 300 limit gives a height of 300.
        if (width > constraintWidth) {
            width = constraintWidth;
        }
        int height = placeable.n;
        int constraintHeight = gf0.g(constraints);
        if (height > constraintHeight) {
            height = constraintHeight;
        }
        // The overflow along the main axis is the maximum value: with the numbers above, 500 − 300
        // = 200; when horizontal, the width overflow is used instead.
        int maxValue = placeable.n - height;
        int horizontalOverflow = placeable.c_3 - width;
        if (!this.vertical) {
            maxValue = horizontalOverflow;
        }
        final bf4 sliderState = this.sliderState;
        final u23 maxValueState = sliderState.f_2;
        final u23 valueState = sliderState.a;
        maxValueState.setIntValue(maxValue);
        final qr4 snapshot = qr4.a.a();
        vj1<Object, lg5> readObserver;
        if (snapshot != null) {
            readObserver = snapshot.e();
        } else {
            readObserver = null;
        }
        // The clamp below runs with the snapshot switched by qr4.a.b, and the finally block always
        // restores the previous one, even if a write throws.
        final qr4 previous = qr4.a.b(snapshot);
        try {
            // Keeps the current value within range when content shrinks; for example, 250 with a
            // new maximum of 200 becomes 200.
            if (valueState.getIntValue() > maxValue) {
                valueState.setIntValue(maxValue);
            }
        } finally {
            qr4.a.d(snapshot, previous, readObserver);
        }
        // b receives the viewport extent and c the full child extent on the main axis.
        this.sliderState.b.setIntValue(this.vertical ? height : width);
        this.sliderState.c.setIntValue(this.vertical ? placeable.n : placeable.c_3);
        this.sliderState.d.setValue(Boolean.FALSE);
        // The node reports its clamped size; placement goes through pz3, which is given the
        // maximum value, this node and the child.
        return cx2.k0(scope, width, height, new pz3(maxValue, 1, this, placeable));
    }

    @Override
    public final int l(final androidx.compose.ui.node.g scope, final o52 measurable, final int size) {
        // Each intrinsic query passes Integer.MAX_VALUE in place of the given size for one
        // orientation: here and in x when horizontal, in q and r when vertical.
        return measurable.n(!this.vertical ? Integer.MAX_VALUE : size);
    }

    @Override
    public final int q(final androidx.compose.ui.node.g scope, final o52 measurable, final int size) {
        return measurable.C(this.vertical ? Integer.MAX_VALUE : size);
    }

    @Override
    public final int r(final androidx.compose.ui.node.g scope, final o52 measurable, final int size) {
        return measurable.A(this.vertical ? Integer.MAX_VALUE : size);
    }

    @Override
    public final int x(final androidx.compose.ui.node.g scope, final o52 measurable, final int size) {
        return measurable.Z(!this.vertical ? Integer.MAX_VALUE : size);
    }

    @Override
    public final void z1(final si4 semantics) {
        semantics.a(oi4.n, Boolean.TRUE);
        // The range is built from two we4 instances over this node, indexed 0 and 1, and is
        // attached under w for vertical nodes and under v otherwise.
        final re4 axisRange = new re4(new we4(this, 0), new we4(this, 1));
        if (this.vertical) {
            oi4.w.getClass();
            semantics.a(oi4.w, axisRange);
            return;
        }
        oi4.v.getClass();
        semantics.a(oi4.v, axisRange);
    }
}
