/*
 * Inserts received clip data into a TextView's Editable and consumes the payload. A payload whose
 * source is 2 is returned untouched. Otherwise each clip item is coerced to text, plain when flag
 * bit 1 is set and styled otherwise. The first non-null text replaces the current selection, and
 * each later one goes on a new line at the selection end.
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

public final class ReceiveContentListener implements ReceiveContentHandler {
	@Override
	public final ContentPayload onReceiveContent(View view, ContentPayload payload) {
		if (Log.isLoggable("ReceiveContent", 3)) {
			Log.d("ReceiveContent", "onReceive: " + payload);
		}

		ContentPayload.Compat compat = payload.compat;

		if (compat.getSource() == 2) {
			return payload;
		}

		ClipData clip = compat.getClip();
		int flags = compat.getFlags();
		TextView textView = (TextView) view;
		// The view must be a TextView whose text is an Editable, or these casts throw.
		Editable editable = (Editable) textView.getText();
		Context context = textView.getContext();

		boolean replaced = false;
		for (int i = 0; i < clip.getItemCount(); i++) {
			ClipData.Item item = clip.getItemAt(i);

			CharSequence text;
			if ((flags & 1) != 0) {
				text = item.coerceToText(context);
				if (text instanceof Spanned) {
					// Plain mode strips any spans that coerceToText kept.
					text = text.toString();
				}
			} else {
				text = item.coerceToStyledText(context);
			}

			if (text != null) {
				if (!replaced) {
					int selectionStart = Selection.getSelectionStart(editable);
					int selectionEnd = Selection.getSelectionEnd(editable);
					// The bounds are put in order and clamped at 0, because the selection can run
					// backwards or be -1 when absent. For example, start 5 and end 2 gives
					// replace(2, 5).
					int start = Math.max(0, Math.min(selectionStart, selectionEnd));
					int end = Math.max(0, Math.max(selectionStart, selectionEnd));
					// Collapsing the selection to end before replacing leaves a selection end for
					// later items to be inserted at.
					Selection.setSelection(editable, end);
					editable.replace(start, end, text);
					replaced = true;
				} else {
					editable.insert(Selection.getSelectionEnd(editable), "\n");
					editable.insert(Selection.getSelectionEnd(editable), text);
				}
			}
		}

		return null;
	}
}
