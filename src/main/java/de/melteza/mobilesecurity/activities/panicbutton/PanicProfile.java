/*
 * Data holder for one panic profile: its database id, title, color code and the id of the
 * home-screen widget it is bound to. It travels between components as a Parcelable by flattening
 * the four fields into a string array and parsing them back in the same order.
 */
package de.melteza.mobilesecurity.activities.panicbutton;

import android.os.Parcel;
import android.os.Parcelable;

public class PanicProfile implements Parcelable{

	/**
	 * Codes stored in the color field. The numbers do not follow the order of the names, so
	 * compare against the constants.
	 */
	public static int COLOR_RED = 1;
	public static int COLOR_BLUE = 0;
	public static int COLOR_GREEN = 3;
	public static int COLOR_ORANGE = 2;
	public static int COLOR_LIGHTBLUE = 4;

	public static int COLOR_GOLD = 5;
	public static int COLOR_BRONZE = 6;
	public static int COLOR_LIGHT_GREY = 7;
	public static int COLOR_GREY = 8;
	public static int COLOR_BLACK = 9;

	public int getWidgetId() {
		return widgetId;
	}

	public void setWidgetId(int widgetId) {
		this.widgetId = widgetId;
	}

	private int id;
	private String title = "";
	/**
	 * The default color 0 equals COLOR_BLUE, and widgetId stays 0 until setWidgetId or a
	 * constructor sets it.
	 */
	private int color = 0;
	private int widgetId = 0;

	public int getColor() {
		return color;
	}

	public void setColor(int color) {
		this.color = color;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public PanicProfile() {
	}

	public PanicProfile(int aid, String atitle, int acolor, int aWidgetId) {
		this.id = aid;
		this.title = atitle;
		this.color = acolor;
		this.widgetId = aWidgetId;
	}

	/**
	 * Reads the array written by writeToParcel in the fixed order id, title, color, widget id.
	 * parseInt throws if a numeric slot is not a decimal int.
	 */
	public PanicProfile(Parcel in) {
		String[] data = new String[4];

		in.readStringArray(data);
		this.id = Integer.parseInt(data[0]);
		this.title = data[1];
		this.color = Integer.parseInt(data[2]);
		this.widgetId = Integer.parseInt(data[3]);
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	@Override
	public String toString() {
		// For example, title "Home" with widget 7 gives "Home7". The database class uses it in log
		// lines.
		return title + widgetId;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Numbers are written as strings so the whole profile fits one string array.
		dest.writeStringArray(new String[] { this.id + "", this.title, this.color + "",this.widgetId + "" });
	}

	/**
	 * The platform looks up this static field to rebuild profiles from a Parcel.
	 */
	public static final Parcelable.Creator CREATOR = new PanicProfileCreator();
}
