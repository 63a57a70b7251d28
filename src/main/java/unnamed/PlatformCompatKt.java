/*
 * Thin static wrappers around Android platform calls for render effects, expedited jobs and text
 * selection requests. The two boolean setters here only ever pass true, and the blur helper always
 * uses CLAMP edge tiling.
 */
package unnamed;

import android.app.job.JobInfo;
import android.graphics.RenderEffect;
import android.graphics.RenderNode;
import android.graphics.Shader;
import android.view.textclassifier.TextSelection;

public final class PlatformCompatKt {

    public static RenderEffect createBlurEffect(float f, float f2, RenderEffect renderEffect) {
        // f and f2 are the blur radii along x and y, and renderEffect is the input effect that is
        // blurred. CLAMP extends edge pixels when the blur samples past the bounds.
        return RenderEffect.createBlurEffect(f, f2, renderEffect, Shader.TileMode.CLAMP);
    }

    public static void setExpedited(JobInfo.Builder builder) {
        builder.setExpedited(true);
    }

    public static void setRenderEffect(RenderNode renderNode, RenderEffect renderEffect) {
        renderNode.setRenderEffect(renderEffect);
    }

    public static void setIncludeTextClassification(TextSelection.Request.Builder builder) {
        builder.setIncludeTextClassification(true);
    }
}
