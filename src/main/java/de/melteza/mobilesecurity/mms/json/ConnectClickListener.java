package de.melteza.mobilesecurity.mms.json;

import android.content.Context;

/**
 * AppPutRequest's size lookup: as AppSizeThread, but stores the size in AppPutRequest.result.
 */
class ConnectClickListener extends AppSizeThread {

	ConnectClickListener(AppPutRequest request, Context context, String packageName) {
		super(request, context, packageName);
	}

	@Override
	protected void store(Integer size) {
		AppPutRequest.result = size;
	}
}
