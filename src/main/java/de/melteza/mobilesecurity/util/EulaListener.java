package de.melteza.mobilesecurity.util;

/** Told of the user's answer to the licence agreement dialog (MyUtil.showEulaDialog). */
public interface EulaListener {

    void onAccepted();

    void onRejected();
}
