package unnamed;

public final class TransformingBuilderAdapter extends ModifierNodes.ModifierNode implements ParentDataModifier {

    public AlignmentSource.Builder builder;

    /** Reuses incoming {@link LayoutData} or creates a fresh one, then sets its alignment from {@link #builder}. */
    @Override
    public final Object transform(Density density, Object o) {
        // Parent data of any other type is discarded and replaced, not merged.
        if(!(o instanceof LayoutData)) o = null;
        LayoutData parentData = (LayoutData)o;
        if(parentData == null) parentData = new LayoutData(0);
        AlignmentSource.Builder currentBuilder = builder;
        // The alignment is overwritten on every call, reading builder at call time.
        parentData.alignment = new AlignmentRule.FromBuilder(currentBuilder);
        return parentData;
    }
}
