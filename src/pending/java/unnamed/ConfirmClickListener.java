/*
 * Ignores the dialog and the button index: whichever button it is attached to reports true through
 * owner.resultCallback, and it dismisses nothing itself.
 */
package unnamed;

import android.content.DialogInterface;

/**
 *  对话框按钮点击监听：点击后把结果 true 交给所有者的回调。
 * */
public final class ConfirmClickListener implements DialogInterface.OnClickListener {
	public final ConfirmDialogOwner owner;

	public ConfirmClickListener(ConfirmDialogOwner owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		owner.resultCallback.onResult(true);
	}
}
