package de.melteza.mobilesecurity.activities.antitheft;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.activities.help.Help;
import de.melteza.mobilesecurity.util.MyUtil;

/**
 * The anti-theft introduction shown in Intro's base_frame, with the checks and action bar helpers
 * that the older settings screens share.
 */
public class IntroFragment extends Fragment {
    /** The shortest password or PIN the older screens accept. */
    private static final int MIN_PASSWORD_LENGTH = 4;

    /** Nothing of its own to undo: the activity handles the back press. */
    public boolean onBackPressed() {
        return false;
    }

    public static boolean isPasswordSafe(String password) {
        return !TextUtils.isEmpty(password) && password.length() >= MIN_PASSWORD_LENGTH;
    }

    public static boolean isValidEmailAddress(String email) {
        return MyUtil.isEmailValid(email);
    }

    /** While changes are pending, the title gives way to the menu's custom title bar. */
    public static void showCustomActionBarLayout(Activity activity, ActionBar actionBar) {
        actionBar.setDisplayShowTitleEnabled(false);
        activity.invalidateOptionsMenu();
    }

    public static void hideCustomActionBarLayout(Activity activity, ActionBar actionBar) {
        actionBar.setDisplayShowTitleEnabled(true);
        activity.invalidateOptionsMenu();
    }

    public static void startAntiTheftHelp(Activity activity) {
        Intent intent = new Intent(activity, Help.class);
        intent.putExtra("helpTitle", MyUtil.getStringAppNameReplaced(activity, R.string.antitheft_help_menu_title));
        intent.putExtra("helpBody", "<html><head><meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\"></head>"
                + "<body style='background-color:#ffffff;color:#404040;font-size:15'><div>"
                + TextUtils.htmlEncode(MyUtil.getStringAppNameReplaced(activity, R.string.antitheft_help_text))
                + "</div></body></html>");
        activity.startActivity(intent);
    }
}
