package de.melteza.mobilesecurity.debug.protection;

/** Told by ProtectionPromptFragment when the debug password was given. */
public interface ProtectionCallback {
    void onComplete();
}
