package de.melteza.mobilesecurity.mms;

import com.google.gson.FieldNamingStrategy;

import java.lang.reflect.Field;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Names the JSON members of the management server's messages. The DTO fields carry the server's
 * names (MachineName, AccessKey ...). When reading a response, the body is given: a member the body
 * spells in another case (accessKey) is read under the body's spelling.
 */
class ServerFieldNamingStrategy implements FieldNamingStrategy {
	private static final Pattern KEY = Pattern.compile("\"([A-Za-z0-9_]+)\"\\s*:");

	private final RemoteManagementServer server;
	private final String body;

	ServerFieldNamingStrategy(RemoteManagementServer server, String body) {
		this.server = server;
		this.body = body;
	}

	@Override
	public String translateName(Field f) {
		String name = f.getName();
		if (body != null) {
			Matcher m = KEY.matcher(body);
			while (m.find()) {
				if (m.group(1).equalsIgnoreCase(name)) {
					return m.group(1);
				}
			}
		}
		return name;
	}
}
