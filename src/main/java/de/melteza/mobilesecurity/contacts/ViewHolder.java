/*
 * Holds a row's picture, name and checkbox views, which newView finds once and stores in the row's
 * tag.
 */
package de.melteza.mobilesecurity.contacts;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

class ViewHolder {

	final ContactAdapter adapter;

	ViewHolder(ContactAdapter adapter) {
		super();
		this.adapter = adapter;
	}

	ImageView contactPicture;
	TextView displayName;
	CheckBox checkBox;

}
