package de.melteza.mobilesecurity.privacy;

import android.database.Cursor;

import de.melteza.mobilesecurity.database.MapBackedData;

/**
 * Provides bean-style access to the account a raw contact originates from
 *
 */
public class ContactAccountOrigin extends MapBackedData {
	/**
	 * Only the raw contact id is set by the default constructor; type and name stay unset until
	 * their setters run.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Defines the columns on the "contact_account_origin" table
	 */
	public static class Columns {
		public static final String RAW_CONTACT_ID = "raw_contact_id";
        public static final String ACCOUNT_TYPE = "account_type";
        public static final String ACCOUNT_NAME = "account_name";
	}

	/**
	 * Defines the table meta data
	 */
	public static class Table extends de.melteza.mobilesecurity.database.Table {
		
		/**
		 * Static, so every Table instance shares one projection; it is computed on the first call
		 * only.
		 */
		private static String[] cachedProjection = null;

		/**
		 * Defines the table name
		 */
		public static final String TABLE_NAME = "contact_account_origin";

		/**
		 * Constructor for contact_account_origin table
		 */
		protected Table() {
			super(TABLE_NAME);
		}
		
		/**
		 * Synchronized so concurrent first calls don't both fill the cache.
		 */
		@Override
		public synchronized String[] getProjection() {
			if (cachedProjection == null){
				cachedProjection = super.getProjection();
			}
			return cachedProjection;
		}

		@Override
		public de.melteza.mobilesecurity.database.Column[] getColumns() {
			return extractColumns(Columns.class);
		}

	}

	/**
	 * Creates a locally-backed data object
	 */
	public ContactAccountOrigin() {
		super();
		// -1 marks "no raw contact", so a new object reports isValid() false until an id is set.
		setRawContactID(-1);
	}

	public ContactAccountOrigin(Cursor c) {
		super(c);
	}

	/**
	 * @return ID of contact to fetch account type and name for
	 */
	public long getRawContactID() {
		return getLong(Columns.RAW_CONTACT_ID);
	}

    /**
     * @return the type of the account the contact originates from
     */
    public String getAccountType() {
        return getString(Columns.ACCOUNT_TYPE);
    }

    /**
     * @return the name of the account the contact originates from
     */
    public String getAccountName() {
        return getString(Columns.ACCOUNT_NAME);
    }

	/**
	 * @param rawId Id to set for the contact to fetch the origin data for
	 */
	public void setRawContactID(long rawId) {
		set(Columns.RAW_CONTACT_ID, rawId);
	}

    public void setAccountType(String accountType) {
        set(Columns.ACCOUNT_TYPE, accountType);
    }

    public void setAccountName(String accountName) {
        set(Columns.ACCOUNT_NAME, accountName);
    }

	@Override
	protected String[] getDataFields() {
		// A new Table per call is cheap because the projection comes from the static cache.
		return new Table().getProjection();
	}

	/**
	 * @return whether or not the contact origin against a raw contact is valid
	 */
	public boolean isValid() {
		// Only positive ids count; 0 and -1 are invalid.
		return getRawContactID() > 0;
	}
}
