/*
 * Fragment that shows one drawable in a FitEndScaledImageView. It takes the resource id from its
 * arguments under IMAGE_RES_ID and falls back to wallpaper_kidsguard when there are no arguments.
 * The id travels in the arguments Bundle, so it survives when the system re-creates the fragment
 * through the empty constructor.
 */
package de.melteza.mobilesecurity.activities.kidsguard;

import android.annotation.SuppressLint;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.util.FitEndScaledImageView;
import de.melteza.mobilesecurity.util.MobileSecurityPreferences;

@SuppressLint("ValidFragment")
public class WallpaperFragment extends Fragment {

    public static final String IMAGE_RES_ID="IMAGE_RES_ID";



    /**
     * The system uses this no-argument constructor when it re-creates the fragment.
     */
    public WallpaperFragment() {
    }

    @SuppressLint("ValidFragment")
    public WallpaperFragment(int id) {
        Bundle args = new Bundle();
        args.putInt(IMAGE_RES_ID, id);
        this.setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_wallpaper, container, false);

        new MobileSecurityPreferences(getActivity());
        getActivity().getApplicationContext();

        int resourceId = R.drawable.wallpaper_kidsguard;

        // If arguments exist but lack the key, getInt returns 0 and that is passed to
        // setImageResource.
        if (getArguments()!=null) {
            resourceId = getArguments().getInt(IMAGE_RES_ID);
        }


        FitEndScaledImageView imageAnimation = (FitEndScaledImageView) rootView.findViewById(R.id.image_animation);
        imageAnimation.setImageResource(resourceId);

        return rootView;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }
}
