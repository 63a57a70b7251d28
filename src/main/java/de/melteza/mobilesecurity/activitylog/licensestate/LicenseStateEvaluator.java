/*
 * Turns license and account data into display text, a severity color and view visibility for a
 * license status card. getLicenseState and getAccountState each build a CardViewDisplayValue from
 * a Context string or a formatted date plus a DisplayColor. isCardClickable, enableUIElements and
 * setActionNameValue read the same AccountState, and only REGISTERED takes the positive branch in
 * each.
 */
package de.melteza.mobilesecurity.activitylog.licensestate;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.google.android.material.textview.MaterialTextView;

import de.melteza.mobile.encryptedpreferences.AccountState;
import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.activitylog.base.CardViewDisplayValue;
import de.melteza.mobilesecurity.activitylog.base.CardViewEvaluator;
import de.melteza.mobilesecurity.activitylog.base.DisplayColor;

import java.text.DateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class LicenseStateEvaluator implements CardViewEvaluator {
    private final Context context;

    public LicenseStateEvaluator(final Context pContext) {
        this.context = pContext;
    }

    /**
     * Limits after this instant are shown as unlimited instead of as a date.
     */
    private static final Date MAX_UNLIMITED_DATE = new Date(9131164400000L);

    public CardViewDisplayValue getLicenseState(Date loginLimit) {
        // Default result, kept when loginLimit is null or lies after MAX_UNLIMITED_DATE.
        CardViewDisplayValue returnString = new CardViewDisplayValue(this.context.getString(R.string.cardview_license_unlimited), DisplayColor.POSITIVE);
        if (loginLimit != null && !loginLimit.after(MAX_UNLIMITED_DATE)) {
            Date curDate = new Date(System.currentTimeMillis());
            long diff = loginLimit.getTime() - curDate.getTime();
            // TimeUnit.convert truncates toward zero before the +1, e.g. 10.5 days ahead gives
            // 10+1=11 (WARNING), 40 days ahead gives 41 (POSITIVE), 1.5 days ago gives -1+1=0
            // (WARNING) and 2.5 days ago gives -2+1=-1 (ERROR).
            int daysLeft = (int)(TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS) + 1);
            DateFormat df = DateFormat.getDateInstance();
            String dateString = df.format(loginLimit);
            // Range 0 to 30 inclusive is WARNING, negative is ERROR and anything above 30 is
            // POSITIVE; each case shows the limit as a locale date.
            if (daysLeft <= 30 && daysLeft >= 0) {
                returnString = new CardViewDisplayValue(dateString, DisplayColor.WARNING);
            } else if (daysLeft < 0) {
                returnString = new CardViewDisplayValue(dateString, DisplayColor.ERROR);
            } else {
                returnString = new CardViewDisplayValue(dateString, DisplayColor.POSITIVE);
            }
        }
        return returnString;
    }

    public CardViewDisplayValue getAccountState(final AccountState accountState) {
        // getResourceName is used as a string resource ID here, so every AccountState needs a
        // valid string resource.
        String accountValue = this.context.getString(accountState.getResourceName());
        DisplayColor colorValue = DisplayColor.ERROR;
        // Any state other than REGISTERED is shown in the error color.
        if (accountState == AccountState.REGISTERED) {
            colorValue = DisplayColor.POSITIVE;
        }
        return new CardViewDisplayValue(accountValue, colorValue);
    }

    /**
     * Only non-registered accounts get a clickable card, matching the arrow and action text that
     * enableUIElements shows for them.
     */
    public boolean isCardClickable(final AccountState accountState) {
        return accountState != AccountState.REGISTERED;
    }

    public void enableUIElements(final AccountState accountState, final MaterialTextView textViewValidFor, final MaterialTextView textViewDaysCount, final MaterialTextView textViewExtendAccount, final ImageView imageViewArrow) {
        // Does nothing unless all four views are present; INVISIBLE rather than GONE keeps the
        // hidden views' space in the layout.
        if (textViewValidFor != null && textViewDaysCount != null && textViewExtendAccount != null && imageViewArrow != null) {
            if (accountState == AccountState.REGISTERED) {
                textViewValidFor.setVisibility(View.VISIBLE);
                textViewDaysCount.setVisibility(View.VISIBLE);
                textViewExtendAccount.setVisibility(View.INVISIBLE);
                imageViewArrow.setVisibility(View.INVISIBLE);
            } else {
                textViewValidFor.setVisibility(View.INVISIBLE);
                textViewDaysCount.setVisibility(View.INVISIBLE);
                textViewExtendAccount.setVisibility(View.VISIBLE);
                imageViewArrow.setVisibility(View.VISIBLE);
            }
        }
    }

    public void setActionNameValue(final MaterialTextView textViewExtendAccount, final AccountState accountState) {
        // UNREGISTERED and DEACTIVATED show the manage-account action, and every other state falls
        // through to extend-account.
        switch (accountState) {
            case UNREGISTERED:
            case DEACTIVATED: {
                textViewExtendAccount.setText(R.string.cardview_license_manage_account);
            } break;
            default: {
                textViewExtendAccount.setText(R.string.cardview_license_extend_account);
            } break;
        }
    }
}
