package de.melteza.mobilesecurity.contacts;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/** One entry NumberPickerFragment returns: a picked contact with its name and phone numbers. */
final class NumberPickerEntry implements NumberPicker.NumberEntry {
	private final String name;
	private final List<String> numbers;
	private final Long id;
	private final boolean contact;

	NumberPickerEntry(String name, List<String> numbers, Long id, boolean contact) {
		this.name = name;
		this.numbers = new ArrayList<String>(numbers);
		this.id = id;
		this.contact = contact;
	}

	private NumberPickerEntry(Parcel in) {
		name = in.readString();
		numbers = new ArrayList<String>();
		in.readStringList(numbers);
		id = in.readLong();
		contact = in.readInt() == 1;
	}

	@Override
	public List<String> getNumbers() {
		return numbers;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public Long getId() {
		return id;
	}

	@Override
	public boolean isContact() {
		return contact;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(name);
		dest.writeStringList(numbers);
		dest.writeLong(id);
		dest.writeInt(contact ? 1 : 0);
	}

	public static final Parcelable.Creator<NumberPickerEntry> CREATOR = new Parcelable.Creator<NumberPickerEntry>() {
		@Override
		public NumberPickerEntry createFromParcel(Parcel in) {
			return new NumberPickerEntry(in);
		}

		@Override
		public NumberPickerEntry[] newArray(int size) {
			return new NumberPickerEntry[size];
		}
	};
}
