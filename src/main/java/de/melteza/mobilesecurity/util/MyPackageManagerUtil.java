package de.melteza.mobilesecurity.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;

/**
 * Utility class to access package manager information like version codes and version names
 * 
 */
public class MyPackageManagerUtil {
	private int versionCode = -1;
	private String versionLabel = "";
	private static MyPackageManagerUtil instance;
	
	private MyPackageManagerUtil(Context c) {
		try{
			versionCode = c.getPackageManager().getPackageInfo(c.getPackageName(), 0).versionCode;
			versionLabel = c.getPackageManager().getPackageInfo(c.getPackageName(), 0).versionName;
		}catch(NameNotFoundException e){
			MyLog.e("Coudn't fetch package information for [" + c.getPackageName() + "]");
		}
	}
	
	public static MyPackageManagerUtil getI(Context c){
		if (instance == null)
			instance = new MyPackageManagerUtil(c);
		return instance;
	}
	
	public String getVersionName(){
		return versionLabel;
	}
	
	public int getVersion(){
		return versionCode;
	}
	
	/**
	 * Gets the human readable label for package
	 * 
	 * @param c context
	 * @param pPackage the package name
	 * @return the label or an empty string if it can't be fetched
	 */
	public static String getLabelFor(Context c, String pPackage){
		String result = "";
		PackageManager pm = c.getPackageManager();
		try{
			result = "" + pm.getPackageInfo(pPackage, 0).applicationInfo.loadLabel(pm);
		}
		catch(NameNotFoundException e){
			MyLog.e("Coudn't fetch package information for [" + pPackage + "]");	
		}
		return result;
	}
	
	/**
	 * Helper method to get PackageInfo for a package
	 * 
	 * @param c the context
	 * @param pPackage the package
	 * @return PackageInfo or null if info can't be fetched
	 */
	public static PackageInfo getPackageInfoFor(Context c, String pPackage){
		return getPackageInfoFor(c.getPackageManager(), pPackage);
	}

	/**
	 * Helper method to get PackageInfo for a package
	 * 
	 * @param pm the package manager
	 * @param pPackage the package
	 * @return PackageInfo or null if info can't be fetched
	 */
	public static PackageInfo getPackageInfoFor(PackageManager pm, String pPackage){
		PackageInfo result = null;
		try{
			result = pm.getPackageInfo(pPackage, 0);
		}
		catch(NameNotFoundException e){
			MyLog.e("Coudn't fetch package information for [" + pPackage + "]");	
		}
		return result;
	}
}
