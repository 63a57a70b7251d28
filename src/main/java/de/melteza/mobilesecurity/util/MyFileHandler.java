package de.melteza.mobilesecurity.util;

import android.Manifest;
import android.content.Context;
import android.os.Environment;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;

public class MyFileHandler {

	/**
	 * Writes a file to the external storage download dir
	 * 
	 * @param c android context to save file to
	 * @param fileInputStream inputstream to save to disk
	 * @param fileName
	 * @return the file or null on error
	 */
	public static File writeToExternalStorageDownloadFolder(Context c, InputStream fileInputStream, String fileName){
		FileOutputStream fileOutputStream = null;
		BufferedInputStream bufin = null;
		BufferedOutputStream bufout = null;
		boolean result = true;
		byte data[] = new byte[1024];
		int len;
		File file = null;
		
		try{
		    String state = Environment.getExternalStorageState();
		    if (!Environment.MEDIA_MOUNTED.equals(state)) {
		        throw new IOException("External Storage not available.");
		    }
			String path = "" + Environment.getExternalStorageDirectory() + "/download/";
			
			/* check if download dir exists, else create it */
			File dir = new File(path);
			dir.mkdirs();
			
			file = new File(dir, fileName);
			fileOutputStream = new FileOutputStream(file);
			bufout = new BufferedOutputStream(fileOutputStream);
			bufin = new BufferedInputStream(fileInputStream);
			
			len = bufin.read(data);
			
			while (len>0){
				bufout.write(data, 0, len);
				len = bufin.read(data);
			}
			bufout.flush();
		}
		catch(Exception e){
			result = false;
			MyLog.e(e);
			if (String.valueOf(e.getMessage()).contains("Permission"))
			  MyUtil.handleSecurityException(c, Manifest.permission.WRITE_EXTERNAL_STORAGE);
		}
		
		cleanup(bufin, fileInputStream);
		cleanup(bufout, fileOutputStream);
		
		if (!result){
			file = null;
		}
		
		return file;
	}


	// Writes the stream to a file in private file space
	public static boolean writePrivateFile(Context c, InputStream fileInputStream, String fileName){
		FileOutputStream fileOutputStream = null;
		BufferedInputStream bufin = null;
		BufferedOutputStream bufout = null;
		boolean result = true;
		byte data[] = new byte[1024];
		int len;
		
		try{
			fileOutputStream = c.openFileOutput(fileName, Context.MODE_PRIVATE);
			bufout = new BufferedOutputStream(fileOutputStream);
			bufin = new BufferedInputStream(fileInputStream);
			
			len = bufin.read(data);
			
			while (len>0){
				bufout.write(data, 0, len);
				len = bufin.read(data);
			}
			bufout.flush();
		}
		catch(Exception e){
			result = false;
			MyLog.e(e);
		}
		
		cleanup(bufin, fileInputStream);
		cleanup(bufout, fileOutputStream);
		
		if (result){
			MyLog.d("MyFileHandler.writeSigFile() successful");
		}
		else{
			MyLog.d("MyFileHandler.writeSigFile() failed");
		}
		
		return result;
	}
	
	/**
	 * Closes Reader quietly
	 * 
	 * @param closeables to close
	 */
	public static void cleanup(Reader... closeables) {
		for (Reader c : closeables) {
			if (c != null) {
				try {
					c.close();
				} catch (IOException e) {
					// Do nothing, just close
				}
			}
		}
	}
	
	/**
	 * Closes InputStreams quietly
	 * 
	 * @param closeables to close
	 */
	public static void cleanup(InputStream... closeables) {
		for (InputStream c : closeables) {
			if (c != null) {
				try {
					c.close();
				} catch (IOException e) {
					// Do nothing, just close
				}
			}
		}
	}
	
	/**
	 * Closes OutputStreams quietly
	 * 
	 * @param closeables to close
	 */
	public static void cleanup(OutputStream... closeables) {
		for (OutputStream c : closeables) {
			if (c != null) {
				try {
					c.close();
				} catch (IOException e) {
					// Do nothing, just close
				}
			}
		}
	}

