/*
 * Finishes its owning ProtectUninstall activity when it receives the FINISH_UNINSTALL_PROTECTION
 * broadcast, and ignores any other action. This lets other parts of the app close the protection
 * screen.
 */
package de.melteza.mobilesecurity.activities.uninstall;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ProtectUninstall$BaseActivityReceiver extends BroadcastReceiver {

	
	final ProtectUninstall activity;
	
	public ProtectUninstall$BaseActivityReceiver(ProtectUninstall activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// getAction is dereferenced directly; the registration filter only passes this one action.
		if (intent.getAction().equals(ProtectUninstall.FINISH_UNINSTALL_PROTECTION)){
			activity.finish();
		}
		
	}

}
