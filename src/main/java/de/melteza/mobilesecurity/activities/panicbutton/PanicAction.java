/*
 * Holds one step of a panic profile (title, recipient contact, message content, mail header and
 * owning profile id) and derives its numeric TYPE from the title by matching it against a string
 * array resource. The wizard screens pass it between each other as a Parcelable, and
 * PanicButtonProvider reads TYPE, contact, header and content to decide how the step is carried
 * out.
 */
package de.melteza.mobilesecurity.activities.panicbutton;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

public class PanicAction implements Parcelable {

	private int id;
	private int profileId;
	private String title="";
	private String header="";
	/**
	 * Kept in step with the title by the full constructor and setTitle. The Parcel constructor
	 * restores the stored value instead of recomputing it. For a matched title it equals the array
	 * index, because the constants are numbered 0 to 3 in the array's order.
	 */
	public int TYPE=0;
	public static final int TYPE_SMS=0;
	public static final int TYPE_CALL=3;
	public static final int TYPE_MAIL=1;
	public static final int TYPE_LOCATION=2;
	
	private String contact="";
	private String content="";

	public String getContact() {
		return contact;
	}

	public void setContact(String contact) {
		this.contact = contact;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getTitle() {
		return title;
	}

	/**
	 * Changing the title re-derives TYPE, which is why the Context is needed to read the resource
	 * array.
	 */
	public void setTitle(Context c,String title) {
		this.title = title;
		this.TYPE=getPanicActionType(c);
	}

	public int getProfileId() {
		return profileId;
	}

	public void setProfileId(int profileId) {
		this.profileId = profileId;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public PanicAction(){
		
	}
	public PanicAction(Context c, String title, String content,String contact,String header,int profileID) {
		this.title=title;
		this.content=content;
		this.contact=contact;
		this.profileId=profileID;
		this.header=header;
		this.TYPE=getPanicActionType(c);
	}

	@Override
	public String toString() {
		return "PAction [id=" + id + ", title=" + title + ", content="
				+ content + "]";
	}

	@Override
	public int describeContents() {
		return 0;
	}
	
	@Override
	public void writeToParcel(Parcel dest, int arg1) {
		// Every field travels as a string in a fixed order of seven entries. The Parcel
		// constructor reads them back by the same positions, so both must change together.
		dest.writeStringArray(new String[]{""+id,title,content,contact,""+profileId,""+TYPE,header});
	}
	
	/**
	 * Android looks up this static field by name to rebuild instances from a Parcel.
	 */
	public static final Parcelable.Creator CREATOR = new ConnectClickListener();
	
	public PanicAction(Parcel parcel){
			String[] data = new String[7];
			parcel.readStringArray(data);
			// The ints were written as decimal strings, so they are parsed back here.
			this.id=Integer.parseInt(data[0]);
			this.title=data[1];
			this.content=data[2];
			this.contact=data[3];
			this.profileId=Integer.parseInt(data[4]);
			this.TYPE=Integer.parseInt(data[5]);
			this.header = data[6];
	}

	// The position of the title in the action names array decides the type; earlier entries win.
	public int getPanicActionType(Context c){
		if(getTitle().equals(c.getResources().getStringArray(2131492875)[0]))
			return TYPE_SMS;
		if(getTitle().equals(c.getResources().getStringArray(2131492875)[1]))
			return TYPE_MAIL;
		if(getTitle().equals(c.getResources().getStringArray(2131492875)[2]))
			return TYPE_LOCATION;
		if(getTitle().equals(c.getResources().getStringArray(2131492875)[3]))
			return TYPE_CALL;
		
		// A title that matches none of the first four entries falls back to SMS.
		return TYPE_SMS;
	}
	public void setHeader(String header){
		this.header=header;
	}

	public String getHeader() {
		return this.header;
	}

}
