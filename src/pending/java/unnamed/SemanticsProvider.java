/*
 * Modifier node interface that exposes a SemanticsConfiguration.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsConfiguration;

public interface SemanticsProvider extends UiModifier.Node {
    SemanticsConfiguration getSemanticsConfiguration();
}
