package de.melteza.mobilesecurity.registration;

/**
 * A step of the older registration flow, which a fragment hands its host (NavigationCallbacks)
 * with the permission it asks for next. No caller in the sources uses a member of it.
 */
public interface RegistrationState {
}
