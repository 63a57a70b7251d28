/*
 * Response to the unblock-call PUT; it keeps the ETag passed to setETag, and process does nothing.
 */
package de.melteza.mobilesecurity.mms.json;

import android.content.Context;

import de.melteza.mobilesecurity.mms.json.base.requestunblockcall.PutResponse;

public class UnblockCallResponse extends PutResponse {
    String eTag;

    public void setETag(String eTag) {
        this.eTag = eTag;
    }

    public void process(Context context) {
    }

}
