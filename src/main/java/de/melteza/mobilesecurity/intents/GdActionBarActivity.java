package de.melteza.mobilesecurity.intents;

import androidx.appcompat.app.AppCompatActivity;

import de.melteza.mobilesecurity.R;

/**
 * Base of the older screens that show the action bar and host one fragment: setContentView()
 * gives them the fragment container R.id.fragCont.
 */
public class GdActionBarActivity extends AppCompatActivity {

    public void setContentView() {
        setContentView(R.layout.gd_action_bar_activity);
    }
}
