/*
 * Login fragment that adds nothing to BaseLoginFragment; all behavior is inherited.
 */
package de.melteza.mobilesecurity.customlogin.view;

import unnamed.BaseLoginFragment;

public class CustomLoginFragment extends BaseLoginFragment {
}
