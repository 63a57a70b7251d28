/*
 * Binds log rows from a database cursor into list items, building a fresh LogEntry for each row
 * and keeping it in the row's ViewHolder. A row can be swiped: setSwipePosition follows the finger
 * and animateSwipe finishes the move. deleteEntry removes the row from the database, records it
 * with its list position in deletedItems for undo, requeries, and adds a pre-draw listener to the
 * list. Translation code uses property animations on Ice Cream Sandwich and later, and view
 * animations before that, with the older path keeping translation and alpha in fields between
 * calls. addExpandedLayoutViews fills a row's expandable area by message id, and OCLstartScan
 * starts an app or file scan.
 */
package de.melteza.mobilesecurity.activities.logs;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import androidx.cursoradapter.widget.CursorAdapter;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.intents.Main;
import de.melteza.mobilesecurity.scan.LogEntry;
import de.melteza.mobilesecurity.scan.ScanService;
import de.melteza.mobilesecurity.util.BasePreferences;
import de.melteza.mobilesecurity.util.MobileSecurityPreferences;
import de.melteza.mobilesecurity.util.MyDate;
import de.melteza.mobilesecurity.util.MyLog;
import de.melteza.mobilesecurity.util.MyUtil;
import de.melteza.mobilesecurity.util.Trial;
import de.melteza.mobilesecurity.util.TypeFaces;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

public class LogEntryCursorAdapter extends CursorAdapter {
	
	MobileSecurityPreferences preferences = null;
	
	Activity activity;
	ExpandingListView listView;
	UndoBarController undoBarController;

	boolean swiping = false;
	boolean buttonpress = false;
	/**
	 * Tops of the visible rows other than the swiped one, keyed by item id. They are recorded in
	 * deleteEntry before the requery changes the layout.
	 */
	HashMap<Long, Integer> itemTops = new HashMap<Long, Integer>();
	boolean animating = false;


	View swipedView = null;
	/**
	 * The older path only draws a view animation and never moves the view. These two fields hold
	 * the last swipe offset and alpha, so animateSwipe can start from them.
	 */
	float swipeTranslation = 0f;
	float swipeAlpha = 1f;

	/**
	 * Deleted entries mapped to the list position they held before deletion. The map fills in
	 * deleteEntry and is read or emptied through the accessors below.
	 */
	private HashMap<LogEntry, Integer> deletedItems = new HashMap<LogEntry, Integer>();

	public LogEntryCursorAdapter(Activity context, Cursor c, ExpandingListView listView, UndoBarController undoBarController) {
		// autoRequery is false, so the cursor is refreshed only by the explicit requery in
		// deleteEntry.
		super(context.getApplicationContext(), c, false);
		activity = context;
		// This replaces the application context that super stored with the activity. Later uses of
		// mContext therefore get the activity, including the Main check in OCLstartScan.
		mContext = context;
		this.listView = listView;
		this.undoBarController = undoBarController;
		preferences = new MobileSecurityPreferences(mContext);
	}

