/*
 * Inflates the fragment_settings_server_region layout, or takes a view tree that is already
 * inflated, and holds typed, final references to its root ConstraintLayout and to twelve views
 * under it: ten radio buttons, one RadioGroup and one text view. Callers either use inflate, which
 * inflates the layout and passes the result to bind, or call bind directly on an existing tree.
 * bind resolves every id in a fixed order and creates an instance only after all of them are
 * found. The object holds no other state, so each call returns a new object over whatever views
 * the given root holds at that moment.
 */
package de.melteza.mobilesecurity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.melteza.mobilesecurity.R;

/**
 * Instances are created only through bind, so every public field is non-null in any object a
 * caller receives.
 */
public final class FragmentSettingsServerRegionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatRadioButton settingsServerRegionAfrica;

  @NonNull
  public final AppCompatRadioButton settingsServerRegionAsia;

  @NonNull
  public final AppCompatRadioButton settingsServerRegionAustralia;

  @NonNull
  public final AppCompatRadioButton settingsServerRegionAutomatic;

  @NonNull
  public final AppCompatRadioButton settingsServerRegionChina;

  @NonNull
  public final AppCompatRadioButton settingsServerRegionEurope;

  @NonNull
  public final AppCompatRadioButton settingsServerRegionIndia;

  @NonNull
  public final AppCompatTextView settingsServerRegionInfo;

  @NonNull
  public final AppCompatRadioButton settingsServerRegionJapan;

  @NonNull
  public final AppCompatRadioButton settingsServerRegionNorthAmerica;

  /**
   * The group is looked up by its own id, the same way the buttons are. The binding records
   * nothing about which buttons sit inside it, so the selection must be read from the group or
   * from the buttons themselves.
   */
  @NonNull
  public final RadioGroup settingsServerRegionRadioGroup;

  @NonNull
  public final AppCompatRadioButton settingsServerRegionSouthAmerica;

  /**
   * The constructor is private, so bind is the only way to create an instance. It stores the
   * references without checking them and relies on bind having already rejected any null.
   */
  private FragmentSettingsServerRegionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatRadioButton settingsServerRegionAfrica,
      @NonNull AppCompatRadioButton settingsServerRegionAsia,
      @NonNull AppCompatRadioButton settingsServerRegionAustralia,
      @NonNull AppCompatRadioButton settingsServerRegionAutomatic,
      @NonNull AppCompatRadioButton settingsServerRegionChina,
      @NonNull AppCompatRadioButton settingsServerRegionEurope,
      @NonNull AppCompatRadioButton settingsServerRegionIndia,
      @NonNull AppCompatTextView settingsServerRegionInfo,
      @NonNull AppCompatRadioButton settingsServerRegionJapan,
      @NonNull AppCompatRadioButton settingsServerRegionNorthAmerica,
      @NonNull RadioGroup settingsServerRegionRadioGroup,
      @NonNull AppCompatRadioButton settingsServerRegionSouthAmerica) {
    this.rootView = rootView;
    this.settingsServerRegionAfrica = settingsServerRegionAfrica;
    this.settingsServerRegionAsia = settingsServerRegionAsia;
    this.settingsServerRegionAustralia = settingsServerRegionAustralia;
    this.settingsServerRegionAutomatic = settingsServerRegionAutomatic;
    this.settingsServerRegionChina = settingsServerRegionChina;
    this.settingsServerRegionEurope = settingsServerRegionEurope;
    this.settingsServerRegionIndia = settingsServerRegionIndia;
    this.settingsServerRegionInfo = settingsServerRegionInfo;
    this.settingsServerRegionJapan = settingsServerRegionJapan;
    this.settingsServerRegionNorthAmerica = settingsServerRegionNorthAmerica;
    this.settingsServerRegionRadioGroup = settingsServerRegionRadioGroup;
    this.settingsServerRegionSouthAmerica = settingsServerRegionSouthAmerica;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received. It does not look the view up again.
    return rootView;
  }

  @NonNull
  public static FragmentSettingsServerRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot set to false even when attaching is wanted, so
    // parent only supplies layout params. The view is then added by hand, which means bind gets
    // the inflated layout and not the parent that inflate(..., true) would return.
    View root = inflater.inflate(R.layout.fragment_settings_server_region, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView is called on null
    // and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsServerRegionBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path below. Reaching
    // the return inside the block means all twelve lookups succeeded.
    missingId: {
      id = R.id.settings_server_region_africa;
      // findChildViewById searches the children of rootView and their descendants, and returns
      // null when no view matches. The assignment casts the result to the declared type, so a view
      // with this id but an unrelated class throws a ClassCastException instead of producing null.
      AppCompatRadioButton settingsServerRegionAfrica = ViewBindings.findChildViewById(rootView, id);
      if (settingsServerRegionAfrica == null) {
        break missingId;
      }

      id = R.id.settings_server_region_asia;
      AppCompatRadioButton settingsServerRegionAsia = ViewBindings.findChildViewById(rootView, id);
      if (settingsServerRegionAsia == null) {
        break missingId;
      }

      id = R.id.settings_server_region_australia;
      AppCompatRadioButton settingsServerRegionAustralia = ViewBindings.findChildViewById(rootView, id);
      if (settingsServerRegionAustralia == null) {
        break missingId;
      }

      id = R.id.settings_server_region_automatic;
      AppCompatRadioButton settingsServerRegionAutomatic = ViewBindings.findChildViewById(rootView, id);
      if (settingsServerRegionAutomatic == null) {
        break missingId;
      }

      id = R.id.settings_server_region_china;
      AppCompatRadioButton settingsServerRegionChina = ViewBindings.findChildViewById(rootView, id);
      if (settingsServerRegionChina == null) {
        break missingId;
      }

      id = R.id.settings_server_region_europe;
      AppCompatRadioButton settingsServerRegionEurope = ViewBindings.findChildViewById(rootView, id);
      if (settingsServerRegionEurope == null) {
        break missingId;
      }

      id = R.id.settings_server_region_india;
      AppCompatRadioButton settingsServerRegionIndia = ViewBindings.findChildViewById(rootView, id);
      if (settingsServerRegionIndia == null) {
        break missingId;
      }

      // The one text view is checked the same way as the buttons. The order of these lookups
      // decides only which missing id is reported first, not whether bind succeeds.
      id = R.id.settings_server_region_info;
      AppCompatTextView settingsServerRegionInfo = ViewBindings.findChildViewById(rootView, id);
      if (settingsServerRegionInfo == null) {
        break missingId;
      }

      id = R.id.settings_server_region_japan;
      AppCompatRadioButton settingsServerRegionJapan = ViewBindings.findChildViewById(rootView, id);
      if (settingsServerRegionJapan == null) {
        break missingId;
      }

      id = R.id.settings_server_region_north_america;
      AppCompatRadioButton settingsServerRegionNorthAmerica = ViewBindings.findChildViewById(rootView, id);
      if (settingsServerRegionNorthAmerica == null) {
        break missingId;
      }

      id = R.id.settings_server_region_radio_group;
      RadioGroup settingsServerRegionRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (settingsServerRegionRadioGroup == null) {
        break missingId;
      }

      id = R.id.settings_server_region_south_america;
      AppCompatRadioButton settingsServerRegionSouthAmerica = ViewBindings.findChildViewById(rootView, id);
      if (settingsServerRegionSouthAmerica == null) {
        break missingId;
      }

      // This cast assumes the layout root is a ConstraintLayout. Binding any other root throws a
      // ClassCastException here, even after every child lookup has passed.
      return new FragmentSettingsServerRegionBinding((ConstraintLayout) rootView,
          settingsServerRegionAfrica, settingsServerRegionAsia, settingsServerRegionAustralia,
          settingsServerRegionAutomatic, settingsServerRegionChina, settingsServerRegionEurope,
          settingsServerRegionIndia, settingsServerRegionInfo, settingsServerRegionJapan,
          settingsServerRegionNorthAmerica, settingsServerRegionRadioGroup,
          settingsServerRegionSouthAmerica);
    }
    // Worked case: if the africa button is found but the asia button is not, id still holds
    // R.id.settings_server_region_asia, and the message names that entry as
    // package:id/settings_server_region_asia. Later ids are never checked, so only the first
    // missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
