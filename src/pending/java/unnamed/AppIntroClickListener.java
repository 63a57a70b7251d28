/*
 * Click listener for an AppIntroBase that picks one of two static AppIntroBase calls by the action
 * code fixed at construction.
 */
package unnamed;

import android.view.View;

import com.github.appintro.AppIntroBase;

public final class AppIntroClickListener implements View.OnClickListener {
    public final int action;

    public final AppIntroBase introBase;

    public AppIntroClickListener(AppIntroBase introBase, int id) {
        this.action = id;
        this.introBase = introBase;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        AppIntroBase appIntroBase = this.introBase;
        // Action 0 calls n; every other value, negatives included, calls m.
        switch (i) {
            case 0:
                AppIntroBase.n(appIntroBase, view);
                break;
            default:
                AppIntroBase.m(appIntroBase, view);
                break;
        }
    }
}