	@Override
	public void bindView(View v, Context appContext, Cursor c) {
	
		// The holder was attached in newView, so each recycled row already has its child views
		// looked up.
		ViewHolder holder = (ViewHolder) v.getTag();
	
		// Bind entries to column data.
		// Cannot be static, because its value could change while working on one cursor's content.
		int columnStringId = c.getColumnIndex("id");
		int columnStringDate = c.getColumnIndex("date");
		int columnStringWarning = c.getColumnIndex("warning");
		int columnStringInfection = c.getColumnIndex("infection");
		int columnStringMessage = c.getColumnIndex("msg");
		int columnStringMessageId = c.getColumnIndex("msg_id");
		int columnStringMessageExtra = c.getColumnIndex("msg_extra");
		int columnStringStatus = c.getColumnIndex("status");
		int columnStringProfile = c.getColumnIndex("profile");
	
		long tableId = c.getLong(columnStringId);
		String date = c.getString(columnStringDate);
		// Stored as an integer column; any non-zero value reads as true.
		boolean warning = c.getInt(columnStringWarning) == 0 ? false : true; // if int is 0, then it is false, else true.
		boolean infection = c.getInt(columnStringInfection) == 0 ? false : true; // if int is 0, then it is false, else true.
		String message = c.getString(columnStringMessage);
		int messageID = c.getInt(columnStringMessageId);
		String messageExtra = c.getString(columnStringMessageExtra);
		int status = c.getInt(columnStringStatus);
		String profile = c.getString(columnStringProfile);
	
		final boolean isContactFaq = messageID == 29;
	
		// A link is assumed only for message id 29 when the extra text contains a closing anchor
		// tag, checked in lower case so "</A>" also matches.
		boolean isAppLink = messageID == 29 
				&& messageExtra != null 
				&& messageExtra.toLowerCase(Locale.US).contains("</a>");
	
		try {
			// If the stored date cannot be parsed, the current time is used, so the row still
			// binds instead of failing.
			holder.entry = new LogEntry(MyDate.fromString(date), -1, -1);
		} catch (ParseException e) {
			MyLog.d("Exception while parsing [" + date + "]: " + e);
			Date currentDate = Calendar.getInstance(TimeZone.getDefault()).getTime();
			holder.entry = new LogEntry(currentDate, -1, -1);
		}
		holder.entry.setTableId(tableId);
		if (warning) {
			holder.entry.setWarning();
		}
		if (infection) {
			holder.entry.setInfected();
		}
		holder.entry.setMessageID(messageID);
		holder.entry.setMessageExtra(messageExtra);
		holder.entry.setMessage(message);
		holder.entry.setStatus(status);
		holder.entry.setProfile(profile);
	
		// set image
		int image = holder.entry.getImage();
		holder.iconView.setImageResource(image);
	
		// read date from current cursor position
		holder.dateView.setText(MyDate.toUserFriendlyString(holder.entry.getDate(), mContext));
		
		// read message from current cursor position. HTML entities are decoded.
		holder.messageView.setText(Html.fromHtml(MyUtil.getStringAppNameReplaced(appContext, holder.entry.getMessage(appContext, false).trim())));
		// Gives the layout the entry's expanded height and registers the entry as its size
		// listener, so the next measured height is written back into this entry.
		holder.expandingLayout.setExpandedHeight(holder.entry.getExpandedHeight());
		holder.expandingLayout.setSizeChangedListener(holder.entry);
	
		// Visibility is set on every bind because views are reused, and a recycled view may still
		// show another entry's expanded area.
		if (!holder.entry.isExpanded()) {
			holder.expandingLayout.setVisibility(View.GONE);
		} else {
			holder.expandingLayout.setVisibility(View.VISIBLE);
		}
		// LinkMovementMethod makes anchors in the HTML text respond to taps. Other rows reset it
		// to null because a recycled view may still carry it.
		if (isAppLink) {
			holder.messageView.setMovementMethod(LinkMovementMethod.getInstance());
		} else {
			holder.messageView.setMovementMethod(null);
		}
		if (isContactFaq) {
			// Rows with message id 29 get their own touch listener; every other row shares
			// touchListener.
			holder.rootView.setOnTouchListener(new ContactClickListener(this));
		} else {
			holder.rootView.setOnTouchListener(touchListener);
		}
	}

	@Override
	public View newView(Context context, Cursor cursor, ViewGroup parent) {
		LayoutInflater inflater = LayoutInflater.from(context);
		// Inflated without a parent; the list view attaches the returned view itself.
		View view = inflater.inflate(R.layout.fragment_logs_log_entry, null);

		// Bind views to their respective memory references
		// to avoid continuous findViewById() calls.
		ViewHolder holder = new ViewHolder();
		holder.contentLayout = (LinearLayout) (LinearLayout) view
				.findViewById(R.id.fragment_logs_log_entry_content);
		holder.iconView = (ImageView) view
				.findViewById(R.id.fragment_logs_log_entry_icon);
		holder.dateView = (TextView) view
				.findViewById(R.id.fragment_logs_log_entry_date);
		holder.messageView = (TextView) view
				.findViewById(R.id.fragment_logs_log_entry_message);
		holder.expandingLayout = (ExpandingLayout) view
				.findViewById(R.id.fragment_logs_expanded);
		holder.rootView = view;
		view.setTag(holder);

		//set the correct app font for all the views
		BasePreferences prefs = new BasePreferences(context);
		Typeface myFont = TypeFaces.getTypeFace(mContext, prefs.getApplicationFont());
		MyUtil.setAppFont(view, myFont);
		
		return view;
	}
	
