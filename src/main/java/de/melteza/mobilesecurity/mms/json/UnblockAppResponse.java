/*
 * Holds the reply to an unblock-app put request together with an eTag set through setETag; process
 * does nothing with its context.
 */
package de.melteza.mobilesecurity.mms.json;

import android.content.Context;

import de.melteza.mobilesecurity.mms.json.base.requestunblockapp.PutResponse;

public class UnblockAppResponse extends PutResponse {
	String eTag;

	public void process(Context context) {
	}

	public void setETag(String eTag) {
		this.eTag = eTag;
	}
}
