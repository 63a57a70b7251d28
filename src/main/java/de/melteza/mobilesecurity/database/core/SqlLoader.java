/*
 * Runs SQL scripts, read from app assets or from the file system, against the shared connection
 * from DatabaseHelper. executeScript joins lines until the accumulated text ends with a semicolon
 * and begins with INSERT, UPDATE or DELETE, then runs it and starts a new statement.
 */
package de.melteza.mobilesecurity.database.core;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import de.melteza.mobilesecurity.util.MyLog;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class SqlLoader {
	/**
	 * Compared against the upper-cased statement, so scripts may use any letter case.
	 */
	private static String insertPrefix = "INSERT";
	private static String updatePrefix = "UPDATE";
	private static String deletePrefix = "DELETE";
	
	Context context = null;
	
	public SqlLoader(Context context) {
		this.context = context;
	}

	
	/**
	 * loads a file from assets and writes it into database
	 * @see executeScript
	 * @param fileName
	 * @throws IOException
	 */
	public void loadAssetFile(String fileName) throws IOException {
		SQLiteDatabase db = DatabaseHelper.getDatabase(context, getClass().getName());
		InputStream is = context.getAssets().open(fileName);
		InputStreamReader isr = new InputStreamReader(is);
		BufferedReader reader = new BufferedReader(isr);
		
		executeScript(db, reader);
		
		DatabaseHelper.close(getClass().getName());
		reader.close();
}
	
	/**
	 * loads a file from the file system and writes it into database
	 * @see executeScript
	 * @param fileName
	 * @throws IOException
	 */
	public void loadFile(String fileName) throws IOException {
		SQLiteDatabase db = DatabaseHelper.getDatabase(context, getClass().getName());
		
		File f = new File(fileName);
		FileInputStream fis = new FileInputStream(f);
		InputStreamReader isr = new InputStreamReader(fis);
		BufferedReader reader = new BufferedReader(isr);
		

		try{
			executeScript(db, reader);
		}catch(Exception ex){
			if (reader != null) {
				reader.close();
			}
		}
		
		DatabaseHelper.close(getClass().getName());
		reader.close();
	}
	
	/**
	 * executes a script line by line
	 * @param db
	 * @param reader
	 * @throws IOException
	 */
	private void executeScript(SQLiteDatabase db, BufferedReader reader) throws IOException {
		// For example, 'insert into t' followed by 'values (1);' accumulates to 'insert into t
		// values (1);', whose upper-cased form starts with INSERT, so it runs and the buffer
		// resets.
		String line = reader.readLine();
		
		String sql = null;
		while (line != null) {
			if (sql == null) {
				sql = line.trim();
			} else {
				// Lines are trimmed and joined with one space, so one statement can span several
				// lines.
				sql = (sql + " " + line.trim()).trim();
			}

			String sqlUpper = sql.toUpperCase();
			if (sql.trim().endsWith(";") && (
					(sqlUpper.startsWith(deletePrefix)) ||
					(sqlUpper.startsWith(updatePrefix)) ||
					(sqlUpper.startsWith(insertPrefix))
				)) {
				MyLog.d("Executing: " + sql);
				// executeInsert is used for all three statement kinds, and its returned row id is
				// ignored.
				db.compileStatement(sql).executeInsert();
				sql = null;
			}
			line = reader.readLine();
		}
	}
}
