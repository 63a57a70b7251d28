/*
 * Supplies the cells of one page of an app grid. The app keys come from items, and their launch
 * entries from resolveInfos. getCount returns the page size, not the number of apps: columns times
 * rows from preferences for the current orientation. getItem uses page to map a cell index onto
 * the shared key list, so each adapter instance shows one slice of it. getView fills each cell
 * with the app's label, icon and a background picked by preference, or resets it to an empty
 * placeholder past the end of the list.
 */
package de.melteza.mobilesecurity.activities.kidsguard;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.util.MobileSecurityPreferences;

import java.util.ArrayList;
import java.util.HashMap;

public class GridAdapter extends BaseAdapter {

	Context context;
	private ArrayList<String> items;
	private HashMap<String, ResolveInfo> resolveInfos;
	private int page;
	
	MobileSecurityPreferences preferences = null;
	
	public GridAdapter(Context context, int page, ArrayList<String> items, HashMap<String, ResolveInfo> resolveInfos) 
	{
		super();
		
		this.context = context;
		this.page = page;
		this.items = items;
		this.resolveInfos = resolveInfos;
		this.preferences = new MobileSecurityPreferences(context);
	}
	
	@Override
	public int getCount()
	{
		// Preferences are re-read on every call, so changed grid sizes apply without a new
		// adapter. A stored size that is not numeric makes parseInt throw. Example: 4 columns and
		// 5 rows in portrait give 20 cells.
		preferences = new MobileSecurityPreferences(context);
		if (context.getResources().getConfiguration().orientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE)
			return Integer.parseInt(preferences.getKidsguardLandscapeColumns()) * Integer.parseInt(preferences.getKidsguardLandscapeRows());
		else
			return Integer.parseInt(preferences.getKidsguardPortraitColumns()) * Integer.parseInt(preferences.getKidsguardPortraitRows());
	}

	@Override
	public long getItemId(int index) {
		return index;
	}
	
	@Override
	public String getItem(int index) {
		if(this.items == null)
		{
			return null;
		}
		// Position is page times page size plus index. Example: page 2, 20 cells, index 3 gives
		// 43. With only 40 items this returns null and the cell is drawn empty.
		if(this.page * getCount() + index >= this.items.size())
		{
			return null;
		}
		return this.items.get(this.page * getCount() + index);
	}
	
	/**
	 * Setting a background drawable can replace the view's padding with the drawable's own
	 * padding. Saving the four values first and restoring them afterwards keeps the layout spacing
	 * unchanged.
	 */
	private void applyBackground(View view, Drawable background)
	{
		int bottom = view.getPaddingBottom();
		int left = view.getPaddingLeft();
		int right = view.getPaddingRight();
		int top = view.getPaddingTop();
		view.setBackgroundDrawable(background);
		view.setPadding( left, top, right, bottom );
	}
	
	@Override
	public View getView(int i, View view, ViewGroup viewGroup) 
	{
		LayoutInflater li = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		if(view == null)
		{
			// A recycled view keeps its previous content, which is why both branches below must
			// set the label, icon and background.
			view = li.inflate(R.layout.gridapp_test, null);
		}
		
		TextView tvLabel = (TextView)view.findViewById(R.id.tv_gridapp_label);
		ImageView ivIcon = (ImageView)view.findViewById(R.id.iv_gridapp_icon);
		PaddedFrameLayout flBackground = (PaddedFrameLayout)view.findViewById(R.id.ll_gridapp_background);

		String key = getItem(i);
		
		if(key != null)
		{
			PackageManager pm = context.getPackageManager();
			// Every key in items must be present in resolveInfos; a missing entry gives null here,
			// and the next line throws.
			ResolveInfo info = resolveInfos.get(key);
			tvLabel.setText(info.loadLabel(pm));
			// The stored color string must be a format that Color.parseColor accepts, or it throws
			// IllegalArgumentException.
			tvLabel.setTextColor(Color.parseColor(preferences.getKidsguardAppLabelColor()));
			// The size in dp grows linearly with the preference: a value of 0 gives 8 dp and 1
			// gives 24 dp.
			tvLabel.setTextSize(TypedValue.COMPLEX_UNIT_DIP,8 + 16 *  preferences.getKidsguardAppLabelTextsize());
			applyBackground(tvLabel, context.getResources().getDrawable(R.drawable.grid_app_text_border));
			tvLabel.setEllipsize(TextUtils.TruncateAt.END);
			applyBackground(ivIcon, info.loadIcon(pm));

			
			// The values "1" to "4" select the green, blue, red or grey oval border. Any other
			// value, including null, falls through to the plain border.
			if ("1".equals(preferences.getKidsguardAppBackground()))
			{
				applyBackground(flBackground, context.getResources().getDrawable(R.drawable.grid_app_border_oval_green));
			}
			else if ("2".equals(preferences.getKidsguardAppBackground()))
			{
				applyBackground(flBackground, context.getResources().getDrawable(R.drawable.grid_app_border_oval_blue));				
			}
			else if ("3".equals(preferences.getKidsguardAppBackground()))
			{
				applyBackground(flBackground, context.getResources().getDrawable(R.drawable.grid_app_border_oval_red));				
			}
			else if ("4".equals(preferences.getKidsguardAppBackground()))
			{
				applyBackground(flBackground, context.getResources().getDrawable(R.drawable.grid_app_border_oval_grey));				
			}
			else
			{
				applyBackground(flBackground, context.getResources().getDrawable(R.drawable.grid_app_border));			
			}
		}
		else
		{
			// Clears everything a recycled cell may still show from an app, so cells past the end
			// of the list look empty.
			tvLabel.setText("");
			applyBackground(tvLabel, context.getResources().getDrawable(R.drawable.grid_app_text_background_empty));
			applyBackground(ivIcon, context.getResources().getDrawable(R.drawable.ic_launcher));
			applyBackground(flBackground, context.getResources().getDrawable(R.drawable.grid_app_border));
		}
		return view;
	}
}
