/*
 * Turns one scan log entry into JSON reports for the server. getJSONReports dispatches on message
 * id: 12 yields at most one report from the pipe-separated extra, 11 yields one report per
 * matching infection line, and any other id gives an empty list. Every report carries MachineName,
 * Sender 0, State 2, FileName, VirusName and a Date shifted by the current zone and DST offsets.
 */
package de.melteza.mobilesecurity.mms.json;

import de.melteza.mobilesecurity.scan.LogEntry;
import de.melteza.mobilesecurity.util.MyLog;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class Report {
	private LogEntry logEntry;
	private String machineName;
	
	public Report(String machineName, LogEntry logEntry) {
		this.machineName = machineName;
		this.logEntry = logEntry;
	}
	
	public List<JSONObject> getJSONReports() {
		List<JSONObject> jsonReports = new ArrayList<JSONObject>();
		int msgId = logEntry.getMessageId();
		
		switch(msgId) {
			case 11:
				addInfectionReports(jsonReports);
			break;
			case 12:
				addVirusReport(jsonReports);
			break;
		}
		
		return jsonReports;
	}
	
	private void addVirusReport(List<JSONObject> jsonReports) {
		String extra = logEntry.getMessageExtra();
		String[] extraSplit = extra.split("\\|");

		// Index 1 holds the file name and index 2 the virus name. Extras with fewer than three
		// fields produce nothing.
		if (extraSplit.length >= 3) {
			JSONObject obj = new JSONObject();
			String virusName = extraSplit[2];
			String fileName = extraSplit[1];
			try {
				obj.put("MachineName", machineName);
				obj.put("Sender", 0);
				obj.put("State", 2);
				obj.put("FileName", fileName);
				obj.put("VirusName", virusName);
				long time = logEntry.getDate().getTime();
				Calendar c = Calendar.getInstance();
				int offset = c.get(Calendar.ZONE_OFFSET);
				int dstOffset = c.get(Calendar.DST_OFFSET);
				// The offsets are those in effect now, not at the entry's time. At UTC+1 with DST
				// active, 3,600,000 + 3,600,000 = 7,200,000 ms is added, and the value is written
				// as "/Date( n )/".
				long dateScan = time + (dstOffset + offset);
				obj.put("Date", String.format("/Date( %d )/", dateScan));
			} catch (JSONException e) {
				MyLog.d("Failed to parse LogEntry:" + logEntry.getMessageExtra());
			}
			// machineName, sender, state, fileName, virusName, date
			jsonReports.add(obj);
		}
	}

	private void addInfectionReports(List<JSONObject> jsonReports) {
		String extra = logEntry.getMessageExtra();
		String[] extraSplit = extra.split("\\|");

		// Field 3 gives the expected number of infection lines, and field 6 holds the lines
		// themselves.
		if (extraSplit.length == 8) {
			int length = Integer.parseInt(extraSplit[3]);
			
			
			StringReader sr = new StringReader(extraSplit[6]);
			List<String> infections = new ArrayList<String>(length);
			BufferedReader reader = new BufferedReader(sr);
			
			String line;
			try {
				while ((line = reader.readLine()) != null) {
					infections.add(line);
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
			
			// A count mismatch drops the whole entry. For example, field 3 of "2" with three lines
			// in field 6 yields no report.
			if (infections.size() != length) {
				return;
			}

			Pattern p = Pattern.compile("([A-Za-z0-9. ]*) \\((.*)\\)");

			for (String infection : infections) {
				JSONObject obj = new JSONObject();
				
				Matcher m = p.matcher(infection);
				
				if (m.matches()) {
					String virusName = m.group(1);
					String fileName = m.group(2);
					

					try {
						obj.put("MachineName", machineName);
						obj.put("Sender", 0);
						obj.put("State", 2);
						obj.put("FileName", fileName);
						obj.put("VirusName", virusName);
						long time = logEntry.getDate().getTime();
						Calendar c = Calendar.getInstance();
						int offset = c.get(Calendar.ZONE_OFFSET);
						int dstOffset = c.get(Calendar.DST_OFFSET);
						long dateScan = time + (dstOffset + offset);
						obj.put("Date", String.format("/Date( %d )/", dateScan));
						// machineName, sender, state, fileName, virusName, date
						jsonReports.add(obj);
					} catch (JSONException e) {}
				}
				
			}
			
		}
	}
	
	@Override
	public String toString() {
		// Shows the message id, the entry date and the infection flag, for example "12 - <date> -
		// Infected: true".
		return String.format("%d - %s - Infected: %b", logEntry.getMessageId(), logEntry.getDate().toString(), logEntry.getInfected());
	}
	
}
