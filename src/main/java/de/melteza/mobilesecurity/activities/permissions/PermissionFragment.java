/*
 * Shows a list of permission entries loaded in the background, with a progress indicator until the
 * data arrives, and opens a details fragment when an entry is tapped. onCreateView inflates the
 * layout and keeps the list and progress containers. onActivityCreated attaches the adapter, shows
 * the progress indicator and starts loader 0, and onResume restarts that loader. onLoadFinished
 * passes the result to the adapter and reveals the list. A tap packs the entry's package names,
 * description and title into arguments for PermissionDetailsFragment. listShown and animate are
 * shared state between the loader callbacks and setListShown.
 */
package de.melteza.mobilesecurity.activities.permissions;

import android.content.pm.PackageInfo;
import android.os.Bundle;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.ListFragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ListView;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.util.BasePreferences;
import de.melteza.mobilesecurity.util.MyUtil;
import de.melteza.mobilesecurity.util.TypeFaces;

import java.util.List;
import java.util.Vector;

public class PermissionFragment extends ListFragment
        implements LoaderManager.LoaderCallbacks<List<PermissionsBean>> {
	
	/**
	 * Argument keys under which showDetails stores the package names, description and title for
	 * the details fragment.
	 */
	public static final String PACKET_LIST = "packetList";
	public static final String PACKET_DESC = "permissionDescription";
	public static final String PACKET_TITLE = "permissionTitle";
	

	public ListView mList;
	

    // This is the Adapter being used to display the list's data.
    private PermissionFragment$PermissionListAdapter mAdapter;

    View listContainer;
    View progressContainer;
    
    /**
     * Tracks which container is visible so setListShown can skip calls that would not change
     * anything.
     */
    boolean listShown;
    
    /**
     * True only until the first load finishes, so just the first reveal fades in and later reloads
     * switch without animation.
     */
    Boolean animate = true;
    
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mAdapter = new PermissionFragment$PermissionListAdapter(this, getActivity());
        setListAdapter(mAdapter);
        // Switches to the progress indicator before the loader starts; this needs onCreateView to
        // have set the container fields.
        setListShown(false);

        // Prepare the loader.  Either re-connect with an existing one,
        // or start a new one.
        getLoaderManager().initLoader(0, null, this);
    }
    
    @Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
			View v = inflater.inflate(R.layout.permission_fragment_list, container, false);
			// id that ListFragment uses for its internal empty view
			v.findViewById(R.id.internalEmpty).setId(0x00ff0001);
			BasePreferences prefs = new BasePreferences(getActivity());
			//Set fonts
			MyUtil.setAppFont(v, TypeFaces.getTypeFace(getActivity().getApplicationContext(), prefs.getApplicationFont()));
	        mList = (ListView)v.findViewById(android.R.id.list);
	        listContainer = v.findViewById(R.id.listContainer);
	        progressContainer = v.findViewById(R.id.progressContainer);
	        // Starts as true so the setListShown(false) call in onActivityCreated really switches
	        // to the progress view instead of returning early.
	        listShown = true;
	        return v;
		}
	    
	    public void setListShown(boolean shown, boolean animate) {
	        // Skips both the animation and the visibility change when the requested state is
	        // already shown.
	        if (listShown == shown) {
	            return;
	        }
	        listShown = shown;
	        if (shown) {
	            if (animate) {
	                progressContainer.startAnimation(AnimationUtils.loadAnimation(getActivity(), 
	                        android.R.anim.fade_out));
	                listContainer.startAnimation(AnimationUtils.loadAnimation(getActivity(), 
	                        android.R.anim.fade_in));
	            }
	            progressContainer.setVisibility(View.GONE);
	            listContainer.setVisibility(View.VISIBLE);
	        } else {
	            if (animate) {
	                progressContainer.startAnimation(AnimationUtils.loadAnimation(getActivity(), 
	                        android.R.anim.fade_in));
	                listContainer.startAnimation(AnimationUtils.loadAnimation(getActivity(), 
	                        android.R.anim.fade_out));
	            }
	            progressContainer.setVisibility(View.VISIBLE);
	            // INVISIBLE, not GONE, so the list keeps its layout space while the progress
	            // indicator shows.
	            listContainer.setVisibility(View.INVISIBLE);
	        }
	    }
	    
	    
	    /**
	     * Control whether the list is being displayed.  You can make it not
	     * displayed if you are waiting for the initial data to show in it.  During
	     * this time an indeterminant progress indicator will be shown instead.
	     * 
	     * @param shown If true, the list view is shown; if false, the progress
	     * indicator.
	     */
	    @Override
	    public void setListShown(boolean shown) {
	        setListShown(shown, animate);
	    }
	    /**
	     * Like setListShown(boolean), but no animation is used when 
	     * transitioning from the previous state.
	     */
	    @Override
	    public void setListShownNoAnimation(boolean shown) {
	        setListShown(shown, false);
	    }
	   
	    @Override
	    public void onResume() {
	    	super.onResume();
	    	// Reloads every time the fragment resumes, for example when returning from the details
	    	// screen, so the list reflects current data.
	    	getLoaderManager().restartLoader(0, null, this);
	    }

	    @Override
	    public void onListItemClick(ListView l, View v, int position, long id) {
	    	showDetails(position);
	    }

	    private void showDetails(int position) {
	    	PermissionsBean perm =  mAdapter.getItem(position);
	    	Vector<String> packets = new Vector<String>();
	    	// Collects one package name for each PackageInfo of the tapped entry; an entry with
	    	// three packages gives a three-element array.
	    	for (PackageInfo pack : perm.getList()) {
				packets.add(pack.packageName);
			}
	    	
	    	
	        PermissionDetailsFragment df = new PermissionDetailsFragment();
	        Bundle bundle = new Bundle();
			bundle.putStringArray(PACKET_LIST,packets.toArray(new String[packets.size()]));
			bundle.putString(PACKET_DESC, mAdapter.getItem(position).getDetailDescription());
			bundle.putString(PACKET_TITLE, mAdapter.getItem(position).getShortName());
			df.setArguments(bundle);
	        // The enter and pop-enter animations are set, while 0 means no animation for the
	        // fragment leaving.
	        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction().setCustomAnimations(
	        		R.anim.right_in, 0, R.anim.push_right_in, 0);
	        
	        ft.replace(R.id.container, df, df.getClass().getName());
	        // Puts the replacement on the back stack so Back returns to this list.
	        ft.addToBackStack(null);
	        ft.commit();
	    }

	    @Override
	    public Loader<List<PermissionsBean>> onCreateLoader(int id, Bundle args) {
	        return new PermissionListClickListener(getActivity());
	    }

	    @Override
	    public void onLoadFinished(Loader<List<PermissionsBean>> loader, List<PermissionsBean> data) {
	    	// Checks for null because the adapter is only created in onActivityCreated.
	    	if (mAdapter != null){
                mAdapter.setData(data);
            }
            // Fades in only while the fragment is resumed; otherwise it switches at once with no
            // animation.
            if (isResumed()) {
                setListShown(true);
            } else {
                setListShownNoAnimation(true);
            }
            
            // From now on setListShown(boolean) no longer animates.
            animate = false;
	    }

	    @Override
	    public void onLoaderReset(Loader<List<PermissionsBean>> loader) {
	    	if (mAdapter != null){
                // Clears the adapter so it stops holding the data of the reset loader.
                mAdapter.setData(null);
            }
	    	
	    }
}
