/*
 * Lists stored browser URL entries of one list type, loads them through a loader into a cursor
 * adapter, and lets the user multi-select rows and delete them. The list type comes from the
 * hosting activity's intent in onCreate. onCreateView builds the layout, onResume installs a fresh
 * adapter and restarts the loader, and onLoadFinished swaps the new cursor in and reveals the
 * list. The selected ids and the action mode are static, so a selection survives the fragment
 * being recreated and onActivityCreated can restart the action mode for it. A menu item opens
 * BrowserEditUrlDialog for adding an entry by hand.
 */
package de.melteza.mobilesecurity.activities.browser;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.ListFragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.core.view.MenuItemCompat;
import androidx.cursoradapter.widget.CursorAdapter;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.util.BasePreferences;
import de.melteza.mobilesecurity.util.MyDate;
import de.melteza.mobilesecurity.util.MyLog;
import de.melteza.mobilesecurity.util.MyUtil;
import de.melteza.mobilesecurity.util.TypeFaces;

import java.io.ByteArrayInputStream;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import java.util.Vector;

public class BrowserUrlListFragment extends ListFragment implements LoaderManager.LoaderCallbacks<Cursor> {

	/**
	 * Intent extra key holding the list type. If the extra is absent, listType stays at the int
	 * default of 0.
	 */
	public static final String LIST_TO_LOAD = "LIST_TO_LOAD";

	/**
	 * Ids are held as strings because onListItemClick and bindView both compare against
	 * String.valueOf of the bean id. Being static, the set is shared by every instance of this
	 * fragment.
	 */
	static Vector<String> selectedIds = new Vector<String>();
	/**
	 * Set to true each time a selection starts, just before the adapter is invalidated so rows are
	 * redrawn.
	 */
	static boolean inSelectionMode = false;
	private BrowserUrlCursorAdapter adapter;


	/**
	 * Static so that finishActionMode and onListItemClick can end the same action mode from
	 * whichever instance is current.
	 */
	private static ActionMode am = null;

	private Menu menu;
	private TextView emptyText;
	private View progressContainer;
	private View listContainer;
	/**
	 * Records which container is visible so that setListShown can ignore calls that would not
	 * change anything.
	 */
	private boolean listShown;

	private int listType;

	@Override
	public void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// Without this call onCreateOptionsMenu would never be invoked and the add item would not
		// appear.
		setHasOptionsMenu(true);

