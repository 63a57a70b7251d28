/*
 * Opens a text classification session for the app's own package. EditableText maps to the
 * "edittext" widget type and StaticText to "textview"; any other TextWidgetType goes to
 * Errors.unreachable and returns null.
 */
package unnamed;

import android.content.Context;
import android.view.textclassifier.TextClassificationContext;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;

public final class TextClassifierFactory {
    public static TextClassifier createSession(Context ctx, TextWidgetType type) {
        TextClassificationManager mgr = (TextClassificationManager) ctx.getSystemService(TextClassificationManager.class);
        String widgetType;
        switch (type) {
            case EditableText:
                widgetType = "edittext";
                break;
            case StaticText:
                widgetType = "textview";
                break;
            default:
                Errors.unreachable();
                return null;
        }

        String packageName = ctx.getPackageName();
        return mgr.createTextClassificationSession((new TextClassificationContext.Builder(packageName, widgetType)).build());
    }
}
