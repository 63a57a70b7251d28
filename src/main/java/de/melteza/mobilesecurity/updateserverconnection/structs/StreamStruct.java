package de.melteza.mobilesecurity.updateserverconnection.structs;

import java.io.InputStream;

/**
 * Klasse um Server Antworten als Stream zu Kapseln
 * 
 * Enthaelt folgende Datenfelder:
 * statusCode
 * data
 * header
 * 
 */
public class StreamStruct {
	private int statusCode;
	private InputStream data;
	private StringBuilder header;
	
	public int getStatuscode() {
		return statusCode;
	}
	public InputStream getData() {
		return data;
	}
	
	public StringBuilder getHeader(){
		return header;
		
	}
	/**
	 * Konstruktor mit allen Parametern
	 * @param statusCode
	 * @param data
	 * @param header
	 */
	public StreamStruct(int statusCode, InputStream data, StringBuilder header){
		this.statusCode = statusCode;
		this.data = data;
		this.header = header;
	}
	
	public StreamStruct(int c){
		statusCode = c;
		data = null;
	}
	
	
}
