package de.melteza.mobilesecurity.activities.panicbutton;

import android.content.DialogInterface;

import de.melteza.mobilesecurity.R;

/**
 * The action dialog's save button: the edited action (or, without one, a new action of the current
 * profile) takes the chosen type's title and the typed content, contact and header, is stored, and
 * the list reloads.
 */
final class DialogSaveClickListener implements DialogInterface.OnClickListener {
	private final WidgetConfigFragment fragment;
	private final PanicAction action;

	DialogSaveClickListener(WidgetConfigFragment fragment, PanicAction action) {
		this.fragment = fragment;
		this.action = action;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		PanicAction edited = action != null ? action : new PanicAction();
		String title = fragment.getResources().getStringArray(R.array.panic_action_titles)[fragment.typeSpinner.getSelectedItemPosition()];
		edited.setTitle(fragment.getActivity(), title);
		edited.setContent(fragment.contentEdit.getText() + "");
		edited.setContact(fragment.contactEdit.getText() + "");
		edited.setHeader(fragment.headerEdit.getText() + "");
		if (action != null) {
			fragment.profilesDb.updatePanicAction(edited);
		} else {
			edited.setProfileId(WidgetConfigFragment.panicProfile.getId());
			fragment.profilesDb.addPanicAction(edited);
		}
		fragment.sendReloadBroadcast();
		dialog.dismiss();
	}
}
