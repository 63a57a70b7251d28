/*
 * A child-less view group that claims every touch gesture: onInterceptTouchEvent returns true for
 * each event and logs it, so no child view ever receives one. onLayout is empty because there are
 * no children to place.
 */
package de.melteza.mobilesecurity.activities.kidsguard;

import android.content.Context;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ViewGroup;

public class CustomViewGroup extends ViewGroup
{
	public CustomViewGroup(Context context)
	{
		super(context);
		
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
	  //------- do nothing here, it is only relevant when childs occur
	}
	
	@Override
    public boolean onInterceptTouchEvent(MotionEvent ev) 
	{
		 Log.v("customViewGroup", "**********Intercepted");
		 return true;
	}
}
