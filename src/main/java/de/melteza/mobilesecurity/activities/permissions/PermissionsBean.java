/*
 * Holds one permission group's display texts, icon resource and category code, together with the
 * packages found to use it. Packages are appended through addToList. The list adapter shows
 * getCount, the icon and the texts, and the fragment reads getList when a row is tapped.
 */
package de.melteza.mobilesecurity.activities.permissions;

import android.content.pm.PackageInfo;

import java.util.Vector;

public class PermissionsBean {
	/**
	 * These are category codes; UNKNOWN takes the largest int value, above every named code.
	 */
	public static final int PERMISSION_CATEGORY_CALL = 1;
	public static final int PERMISSION_CATEGORY_SMS =  2;
	public static final int PERMISSION_CATEGORY_LOCATION =  3;
	public static final int PERMISSION_CATEGORY_CALL_LOG =  4;
	public static final int PERMISSION_CATEGORY_BOOKMARKS =  5;
	public static final int PERMISSION_CATEGORY_STORAGE =  6;
	public static final int PERMISSION_CATEGORY_ACCOUNTS =  7;
	public static final int PERMISSION_CATEGORY_NETWORK =  8;
	public static final int PERMISSION_CATEGORY_APPS =  9;
	public static final int PERMISSION_CATEGORY_SYNCHRONISATION =  10;
	public static final int PERMISSION_CATEGORY_SYSTEM =  11;
	public static final int PERMISSION_CATEGORY_VIDEO =  12;
	public static final int PERMISSION_CATEGORY_AUDIO =  13;
	public static final int PERMISSION_CATEGORY_UNKNOWN =  Integer.MAX_VALUE;
	
	
	private String permissionName;
	private String description;
	private String shortName;
	private String detailDescription;
	private int iconId;
	private int category;
    /**
     * Starts empty, so getCount is 0 until packages are added.
     */
    private Vector<PackageInfo> packages = new Vector<PackageInfo>();
	
	
	public PermissionsBean(String shortName, String permissionName,
			String description,String detailDescription,int iconId, int category) {
		super();
		this.permissionName = permissionName;
		this.description = description;
		this.shortName = shortName;
		this.detailDescription = detailDescription;
		this.category = category;
		this.iconId = iconId;
	}
	
	/**
	 * Without a category argument the bean gets Integer.MAX_VALUE, the same value as
	 * PERMISSION_CATEGORY_UNKNOWN.
	 */
	public PermissionsBean(String shortName, String permissionName,
			String description,String detailDescription,int iconId) {
		super();
		this.permissionName = permissionName;
		this.description = description;
		this.shortName = shortName;
		this.detailDescription = detailDescription;
		this.category = Integer.MAX_VALUE;
		this.iconId = iconId;
	}
	
	public String getPermissionName() {
		return permissionName;
	}

	public String getDescription() {
		return description;
	}
	public String getShortName() {
		return shortName;
	}

	public String getDetailDescription() {
		return detailDescription;
	}
	
	public int getCategory() {
		return category;
	}
	
	public int getIconId() {
		return iconId;
	}

	public int getCount() {
		return packages.size();
	}
	
	/**
	 * Returns the vector itself, so anything a caller adds through it also shows in getCount.
	 */
	public Vector<PackageInfo> getList() {
		return packages;
	}
	
	/**
	 * Appends in call order without checking for duplicates, so the same package added twice
	 * counts twice.
	 */
	public void addToList(PackageInfo packageInf) {
		packages.add(packageInf);
	}
}
