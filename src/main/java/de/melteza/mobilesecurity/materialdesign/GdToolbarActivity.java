/*
 * Wraps every screen of a subclass in a shared layout that holds a toolbar and a content frame.
 * onCreate inflates that layout once into root and styles the toolbar, so it must run before any
 * setContentView overload. Each overload puts the caller's content into the content_container
 * frame and then installs root as the real content view. Subclasses hide the toolbar by overriding
 * useToolbar.
 */
package de.melteza.mobilesecurity.materialdesign;

import de.melteza.mobilesecurity.R;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.LayoutRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import de.melteza.mobilesecurity.util.BasePreferences;
import de.melteza.mobilesecurity.util.OemOrange;

/**
 * AppCompatActivity with Toolbar
 */
public class GdToolbarActivity extends AppCompatActivity {

    private Toolbar mToolbar;
    private View root;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent, so root stays detached until a setContentView call attaches it.
        root = getLayoutInflater().inflate(R.layout.activity_toolbar, null);
        mToolbar = (Toolbar) root.findViewById(R.id.gd_toolbar);

        if (useToolbar()) {
            String title = getString(R.string.app_name);
        // The app-name title is replaced through OemOrange only when the stored preference marks
        // this build as the orange OEM variant.
        if (new BasePreferences(this).isOrangeOemVersion()) {
            title = OemOrange.getTitle(this, title);
        }
        mToolbar.setTitle(title);
            setSupportActionBar(mToolbar);
        } else {
            mToolbar.setVisibility(View.GONE);
        }

        overridePendingTransition(R.anim.intro_fade_in, R.anim.intro_fade_out);

        // View elevation exists only from Lollipop on, so older devices keep a flat toolbar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            float elevation = getResources().getDimension(R.dimen.gd_toolbar_elevation);
            mToolbar.setElevation(elevation);
        }
    }

    /**
     * Sets content view with included toolbar.
     */

    public void setContentView() {
        super.setContentView(root);
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        FrameLayout contentLayout = (FrameLayout) root.findViewById(R.id.content_container);
        getLayoutInflater().inflate(layoutResID, contentLayout, true);
        super.setContentView(root);
    }

    @Override
    public void setContentView(View view) {
        FrameLayout contentLayout = (FrameLayout) root.findViewById(R.id.content_container);
        contentLayout.addView(view);
        super.setContentView(root);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        FrameLayout contentLayout = (FrameLayout) root.findViewById(R.id.content_container);
        contentLayout.addView(view);
        // The params go to root, not to the added view, which takes the frame's default layout
        // params.
        super.setContentView(root, params);
    }

    /**
     * Overwrite in subclass of GdToolbarActivity to hide the Toolbar.
     *
     * @return true
     */
    public boolean useToolbar() {
        return true;
    }

    public Toolbar getToolbar() {
        return mToolbar;
    }
}
