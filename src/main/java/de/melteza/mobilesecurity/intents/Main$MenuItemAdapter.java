package de.melteza.mobilesecurity.intents;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.util.MyUtil;
import de.melteza.mobilesecurity.util.TypeFaces;

/**
 * Adapts a main menu structure and style by applying each information provided
 * by the data and adapt it to each entry in a <code>ListView</code>.
 */
public class Main$MenuItemAdapter extends ArrayAdapter<String> {

	/** 
	 * The main menu activity which applies the menu items to the
	 * <code>ListView</code>.
	 */
	final Main main;

	/** Inflates the view which the menu item consists of. */
	LayoutInflater inflater = null;

	/**
	 * Creates a new menu item layout adapter for the main menu.
	 * @param mainIn The main menu activity the view is used for.
	 * @param contextIn Android context of the view for getting resources.
	 */
	public Main$MenuItemAdapter(final Main mainIn, final Context contextIn) {
		// simple_list_item_2 only satisfies the superclass. getView inflates its own layouts.
		super(contextIn, android.R.layout.simple_list_item_2);
		// main must be set before prepareEntries, which reads all menu state from it. The inflater
		// is first needed in getView.
		main = mainIn;
		//first preparation of the entries for the menu
		prepareEntries();
		//inflates the final views based on the entries.
		inflater = (LayoutInflater) contextIn.getSystemService(
			Context.LAYOUT_INFLATER_SERVICE);
	}

	/**
	 * Collects the menu entries allowed by the current flags. Container entries
	 * which are not followed by a regular entry are dropped, so no empty
	 * containers are shown in the menu.
	 */
	public void prepareEntries() {
		// x walks menuEntries in the second pass below.
		int x = 0;
		//clear ListView content
		clear();	
		//iterate over list of menu items and create the final entries
		main.visibleMenuItems.clear();
		// Both lists are rebuilt from scratch on every call. An entry is listed when its flag
		// equals 8388608 or shares a bit with profilePermissions.
		main.menuItemIds.clear();
		//fetch specific entries for the menu
		for (int y = 0; y < Main.menuTitles.length; y++) {
			//entry is always shown or allowed by the current flags
			if((Main.menuFlags[y] == 8388608 || (main.profilePermissions & Main.menuFlags[y]) != 0)) {
				//Kidsguard entry only while Kidsguard is being configured
				if(y == 19) {
					// Index 19 is listed only while isKidsguardConfiguring is true.
					if(main.securityPreferences.isKidsguardConfiguring())
						main.visibleMenuItems.add(y);
				}
				//MMS entry only while MMS is not enabled
				else if(y == 2) {
					// Index 2 requires main.accountFragmentClass to be non-null as well.
					if(main.accountFragmentClass != null && !main.securityPreferences.isMMSEnabled())
						main.visibleMenuItems.add(y);
				}
				//if privacy setting is enabled, add privacy setting entry
				else if(y == 16) 
					if(main.securityPreferences.isPrivacyEnabledBuild())
						main.visibleMenuItems.add(y);
					else
						main.clearHiddenPrivacyEntries();
				else
					main.visibleMenuItems.add(y);
			}
		}
		//remove appropriate divider menu items, so no empty space for containers
		//without subentries is visible to the user.
		for (; x < main.visibleMenuItems.size(); x++) {
			// Regular entries (type 0) are always added.
			if (Main.menuHidden[main.visibleMenuItems.get(x)] == 0) {
				add(main.getResources().getString(Main.menuTitles[main.visibleMenuItems.get(x)]));
				continue;
			}
			// A non-regular entry is kept only when it is directly followed by a regular entry
			// other than 19. For example, [container A, container B, entry 5] keeps only B.
			if (x + 1 < main.visibleMenuItems.size() &&
				Main.menuHidden[main.visibleMenuItems.get(x + 1)] == 0 &&
				main.visibleMenuItems.get(x + 1) != 19)
				add(main.getResources().getString(Main.menuTitles[main.visibleMenuItems.get(x)]));
			else
				main.menuItemIds.add(main.visibleMenuItems.get(x));
		}
		// After removal, menuEntries matches the adapter's items one to one. isEnabled and getView
		// rely on this when they index menuEntries by position.
		main.visibleMenuItems.removeAll(main.menuItemIds);
	}

