/*
 * Shows contacts as a checkable list and keeps the IDs of the checked contacts in a set that is
 * also handed to its ContactAdapter. The adapter is built once in onActivityCreated from the
 * fragment arguments, which may restrict it to given contact IDs, and only when WRITE_CONTACTS is
 * granted; otherwise the host activity is finished, and the same check runs again on every resume.
 * A click toggles the row's checkbox, updates the set and then reports the selection to the
 * OnItemSelectedListener, if one is set. setFilter clears the selection and the adapter before
 * passing the new text and the MMS flag on to the adapter, and the filter text survives recreation
 * through the saved state.
 */
package de.melteza.mobilesecurity.contacts;

import android.Manifest;
import android.os.Bundle;
import androidx.annotation.IdRes;
import androidx.fragment.app.ListFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ListView;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.intents.PermissionsHelperActivity;
import de.melteza.mobilesecurity.util.MyUtil;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public class ContactListFragment extends ListFragment {
    public ListView mList;
    ContactAdapter m_adapter;

    View mProgressContainer;
    View mListContainer;
    /**
     * Mirrors which of the progress and list containers is visible, so setListShown can skip calls
     * that would change nothing.
     */
    boolean mListShown;
    /**
     * When true, checking a row first unchecks all others, leaving at most one ID in m_checkedIds.
     */
    private boolean isSingleChoiceList = false;

    OnItemSelectedListener m_listener;

    private final static String FILTER_KEY = "filter";

    private String m_filter = "";

    /**
     * Being a set, it holds each contact ID once; the listener receives this set object itself,
     * not a copy.
     */
    Set<Integer> m_checkedIds = new HashSet<>();

    private boolean mFilterMMSContacts;

    @IdRes
	protected static int INTERNAL_EMPTY_ID = 0xff0001;

    public interface OnItemSelectedListener {
        void onContactsSelected(Collection<Integer> selectedContacts);
        void onNothingSelected();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_contact_list, container, false);
        View tv = root.findViewById(R.id.empty);
        // Gives the layout's empty view the fixed ID held in INTERNAL_EMPTY_ID in place of
        // R.id.empty.
        tv.setId(INTERNAL_EMPTY_ID);
        mList = (ListView) root.findViewById(android.R.id.list);
        mListContainer = root.findViewById(R.id.list_container);
        mProgressContainer = root.findViewById(R.id.progress_container);
        // Starts as shown, so a first setListShown(true) returns at once and only a call with
        // false brings up the progress view.
        mListShown = true;
        
        // hide the headline views
        root.findViewById(R.id.fake_headline).setVisibility(View.GONE);
		root.findViewById(R.id.fake_headline_textview).setVisibility(View.GONE);
    	
        return root;
    }

    public void setListShown(boolean shown, boolean animate) {
        if (mListShown == shown) {
            return;
        }
        mListShown = shown;
        if (shown) {
            if (animate) {
                mProgressContainer.startAnimation(AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_out));
                mListContainer.startAnimation(AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_in));
            }
            mProgressContainer.setVisibility(View.GONE);
            mListContainer.setVisibility(View.VISIBLE);
        } else {
            if (animate) {
                mProgressContainer.startAnimation(AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_in));
                mListContainer.startAnimation(AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_out));
            }
            mProgressContainer.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the list container's space in the layout while the
            // progress view is up.
            mListContainer.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void setListShown(boolean shown) {
        setListShown(shown, true);
    }

    @Override
    public void setListShownNoAnimation(boolean shown) {
        setListShown(shown, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The adapter is still null if onActivityCreated found the permission missing.
        if(m_adapter != null)
        	m_adapter.stop();
    }

   @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);       
        
    	String permission = Manifest.permission.WRITE_CONTACTS;
        if(PermissionsHelperActivity.isPermissionsGranted(getContext(), permission)) {
        	Bundle args = getArguments();
        	if(args == null)
        	{
        		args = new Bundle();        		
        	}
        	// Built only once, so a later onActivityCreated on the same instance keeps the
        	// existing adapter.
        	if(m_adapter == null)
        	{
        		int[] ids = null;
	        	if(args.containsKey(NumberPicker.EXTRA_FILTER_IDS))
	        	{
	        			ids = args.getIntArray(NumberPicker.EXTRA_FILTER_IDS);
	        	}
	        	m_adapter = new ContactAdapter(getActivity(), ids);
	            // The adapter gets the fragment's checked-ID set before it is attached to the
	            // list.
	            m_adapter.setCheckedContacts(m_checkedIds);
	            setListAdapter(m_adapter);
        	}
            
            if(args.containsKey("is_single_choice"))
            	isSingleChoiceList = args.getBoolean("is_single_choice");
            
            // Read from the arguments only, not from the saved state, and false when absent.
            mFilterMMSContacts = args.getBoolean(NumberPicker.EXTRA_FILTER_MMS_CONTACTS, false);
            
	        // Restores the filter text stored by onSaveInstanceState; an empty filter skips
	        // requery.
	        if(savedInstanceState != null){
	            m_filter = savedInstanceState.get(FILTER_KEY).toString();
	        }
	
	        if(m_filter.length() > 0)
	        	requery();
        }else
        {
        	MyUtil.handleSecurityException(getContext(), permission);
        	this.getActivity().finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // security check that user has still have permissions
    	String permission = Manifest.permission.WRITE_CONTACTS;
        if(PermissionsHelperActivity.isPermissionsGranted(getContext(), permission)) {
            // Re-announces the current selection so the listener matches it after a resume.
            onCheckedUserChanged();
        }else
        {
        	MyUtil.handleSecurityException(getContext(), permission);
        	this.getActivity().finish();
        }
    }

    public OnItemSelectedListener getOnItemSelectedListener() {
        return m_listener;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener m_listener) {
        this.m_listener = m_listener;
    }
    
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(FILTER_KEY, m_filter);
        outState.putBoolean(NumberPicker.EXTRA_FILTER_MMS_CONTACTS, mFilterMMSContacts);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
    	// Rows carry their ViewHolder as tag. The row id is the contact ID,
    	// narrowed from long to int.
    	ViewHolder holder = (ViewHolder) v.getTag();

        holder.checkBox.setChecked(! holder.checkBox.isChecked());
        // Boxed once so contains and remove compare by value against the set's Integer elements.
        Integer contactID = (int)id;
        if (holder.checkBox.isChecked()) {
        	// In single-choice mode the old selection is dropped first, so checking contact 7
        	// after contact 3 leaves only 7.
        	if(isSingleChoiceList)
        		uncheckAll();
            
            if(!m_checkedIds.contains(contactID))
                m_checkedIds.add((int)id);
        }
        else
            m_checkedIds.remove(contactID);

        onCheckedUserChanged();
    }

    private void onCheckedUserChanged(){
        if (m_listener != null) {
            // An empty set is reported as onNothingSelected rather than as an empty collection.
            if (m_checkedIds.size() > 0)
                m_listener.onContactsSelected(m_checkedIds);
            else
                m_listener.onNothingSelected();
        }
    }

    public void setFilter(String filter){
        // Setting the same text does nothing, so the current selection is kept.
        if(m_filter.equals(filter) == false) {
            m_filter = filter;
            // clear() empties the selection and the adapter and tells the listener nothing is
            // selected before the new query runs.
            clear();
            requery();
        }
    }

    private void requery(){
        // Every requery drops the selection; the MMS flag is pushed to the adapter before the
        // filter text.
        m_checkedIds.clear();

        if (m_adapter != null) {
            m_adapter.setFilterMMSContacts(mFilterMMSContacts);
            m_adapter.setFilter(m_filter);
        }

    }

    public Set<Integer> getCheckedContacts(){
        return m_checkedIds;
    }

    public void setCheckedContacts(Set<Integer> ids){
        if(m_adapter != null)
            m_adapter.setCheckedContacts(ids);
        // The given set becomes the fragment's own selection set, so later clicks, requery and
        // clear() change that very object.
        m_checkedIds = ids;
    }
    
    public void clear(){
        m_checkedIds.clear();

        if(m_adapter != null)
            m_adapter.clear();
        onCheckedUserChanged();
    }
    
    public void uncheckAll(){
    	m_checkedIds.clear();
        // Requires the adapter to exist; invalidateViews redraws the visible rows so their
        // checkboxes show the cleared state.
        m_adapter.uncheckAll();
        getListView().invalidateViews();
    }
}
