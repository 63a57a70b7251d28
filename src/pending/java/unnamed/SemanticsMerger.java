/*
 * A two-argument function whose behaviour depends on the selector fixed at construction. Several
 * cases turn text styling objects into lists of saved values through Savers. Others merge two
 * values of one semantics property, one compares entries by traversal index, and two build
 * serializers from type arguments. Each case casts the untyped arguments to the types it expects,
 * so a selector paired with the wrong arguments fails with ClassCastException.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsConfiguration;

import java.util.ArrayList;
import java.util.List;

public final class SemanticsMerger implements BiAction {
    public final int selector;

    public SemanticsMerger(int i) {
        this.selector = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.selector) {
            // Case 0 ignores the first argument and unwraps the annotation's value; cases 4, 5, 7
            // and 8 unwrap the second argument in the same way.
            case 0:
                return ((TextAnnotation) obj2).value;
            // Saves a SpanStyle as a fixed-order list of 14 entries, so any reordering changes the
            // saved layout. Value-class fields are boxed, as Color or TextUnit, before their saver
            // runs. Position 5 (counting from 0) is the constant -1, and position 6 holds
            // fontFeatureSettings as is, without a saver.
            case 1: {
                SaverScope scope = (SaverScope) obj;
                SpanStyle style = (SpanStyle) obj2;
                ValueSaver colorSaver = Savers.ColorSaver;
                // The foreground colour is read through color(), while the background further down
                // is boxed straight from its field.
                Object color = Savers.save(new Color(style.foreground.color()), colorSaver, scope);
                ValueSaver textUnitSaver = Savers.TextUnitSaver;
                Object fontSize = Savers.save(new TextUnit(style.fontSize), textUnitSaver, scope);
                FontWeight fontWeightValue = style.fontWeight;
                FontWeight defaultWeight = FontWeight.DEFAULT;
                Object fontWeight = Savers.save(fontWeightValue, Savers.FontWeightSaver, scope);
                Object fontStyle = Savers.save(style.fontStyle, Savers.FontStyleSaver, scope);
                Object fontSynthesis = Savers.save(style.fontSynthesis, Savers.FontSynthesisSaver, scope);
                Integer reserved = -1;
                String fontFeatureSettings = style.fontFeatureSettings;
                Object letterSpacing = Savers.save(new TextUnit(style.letterSpacing), textUnitSaver, scope);
                Object baselineShift = Savers.save(style.baselineShift, Savers.BaselineShiftSaver, scope);
                Object geometricTransform = Savers.save(style.textGeometricTransform, Savers.TextGeometricTransformSaver, scope);
                LocaleList localeListValue = style.localeList;
                LocaleList defaultLocales = LocaleList.DEFAULT;
                Object localeList = Savers.save(localeListValue, Savers.LocaleListSaver, scope);
                Object background = Savers.save(new Color(style.background), colorSaver, scope);
                Object textDecoration = Savers.save(style.textDecoration, Savers.TextDecorationSaver, scope);
                Shadow shadowValue = style.shadow;
                Shadow defaultShadow = Shadow.DEFAULT;
                Object shadow = Savers.save(shadowValue, Savers.ShadowSaver, scope);
                return Storage.listOf(new Object[]{color, fontSize, fontWeight, fontStyle, fontSynthesis, reserved, fontFeatureSettings, letterSpacing, baselineShift, geometricTransform, localeList, background, textDecoration, shadow});
            }
            // Saves the four link states in the order normal, focused, hovered, pressed, all with
            // the same SpanStyle saver.
            case 2: {
                SaverScope scope2 = (SaverScope) obj;
                TextLinkStyles linkStyles = (TextLinkStyles) obj2;
                SpanStyle style2 = linkStyles.style;
                Saver spanStyleSaver = Savers.SpanStyleSaver;
                Object savedStyle = Savers.save(style2, spanStyleSaver, scope2);
                Object savedFocused = Savers.save(linkStyles.focusedStyle, spanStyleSaver, scope2);
                Object savedHovered = Savers.save(linkStyles.hoveredStyle, spanStyleSaver, scope2);
                Object savedPressed = Savers.save(linkStyles.pressedStyle, spanStyleSaver, scope2);
                return Storage.listOf(new Object[]{savedStyle, savedFocused, savedHovered, savedPressed});
            }
            // Alignment is stored as is, while trim is boxed into LineHeightTrim and saved, which
            // gives a two-entry list.
            case 3: {
                SaverScope scope3 = (SaverScope) obj;
                LineHeightStyle lineHeightStyle = (LineHeightStyle) obj2;
                Object alignment = lineHeightStyle.alignment;
                Saver rangeSaver = Savers.RangeSaver;
                int trim = lineHeightStyle.trim;
                Object savedTrim = Savers.save(new LineHeightTrim(trim), ValueClassSavers.TrimSaver, scope3);
                return Storage.listOf(new Object[]{alignment, savedTrim});
            }
            case 4:
                return ((LineHeightTrim) obj2).value;
            case 5:
                return ((WrappedValue) obj2).value;
            // Linearity is boxed and saved, and subpixel positioning is stored as the raw boolean,
            // which gives a two-entry list.
            case 6: {
                SaverScope scope4 = (SaverScope) obj;
                TextMotion textMotion = (TextMotion) obj2;
                int linearity = textMotion.linearity;
                Object savedLinearity = Savers.save(new TextMotion.Linearity(linearity), ValueClassSavers.LinearitySaver, scope4);
                return Storage.listOf(new Object[]{savedLinearity, textMotion.subpixelTextPositioning});
            }
            case 7:
                return ((TextMotion.Linearity) obj2).value;
            case 8:
                return ((IntStateHolder) obj2).state.getIntValue();
            case 9: {
                List parentList = (List) obj;
                // Hands obj2 and obj to CollectionUtils2.plus, with a null obj replaced by the
                // empty list.
                return CollectionUtils2.plus((List) obj2, parentList == null ? EmptyList.INSTANCE : parentList);
            }
            // Copies the first list and appends the second, so neither input is changed; a null
            // first list returns the second list itself. Example: [a] and [b, c] give a new list
            // [a, b, c]. A non-null first list with a null second list throws in addAll.
            case 10: {
                List first = (List) obj;
                List second = (List) obj2;
                if (first != null) {
                    ArrayList merged = new ArrayList(first);
                    merged.addAll(second);
                    second = merged;
                }
                return second;
            }
            // Cases 11, 14, 15, 16, 18 and 20 to 24 keep the first value and drop the second; the
            // cast only checks its type, and a null first value comes back as null.
            case 11:
                return (Float) obj;
            // Popup, dialog and pane title (cases 12, 13 and 19) cannot be merged; merging them
            // throws IllegalStateException with an explanatory message.
            case 12:
                throw new IllegalStateException("merge function called on unmergeable property IsPopup. A popup should not be a child of a clickable/focusable node.");
            case 13:
                throw new IllegalStateException("merge function called on unmergeable property IsDialog. A dialog should not be a child of a clickable/focusable node.");
            case 14:
                return (SemanticsRole) obj;
            case 15:
                return (String) obj;
            case 16:
                return (Unit) obj;
            case 17: {
                List first2 = (List) obj;
                List second2 = (List) obj2;
                if (first2 != null) {
                    ArrayList merged2 = new ArrayList(first2);
                    merged2.addAll(second2);
                    second2 = merged2;
                }
                return second2;
            }
            case 18:
                return (ShapeHolder) obj;
            case 19:
                throw new IllegalStateException("merge function called on unmergeable property PaneTitle.");
            case 20:
                return (AutofillHints) obj;
            case 21:
                return (ContentDataType) obj;
            case 22:
                return (InputAction) obj;
            case 23:
                return (Boolean) obj;
            case 24:
                return (LiveRegion) obj;
            // Keeps the first value unless it is null, in which case the second is returned.
            case 25:
                return obj == null ? obj2 : obj;
            // Orders two entries by traversal index, using 0 when an entry has none, and returns
            // Float.compare's negative, zero or positive result. Example: index 2 against a
            // missing index compares 2 with 0 and gives a positive value.
            case 26: {
                SemanticsEntry entry = (SemanticsEntry) obj;
                SemanticsEntry otherEntry = (SemanticsEntry) obj2;
                Object zero = 0.0F;
                SemanticsConfiguration semanticsConfiguration = entry.config;
                SemanticsKey<Float> traversalIndex = SemanticsKeys.TraversalIndex;
                Object value = semanticsConfiguration.c.d(traversalIndex);
                float floatValue = ((Number) (value == null ? zero : value)).floatValue();
                Object otherValue = otherEntry.config.c.d(traversalIndex);
                return Float.compare(floatValue, ((Number) (otherValue != null ? otherValue : zero)).floatValue());
            }
            // Builds a serializer for a generic class from serializers for its type arguments,
            // looked up in the empty module. Case 28 does the same with ElementClassifier tag 2
            // and wraps a non-null result as nullable, passing null through.
            case 27: {
                KotlinClass type = (KotlinClass) obj;
                List typeArguments = (List) obj2;
                ArrayList serializers = SerializerLookup.serializersFor(SerializerModule.EMPTY, typeArguments, true);
                return SerializerLookup.parametrizedSerializer(type, serializers, new ElementClassifier(typeArguments, 1));
            }
            case 28: {
                KotlinClass type2 = (KotlinClass) obj;
                List typeArguments2 = (List) obj2;
                ArrayList serializers2 = SerializerLookup.serializersFor(SerializerModule.EMPTY, typeArguments2, true);
                Serializer serializer = SerializerLookup.parametrizedSerializer(type2, serializers2, new ElementClassifier(typeArguments2, 2));
                return serializer != null ? SerializerWrappers.nullable(serializer) : null;
            }
            // Any selector above 28, or below 0, asks the provider in the first argument for the
            // item at the index given in the second.
            default:
                return ((IndexedProvider) obj).provide((Integer) obj2);
        }
    }
}
