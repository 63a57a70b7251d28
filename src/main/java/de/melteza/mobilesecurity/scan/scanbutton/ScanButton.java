/*
 * Custom scan button view. It inflates its layout and registers itself as the touch listener of
 * the start and stop child views. It then builds a controller from a parameter object holding this
 * view, a main-thread handler, an animation toggle listener and the start view. Touch down, up and
 * cancel drive the controller's click animation, and click listeners are forwarded to both
 * children. The text, progress and scanning setters write to the controller's views and flags.
 * Both constructors call initViews first, because every other method dereferences the controller
 * or the child views.
 */
package de.melteza.mobilesecurity.scan.scanbutton;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.AnimationToggleListener;
import unnamed.HandlerHolder;
import de.melteza.mobilesecurity.R;

import unnamed.ScanButtonController;
import unnamed.ScanButtonParameter;

public class ScanButton extends ConstraintLayout implements View.OnTouchListener {
  public ScanButtonController controller;

  public View startButton;
  public View stopButton;

  /**
   * runningScan comes from the XML attribute or defaults to false, and is passed straight to the
   * controller.
   */
  public final void initViews(Context context, boolean runningScan) {
    inflate(context, R.layout.view_scan_button, this);

    startButton = findViewById(R.id.scan_button_start);
    startButton.setOnTouchListener(this);
    stopButton = findViewById(R.id.scan_button_stop);
    stopButton.setOnTouchListener(this);

    AnimationToggleListener toggleListener = new AnimationToggleListener();
    // Controller callbacks are posted on the main thread
    Looper mainLooper = Looper.getMainLooper();
    Handler handler = new Handler(mainLooper);
    HandlerHolder handlerHolder = new HandlerHolder();
    // The handler is assigned after construction, so the holder is complete before the parameter
    // object receives it.
    handlerHolder.handler = handler;

    ScanButtonParameter innerBinding = new ScanButtonParameter(
            this,
            handlerHolder,
            toggleListener,
            startButton);

    controller = new ScanButtonController(innerBinding, runningScan);
  }

  /**
   * Both children get the same listener, so the caller must tell start from stop by the view it
   * receives.
   */
  @Override public void setOnClickListener(OnClickListener listener) {
    startButton.setOnClickListener(listener);
    stopButton.setOnClickListener(listener);
  }

  /**
   * Down plays the press animation with false and up or cancel plays it with true; these actions
   * return true and are consumed, while all other actions return false.
   */
  @Override public final boolean onTouch(View v, MotionEvent event) {
    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
        controller.animateClick2(false);
        return true;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        controller.animateClick2(true);
        return true;
    }
    return false;
  }

  @Override public final boolean performClick() {
    super.performClick();
    return true;
  }

  public ScanButton(Context context) {
    super(context);
    initViews(context, false);
  }

  public ScanButton(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Index 0 is the first attribute of the ScanButton styleable, with false as its default;
    // recycle runs in finally so the TypedArray is released even if reading throws.
    TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ScanButton, 0, 0);
    boolean runningScan;
    try {
      runningScan = a.getBoolean(0, false);
    } finally {
      a.recycle();
    }
    initViews(context, runningScan);
  }

  public void setText(String text) {
    controller.titleText.setText(text);
  }

  public void setProgress(float progress) {
    // The first progress update while the scan animation is gone switches the controller to its
    // progress display.
    if (controller.scanAnimation.getVisibility() == View.GONE) {
      controller.showProgress();
    }
    // Round to 0.XY
    int progress_i = (int)(progress*100);
    progress = (float)progress_i/100;

    controller.resultAnimation.setProgress(progress);
    // The percent is recomputed from the truncated value; an input above 1.0, such as 1.5 giving
    // 150, still reaches the animation but leaves the subtitle unchanged.
    int progressPercent = (int)(progress*100);
    if (progressPercent <= 100) {
      String progressText = progressPercent + "%";
      controller.subtitleText.setText(progressText);
    }
  }

  public final void setScanning(boolean isScanning) {
    // Both branches first clear the shown-result flag and the subtitle.
    controller.isResultShown = false;
    controller.subtitleText.setText("");

    if (!isScanning) {
      controller.showIdle();
    } else {
      // Pending state shows only the idle animation, sets the title from HTML-parsed text, and
      // makes the container invisible, which keeps its layout space, unlike GONE.
      controller.isPending = true;
      controller.scanAnimation.setVisibility(View.GONE);
      controller.resultAnimation.setVisibility(View.GONE);
      controller.idleAnimation.setVisibility(View.VISIBLE);
      Spanned pendingText = Html.fromHtml(controller.scanButton.getContext().getText(R.string.btn_scan_clean).toString(), Html.FROM_HTML_MODE_LEGACY);
      controller.titleText.setText(pendingText);
      controller.container.setVisibility(View.INVISIBLE);
      controller.idleAnimation.playAnimation();
    }
  }
}
