package de.melteza.mobilesecurity.activities.logs;

/** Runs the end action of a log row's animation, as ContactClickListener2 does (on releases without property animations). */
final class TermsClickListener2 extends ContactClickListener2 {

    TermsClickListener2(LogEntryCursorAdapter adapter, Runnable endAction) {
        super(adapter, endAction);
    }
}