	/**
	 * API 14 chooses between the property animation path and the view animation path in the
	 * methods below.
	 */
	public static boolean isRuntimePostIceCreamSandwich () {
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH;
	}
	
	public static boolean isRuntimePostHonycomb () {
	    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
	}
	
	// translate the view
	@SuppressLint("NewApi")
	public void setSwipePosition(View swipeView, float deltaX) {

		// A width of 400 and deltaX of -100 give alpha 0.75; at a full width in either direction
		// alpha reaches 0.
		float alpha = 1 - Math.abs(deltaX) / swipeView.getWidth();
		if (isRuntimePostIceCreamSandwich()) {
			swipeView.setTranslationX(deltaX);
			swipeView.setAlpha(alpha);
		} else {
			// From and to are the same offset, and fillAfter keeps the result, so the view stays
			// shown at deltaX until the next animation replaces it.
			TranslateAnimation translation = new TranslateAnimation(deltaX,
					deltaX, 0, 0);
			swipeTranslation = deltaX;
			swipeAlpha = alpha;
			AlphaAnimation fade = new AlphaAnimation(swipeAlpha, swipeAlpha);
			AnimationSet set = new AnimationSet(true);
			set.addAnimation(translation);
			set.addAnimation(fade);
			set.setFillAfter(true);
			set.setFillEnabled(true);
			swipeView.startAnimation(set);
		}
	}

	/**
	 * Animate the dismissal of an entry.
	 * 
	 * @param swipeView
	 */
	@SuppressLint("NewApi")
	public void animateSwipe(final View swipeView, float deltaX,
			long animationDuration, final boolean hiddenEntry) {
		// Both are set before the animation starts; the list stays disabled until something sets
		// it enabled again.
		animating = true;
		listView.setEnabled(false);
		if (isRuntimePostIceCreamSandwich()) {

			// The target alpha is 0 when hiddenEntry is true and 1 otherwise. The listener is
			// called when the property animation ends.
			swipeView.animate().setDuration(animationDuration)
					.alpha(hiddenEntry ? 0 : 1).translationX(deltaX)
					.setListener(new SendActivationSmsTask(this, swipeView, hiddenEntry));
		} else {
			// Starts from the stored swipeTranslation and swipeAlpha, so the motion continues from
			// where setSwipePosition left the row.
			TranslateAnimation translation = new TranslateAnimation(
					swipeTranslation, deltaX, 0, 0);
			AlphaAnimation fade = new AlphaAnimation(swipeAlpha, hiddenEntry ? 0
					: 1);
			AnimationSet set = new AnimationSet(true);
			set.addAnimation(translation);
			set.addAnimation(fade);
			set.setDuration(animationDuration);
			swipeView.startAnimation(set);
			setAnimationEndAction(set, new NotConnectedDismissListener(this, hiddenEntry, swipeView));
		}
	}

	/**
	 * Delete entry from the database and remember it for undoing.
	 * 
	 * @param listView
	 * @param swipeView
	 */
	void deleteEntry(final ListView listView, final View swipeView) {

		// Child i sits at adapter position firstVisible + i. With firstVisible 5, child 2 is
		// stored under getItemId(7).
		int firstVisible = listView.getFirstVisiblePosition();
		for (int i = 0; i < listView.getChildCount(); ++i) {
			View child = listView.getChildAt(i);
			long id = getItemId(firstVisible + i);
			if (child != swipeView) {
				itemTops.put(id, child.getTop());
			}

		}

		// The position is read before the requery, while the swiped row is still in the list.
		final int position = this.listView.getPositionForView(swipeView);

		ViewHolder holder = (ViewHolder) swipeView.getTag();
		deletedItems.put(holder.entry, position);
		LogFragment.deleteLogEntryFromDB(mContext, holder.entry.getTableId());

		// requery and let animations occur
		getCursor().requery();

		final ViewTreeObserver observer = listView.getViewTreeObserver();
		ViewTreeObserver.OnPreDrawListener listener = new PrimaryClickListener(this, observer, listView);
		observer.addOnPreDrawListener(listener);
	}

