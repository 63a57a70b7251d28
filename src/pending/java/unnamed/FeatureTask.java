/*
 * An ApiCall that also carries a Builder callback; features, the auto-resolve switch and the
 * method key go straight to the superclass.
 */
package unnamed;

import com.google.android.gms.common.Feature;

public final class FeatureTask extends ApiCall {
   public final ApiCall.Builder callback;

   public FeatureTask(ApiCall.Builder callback, Feature[] features, boolean autoResolve, int methodKey) {
      super(features, autoResolve, methodKey);
      this.callback = callback;
   }
}
