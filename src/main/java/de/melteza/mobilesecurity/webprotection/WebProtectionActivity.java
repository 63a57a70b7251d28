/*
 * Hosts the protection feature screen in an activity and, through the ProtectionScreen callback
 * showWebProtection, swaps in WebProtectionFragment; onCreate adds the first fragment and onResume
 * marks the navigation entry.
 */
package de.melteza.mobilesecurity.webprotection;

import android.os.Bundle;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.ui.base.BaseActivity;

import shared.ui.web.protection.screens.ProtectionFeature;
import shared.ui.web.protection.screens.ProtectionScreen;
import de.melteza.webprotection.protection.view.WebProtectionFragment;

public class WebProtectionActivity extends BaseActivity implements ProtectionScreen
{

  @Override
  public void showWebProtection()
  {
    replaceFragment(new WebProtectionFragment(), true, true);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    // When the activity is recreated, the fragment manager restores the existing fragment, so
    // adding another here would stack a duplicate.
    if (savedInstanceState == null)
    {
      addFragment(ProtectionFeature.newInstance(), false);
    }
  }

  @Override
  protected void onResume()
  {
    selectNavigationItem(2);
    super.onResume();
  }

  @Override
  protected int getTitleRes()
  {
    return R.string.web_protection_title;
  }

}
