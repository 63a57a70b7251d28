/*
 * Lets the user choose phone contacts for a FilterGroup that arrives in the activity intent under
 * the key "filterGroup". The group, the loaded contacts and the selection are static fields. This
 * lets the background loader and the adapter reach them, and lets them outlive a fragment
 * instance. On start, the loader reloads the group's contacts from the database. onLoadFinished
 * hands them to the adapter and swaps the progress view for the list. The menu action opens
 * NumberPicker, and its returned numbers are merged into the contacts and saved back through the
 * group. Contact pictures come from loadImage and bitmapCache, with loadImages passing the visible
 * row range to a background helper.
 */
package de.melteza.mobilesecurity.activities.filter;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import androidx.fragment.app.ListFragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.core.view.MenuItemCompat;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.activities.callfilter.ContactItem;
import de.melteza.mobilesecurity.contacts.NumberPicker;
import de.melteza.mobilesecurity.util.BasePreferences;
import de.melteza.mobilesecurity.util.MobileSecurityPreferences;
import de.melteza.mobilesecurity.util.MyLog;
import de.melteza.mobilesecurity.util.MyUtil;
import de.melteza.mobilesecurity.util.TypeFaces;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ContactSelectionFragment extends ListFragment implements
		LoaderManager.LoaderCallbacks<List<FilterGroupContact>>  {


    /**
     * Static so ContactSelectionFragment$ContactListLoader can reload this same group from the
     * database off the main thread.
     */
    static FilterGroup filterGroup;
    /**
     * Item id added in onCreateOptionsMenu and matched in onOptionsItemSelected.
     */
    private static int addContactMenuId = 100;

    static int deleteMenuId = 102;
	static int clearMenuId = 103;
	
	/**
	 * Passed to startActivityForResult. onActivityResult does not compare it and handles any
	 * result that carries data.
	 */
	private static int numberPickerRequestCode = 1;
		
	/**
	 * Static, so a selection survives recreation of the fragment. A non-empty list restarts the
	 * action mode in onActivityCreated.
	 */
	static ArrayList<FilterGroupContact> selectedContacts = new ArrayList<>();
	/**
	 * Replaced by the loader's result and appended to in onActivityResult. It is the list written
	 * back to the group.
	 */
	static ArrayList<FilterGroupContact> contacts = new ArrayList<>();

    static ActionMode actionMode = null;

    static boolean contactsEnabled = true;

	// This is the Adapter being used to display the list's data.
	ContactSelectionFragment$ContactListAdapter adapter;

	/**
	 * The list container and progress container are shown alternately by setListShown. listShown
	 * tracks which one is visible.
	 */
	public ListView mList;
    View progressContainer;
    View listContainer;
    boolean listShown;
	
	private MobileSecurityPreferences preferences = null;
	Menu menu = null;

	/**
	 * Read by the adapter on every bind. It starts idle so the first binds already request images.
	 */
	int scrollState = AbsListView.OnScrollListener.SCROLL_STATE_IDLE;
	/**
	 * Page counter incremented by the adapter before each loadImages call.
	 */
	int imageLoadPage = 0;

	/**
	 * Keyed by display number, matching the adapter's lookup.
	 */
	HashMap<String, Bitmap> bitmapCache = new HashMap<>();


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = getActivity().getIntent();
		Bundle extras = intent.getExtras();
		preferences = new MobileSecurityPreferences(getActivity());
		setHasOptionsMenu(true);

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // getExtras() is dereferenced directly, so the hosting intent must carry extras with a
        // "filterGroup" parcelable.
        filterGroup = (FilterGroup) getActivity().getIntent().getExtras().getParcelable("filterGroup");
        filterGroup.loadContactsFromDB(getActivity());
		View view = inflater.inflate(R.layout.filter_group_contact_selection_fragment, container, false);
		BasePreferences preferences = new BasePreferences(getActivity());
        MyUtil.setAppFont(view, TypeFaces.getTypeFace(getActivity().getApplicationContext(),preferences.getApplicationFont()));
		// the support ListFragment's internal empty view id
		view.findViewById(R.id.internalEmpty).setId(0x00ff0001);

		mList = (ListView) view.findViewById(android.R.id.list);

		listContainer = view.findViewById(R.id.listContainer);
        progressContainer = view.findViewById(R.id.progressContainer);
        // Starting as true lets the setListShown(false) call in onActivityCreated actually switch
        // to the progress view, instead of returning early.
        listShown = true;

		TextView pleaseChoose = (TextView) view.findViewById(R.id.selectorTip);
		pleaseChoose.setText(R.string.filterContactPicker_pleaseSelectContactsToBlock);

		return view;
	}

	public void setListShown(boolean shown, boolean animate) {
        // Returns early when the requested state is already showing, so repeated calls do not
        // replay the fade animations.
        if (listShown == shown) {
            return;
        }
        listShown = shown;
        if (shown) {
            if (animate) {
                progressContainer.startAnimation(AnimationUtils.loadAnimation(
                        getActivity(), android.R.anim.fade_out));
                listContainer.startAnimation(AnimationUtils.loadAnimation(
                        getActivity(), android.R.anim.fade_in));
            }
            progressContainer.setVisibility(View.GONE);
            listContainer.setVisibility(View.VISIBLE);
        } else {
            if (animate) {
                progressContainer.startAnimation(AnimationUtils.loadAnimation(
                        getActivity(), android.R.anim.fade_in));
                listContainer.startAnimation(AnimationUtils.loadAnimation(
                        getActivity(), android.R.anim.fade_out));
            }
            progressContainer.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the list's place in the layout while progress
            // shows.
            listContainer.setVisibility(View.INVISIBLE);
        }
    }

	@Override
    public void setListShown(boolean shown) {
        // Overrides route ListFragment's show calls to this fragment's own containers, with or
        // without animation.
        setListShown(shown, true);
    }

    /**
     * Variation of {@link #setListShown(boolean)} to disable the progress
     * indicator transition animations.
     * 
     */
    @Override
    public void setListShownNoAnimation(boolean shown) {
        setListShown(shown, false);
    }


	@Override
	public void onCreateOptionsMenu(Menu pmenu, MenuInflater inflater) {
		// Kept so onResume can look items up later.
		menu = pmenu;

        MenuItem item = pmenu.add(Menu.NONE, addContactMenuId, Menu.NONE,
                R.string.filter_add_contact).setIcon(R.drawable.ic_action_add_dark);
        MenuItemCompat.setShowAsAction(item, MenuItem.SHOW_AS_ACTION_IF_ROOM);

	}


	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		MyLog.d("Option item selected: " + item.toString() + " " + item.getTitle());
		if (item.getItemId() == addContactMenuId) {
			Intent intent = new Intent();
			intent.setClass(getActivity(), NumberPicker.class);
			// The "##to##" placeholder is replaced by the activity title. A title "Work" gives a
			// picker title containing "Work" where the placeholder stood.
			intent.putExtra("title", getString(R.string.filter_contacts_numberpicker_title).replace("##to##", getActivity().getTitle()));
			startActivityForResult(intent, numberPickerRequestCode);

			return true;
		}
		return false;
	}

	/**
	 * Looks the address up via PhoneLookup and decodes the first match's contact photo. With no
	 * match, or no photo stream, it returns the default contact picture. A BitmapDrawable yields
	 * its own bitmap. Any other drawable is painted at its intrinsic size onto a new ARGB_8888
	 * bitmap.
	 */
	public static Bitmap loadImage(Context context, String address) {
		Bitmap circleBitmap2 = null;

		ContentResolver contentResolver = context.getContentResolver();
		Cursor cursor = contentResolver
				.query(Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(address)), new String[] {
						ContactsContract.PhoneLookup._ID, ContactsContract.PhoneLookup.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.PHOTO_ID },
						null, null, null);

		int idLookup = cursor.getColumnIndex(ContactsContract.PhoneLookup._ID);
		if (cursor.moveToFirst()) {
			String id = cursor.getString(idLookup);

			// The _ID string is parsed as a long to build the contact URI.
			InputStream input = ContactsContract.Contacts.openContactPhotoInputStream(contentResolver,
					ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, Long.parseLong(id)));

			if (input != null) {
				circleBitmap2 = BitmapFactory.decodeStream(input);
			} else {
				Drawable drawable = context.getResources().getDrawable(R.drawable.ic_contact_picture);
				if (drawable instanceof BitmapDrawable) {
					circleBitmap2 = ((BitmapDrawable) drawable).getBitmap();
				} else {
					circleBitmap2 = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),
							Bitmap.Config.ARGB_8888);
					Canvas canvas = new Canvas(circleBitmap2);
					drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
					drawable.draw(canvas);
				}
			}

			// The stream is closed only after decoding, and close failures are ignored.
			if (input != null) {
				try {
					input.close();
				} catch (IOException e) {

				}
			}

		} else {
			Drawable drawable = context.getResources().getDrawable(R.drawable.ic_contact_picture);
			if (drawable instanceof BitmapDrawable) {
				circleBitmap2 = ((BitmapDrawable) drawable).getBitmap();
			} else {
				circleBitmap2 = Bitmap
						.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
				Canvas canvas = new Canvas(circleBitmap2);
				drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
				drawable.draw(canvas);
			}
		}


		// The cursor is released before returning in both branches.
		if (cursor != null && !cursor.isClosed()) {
			cursor.close();
		};
		return circleBitmap2;
	}



	public void loadImages(int index) {
		// Visible range adjusted for headers. With no headers and rows 5 to 12 on screen, first is
		// 5 and last is 13.
		int last = getListView().getLastVisiblePosition() + 1;
		int first = getListView().getFirstVisiblePosition() - getListView().getHeaderViewsCount();

		// The range and page index go to ConnectClickListener, started with execute and no
		// parameters.
		new ConnectClickListener(this, first, last, index).execute((Void[]) null);

	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Create an empty adapter we will use to display the loaded data.
		this.setEmptyText(getResources().getString(R.string.loading_apps));

		// The adapter is set before the progress view shows, so loader results have a target.
		adapter = new ContactSelectionFragment$ContactListAdapter(this, getActivity());
		setListAdapter(adapter);

		// Start out with a progress indicator.
        setListShown(false);


		// A selection left from an earlier instance restarts the action mode with the current
		// adapter.
		if (!selectedContacts.isEmpty()) {
			actionMode = ((AppCompatActivity) getActivity()).startSupportActionMode(
					 new CredentialsEditorActionListener(getActivity(), adapter));
		}

		// Prepare the loader. Either re-connect with an existing one,
		// or start a new one.
		getListView().setOnScrollListener(new ForgotDataClickListener(this));
		// Loader id 0 with this fragment as callbacks. onResume restarts the same id.
		getLoaderManager().initLoader(0, null, this);
	}

	@Override
	public void onResume() {
		super.onResume();

		if (menu != null) {
			MenuItem item = menu.findItem(addContactMenuId);

		}
		// Restarting on each resume discards the previous loader's data and rereads the group from
		// the database.
		getLoaderManager().restartLoader(0, null, this);
	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
	}

	@Override
	public Loader<List<FilterGroupContact>> onCreateLoader(int id, Bundle args) {
		return new ContactSelectionFragment$ContactListLoader(getActivity());
	}

	@Override
	public void onLoadFinished(Loader<List<FilterGroupContact>> loader, List<FilterGroupContact> data) {
		if (adapter != null) {
			adapter.setData(data);
		}

		// Animates only when the fragment is resumed and the switch can be seen.
		if (isResumed()) {
            setListShown(true);
        } else {
            setListShownNoAnimation(true);
        }
	}

	@Override
	public void onLoaderReset(Loader<List<FilterGroupContact>> loader) {
		if (adapter != null) {
			adapter.setData(null);
		}
	}

    /**
     * Copies the name, display number, phone number and permissions of each ContactItem, and sets
     * a fixed value of 3 and STAT_NORMAL.
     */
    private ArrayList<FilterGroupContact> toFilterGroupContacts(Context context, ArrayList<ContactItem> from) {
        ArrayList<FilterGroupContact> result = new ArrayList<>();
        for (ContactItem contactItem : from) {
			FilterGroupContact filterGroupContact = new FilterGroupContact(
					contactItem.getName(), contactItem.getDisplayNumber(),
					contactItem.getPhoneNumber(),
					3, contactItem.getPermissions(), ContactItem.STAT_NORMAL);
            result.add(filterGroupContact);
        }
        return result;
    }

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

        if (data !=null) {
			ArrayList<NumberPicker.NumberEntry> entries = data.getParcelableArrayListExtra("numberpicker_entries");
			ArrayList<ContactItem> contactItems = new ArrayList<>();
			for(NumberPicker.NumberEntry entry : MyUtil.getEmptyIfNull(entries)) {
				for (String number : MyUtil.getEmptyIfNull(entry.getNumbers())) {
					// Empty numbers and unnamed entries are skipped. Each remaining number becomes
					// its own ContactItem with a normalized number, so an entry "Ann" with two
					// numbers adds two items.
					if (!TextUtils.isEmpty(number)){
						if(!TextUtils.isEmpty(entry.getName())) {
							contactItems.add(new ContactItem(0, entry.getName(), 15 ,number, MyUtil.normalizePhoneNumber(number, true), 0, ContactItem.STAT_NORMAL, 0,0, null));
						}
					}
				}
			}

            for (FilterGroupContact c : toFilterGroupContacts(getActivity(), contactItems)) {
                if (contacts == null) {
                    contacts = new ArrayList<>();
                }
				// Duplicates, by FilterGroupContact equality, are skipped, so picking a known
				// contact again adds nothing.
				if(!contacts.contains(c)) {
					contacts.add(c);
					adapter.add(c);
				};
            }
			adapter.notifyDataSetChanged();
			// The full merged list replaces the group's contacts before they are written to the
			// database.
			filterGroup.setContacts(contacts);
			filterGroup.updateContactsInDB(getActivity());
        }
	}
}
