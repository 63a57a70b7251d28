/*
 * Holds the status code, username and password from an authentication reply; the status code is
 * the only field that can be changed after construction.
 */
package de.melteza.mobilesecurity.updateserverconnection.structs;

/**
 * POJO, um Server Antworten auf Auth Call zu kapseln
 */
public class AuthStruct {
	private int statusCode;
	private String username;
	private String password;

	public AuthStruct(int statusCode, String username, String password) {
		this.statusCode = statusCode;
		this.username = username;
		this.password = password;
	}

	public int getStatuscode() {
		return statusCode;
	}

	public String getUsername() {
		return username;
	}

	public String getPassword() {
		return password;
	}

	public void setStatusCode(int c) {
		statusCode = c;
	}
}
