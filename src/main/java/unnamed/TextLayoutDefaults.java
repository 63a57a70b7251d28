/*
 * Exposes ALIGN_NORMAL as the shared default alignment for text layouts.
 */
package unnamed;

import android.text.Layout;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;

public final class TextLayoutDefaults
{
    public static final Layout.Alignment defaultAlignment = Layout.Alignment.ALIGN_NORMAL;
    
    static {
        TextDirectionHeuristic heuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR;
    }
}
