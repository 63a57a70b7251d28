/*
 * Full-screen host activity for the browser. On create it opens and closes the browser database
 * once, then places a single BrowserFragment in the content view. It also swallows the hardware
 * menu key.
 */
package de.melteza.mobilesecurity.activities.browser;

import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import android.view.KeyEvent;
import android.view.View;

import de.melteza.mobilesecurity.intents.GdNoTitleBarActivity;

public class BrowserActivity  extends GdNoTitleBarActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(1024, 1024);
        BrowserDatabase db = new BrowserDatabase(getApplicationContext());
        // Opening the helper's database runs BrowserDatabase.onCreate if no database file exists
        // yet. The handle is closed at once because only that side effect is needed.
        SQLiteDatabase kidsGuardDb = db.getReadableDatabase();
        kidsGuardDb.close();
        FragmentManager fm = getSupportFragmentManager();
        Fragment fragment = fm.findFragmentById(android.R.id.content);
        // After recreation, the fragment manager restores the earlier fragment, so a new one is
        // added only on first creation and two browsers never stack.
        if (fragment == null) {
            fm.beginTransaction()
                    .add(android.R.id.content, newBrowserFragment())
                    .commit();
        }
    }
    private BrowserFragment newBrowserFragment() {
        BrowserFragment fragment = new BrowserFragment();
        return fragment;
    }

    public void onHintClick(View view)
    {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Returning true consumes the menu key, so the options menu does not open from it; all
        // other keys get the default handling.
        switch (keyCode) {
            case KeyEvent.KEYCODE_MENU:
                return true;
        }

        return super.onKeyDown(keyCode, event);
    }
}
