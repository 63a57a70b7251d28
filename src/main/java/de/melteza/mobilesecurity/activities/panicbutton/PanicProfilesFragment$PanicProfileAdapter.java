/*
 * Builds the rows of the panic-profile list. setData fills both the adapter's own items and the
 * fragment's static currentProfiles list with the same profiles. getView then reads each row's
 * profile from that static list, not from the adapter items, so the two must always be filled
 * together. For each row it queries the profiles database for that profile's actions, lists their
 * titles, shows one indicator per action type present and paints a coloured circular icon. A click
 * on the row's card goes to a PanicProfileClickListener bound to that profile.
 */
package de.melteza.mobilesecurity.activities.panicbutton;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.util.MyUtil;

import java.util.ArrayList;
import java.util.List;

public class PanicProfilesFragment$PanicProfileAdapter extends ArrayAdapter<PanicProfile>
{
    /**
     * Owning fragment; getView uses its activity for the database query.
     */
    final PanicProfilesFragment fragment;
    int itemFlags;
    private final LayoutInflater inflater;

    public PanicProfilesFragment$PanicProfileAdapter(final PanicProfilesFragment panicProfilesFragment, final Context context) {
        super(context, android.R.layout.simple_list_item_2);
        this.itemFlags = 65519;
        this.fragment = panicProfilesFragment;
        // The string key is the framework's layout inflater service name, the same as
        // Context.LAYOUT_INFLATER_SERVICE.
        this.inflater = (LayoutInflater)context.getSystemService("layout_inflater");
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public boolean isEnabled(final int position) {
        return true;
    }

    /**
     * Replaces the contents rather than appending to them. On null, as passed from onLoaderReset,
     * both the adapter and the static list end up empty.
     */
    public void setData(final List<PanicProfile> list) {
        this.clear();
        // A fresh list replaces the static one, so any reference still held to the old list no
        // longer sees later additions.
        PanicProfilesFragment.currentProfiles = new ArrayList<PanicProfile>();
        if (list != null) {
            for (final PanicProfile panicProfile : list) {
                this.add(panicProfile);
                PanicProfilesFragment.currentProfiles.add(panicProfile);
            }
        }
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        // A recycled row is reused as is, so every view it shows must be set again below.
        if (convertView == null) {
            convertView = this.inflater.inflate(R.layout.panic_profile_item, parent, false);
        }
        final RelativeLayout cardForeground = (RelativeLayout)convertView.findViewById(R.id.panic_item);
        // If the position is beyond currentProfiles, the row is returned untouched and a recycled
        // view keeps its previous content.
        if (position < PanicProfilesFragment.currentProfiles.size()) {
            final PanicProfile panicProfile = PanicProfilesFragment.currentProfiles.get(position);
            cardForeground.setOnClickListener(new PanicProfileClickListener(this, panicProfile));
            // A new database helper is created and queried every time a row is bound, not once per
            // load.
            final List<PanicAction> allPanicActionsById = new PanicProfilesDB(this.getContext()).getAllPanicActionsById(this.fragment.getActivity(), panicProfile.getId());
            // Titles are joined with a trailing newline each, e.g. actions "A" and "B" give
            // "A\nB\n"; no actions gives an empty text.
            String actionsText = "";
            boolean tele = false;
            boolean remoteWipe = false;
            boolean remoteLock = false;
            boolean wifi = false;
            for (final PanicAction panicAction : allPanicActionsById) {
                actionsText = actionsText + panicAction.getTitle() + "\n";
                // Each flag stays true once set. Types 0 to 3 map to tele, remote lock, remote
                // wipe and wifi; any other type only adds its title.
                if (panicAction.TYPE == 3 || wifi) {
                    wifi = true;
                }
                if (panicAction.TYPE == 1 || remoteLock) {
                    remoteLock = true;
                }
                if (panicAction.TYPE == 2 || remoteWipe) {
                    remoteWipe = true;
                }
                if (panicAction.TYPE == 0 || tele) {
                    tele = true;
                }
            }
            ((TextView)convertView.findViewById(R.id.panic_profile_title)).setText(panicProfile.getTitle());
            ((TextView)convertView.findViewById(R.id.panic_options)).setText(actionsText);
            final TextView wifiView = (TextView)cardForeground.findViewById(R.id.panel_options_wifi);
            final TextView remoteLockView = (TextView)cardForeground.findViewById(R.id.panel_options_remotelock);
            final TextView remoteWipeView = (TextView)cardForeground.findViewById(R.id.panel_options_remotewipe);
            final TextView teleView = (TextView)cardForeground.findViewById(R.id.panel_options_tele);
            // GONE keeps hidden indicators from taking space, and both branches are set because
            // recycled rows may carry an earlier profile's visibility.
            int wifiVisibility;
            if (wifi) {
                wifiVisibility = View.VISIBLE;
            }
            else {
                wifiVisibility = View.GONE;
            }
            wifiView.setVisibility(wifiVisibility);
            int remoteLockVisibility;
            if (remoteLock) {
                remoteLockVisibility = View.VISIBLE;
            }
            else {
                remoteLockVisibility = View.GONE;
            }
            remoteLockView.setVisibility(remoteLockVisibility);
            int remoteWipeVisibility;
            if (remoteWipe) {
                remoteWipeVisibility = View.VISIBLE;
            }
            else {
                remoteWipeVisibility = View.GONE;
            }
            remoteWipeView.setVisibility(remoteWipeVisibility);
            int teleVisibility;
            if (tele) {
                teleVisibility = View.VISIBLE;
            }
            else {
                teleVisibility = View.GONE;
            }
            teleView.setVisibility(teleVisibility);
            final ImageView iconView = (ImageView)cardForeground.findViewById(R.id.panic_icon);
            // The colour integer from MyUtil becomes the fill of a new drawable built for every
            // bind.
            final int drawableForProfile = MyUtil.getDrawableForProfile(this.getContext(), panicProfile);
            final GradientDrawable shape = new GradientDrawable();
            shape.setColor(drawableForProfile);
            // Shape 1 is GradientDrawable.OVAL, giving a filled circle behind the white icon.
            shape.setShape(1);
            iconView.setBackgroundDrawable(shape);
            iconView.setImageResource(R.drawable.ic_my_location_white_24dp);
        }
        return convertView;
    }
}
