/*
 * Immutable value holding five colors, stored as longs: background, text and icon, plus text and
 * icon for the disabled state. equals, hashCode and toString each cover all five fields, so two
 * instances built from the same five longs are interchangeable as map keys or in comparisons.
 */
package unnamed;

public final class ContextMenuColors
{
    public final long backgroundColor;
    public final long textColor;
    public final long iconColor;
    public final long disabledTextColor;
    public final long disabledIconColor;
    
    public ContextMenuColors(final long backgroundColor, final long textColor, final long iconColor, final long disabledTextColor, final long disabledIconColor) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.iconColor = iconColor;
        this.disabledTextColor = disabledTextColor;
        this.disabledIconColor = disabledIconColor;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || !(o instanceof ContextMenuColors)) {
            return false;
        }
        final ContextMenuColors contextMenuColors = (ContextMenuColors)o;
        // Fields are compared with ve5.f, not with ==; the first field that differs ends the check
        // with false, in declaration order.
        if (!ve5.f(this.backgroundColor, contextMenuColors.backgroundColor)) {
            return false;
        }
        if (!ve5.f(this.textColor, contextMenuColors.textColor)) {
            return false;
        }
        if (!ve5.f(this.iconColor, contextMenuColors.iconColor)) {
            return false;
        }
        if (!ve5.f(this.disabledTextColor, contextMenuColors.disabledTextColor)) {
            return false;
        }
        if (!ve5.f(this.disabledIconColor, contextMenuColors.disabledIconColor)) {
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        // The background hash times 31 seeds a chain of HashUtil.d calls that fold in the text,
        // icon and disabled-text colors with factor 31 each. The disabled-icon hash is then added
        // last, so every field feeds the result.
        final int combined = HashUtil.d(HashUtil.d(HashUtil.d(Long.hashCode(this.backgroundColor) * 31, 31, this.textColor), 31, this.iconColor), 31, this.disabledTextColor);
        return Long.hashCode(this.disabledIconColor) + combined;
    }
    
    @Override
    public final String toString() {
        // Each color is formatted by u80.h, and the pieces join into
        // ContextMenuColors(backgroundColor=…, textColor=…, iconColor=…, disabledTextColor=…,
        // disabledIconColor=…).
        final String background = u80.h(this.backgroundColor);
        final String text = u80.h(this.textColor);
        final String icon = u80.h(this.iconColor);
        final String disabledText = u80.h(this.disabledTextColor);
        final String disabledIcon = u80.h(this.disabledIconColor);
        final StringBuilder builder = ErrorLog.k("ContextMenuColors(backgroundColor=", background, ", textColor=", text, ", iconColor=");
        ErrorLog.r(builder, icon, ", disabledTextColor=", disabledText, ", disabledIconColor=");
        return CoroutineStateErrors.d(builder, disabledIcon, ")");
    }
}