		Bundle extras = getActivity().getIntent().getExtras();
		if (extras != null && extras.containsKey(LIST_TO_LOAD))
		{
			listType = extras.getInt(LIST_TO_LOAD, UrlBean.URL_WHITELIST);
		}
	}

	@Override
	public void onActivityCreated(final Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);

		setEmptyText(getResources().getString(R.string.title_menu_empty_url_list_blacklist_whitelist));

		// if items where selected, show actionmode
		if (!selectedIds.isEmpty())
		{
			if (adapter == null)
			{
				adapter = new BrowserUrlCursorAdapter(BrowserUrlListFragment.this, getActivity(), null, listType);
			}
			inSelectionMode = true;
			adapter.notifyDataSetInvalidated();
			am = ((AppCompatActivity)getActivity()).startSupportActionMode(new SelectionActionModeCallback(this, getActivity(), adapter));
		}

		// Loader id 0 is the only loader this fragment uses; onResume and removeSelectedItems
		// restart it under the same id.
		getLoaderManager().initLoader(0, null, this);
	}

	@Override
	public void onResume()
	{
		super.onResume();

		// A new adapter with no cursor is installed on every resume, and the progress view is
		// shown until onLoadFinished supplies data.
		adapter = new BrowserUrlCursorAdapter(BrowserUrlListFragment.this, getActivity(), null, listType);

		setListAdapter(adapter);
		setListShown(false);

		// menu is null until onCreateOptionsMenu has run, so the lookup is skipped in that case.
		MenuItem menuItem = (menu == null) ? null : menu.findItem(102);
		if (menuItem != null)
		{
			menuItem.setVisible(true);
		}

		// Restarting rather than initialising forces a fresh query, so entries added or removed
		// while paused show up.
		getLoaderManager().restartLoader(0, null, this);
	}

	@Override
	public void onPause()
	{
		super.onPause();
		// Ends the action mode on pause. selectedIds is static and is not cleared here.
		finishActionMode();
	}

	public void finishActionMode()
	{
		if (am != null)
		{
			am.finish();
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View view = inflater.inflate(R.layout.fragment_browser_url_list, container, false);

		BasePreferences prefs = new BasePreferences(getActivity());
		Typeface typeFace = TypeFaces.getTypeFace(getActivity().getApplicationContext(), prefs.getApplicationFont());
		MyUtil.setAppFont(view, typeFace);

		emptyText = (TextView) view.findViewById(R.id.txt_empty_list);

		if (listType == UrlBean.URL_BLACKLIST)
		{
			emptyText.setText(R.string.title_menu_empty_url_list_blacklist);
		}

		listContainer = view.findViewById(R.id.listContainer);
		progressContainer = view.findViewById(R.id.progressContainer);
		// Both containers start in their inflated state, so the view counts as shown. The first
		// setListShown(false) from onResume then switches to the progress view.
		listShown = true;

		// give this view the id ListFragment uses internally for its empty view
		view.findViewById(R.id.txt_empty_list).setId(16711681);

		return view;
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater)
	{
		// Item id 102 is matched in onOptionsItemSelected and also passed to the dialog as its
		// action code.
		MenuItem addManualUrlItem = menu.add(0, 102, 0, R.string.title_menu_browser_add_manual_url_item);

		addManualUrlItem.setIcon(R.drawable.ic_menu_add);
		MenuItemCompat.setShowAsAction(addManualUrlItem, MenuItemCompat.SHOW_AS_ACTION_IF_ROOM);

		this.menu = menu;
		super.onCreateOptionsMenu(menu, menuInflater);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		switch (item.getItemId())
		{
			case 102:
			{
				// With action 102, newInstance stores only the action and list type, so the id,
				// url and title passed here do not reach the dialog.
				BrowserEditUrlDialog dialog = BrowserEditUrlDialog.newInstance(0, "", "", 102, listType, this);
				dialog.show(getActivity().getSupportFragmentManager(), "dialog");
				break;
			}

		}
		// Returns false in every case, so the selection is not reported as consumed even after the
		// dialog is shown.
		return false;
	}

	/**
	 * Clicking a row toggles its id in selectedIds. Example: with nothing selected, clicking entry
	 * 7 starts the action mode and adds "7". Clicking it again removes "7", leaves the set empty
	 * and finishes the action mode.
	 */
	@Override
	public void onListItemClick(ListView listView, View view, int position, long id)
	{
		final BrowserUrlCursorAdapter.ViewHolder vh = (BrowserUrlCursorAdapter.ViewHolder) view.getTag();

		MyLog.d(vh.urlBean.getUrl());
		String entryId = String.valueOf(vh.urlBean.getId());

		if (selectedIds.contains(entryId))
		{
			selectedIds.remove(entryId);

			vh.checkBox.setChecked(false);
			adapter.notifyDataSetChanged();

			if (selectedIds.isEmpty() && am != null)
			{
				am.finish();
			}
		}
		else
		{
			if (selectedIds.isEmpty())
			{
				inSelectionMode = true;
				adapter.notifyDataSetInvalidated();
				am = ((AppCompatActivity)getActivity()).startSupportActionMode(new SelectionActionModeCallback(this, getActivity(), adapter));
			}

			selectedIds.add(entryId);
			adapter.notifyDataSetChanged();
			vh.checkBox.setChecked(true);
		}
	}

	/**
	 * Swaps between the progress and list containers, fading them when animate is true. A hidden
	 * list becomes INVISIBLE rather than GONE, so it keeps its layout space.
	 */
	public void setListShown(boolean shown, boolean animate)
	{
		if (listShown == shown)
		{
			return;
		}
		listShown = shown;
		if (shown)
		{
			if (animate)
			{
				progressContainer.startAnimation(AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_out));
				listContainer.startAnimation(AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_in));
			}
			progressContainer.setVisibility(View.GONE);
			listContainer.setVisibility(View.VISIBLE);
		}
		else
		{
			if (animate)
			{
				progressContainer.startAnimation(AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_in));
				listContainer.startAnimation(AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_out));
			}
			progressContainer.setVisibility(View.VISIBLE);
			listContainer.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * Overrides route ListFragment's show and hide calls to this layout's own containers.
	 */
	@Override
	public void setListShown(boolean shown)
	{
		setListShown(shown, true);
	}

	@Override
	public void setListShownNoAnimation(boolean shown)
	{
		setListShown(shown, false);
	}

	@Override
	public Loader<Cursor> onCreateLoader(int i, Bundle bundle)
	{
		return new UrlListLoader(getActivity(), listType);
	}

	@Override
	public void onLoadFinished(Loader<Cursor> cursorLoader, Cursor cursor)
	{
		// Animates only while the fragment is resumed; a load that finishes earlier just switches
		// the containers.
		adapter.swapCursor(new LoadedCursorWrapper(this, cursor));

		if (isResumed())
		{
			setListShown(true);
		}
		else
		{
			setListShownNoAnimation(true);
		}
	}

	@Override
	public void onLoaderReset(Loader<Cursor> loader)
	{
		// Drops the adapter's cursor when the loader's data is reset.
		adapter.swapCursor(null);
	}

	/**
	 * Deletes every selected id from the history table, clears the selection, closes the database
	 * and restarts the loader so the list is queried again. Nothing happens when the selection is
	 * empty.
	 */
	public void removeSelectedItems(Context context)
	{
		if (!selectedIds.isEmpty())
		{
			BrowserDatabase db = new BrowserDatabase(context);
			SQLiteDatabase dbWriteable = db.getWritableDatabase();

			for (String id : selectedIds)
			{
				dbWriteable.delete("history", "id= ?", new String[] {id});
			}

			selectedIds.clear();

			dbWriteable.close();
			db.close();

			getLoaderManager().restartLoader(0, null, this);

		}
	}

	/**
	 * Binds cursor rows to list rows. mode is the list type and decides whether icons are hidden.
	 */
	public static class BrowserUrlCursorAdapter extends CursorAdapter
	{
		BrowserUrlListFragment fragment;
		int mode;
		private UrlBean bean;

		public BrowserUrlCursorAdapter(BrowserUrlListFragment fragment, Context context, Cursor c, int mode)
		{
			// false turns off automatic requery; new data arrives through swapCursor from the
			// loader.
			super(context, c, false);
			this.mode = mode;
			this.fragment = fragment;
		}

		@Override
		public View newView(Context context, Cursor cursor, ViewGroup viewGroup)
		{

			View view = LayoutInflater.from(context).inflate(R.layout.list_item_browser_history, null);
			ViewHolder vh = new ViewHolder();

			vh.checkBox = (CheckBox) view.findViewById(R.id.chkbox_history_select);
			vh.iconView = (ImageView) view.findViewById(R.id.img_history_icon);
			vh.titleView = (TextView) view.findViewById(R.id.txt_title_history);
			vh.urlView = (TextView) view.findViewById(R.id.txt_url_history);
			vh.deleteButton = (ImageButton) view.findViewById(R.id.btn_browser_entry_delete);

			// The holder is stored as the view tag so bindView and onListItemClick can reach the
			// row's child views without looking them up again.
			view.setTag(vh);

			BasePreferences prefs = new BasePreferences(context);
			Typeface typeFace = TypeFaces.getTypeFace(context, prefs.getApplicationFont());
			MyUtil.setAppFont(view, typeFace);

			return view;
		}

		@Override
		public void bindView(View view, Context context, Cursor cursor)
		{
			// Reads the id, url, title, type, date and img columns of the current row into a new
			// UrlBean. A date that fails to parse is replaced by the current time, so the bean
			// always carries a date.
			ViewHolder vh = (ViewHolder) view.getTag();

			// wrap cursor data in UrlBean for easier access
			int id = (int) cursor.getLong(cursor.getColumnIndex("id"));
			String url = cursor.getString(cursor.getColumnIndex("url"));
			String title = cursor.getString(cursor.getColumnIndex("title"));

			bean = new UrlBean();
			bean.setId(id);
			bean.setType(cursor.getInt(cursor.getColumnIndex("type")));
			bean.setUrl(url);
			bean.setTitle(title);

			String dateString = cursor.getString(cursor.getColumnIndex("date"));
			try
			{
				Date parsedDate = MyDate.fromString(dateString);
				bean.setDate(parsedDate);
			}
			catch (ParseException e)
			{
				MyLog.d("Parsing date [" + dateString + "] failed: " + e.getStackTrace());
				// deliver "now"date to bean if stored value is not of valid date format
				Date now = Calendar.getInstance(TimeZone.getDefault()).getTime();
				bean.setDate(now);
			}

			// The icon is decoded from the stored image bytes, with the entry id as the drawable's
			// source name.
			byte[] image = cursor.getBlob(cursor.getColumnIndex("img"));
			Drawable icon = Drawable.createFromStream(new ByteArrayInputStream(image), String.valueOf(bean.getId()));
			bean.setIcon(icon);

			// whitelist and blacklist entries are shown without icon
			boolean hideIcon = (mode == UrlBean.URL_WHITELIST || mode == UrlBean.URL_BLACKLIST);
			if (hideIcon)
			{
				vh.iconView.setVisibility(View.GONE);
			}

			vh.iconView.setImageDrawable(icon);
			vh.titleView.setText(bean.getTitle());
			vh.urlView.setText(bean.getUrl());
			// The checkbox state comes from selectedIds rather than from the recycled view, so
			// reused rows show the right selection.
			vh.checkBox.setChecked(selectedIds.contains(String.valueOf(bean.getId())));
			vh.deleteButton.setOnClickListener(new DeleteButtonListener(this, id, url, title));
			// onListItemClick reads the id of the clicked row from this bean.
			vh.urlBean = bean;
		}

		public static class ViewHolder
		{
			TextView titleView;
			ImageView iconView;
			TextView urlView;
			CheckBox checkBox;
			UrlBean urlBean;
			ImageButton deleteButton;
		}
	}

	/**
	 * Dialog for adding or editing one entry. Action 106 means edit and carries the id, title and
	 * URL; any other action supplies only the action and list type, so the fields stay empty.
	 */
	public static class BrowserEditUrlDialog extends DialogFragment
	{
		BrowserUrlListFragment fragment;

		public BrowserUrlListFragment getFragment()
		{
			return fragment;
		}

		public void setFragment(BrowserUrlListFragment fragment)
		{
			this.fragment = fragment;
		}

		/**
		 * The owning fragment is set on the field, while the action, list type and edit data go
		 * into the arguments bundle that onCreate reads.
		 */
		static BrowserEditUrlDialog newInstance(int id, String url, String title, int action, int listType, BrowserUrlListFragment fragment)
		{
			BrowserEditUrlDialog dialog = new BrowserEditUrlDialog();
			dialog.setFragment(fragment);

			Bundle args = new Bundle();
			args.putInt("ACTION", action);
			args.putInt("EXTRA_MODE", listType);

			if (action == 106)
			{
				args.putInt("ID", id);
				args.putString("TITLE", title);
				args.putString("URL", url);
			}

			dialog.setArguments(args);
			return dialog;
		}

		int id = 0;
		private String title;
		private String url;
		private int action;
		int extraMode;

		@Override
		public void onCreate(Bundle savedInstanceState)
		{
			super.onCreate(savedInstanceState);

			Bundle args = getArguments();
			// Arguments are read only when both ACTION and EXTRA_MODE are present; otherwise the
			// action stays 0 and the dialog shows the add title.
			if (args != null && args.containsKey("ACTION") && args.containsKey("EXTRA_MODE"))
			{
				action = getArguments().getInt("ACTION");
				extraMode = getArguments().getInt("EXTRA_MODE");

				if (getArguments().getInt("ACTION") == 106)
				{
					action = getArguments().getInt("ACTION");
					id = getArguments().getInt("ID");
					title = getArguments().getString("TITLE");
					url = getArguments().getString("URL");
				}
			}
		}

		@Override
		public Dialog onCreateDialog(Bundle savedInstanceState)
		{
			View addManualItemView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_add_browser_entry_manually, null);
			EditText titleEditText = (EditText) addManualItemView.findViewById(R.id.edit_browser_dialog_title);
			EditText urlEditText = (EditText) addManualItemView.findViewById(R.id.edit_browser_dialog_url);

			titleEditText.setText(title);
			urlEditText.setText(url);

			String dialogTitle = getString(R.string.title_menu_browser_add_manual_url_dialog_title);
			// The dialog title depends on the action: edit for 106, add otherwise. The positive
			// listener receives both edit fields so it can read what the user typed.
			if (action == 106)
			{
				dialogTitle = getString(R.string.title_menu_browser_edit_url_dialog_title);
			}

			return new AlertDialog.Builder(getActivity())
					.setTitle(dialogTitle)
					.setView(addManualItemView)
					.setPositiveButton(2131165404, new DialogPositiveListener(BrowserEditUrlDialog.this, urlEditText, titleEditText))
					.setNegativeButton(R.string.cancel, new DialogNegativeListener(BrowserEditUrlDialog.this))
					.setOnCancelListener(new DialogCancelListener(BrowserEditUrlDialog.this))
					.create();
		}

	}
}