	/**
	 * Copies a private file from private file space to external storage
	 * 
	 * @param c the context to get the files from
	 * @param source name of the source file, also used as name of the copy
	 * @param target name of the target folder
	 * @return true on success
	 */
	public static boolean copyPrivateFileToExternalStoradeFolder(Context c, String source, String target){
		FileOutputStream fileOutputStream = null;
		FileInputStream fileInputStream = null;
		BufferedInputStream bufin = null;
		BufferedOutputStream bufout = null;
		boolean result = true;
		byte data[] = new byte[1024];
		int len;

		try{
		    String state = Environment.getExternalStorageState();
		    if (!Environment.MEDIA_MOUNTED.equals(state)) {
		        throw new IOException("External Storage not available.");
		    }
			String path = "" + Environment.getExternalStorageDirectory() + "/" + target + "/";

			/* check if directory exists, else create it */
			File dir = new File(path);
			dir.mkdirs();
			
			File file = new File(dir, source);
			fileInputStream = c.openFileInput(source);
			fileOutputStream = new FileOutputStream(file);
			bufout = new BufferedOutputStream(fileOutputStream);
			bufin = new BufferedInputStream(fileInputStream);
			
			len = bufin.read(data);
			
			while (len>0){
				bufout.write(data, 0, len);
				len = bufin.read(data);
			}
			bufout.flush();
		}
		catch(Exception e){
			result = false;
			MyLog.d(e.getMessage());
		}
		
		cleanup(bufin, fileInputStream);
		cleanup(bufout, fileOutputStream);
		
		return result;
	}

	/**
	 * Copies a file from private file space to other private file location
	 * 
	 * @param c					the context to get the files from
	 * @param sourceFileName	name of the source file
	 * @param targetFileName	name of the target file (will be overwritten if exists)
	 * @return number of bytes written in case of success, -1 on error
	 */
	public static int copyPrivateFile(Context c, String sourceFileName, String targetFileName){
		FileOutputStream fileOutputStream = null;
		FileInputStream fileInputStream = null;
		BufferedInputStream bufin = null;
		BufferedOutputStream bufout = null;
		int bytes = 0;
		boolean result = true;
		byte data[] = new byte[1024];
		int len;

		try{
			fileInputStream = c.openFileInput(sourceFileName);
			fileOutputStream = c.openFileOutput(targetFileName, Context.MODE_PRIVATE);
			bufout = new BufferedOutputStream(fileOutputStream);
			bufin = new BufferedInputStream(fileInputStream);
			
			len = bufin.read(data);
			while (len>0){
				bufout.write(data, 0, len);
				bytes+=len;
				len = bufin.read(data);
			}
			bufout.flush();
		}
		catch(Exception e){
			result = false;
			MyLog.d(e.getMessage());				
		}
		
		cleanup(bufin, fileInputStream);
		cleanup(bufout, fileOutputStream);
		
		return (result?bytes:-1);
	}

	/**
	 * Copies a raw resource to private file space
	 * 
	 * @param c					the context to get the files from
	 * @param resource_id		id of the resource to copy
	 * @param fileName			name of the target file (will be overwritten if exists)
	 * @return true on success
	 */
	public static boolean copyRawResourceToPrivateFile(Context c, int resource_id, String fileName){
		FileOutputStream fileOutputStream = null;
		InputStream fileInputStream = null;
		BufferedInputStream bufin = null;
		BufferedOutputStream bufout = null;
		boolean result = true;
		byte data[] = new byte[1024];
		int len;
		
		try{
			fileOutputStream = c.openFileOutput(fileName, Context.MODE_PRIVATE);
			bufout = new BufferedOutputStream(fileOutputStream);
			fileInputStream = c.getResources().openRawResource(resource_id);
			bufin = new BufferedInputStream(fileInputStream);
			
			len = bufin.read(data);
			
			while (len>0){
				bufout.write(data, 0, len);
				len = bufin.read(data);
			}
			bufout.flush();
		}
		catch(Exception e){
			result = false;
			MyLog.d(e.getMessage());
		}
		
		cleanup(bufin, fileInputStream);
		cleanup(bufout, fileOutputStream);
		
		return result;
	}
}
