/*
 * Upgrade offer screen that shows the query text and order-button label from the RedStruct passed
 * as the "red" parcelable extra. It rebuilds the whole layout when the configuration changes.
 */
package de.melteza.mobilesecurity.intents;

import android.content.res.Configuration;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.updateserverconnection.structs.RedStruct;
import de.melteza.mobilesecurity.util.MyUtil;

public class UpgradeOffer extends GdActivity {

	RedStruct redStruct = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // The intent must carry extras containing "red"; populateLayout dereferences redStruct
        // straight away.
        redStruct = getIntent().getExtras().getParcelable("red");
		populateLayout();
	}

	private void populateLayout() {
		setContentView(R.layout.upgradeoffer);

        ((TextView) findViewById(R.id.offer_text)).setText(redStruct.getQuery());
        
        Button orderButton = (Button) findViewById(R.id.order_button);
        orderButton.setText(redStruct.getOrderButton());
        orderButton.setOnClickListener(new OrderButtonListener(this));

        // When MyUtil reports that the dialog width should be restricted, the root screen view is
        // capped at dialog_max_width.
        if (MyUtil.restrictDialogLayoutWidth(this)) {
            MyUtil.setDialogLayoutWidth(this, R.id.screen, R.dimen.dialog_max_width);
        }
	}

    @Override
    public void onConfigurationChanged(Configuration newConfig) {

        super.onConfigurationChanged(newConfig);
        // This calls setContentView again, so the views, texts and click listener are all
        // recreated for the new configuration.
        populateLayout();
    }
}
