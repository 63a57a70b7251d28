package de.melteza.mobilesecurity.activities.kidsguard;

/** The other mode's reset link: ResetClickListener's reset. */
final class ResetClickListener2 extends ResetClickListener {

	ResetClickListener2(KidsGuardFragment fragment) {
		super(fragment);
	}
}