	/**
	 * Created when the adapter is built and shared by every row that is not message id 29.
	 */
	private View.OnTouchListener touchListener = new FaqClickListener(this);


	@SuppressLint("NewApi")
	final void animateTranslation(View animateView, float startX, float endX,
			float startY, float endY, Runnable endAction) {

		if (isRuntimePostIceCreamSandwich()) {
			animateView.animate()
					.setDuration(150L);
			// An animator is made only for an axis whose start and end differ.
			if (startX != endX) {
				ObjectAnimator xAnim = ObjectAnimator.ofFloat(animateView,
						View.TRANSLATION_X, startX, endX);
				xAnim.setDuration(150L);
				xAnim.start();
				setAnimatorEndAction(xAnim, endAction);
				// Clearing endAction after attaching it to the x animator makes it run once. The y
				// animator gets it only when x did not move.
				endAction = null;
			}
			if (startY != endY) {
				ObjectAnimator yAnim = ObjectAnimator.ofFloat(animateView,
						View.TRANSLATION_Y, startY, endY);
				yAnim.setDuration(150L);
				yAnim.start();
				setAnimatorEndAction(yAnim, endAction);
			}
		} else {
			TranslateAnimation anim = new TranslateAnimation(startX, endX,
					startY, endY);
			anim.setDuration(150L);
			animateView.startAnimation(anim);
			if (endAction != null) {
				// Attached to the view's current animation, which is the one just started.
				animateView.getAnimation().setAnimationListener(
						new ContactClickListener2(this, endAction));
			}
		}
	}

	@SuppressLint("NewApi")
	private void setAnimatorEndAction(Animator animator, final Runnable endAction) {
		// A null action attaches nothing, so an animation without a follow-up ends on its own.
		if (endAction == null) {
			return;
		}
		animator.addListener(new FaqClickListener2(this,endAction));
	}

	private void setAnimationEndAction(Animation animation,
			final Runnable endAction) {
		if (endAction == null) {
			return;
		}
		// An Animation holds a single listener, so this replaces any listener already set on it.
		animation.setAnimationListener(new TermsClickListener2(this,endAction));
	}

	public int getDeletedItemsCount() {
		return deletedItems.size();
	}

	/**
	 * Returns the deleted log entries with their list positions.
	 */
	public HashMap<LogEntry, Integer> getDeletedItems() {
		// Returns the map itself, not a copy, so a caller's changes also change the adapter's
		// state.
		return deletedItems;
	}

	public void clearDeletedItems() {
		deletedItems.clear();
	}


