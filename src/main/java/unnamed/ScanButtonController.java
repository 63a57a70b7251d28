/*
 * Switches a scan button's Lottie animations and header texts between an idle look and an
 * in-progress look. The constructor takes the button, a HandlerHolder, an AnimationToggleListener
 * and a click target out of a ScanButtonParameter, then finds the child views. It registers the
 * HandlerHolder on the idle animation, with showIdle as its callback. animateClick2 either hands a
 * press to the AnimationToggleListener or, once a result or pending state is set, turns the press
 * into showIdle or a click on the target. showProgress and showIdle both set the visibility of the
 * animations, the container and the subtitle, so either one fully defines the look.
 */
package unnamed;

import android.text.Html;
import android.view.View;

import de.melteza.mobilesecurity.R;

import androidx.appcompat.widget.AppCompatTextView;

import com.airbnb.lottie.LottieAnimationView;

import de.melteza.mobilesecurity.scan.scanbutton.ScanButton;

public final class ScanButtonController {
    public final View container;
    public final LottieAnimationView successAnimation;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;
    public final View clickTarget;
    public final LottieAnimationView idleAnimation;
    public final LottieAnimationView scanAnimation;
    public final ScanButton scanButton;
    public final LottieAnimationView resultAnimation;
    /**
     * Set true by showProgress and false by showIdle. While it is true, animateClick2 does not
     * start the press animation.
     */
    public boolean isResultShown;
    public final AnimationToggleListener animationController;
    /**
     * Cleared by showIdle. When set, a reverse press in animateClick2 returns the button to idle
     * instead of clicking clickTarget.
     */
    public boolean isPending;

    /**
     * The slots of viewStore are cast by position: first to ScanButton, second to HandlerHolder,
     * third to AnimationToggleListener and fourth to View. Any other layout fails with
     * ClassCastException.
     */
    public ScanButtonController(final ScanButtonParameter viewStore, boolean inProgress) {
        scanButton = (ScanButton) viewStore.first;
        clickTarget = (View) viewStore.fourth;
        successAnimation = scanButton.findViewById(R.id.scan_anim_hook);
        scanAnimation = scanButton.findViewById(R.id.scan_anim_screen);
        resultAnimation = scanButton.findViewById(R.id.scan_anim_result);
        idleAnimation = scanButton.findViewById(R.id.scan_anim_start);
        container = scanButton.findViewById(R.id.scan_button_cancel_container);
        titleText = scanButton.findViewById(R.id.textView_header);
        subtitleText = scanButton.findViewById(R.id.textView_subheader);
        HandlerHolder handlerHolder = ((HandlerHolder)viewStore.second);
        // When the HandlerHolder invokes its callback, the button returns to the idle look.
        handlerHolder.callback = this::showIdle;
        LottieAnimationView lottieAnimationView = idleAnimation;
        float baseSpeed = (float)2;
        // This doubles whatever speed the idle animation already has, so 1.0 becomes 2.0.
        lottieAnimationView.setSpeed(baseSpeed * lottieAnimationView.getSpeed());
        idleAnimation.addAnimatorListener(handlerHolder);
        animationController = (AnimationToggleListener) viewStore.third;
        // animateClick2 needs these two views and the callback set. If any of them is missing, it
        // logs an error instead of animating.
        animationController.animationView = scanAnimation;
        animationController.playbackView = successAnimation;
        animationController.callback = this;
        // The constructor always ends in exactly one of the two looks, chosen by inProgress.
        if (inProgress) {
            showProgress();
        } else {
            showIdle();
        }
        return;
    }

    /**
     * reverse is stored on the controller as reversing before the controller is added as an
     * animator listener on the scan animation.
     */
    public final void animateClick2(boolean reverse) {
        if (!isResultShown && !isPending) {
            AnimationToggleListener controller = animationController;
            LottieAnimationView animationView = controller.animationView;
            if (animationView == null || controller.playbackView == null) {
                AppLog.logError(LogCategory.SCAN, ScanButtonController.class, "Views were not set. Please make sure to use setViews() to define the views, before using animateClick()");
                return;
            }
            if (controller.callback == null) {
                AppLog.logError(LogCategory.SCAN, ScanButtonController.class, "Callback was not set. Please make sure to use setCallback() to define the callback, before using animateClick()");
                return;
            }
            controller.reversing = reverse;
            animationView.addAnimatorListener(controller);
            // A forward press always plays the scan animation and hides the success animation (8
            // is GONE, 0 is VISIBLE). A reverse press does so only once forwardDone is set;
            // otherwise the listener is armed but nothing starts.
            if (!reverse || controller.forwardDone) {
                controller.animationView.setVisibility(0);
                controller.animationView.playAnimation();
                controller.playbackView.setVisibility(8);
            }
        } else {
            // If a result is showing or a press is pending, a forward press does nothing. A
            // reverse press resets to idle when pending, and otherwise clicks clickTarget.
            if (isPending && reverse) {
                showIdle();
                return;
            }
            if (reverse) {
                clickTarget.performClick();
            }
        }
    }


    /**
     * This marks a result as shown, which blocks the press animation in animateClick2 until
     * showIdle runs.
     */
    public final void showProgress() {
        isResultShown = true;
        container.setVisibility(0);
        scanAnimation.setVisibility(0);
        scanAnimation.playAnimation();
        subtitleText.setVisibility(0);
        titleText.setTextSize(16.0F);
        // The result animation is rewound to progress 0 before it is made visible, so it starts
        // from its first frame.
        resultAnimation.setProgress(0);
        resultAnimation.setVisibility(0);
        idleAnimation.setVisibility(8);
        successAnimation.setVisibility(8);
        return;
    }

    /**
     * This clears both state flags, so the next animateClick2 call can start a press animation
     * again.
     */
    public final void showIdle() {
        isPending = false;
        isResultShown = false;
        // 4 is INVISIBLE, so the container keeps its layout space while hidden, unlike the views
        // set to GONE (8).
        container.setVisibility(4);
        successAnimation.setVisibility(0);
        // The success animation is shown at progress 1.0, its last frame, without being played.
        successAnimation.setProgress(1.0F);
        scanAnimation.setVisibility(8);
        scanAnimation.setProgress(0);
        resultAnimation.setVisibility(8);
        resultAnimation.setProgress(0);
        idleAnimation.setVisibility(8);
        subtitleText.setVisibility(8);
        titleText.setTextSize(24.0F);
        View button = scanButton;
        // The btn_scan_start string is parsed as HTML with flags 0, so markup in the resource is
        // rendered. The text colour comes from colorOnPrimary.
        titleText.setText(Html.fromHtml(button.getContext().getText(R.string.btn_scan_start).toString(), 0));
        titleText.setTextColor(button.getContext().getColor(R.color.colorOnPrimary));
        return;
    }

}
