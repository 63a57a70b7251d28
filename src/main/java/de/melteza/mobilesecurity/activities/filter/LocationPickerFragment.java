/*
 * Lets the user pick a point on a map and looks up the address for it. When the view is created,
 * initViews wires the views and, if a preference enables the maps API, gets the map and registers
 * this fragment for its map-click and camera events; otherwise it hides the map and shows an
 * address field instead. initLocation then fills the static latitude and longitude fields, and a
 * marker is placed there. Each map tap overwrites those fields and calls updateMarker, which swaps
 * the marker and starts a background address lookup whose answer arrives through an
 * AddressHandler.
 */
package de.melteza.mobilesecurity.activities.filter;

import android.graphics.PointF;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.core.view.MenuItemCompat;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.fragments.GDDialogFragment;
import de.melteza.mobilesecurity.util.MobileSecurityPreferences;
import de.melteza.mobilesecurity.util.MyUtil;

/**
 * this fragment shows a google map and it gives a chance to pick location from map
 */
public class LocationPickerFragment extends Fragment implements View.OnClickListener, GoogleMap.OnCameraChangeListener,
        GoogleMap.OnMapClickListener, GoogleMap.OnMarkerClickListener, GoogleMap.OnMarkerDragListener {

    EditText addressField;
    Button clearButton;
    String address = null;
    /**
     * Despite the name, this holds the width of the visible region in kilometres, kept at 1 or
     * more by onCameraChange.
     */
    float zoomLevel = 1;
    /**
     * Public and static, so the picked point outlives this fragment and other classes can read it.
     * initLocation and onMapClick write these fields, and updateMarker reads them.
     */
    public static double latitude = 0;
    public static double longitude = 0;
    GoogleMap map;
    private MarkerOptions markerOptions;
    /**
     * The marker currently on the map; updateMarker removes it before adding the next one, so at
     * most one of its markers is shown.
     */
    Marker marker;
    private TextView zoomHintView;
    String coordinateQuery = null;
    /**
     * The last whole-kilometre span a toast was shown for. It starts at -1 and (int) zoomLevel is
     * never below 1, so the first camera change always shows a toast.
     */
    private int lastZoomStep = -1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initViews must run before the map check below, because it is the only place that assigns
        // map.
        View view = inflater.inflate(R.layout.fragment_location,container, false);
                initViews(view);

        initLocation();
        // map stays null when the maps preference is off or no map could be obtained. In that case
        // no marker is added and no initial lookup runs, but the hint dialog is still built.
        if (map != null) {
            LatLng latLng = new LatLng(latitude, longitude);
            markerOptions = new MarkerOptions();
            markerOptions.title("");
            markerOptions.position(latLng);
            markerOptions.draggable(false);

            if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) && (Build.VERSION.SDK_INT <= Build.VERSION_CODES.HONEYCOMB)) {
                map.getUiSettings().setMyLocationButtonEnabled(false);
            }
            // enable the map zoom controls
            map.getUiSettings().setZoomControlsEnabled(true);

            // add marker to the map
            marker = map.addMarker(markerOptions);
            // The first view uses a fixed zoom of 16, whereas updateMarker keeps whatever zoom the
            // user has set.
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));

            // update Address from coordinates
            LocationPickerFragment.getAddressByCoordinate(latitude, longitude, new AddressHandler(this));
        }
        // show dialog if was'nt shown before
        GDDialogFragment f = GDDialogFragment.newInstance(getActivity(), getString(R.string.hint), getString(R.string.picklocation_info),
                getString(R.string.dont_show_again_button_text), getString(R.string.ok), new DialogPositiveListener(this), new DialogNegativeListener(this));

        // The hint dialog appears only while the preference records that the zoom hint has not yet
        // been shown.
        if (!new MobileSecurityPreferences(getActivity()).wasZoomHintShown() ) {
            f.show(getFragmentManager(), "HINT_DIALOG");
        }
        return view;

    }

    /**
     * sets latitude and longitude for the marker from the intent or the last known location
     */

    private void initLocation() {
        try{
            LocationManager locationManager = (LocationManager) getActivity().getSystemService(getActivity().getApplicationContext().LOCATION_SERVICE);
            Criteria criteria = new Criteria();
            criteria.setAccuracy(Criteria.ACCURACY_FINE);
            // get the best enabled provider for fine accuracy
            String locationProvider = locationManager.getBestProvider(criteria, true);
            Location location = null;
            // getBestProvider with enabledOnly true returns null when no enabled provider meets
            // the fine-accuracy criteria, so location stays null and the fixed defaults below are
            // used.
            if (locationProvider != null) {
                location = locationManager.getLastKnownLocation(locationProvider);
            }
            // The order of precedence is intent extras "LAT"/"LNG" first, then the last known fix,
            // then the fixed pair. For example, with no extras and no provider, latitude becomes
            // 51.482027 and longitude 7.215601.
            latitude = getActivity().getIntent().getDoubleExtra("LAT", location != null ? location.getLatitude() : 51.482027);
            longitude = getActivity().getIntent().getDoubleExtra("LNG", location != null ? location.getLongitude() : 7.215601);
        }  catch(SecurityException ex){
            MyUtil.handleSecurityException(this.getContext(),ex.getMessage());
        }
    }

    /**
     * updates the google-map-view when there's a new coordinate to plot
     */
    final void updateMarker() {
        // The replacement marker has an empty title and cannot be dragged, like the one created in
        // onCreateView.
        LatLng latLng = new LatLng(latitude, longitude);
        markerOptions = new MarkerOptions();
        markerOptions.title("");
        markerOptions.position(latLng);
        markerOptions.draggable(false);

        /**
         * remove old marker and add the goal marker
         */
        if (marker != null) {
            marker.remove();
        }
        if (map != null) {
            marker = map.addMarker(markerOptions);
            // The camera centres on the new point but keeps the current zoom rather than resetting
            // to 16.
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, map.getCameraPosition().zoom));
        }
        // update Address from coordinates
        LocationPickerFragment.getAddressByCoordinate(latitude, longitude, new AddressHandler(this));
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Without this call, onCreateOptionsMenu is never invoked for this fragment.
        setHasOptionsMenu(true);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        inflater.inflate(R.menu.main_location, menu);
        MenuItem item = menu.findItem(R.id.action_zoombuttons);
        // style menu item action view
        if ((item != null)) {
            // The zoom action view's linear layout holds the plus button at child 2 and the minus
            // button at child 0; child 1 is not touched here.
            RelativeLayout rel = (RelativeLayout) MenuItemCompat.getActionView(item);
            LinearLayout lin = (LinearLayout) rel.findViewById(R.id.location_menu_action_zoom);
                    Button minusbtn = (Button) lin.getChildAt(2);
                    minusbtn.setText(getString(R.string.plus));
            minusbtn = (Button) lin.getChildAt(0);
            minusbtn.setText(getString(R.string.minus));

            ((Button) lin.getChildAt(2)).setOnClickListener(new ZoomInClickListener(this));
            ((Button) lin.getChildAt(0)).setOnClickListener(new ZoomOutClickListener(this));
        }
    }

    private void initViews( View view) {
        clearButton = (Button) view.findViewById(R.id.action_clear);
        zoomHintView = (TextView) view.findViewById(R.id.zoom_hint_value_view);
        clearButton.setVisibility(View.GONE);
        addressField = (EditText) view.findViewById(R.id.address_field);
        addressField.setOnTouchListener(new AddressFieldTouchListener(this));
        clearButton.setOnClickListener(new ClearButtonClickListener(this));
        // This preference chooses between map mode and address-field mode.
        if (new MobileSecurityPreferences(getActivity()).isGoogleMapsApiEnabled()){
            map = getMapFragment().getMap();

        if(map != null) {
            // set my Location visible
            map.setMyLocationEnabled(true);
            if((Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) && (Build.VERSION.SDK_INT <= Build.VERSION_CODES.HONEYCOMB))
            {
                map.getUiSettings().setMyLocationButtonEnabled(false);
            }
            else
            {
                map.getUiSettings().setMyLocationButtonEnabled(true);
            }

            // set map type
            map.setMapType(GoogleMap.MAP_TYPE_NORMAL);

            map.setOnMapClickListener(this);
            map.setOnCameraChangeListener(this);
            map.setOnMarkerDragListener(this);
            map.setOnMarkerClickListener(this);
        }
        }else{
            // In fallback mode the map is hidden, and the address entry layout and clear button
            // are shown in its place.
            view.findViewById(R.id.map).setVisibility(View.GONE);
            view.findViewById(R.id.pick_address_llayout).setVisibility(View.VISIBLE);
            view.findViewById(R.id.address_field).setBackgroundResource(android.R.drawable.editbox_background);
            view.findViewById(R.id.action_clear).setVisibility(View.VISIBLE);
        }
    }

    private SupportMapFragment getMapFragment() {
        FragmentManager fm = null;

        if (Build.VERSION.SDK_INT < 21) {
            fm =getChildFragmentManager();
        } else {
            fm =getChildFragmentManager();
        }

        // The map is looked up among this fragment's child fragments by the R.id.map id.
        return (SupportMapFragment) fm.findFragmentById(R.id.map);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onMapClick(LatLng latLng) {
        // A tap becomes the new picked point; the keyboard is hidden so the map and marker are not
        // covered.
        latitude = latLng.latitude;
        longitude = latLng.longitude;
            MyUtil.hideKeyboard(getActivity());
        updateMarker();
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        float distanceBetweenTwoPoints = 0;

        // The north-east and south-west corners of the visible region are stored as float PointFs,
        // with latitude as x and longitude as y.
        PointF p1 = new PointF((float) map.getProjection().getVisibleRegion().latLngBounds.northeast.latitude, (float) map.getProjection().getVisibleRegion().latLngBounds.northeast.longitude);
        PointF p2 = new PointF((float) map.getProjection().getVisibleRegion().latLngBounds.southwest.latitude, (float) map.getProjection().getVisibleRegion().latLngBounds.southwest.longitude);

        // The diagonal distance is divided by 1000 and labelled km. For example, 850 becomes 0.85
        // and is raised to 1, while 12700 becomes 12.7 and is shown as 12.
        distanceBetweenTwoPoints = MyUtil.distanceBetweenTwoPoints(p1, p2) / 1000;

        zoomLevel = (distanceBetweenTwoPoints < 1 ? 1 : distanceBetweenTwoPoints);
        if (zoomHintView != null) {
            zoomHintView.setText(getActivity().getString(R.string.zoom_hint_value_text) + " " + (((int) zoomLevel) + 0) + " " + getActivity().getString(R.string.km));
        }
        // A toast appears only when the whole-kilometre span changes, so small pans within the
        // same step update the text view silently.
        if (lastZoomStep != (int) zoomLevel) {


            MyUtil.SingleToast.makeText(getActivity(), getString(R.string.zoom_hint_value_text) + " " + (((int) zoomLevel) + 0) + " " + getActivity().getString(R.string.km), Toast.LENGTH_SHORT);
                lastZoomStep = (int) zoomLevel;
        }
    }

    @Override
    public void onMarkerDrag(Marker marker) {

    }

    @Override
    public void onMarkerDragEnd(Marker marker) {

    }

    @Override
    public void onMarkerDragStart(Marker marker) {

    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returning true consumes the click, so the map skips its default marker-click behaviour.
        return true;
    }

    /**
     * open a new Thread and give address back by handler
     *
     * @param latitude  The latitude, of location so lookup
     * @param longitude The longitude, of location so lookup
     * @param handler   handler on address-answer
     */
    public static void getAddressByCoordinate(double latitude, double longitude, Handler handler) {
        // Each call starts its own thread, and the result reaches the caller only through the
        // handler.
        AddressLookupThread addressLookup = new AddressLookupThread(latitude, longitude, handler);
        addressLookup.start();
    }

    /**
     * open a new Thread and give coordinate back by handler
     *
     * @param address Address to get longitude and latitude
     * @param handler handler on address-answer
     */
    public static void getCoordinateByAdresss(String address, Handler handler) {
        // This works like getAddressByCoordinate, but resolves an address string to coordinates on
        // a new thread and delivers them through the handler.
        CoordinateLookupThread coordinateLookup = new CoordinateLookupThread(address, handler);
        coordinateLookup.start();
    }

    /**
     * checks if a String is null or empty
     *
     * @param str input String to check
     * @return boolean value of check
     */
    public static boolean isValidString(String str) {
        // This returns false for null and "", but true for whitespace such as " ".
        return (str != null && !str.equals(""));
    }
}
