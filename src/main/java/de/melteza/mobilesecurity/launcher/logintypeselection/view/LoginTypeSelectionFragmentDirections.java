/*
 * Builds the navigation action that leads from the login-type selection to the registration
 * dialog, with an optional registrationMode argument. The static factory returns an action with no
 * arguments. setRegistrationMode stores the value in a map and returns the same object for
 * chaining. getArguments copies the value into a Bundle for the navigation component, which looks
 * up the destination through getActionId.
 */
package de.melteza.mobilesecurity.launcher.logintypeselection.view;

import android.os.Bundle;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import de.melteza.mobilesecurity.R;

import java.util.HashMap;

public class LoginTypeSelectionFragmentDirections {
  @NonNull
  @CheckResult
  public static ActionLoginTypeToRegistrationDialog actionLoginTypeToRegistrationDialog() {
    return new ActionLoginTypeToRegistrationDialog();
  }

  public static class ActionLoginTypeToRegistrationDialog implements NavDirections {
    /**
     * Holds only the keys that were set, so getArguments can tell a missing value from an explicit
     * one.
     */
    private final HashMap arguments = new HashMap();

    private ActionLoginTypeToRegistrationDialog() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionLoginTypeToRegistrationDialog setRegistrationMode(int registrationMode) {
      this.arguments.put("registrationMode", registrationMode);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("registrationMode")) {
        int registrationMode = (int) arguments.get("registrationMode");
        __result.putInt("registrationMode", registrationMode);
      } else {
        __result.putInt("registrationMode", 0);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_login_type_to_registration_dialog;
    }

    @SuppressWarnings("unchecked")
    public int getRegistrationMode() {
      return (int) arguments.get("registrationMode");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionLoginTypeToRegistrationDialog that = (ActionLoginTypeToRegistrationDialog) object;
      // Presence of the key is compared first, so an action with mode 0 set is not equal to one
      // with no mode set, even though their Bundles match.
      if (arguments.containsKey("registrationMode") != that.arguments.containsKey("registrationMode")) {
        return false;
      }
      if (getRegistrationMode() != that.getRegistrationMode()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + getRegistrationMode();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionLoginTypeToRegistrationDialog(actionId=" + getActionId() + "){"
          + "registrationMode=" + getRegistrationMode()
          + "}";
    }
  }
}
