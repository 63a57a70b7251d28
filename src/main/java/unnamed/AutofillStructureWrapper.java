/*
 * Wraps one Android ViewStructure in a final field that is set once at construction.
 */
package unnamed;

import android.view.ViewStructure;

public final class AutofillStructureWrapper {
    public final ViewStructure structure;

    public AutofillStructureWrapper(ViewStructure viewStructure) {
        this.structure = viewStructure;
    }
}
