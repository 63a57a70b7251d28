package de.melteza.webportal.android;

/**
 * The web portal's server info; the client only checks that the portal answers with one, so it
 * holds no members.
 */
public class ServerInfo {
}
