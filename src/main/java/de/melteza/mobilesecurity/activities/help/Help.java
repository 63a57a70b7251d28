package de.melteza.mobilesecurity.activities.help;

import android.os.Bundle;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.intents.GdFragmentActivity;

/**
 * The older help page: hosts HelpFragment, which shows the "helpTitle" and "helpBody" extras of
 * the intent that started it.
 */
public class Help extends GdFragmentActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.help);
        if (savedInstanceState == null)
            getSupportFragmentManager().beginTransaction().add(R.id.help_frame, new HelpFragment()).commit();
    }
}
