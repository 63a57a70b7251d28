/*
 * Callback type with one method, onClicked, that OverdrawInfoDialog keeps as its listener.
 */
package de.melteza.mobilesecurity.activities.kidsguard;

public interface OverdrawInfoDialog$OverdrawInfoDialogInterface {
    public void onClicked();
}