	/**
	 * Add the expanded layout and its data to a log entry view.
	 * 
	 * @param rootView		Log entry view
	 * @param logEntry		Log entry belonging to the log entry view
	 */
	public void addExpandedLayoutViews(View rootView, LogEntry logEntry) {
		int messageId = logEntry.getMessageId();
		String logMessage = logEntry.getMessage(mContext, true);
		int expandedLayoutResId = logEntry.getExpandedLayoutId();
		
		ExpandingLayout layoutHolder = (ExpandingLayout) rootView.findViewById(R.id.fragment_logs_expanded);
		// Earlier children are cleared so that repeated calls do not stack layouts.
		if (layoutHolder.getChildCount() > 0) {
			layoutHolder.removeAllViews();
		}

		// Content is inflated only while the entry is not expanded. For an expanded entry the
		// holder is left empty.
		if (!logEntry.isExpanded()) {
			LayoutInflater inflater = LayoutInflater.from(mContext);
			layoutHolder.addView(inflater.inflate(expandedLayoutResId, null));
			if (expandedLayoutResId == R.layout.fragment_logs_detail) {
				TextView dateView = (TextView) layoutHolder.findViewById(R.id.fragment_logs_detail_log_date);
				TextView messageView = (TextView) layoutHolder.findViewById(R.id.fragment_logs_detail_log_message);
				ImageView iconView = (ImageView) layoutHolder.findViewById(R.id.fragment_log_detail_icon);
				View separatorView = layoutHolder.findViewById(R.id.fragment_logs_detail_separator);
				
				Button infoButton = (Button) layoutHolder.findViewById(R.id.fragment_logs_detail_button);
		
				// Show single content directly in expanded view
				dateView.setVisibility(View.GONE);
				messageView.setText(logMessage);
				iconView.setVisibility(View.GONE);
				separatorView.setVisibility(View.GONE);
				
				infoButton.setVisibility(View.GONE);
				
				// The same rule and short-message extraction as in LogDetail: ids 17 and 18 with
				// MMS enabled.
				if (preferences.isMMSEnabled() && (messageId == 17 || messageId == 18)) {
					// get short message: text after the first colon without parentheses
					int splitPosition = logMessage.indexOf(":");
					String shortLogMessage = logMessage.substring(splitPosition + 1);
					shortLogMessage = shortLogMessage.replaceAll("\\(.*\\)", "").trim();
							
					// View link and assign onclick listener to link
					infoButton.setVisibility(View.VISIBLE);
		
					infoButton.setOnClickListener(new LostDataClickListener(this, messageId, shortLogMessage));
				}
			} else if (expandedLayoutResId == R.layout.fragment_logs_expanded_no_unallowed && logEntry.getMessageId() == 27) {
				TextView messageView = (TextView) layoutHolder.findViewById(R.id.fragment_logs_expanded_log_message);
				messageView.setText(R.string.PRIVACY_INFO_remote_no_install);
				
				Button btn_1 = (Button) layoutHolder.findViewById(R.id.fragment_logs_expanded_btn_1);
				btn_1.setText(R.string.PRIVACY_CONFIRMATION);
				
				Button btn_2 = (Button) layoutHolder.findViewById(R.id.fragment_logs_expanded_btn_2);
				btn_2.setVisibility(View.GONE);
				
				btn_1.setOnClickListener(new PrivacyClickListener(this));
			} else if (expandedLayoutResId == R.layout.fragment_logs_expanded_no_unallowed && logEntry.getMessageId() == 28) {
				
				// Configure button events
				Button btn_1 = (Button) layoutHolder.findViewById(R.id.fragment_logs_expanded_btn_1);
				Button btn_2 = (Button) layoutHolder.findViewById(R.id.fragment_logs_expanded_btn_2);
				
				btn_1.setOnClickListener(new SupportClickListener(this));
				
				btn_2.setOnClickListener(new TermsClickListener(this));
			}
			// The font is applied here because newView set fonts before these views existed.
			MyUtil.setAppFont(layoutHolder, TypeFaces.getTypeFace(mContext, preferences.getApplicationFont() ));
		}
	}
	
	/**
	 * Method to start the scan from an UndoBar. Starts an app or a file scan and
	 * switches to the scan view when running in the main activity.
	 * 
	 * @param scanType		Type of scan to start: 0 for an app scan, otherwise a file scan.
	 */
	public void OCLstartScan(int scanType) {
	    // set this boolean to true to tell the service about the UI
		ScanService.setFragmentIsRunning(mContext, true);
		// The feature is enabled only when none of the three Trial checks is true.
		boolean enableLantaVia = !(Trial.getI(mContext).isTrialOutOfTrialPeriod() 
				|| Trial.getI(mContext).isProtectFeaturesUntilRegistration() 
				|| Trial.getI(mContext).isInvalidTrial());
		
		// The flag is saved to preferences before the scan starts.
		preferences.setLantaViaEnabled(enableLantaVia);

		Bundle scanTypeBundle = new Bundle();
		// 0 starts an app scan, and any other value starts a file scan. The bundle records which
		// scan was started.
		if (scanType == 0) {
			ScanService.startAppScan(mContext);
			scanTypeBundle.putString("SCAN_TYPE_IN_PROGRESS", "START_APP_SCAN");
		} else {
			ScanService.startFileScan(mContext);
			scanTypeBundle.putString("SCAN_TYPE_IN_PROGRESS", "START_FILE_SCAN");
		}
		
		// if in main app, switch
		if (mContext instanceof Main) {
			((Main) mContext).selectItem(1, scanTypeBundle);
		}
	}

	/**
	 * Caches a row's child views and the LogEntry bound to it, stored as the row view's tag.
	 */
	public static class ViewHolder {
		View rootView;
		LinearLayout contentLayout;
		ImageView iconView;
		TextView dateView;
		TextView messageView;

		ExpandingLayout expandingLayout;
		LogEntry entry;

	}
}
