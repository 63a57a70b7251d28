/*
 * Carries one package name with an integer file flag, the row that DBHandler writes to and reads
 * back from its not_uploaded table.
 */
package com.lantavia.scanner;

/**
 *         Data class holding a package name and its file flag.
 */
public class UploadData
{
	/**
	 * This is an int rather than a boolean, to match the INTEGER column it is stored in.
	 */
	private int isFile;
	private String pkgname;
	
	
	public UploadData(String pkgname, int isFile) {
	     this.isFile=isFile;
	      this.pkgname=pkgname;
	     
	    }
	
	public int getIsFile()
	{
		return isFile;
	}
	public void setIsFile(int isFile)
	{
		this.isFile = isFile;
	}

	public String getPkgname()
	{
		return pkgname;
	}

	public void setPkgname(String pkgname)
	{
		this.pkgname = pkgname;
	}
	
	@Override
    public String toString() {
        return "UploadData [" +
        		"isFile=" + isFile +
               ", pkgname=" + pkgname +
                "]";
    }
}
