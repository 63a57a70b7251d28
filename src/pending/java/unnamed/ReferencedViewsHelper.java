/*
 * ConstraintHelper that keeps its referenced views in step with its own visibility and elevation;
 * setVisibility, setElevation and e hand the parent ConstraintLayout to d.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import androidx.constraintlayout.widget.ConstraintHelper;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ReferencedViewsHelper extends ConstraintHelper {
   @Override
   public final void e(ConstraintLayout container) {
      this.d(container);
   }

   // Passes this helper's visibility and elevation on to the referenced views.
   @Override
   public final void onAttachedToWindow() {
      super.onAttachedToWindow();
      ViewParent parent = this.getParent();
      if (parent instanceof ConstraintLayout) {
         ConstraintLayout layout = (ConstraintLayout)parent;
         int visibility = this.getVisibility();
         float elevation = this.getElevation();

         // The first n ids in c are looked up through layout.c_3, and an id with no view is
         // skipped.
         for(int i = 0; i < this.n; ++i) {
            View view = layout.c_3.get(this.c[i]);
            if (view != null) {
               view.setVisibility(visibility);
               // Elevation adds to the view's existing translationZ rather than replacing it:
               // helper elevation 4 on a view at 2 gives 6, while zero or negative elevation
               // leaves it untouched.
               if (elevation > 0.0F) {
                  view.setTranslationZ(view.getTranslationZ() + elevation);
               }
            }
         }
      }

   }

   @Override
   public void setElevation(float elevation) {
      super.setElevation(elevation);
      ViewParent parent = this.getParent();
      // Without a ConstraintLayout parent only the helper itself changes; the referenced views
      // catch up on attach.
      if (parent != null && parent instanceof ConstraintLayout) {
         this.d((ConstraintLayout)parent);
      }

   }

   @Override
   public void setVisibility(int visibility) {
      super.setVisibility(visibility);
      ViewParent parent = this.getParent();
      if (parent != null && parent instanceof ConstraintLayout) {
         this.d((ConstraintLayout)parent);
      }

   }

   protected ReferencedViewsHelper() {
      super(null);
   }
}
