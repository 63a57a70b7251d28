/*
 * Caches the layout of annotated text so that repeated measure and layout calls reuse earlier
 * work. Paragraph intrinsics are rebuilt only when they are missing, stale, or the layout
 * direction changes. updateLayout keeps one full layout result and reuses its paragraph when only
 * compatible constraints change, while computeHeight remembers a single height for the last
 * argument. setDensity and updateInputs clear these caches, and a density must be set before
 * layout because the layout paths dereference it. Each event appends a two-bit code to history,
 * which toString reports.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class MultiParagraphLayoutCache {
    public MinLinesConstrainer textDelegate;
    /**
     * -1 means nothing is cached; computeHeight never treats it as a hit.
     */
    public int cachedMaxLines;
    public TextStyle textStyle;
    public TextLayoutResult cachedLayout;
    public int maxLines;
    /**
     * Two-bit event log with the newest event in the low bits: 3 is a layout update, 1 a density
     * change, 2 an input update, plus an extra 00 when the style changes layout attributes; after
     * 32 codes the oldest are shifted out.
     */
    public long history;
    public Density density;
    public int minLines;
    public int cachedHeight;
    public FontFamily.Resolver fontFamilyResolver;
    /**
     * Density and font scale packed into one long by PackedDensity, compared to detect a change;
     * UNSPECIFIED until a density is set.
     */
    public long lastDensity;
    public LayoutDirection layoutDirection;
    public AnnotatedText text;
    public List<AnnotatedText.Range<Placeholder>> placeholders;
    public boolean softWrap;
    public ParagraphIntrinsics paragraphIntrinsics;
    public int overflow;

    public MultiParagraphLayoutCache(AnnotatedText text, TextStyle textStyle, FontFamily.Resolver fontFamilyResolver, int overflow, boolean softWrap, int maxLines, int minLines, EmptyList placeholders) {
        this.text = text;
        this.fontFamilyResolver = fontFamilyResolver;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.placeholders = placeholders;
        lastDensity = PackedDensity.UNSPECIFIED;
        this.textStyle = textStyle;
        cachedMaxLines = -1;
        cachedHeight = -1;
    }

    public final int computeHeight(int maxLines, LayoutDirection layoutDirection) {
        int previousMaxLines = cachedMaxLines;
        int previousHeight = cachedHeight;
        // Hits only when the same argument is asked for again and a height was stored.
        if (maxLines == previousMaxLines && previousMaxLines != -1) {
            return previousHeight;
        }
        long constraints = ConstraintsUtil.create(0, maxLines, 0, Integer.MAX_VALUE);
        // With minLines above 1, the min-lines helper is rebuilt from the current direction, style
        // and density, and it coerces the constraints so that at least minLines lines fit.
        if (minLines > 1) {
            MinLinesConstrainer previousDelegate = textDelegate;
            TextStyle style = textStyle;
            Density density = this.density;
            density.getClass();
            textDelegate = MinLinesConstrainer.Companion.from(previousDelegate, layoutDirection, style, density, fontFamilyResolver);
            constraints = textDelegate.coerceMinLines(minLines, constraints);
        }
        MultiParagraph layoutInput = computeLayoutInput(constraints, layoutDirection);
        // Example: a layout height of 17.2 rounds up to 18; if the min-lines coercion gave a min
        // height of 40, then 40 is cached and returned.
        int height = PixelMath.ceilToInt(layoutInput.height);
        int minHeight = Constraints.getMinHeight(constraints);
        if (height < minHeight) {
            height = minHeight;
        }
        cachedMaxLines = maxLines;
        cachedHeight = height;
        return height;
    }

    public final MultiParagraph computeLayoutInput(long constraints, LayoutDirection layoutDirection) {
        ParagraphIntrinsics paragraphIntrinsics = getParagraphIntrinsics(layoutDirection);
        boolean softWrap = this.softWrap;
        int overflow = this.overflow;
        int maxLines = this.maxLines;
        long resolvedConstraints = TextConstraints.finalConstraints(constraints, softWrap, overflow, paragraphIntrinsics.getMaxIntrinsicWidth());
        // Without soft wrap, overflow codes 2, 4 and 5 force a single line; for example, softWrap
        // false with overflow 2 and maxLines 3 lays out 1 line. A maxLines below 1 is also raised
        // to 1.
        boolean singleLine = !softWrap && (overflow == 2 || overflow == 4 || overflow == 5);
        int adjustedMaxLines = singleLine ? 1 : maxLines;
        if (maxLines < 1) {
            adjustedMaxLines = 1;
        }
        return new MultiParagraph(paragraphIntrinsics, resolvedConstraints, adjustedMaxLines, overflow);
    }

    public final boolean updateLayout(long constraints, LayoutDirection layoutDirection) {
        // Logs code 3 before any early return, so even a call that changes nothing shows in
        // history.
        history = (history << 2) | 3L;
        if (minLines > 1) {
            MinLinesConstrainer previousDelegate = textDelegate;
            TextStyle style = textStyle;
            Density density = this.density;
            density.getClass();
            textDelegate = MinLinesConstrainer.Companion.from(previousDelegate, layoutDirection, style, density, fontFamilyResolver);
            constraints = textDelegate.coerceMinLines(minLines, constraints);
        }
        TextLayoutResult layout = cachedLayout;
        if (layout != null) {
            MultiParagraph cachedLayoutInput = layout.multiParagraph;
            TextLayoutInput cachedMultiParagraph = layout.layoutInput;
            // Reuse needs fresh intrinsics and the same direction, then either equal constraints,
            // or equal min and max width with the cached height fitting under the new max height
            // and no lines cut off.
            if (!cachedLayoutInput.intrinsics.isStale() && layoutDirection == cachedMultiParagraph.layoutDirection) {
                long previousConstraints = cachedMultiParagraph.constraints;
                if (Constraints.areEqual(constraints, previousConstraints) || Constraints.getMaxWidth(constraints) == Constraints.getMaxWidth(previousConstraints) &&
                        Constraints.getMinWidth(constraints) == Constraints.getMinWidth(previousConstraints) &&
                        !(Constraints.getMaxHeight(constraints) < cachedLayoutInput.height) && !cachedLayoutInput.didExceedMaxLines) {
                    TextLayoutResult currentLayout = cachedLayout;
                    currentLayout.getClass();
                    long cachedLayoutConstraints = currentLayout.layoutInput.constraints;
                    // With identical constraints the cached result stands, and false tells the
                    // caller that nothing changed.
                    if (Constraints.areEqual(constraints, cachedLayoutConstraints)) {
                        return false;
                    }
                    TextLayoutResult cachedLayoutResult = cachedLayout;
                    cachedLayoutResult.getClass();
                    // Only the height bound differs, so the existing paragraph is wrapped in a new
                    // result for the new constraints without laying it out again.
                    cachedLayout = createLayoutResult(layoutDirection, constraints,
                            cachedLayoutResult.multiParagraph);
                    return true;
                }
            }
        }
        // Every other case lays the text out again from the intrinsics; true signals a new result.
        MultiParagraph layoutInput = computeLayoutInput(constraints, layoutDirection);
        cachedLayout = createLayoutResult(layoutDirection, constraints, layoutInput);
        return true;
    }

    public final void setDensity(Density density) {
        Density prevDensity = this.density;
        long resolvedDensity;
        if (density != null) {
            int i = PackedDensity.stability;
            resolvedDensity = PackedDensity.pack(density.getDensity(), density.getFontScale());
        } else {
            resolvedDensity = PackedDensity.UNSPECIFIED;
        }
        // The first density is stored without clearing anything: every layout path dereferences
        // density, so no cache can exist yet.
        if (prevDensity == null) {
            this.density = density;
            lastDensity = resolvedDensity;
        } else if (density == null || lastDensity != resolvedDensity) {
            this.density = density;
            lastDensity = resolvedDensity;
            history = (history << 2) | 1L;
            paragraphIntrinsics = null;
            cachedLayout = null;
            cachedHeight = -1;
            cachedMaxLines = -1;
        }
    }

    public final ParagraphIntrinsics getParagraphIntrinsics(LayoutDirection direction) {
        ParagraphIntrinsics paragraph = paragraphIntrinsics;
        // The new direction is stored, so the next call compares against it.
        if (paragraph == null || direction != layoutDirection || paragraph.isStale()) {
            layoutDirection = direction;
            AnnotatedText text = this.text;
            TextStyle style = textStyle;
            TextStyle resolvedStyle = TextStyles.resolveDefaults(style, direction);

            Density density = this.density;
            density.getClass();
            FontFamily.Resolver fontFamilyResolver = this.fontFamilyResolver;
            List<AnnotatedText.Range<Placeholder>> placeholders = this.placeholders;
            List<AnnotatedText.Range<Placeholder>> localPlaceholders;
            // Null placeholders become the empty list, the same as in createLayoutResult.
            if (placeholders == null) {
                localPlaceholders = EmptyList.INSTANCE;
            } else {
                localPlaceholders = placeholders;
            }
            paragraph = new ParagraphIntrinsics(text, density, fontFamilyResolver, resolvedStyle, localPlaceholders, softWrap);
        }
        paragraphIntrinsics = paragraph;
        return paragraph;
    }

    public final TextLayoutResult createLayoutResult(LayoutDirection layoutDirection, long constraints, MultiParagraph layoutInput) {
        float maxIntrinsicWidth = layoutInput.intrinsics.getMaxIntrinsicWidth();
        // Example: an intrinsic width of 120.4, a width of 200 and a height of 30.1 pack as 121 in
        // the high 32 bits and 31 in the low 32 bits, which are then clamped to the constraints.
        float width = Math.min(maxIntrinsicWidth, layoutInput.width);
        List<AnnotatedText.Range<Placeholder>> placeholders = this.placeholders;
        if (placeholders == null) {
            placeholders = EmptyList.INSTANCE;
        }
        TextLayoutInput multiParagraph = new TextLayoutInput(text, textStyle, placeholders, maxLines, softWrap, overflow,
                Objects.requireNonNull(density), layoutDirection, fontFamilyResolver, constraints);
        return new TextLayoutResult(multiParagraph, layoutInput,
                ConstraintsUtil.constrain(constraints, (long) PixelMath.ceilToInt(width) << 32 | PixelMath.ceilToInt(layoutInput.height) & 0xffffffffL));
    }

    public final void updateInputs(AnnotatedText text, TextStyle textStyle, FontFamily.Resolver fontFamilyResolver, int overflow, boolean softWrap, int maxLines, int minLines, EmptyList placeholders) {
        this.text = text;
        // Compared against the previous style before the field is overwritten.
        boolean sameTextStyle = textStyle.hasSameLayoutAttributes(this.textStyle);
        this.textStyle = textStyle;
        if (!sameTextStyle) {
            // A style change that alters layout logs an extra 00 code; the caches are cleared
            // below either way.
            history <<= 2;
            paragraphIntrinsics = null;
            cachedLayout = null;
            cachedHeight = -1;
            cachedMaxLines = -1;
        }
        this.fontFamilyResolver = fontFamilyResolver;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.placeholders = placeholders;
        // Every call logs code 2 and drops all caches, so the next layout or height call
        // recomputes from scratch.
        history = (history << 2) | 2L;
        paragraphIntrinsics = null;
        cachedLayout = null;
        cachedHeight = -1;
        cachedMaxLines = -1;
    }

    @Override
    public final String toString() {
        // Shows only whether a result exists, alongside the density, the raw history and the
        // cached result's constraints.
        String layoutResultState = cachedLayout != null ? "<TextLayoutResult>" : "null";
        String densityString = PackedDensity.describe(lastDensity);
        long history = this.history;
        TextLayoutResult layoutResult = cachedLayout;
        String constraintsState;
        if (layoutResult != null) {
            TextLayoutInput multiParagraph = layoutResult.layoutInput;
            if (multiParagraph != null) {
                long constraints = multiParagraph.constraints;
                constraintsState = new Constraints(constraints).toString();
            } else {
                constraintsState = "null";
            }
        } else {
            constraintsState = "null";
        }
        return StringHelpers.builderOf("MultiParagraphLayoutCache(textLayoutResult=", layoutResultState,
                ", lastDensity=", densityString, ", history=").append(history)
                .append(", constraints=").append(constraintsState).append(")").toString();
    }
}
