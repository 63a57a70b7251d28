package de.melteza.mobilesecurity.util;

import android.content.Context;
import android.text.format.DateFormat;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class MyDate {

	public static String toFormatedString(Date date) {
		return UniqueThreadDateFormatter.get().format(date);
	}

	public static Date fromString(String date) throws ParseException {
		return UniqueThreadDateFormatter.get().parse(date);
		
	}
	
	/**
	 *
	 * @param date
	 * @param ctx
	 * @return String containing user friendly date and time
	 */
	public static String toUserFriendlyString(Date date, Context ctx){
		StringBuilder sb = new StringBuilder();
		//get current 24/12 hour setting from system
		boolean is24Format = DateFormat.is24HourFormat(ctx),
				isInSimpleDateFormat = false;
		
		String new_pattern = "";
		
		java.text.DateFormat formatter = java.text.DateFormat.getDateTimeInstance( java.text.DateFormat.MEDIUM,   java.text.DateFormat.SHORT, Locale.getDefault());
		
		if(formatter instanceof SimpleDateFormat){
			isInSimpleDateFormat = true;
		}
		else{
			isInSimpleDateFormat = false;
		}
		
		if(is24Format && isInSimpleDateFormat){
			//get pattern string from SimpleDateFormat
			String pattern =((SimpleDateFormat)formatter).toPattern();
			//convert 12 hour format to 24 hour
			new_pattern = pattern.replace('h', 'H').replace('K', 'k').replace('a', '\0').trim();
			//initialize new formatter
			formatter = new SimpleDateFormat(new_pattern, Locale.getDefault());
		}
		else if(isInSimpleDateFormat){
			//get pattern string from SimpleDateFormat
			String pattern =((SimpleDateFormat)formatter).toPattern();
			//convert 24 hour format to 12 hour
			new_pattern = pattern.replace('H', 'h').replace('k', 'K').trim();
			//initialize new formatter
			formatter = new SimpleDateFormat(new_pattern, Locale.getDefault());
		}
		
        sb.append(formatter.format(date));
        return sb.toString();
	} 
	
	/**
	 *
	 * @param date
	 * @param days
	 * @return true if date is older than @param days else false
	 */
	public static boolean isOlderThan(Date date, int days){
		return (date == null || new Date().getTime() - date.getTime() > MyUtil.daysToMs(days));
	}
}
