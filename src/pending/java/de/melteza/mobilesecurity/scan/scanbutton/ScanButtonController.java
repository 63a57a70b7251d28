/*
 * Drives the scan button's animated views through three states: default, progressing and clean.
 * The constructor looks up the child views, wires the click animator and the reset listener, and
 * then starts in either default or progress state. A click in default state plays the click
 * animation, and its finish callback enters progress state and fires the real click. setProgress
 * and setText update the running display, and stopProgress either returns to default or plays the
 * clean animation first. The flags isProgressing and isInCleanState decide what click does.
 */
package de.melteza.mobilesecurity.scan.scanbutton;

import android.text.Spanned;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.text.HtmlCompat;

import com.airbnb.lottie.LottieAnimationView;

import de.melteza.mobilesecurity.R;

class ScanButtonController implements ScanButtonClickAnimator.Callback {
    private View cancelIconView;
    private LottieAnimationView cleanAnimationView;
    private final ScanButtonClickAnimator clickAnimator;
    private final View clickableView;
    private AppCompatTextView currentFileTextView;
    private LottieAnimationView defaultAnimationView;
    /**
     * Set by playCleanAnimation and cleared by setDefaultValues; while it is true, a performing
     * click resets the button instead of firing the real click.
     */
    private boolean isInCleanState;
    private boolean isProgressing;
    private AppCompatTextView percentageTextView;
    private LottieAnimationView progressBackgroundView;
    private LottieAnimationView progressCircleView;
    private final ScanButton rootView;

    ScanButtonController(ScanButtonParameter scanButtonParameter, boolean showOnlyProgress) {
        ScanButton root = scanButtonParameter.getRootView();
        this.rootView = root;
        this.clickableView = scanButtonParameter.getClickableView();
        // This must run before the following lines, which use the looked-up views.
        setViewsFromRoot();
        ScanButtonResetListener resetListener = scanButtonParameter.getResetListener();
        resetListener.setCallback(this::setDefaultValues);
        LottieAnimationView lottieAnimationView = this.cleanAnimationView;
        // Doubles the clean animation's current speed, so 1.0 becomes 2.0.
        lottieAnimationView.setSpeed(lottieAnimationView.getSpeed() * 2.0f);
        this.cleanAnimationView.addAnimatorListener(resetListener);
        this.clickAnimator = scanButtonParameter.getClickAnimator();
        this.clickAnimator.setViews(this.progressBackgroundView, this.defaultAnimationView);
        this.clickAnimator.setCallback(this);
        if (showOnlyProgress) {
            setProgressAnimationValues();
        } else {
            setDefaultValues();
        }
    }

    private void setViewsFromRoot() {
        this.defaultAnimationView = (LottieAnimationView) this.rootView.findViewById(R.id.lav_scan_default);
        this.progressBackgroundView = (LottieAnimationView) this.rootView.findViewById(R.id.lav_scan_progress_background);
        this.progressCircleView = (LottieAnimationView) this.rootView.findViewById(R.id.lav_scan_progress_circle);
        this.cleanAnimationView = (LottieAnimationView) this.rootView.findViewById(R.id.lav_scan_clean);
        this.cancelIconView = this.rootView.findViewById(R.id.iv_cancel_icon);
        this.currentFileTextView = (AppCompatTextView) this.rootView.findViewById(R.id.tv_scan_text);
        this.percentageTextView = (AppCompatTextView) this.rootView.findViewById(R.id.tv_percentage);
    }

    /**
     * There are three cases. When idle, the click animation plays. When clean and performClick is
     * set, the button resets to default. When progressing and performClick is set, the click goes
     * to the clickable view. In the clean or progressing state without performClick, nothing
     * happens.
     */
    void click(boolean performClick) {
        if (!this.isProgressing && !this.isInCleanState) {
            this.clickAnimator.animateClick(performClick);
        } else if (this.isInCleanState && performClick) {
            setDefaultValues();
        } else if (performClick) {
            this.clickableView.performClick();
        }
    }

    void setProgress(float progress) {
        // Visibility 8 is View.GONE, so a progress update arriving while the progress views are
        // hidden switches into progress state first.
        if (this.progressBackgroundView.getVisibility() == 8) {
            setProgressAnimationValues();
        }
        // Worked example: 0.257 becomes 0.25, which is shown as 25%.
        float toShow = getProgressToShow(progress);
        this.progressCircleView.setProgress(toShow);
        int percentage = (int) (100.0f * toShow);
        // A value above 1, such as 1.2 giving 120, still moves the circle but leaves the text
        // unchanged.
        if (percentage <= 100) {
            String inPercent = percentage + "%";
            this.percentageTextView.setText(inPercent);
        }
    }

    void stopProgress(boolean animateReset) {
        this.isProgressing = false;
        this.percentageTextView.setText("");
        if (!animateReset) {
            setDefaultValues();
        } else {
            playCleanAnimation();
        }
    }

    void setText(String currentFile) {
        this.currentFileTextView.setText(currentFile);
    }

    private void playCleanAnimation() {
        this.isInCleanState = true;
        // Hides the progress views and shows the clean animation; the cancel icon is made
        // invisible but keeps its space.
        this.progressBackgroundView.setVisibility(8);
        this.progressCircleView.setVisibility(8);
        this.cleanAnimationView.setVisibility(0);
        Spanned cleanText = HtmlCompat.fromHtml(this.rootView.getContext().getText(R.string.btn_scan_clean).toString(), 0);
        this.currentFileTextView.setText(cleanText);
        this.cancelIconView.setVisibility(4);
        this.cleanAnimationView.playAnimation();
    }

    @Override
    public void onClickAnimationFinished() {
        setProgressAnimationValues();
        // The real click fires only after the click animation has finished, with the button
        // already in progress state.
        this.clickableView.performClick();
    }

    private void setProgressAnimationValues() {
        this.isProgressing = true;
        this.cancelIconView.setVisibility(0);
        this.progressBackgroundView.setVisibility(0);
        this.progressBackgroundView.playAnimation();
        this.percentageTextView.setVisibility(0);
        this.currentFileTextView.setTextSize(16.0f);
        this.progressCircleView.setProgress(0.0f);
        this.progressCircleView.setVisibility(0);
        this.cleanAnimationView.setVisibility(8);
        this.defaultAnimationView.setVisibility(8);
    }

    private void setDefaultValues() {
        this.isInCleanState = false;
        this.isProgressing = false;
        this.cancelIconView.setVisibility(4);
        this.defaultAnimationView.setVisibility(0);
        // The default animation is shown at its last frame rather than replayed.
        this.defaultAnimationView.setProgress(1.0f);
        this.progressBackgroundView.setVisibility(8);
        this.progressBackgroundView.setProgress(0.0f);
        this.progressCircleView.setVisibility(8);
        this.progressCircleView.setProgress(0.0f);
        this.cleanAnimationView.setVisibility(8);
        this.percentageTextView.setVisibility(8);
        this.currentFileTextView.setTextSize(24.0f);
        Spanned startScanLabel = HtmlCompat.fromHtml(this.rootView.getContext().getText(R.string.btn_scan_start).toString(), 0);
        this.currentFileTextView.setText(startScanLabel);
        this.currentFileTextView.setTextColor(this.rootView.getContext().getColor(R.color.colorOnPrimary));
    }

    private float getProgressToShow(float progress) {
        // Truncates to two decimals: progress times 100 is cut to an int and then divided back by
        // 100.
        return (((int) (100.0f * progress)) * 1.0f) / 100.0f;
    }
}