	@Override
	public boolean isEnabled(final int position) {
		// Only regular entries are clickable, so containers act as headers.
		return Main.menuHidden[main.visibleMenuItems.get(position)] == 0;
	}
	
	@Override
  public View getView(final int positionIn, final View convertView,
  	final ViewGroup parent) {
		final TextView textView;
		final LinearLayout entryLayout;
		final ImageView image;
		View view = null;
		//views for divider and separate container with entries in it.
		if (Main.menuHidden[main.visibleMenuItems.get(positionIn)] == 1) {
			// Containers leave image null, so their menuIcons value must be 0 or the icon branch
			// below dereferences null.
			view = inflater.inflate(R.layout.menu_item_container, parent, false);
			textView = (TextView) view.findViewById(R.id.entryText);
			textView.setPadding(main.drawerIconPadding, (int) main.getResources().getDimension(
				R.dimen.divider_padding_top), 0,
				(int) main.getResources().getDimension(
				R.dimen.divider_padding_bottom));
			//no image for container views.
			image = null;
		}
		else {//view for each regular menu entry
			view = inflater.inflate(R.layout.menu_item, parent, false);
			textView = (TextView) view.findViewById(R.id.entryText);
			//set typeface depending on focused (active) item state.
			if(main.visibleMenuItems.get(positionIn) != Main.activeItem)
				MyUtil.setAppFont(textView, TypeFaces.getTypeFace(
					main.getApplicationContext(),
					main.basePreferences.getApplicationFont()));
			else {
				TypeFaces.getTypeFace(main.getApplicationContext(),
					main.basePreferences.getApplicationFont());
				// The active entry is shown bold. All other entries use the app font.
				MyUtil.setAppFont(textView, Typeface.DEFAULT_BOLD);
			}
			image = (ImageView) view.findViewById(R.id.entryImage);
		}
		entryLayout = (LinearLayout) view.findViewById(R.id.entryLayout);
		textView.setText(Main.menuTitles[main.visibleMenuItems.get(positionIn)]);
		//apply background for each text area depending on item
		//Kidsguard entry
		if(main.visibleMenuItems.get(positionIn) == 19)
			main.setViewBackground(entryLayout, R.drawable.background_entry_auto);
		//container view
		else if (Main.menuHidden[main.visibleMenuItems.get(positionIn)] == 1)
			main.setViewBackground(textView, R.drawable.background_divider);
		//regular entry with image view
		else
			main.setViewBackground(entryLayout, R.drawable.background_entry);
		//disable image view in case there is no image to show
		if (Main.menuIcons[main.visibleMenuItems.get(positionIn)] != 0)
			//the active item uses its own icon
			if (main.visibleMenuItems.get(positionIn) == Main.activeItem)
				image.setImageDrawable(main.getResources().getDrawable(
					Main.menuIcons[main.visibleMenuItems.get(positionIn)]));
			else //if not active item, show the regular icon.
				image.setImageDrawable(main.getResources().getDrawable(
					Main.menuIcons[main.visibleMenuItems.get(positionIn)]));
		else
			textView.setCompoundDrawables(null, null, null,
				null);
		//highlight the active entry
		if(main.visibleMenuItems.get(positionIn) == Main.activeItem) {
			// main keeps a reference to the highlighted entry's view.
			main.selectedView = view;
			//active entry text color
			textView.setTextColor(main.getResources().getColor(
				R.color.midBrown));
			//background of the active entry
			main.setViewBackground(entryLayout,
				R.drawable.background_entry_active);
		}
		//entries not always shown get their visibility from the current flags
		if(Main.menuFlags[main.visibleMenuItems.get(positionIn)] == 8388608)
			view.setVisibility(View.VISIBLE);
    else {
      final int flags = main.profilePermissions;
      final int sData =
      	Main.menuFlags[main.visibleMenuItems.get(positionIn)] & flags;
      // visibilityMap is looked up by whether the entry shares no bit with profilePermissions.
      view.setVisibility(main.visibilityMap.get(sData == 0));
    }
		// Each call inflates a new view and stores it under its menu item, replacing any earlier
		// one.
		main.menuViews.put(main.visibleMenuItems.get(positionIn), view);
		return view;
	}
}
