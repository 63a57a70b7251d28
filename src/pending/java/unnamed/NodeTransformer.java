/*
 * Builds a circular path for the current draw size and hands it to sub.onDraw together with the
 * duration, callback and enabled flag.
 */
package unnamed;

/**
 * 以宽度的一半为半径生成路径，并提交绘制命令。
 * */
public final class NodeTransformer implements Function1 {
    public final long duration;
    public final ChannelSource callback;
    public final boolean enabled;

    public NodeTransformer(long duration, ChannelSource callback, boolean enabled) {
        this.duration = duration;
        this.callback = callback;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object params) {
        Sub sub = (Sub) params;
        // size() keeps the width as float bits in its upper 32 bits, so shifting down and
        // converting yields the width. A width of 48 gives a radius of 24.
        DrawPath path = RippleGeometry.circlePath(sub, Float.intBitsToFloat((int) (sub.drawScope.size() >> 32)) / 2.0f);
        EffectSpec spec = new EffectSpec(this.duration, 5);
        return sub.onDraw(new DrawCommand(0, this.callback, path, spec, this.enabled));
    }
}
