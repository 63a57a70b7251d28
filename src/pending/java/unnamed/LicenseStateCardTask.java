package unnamed;

import android.content.Context;
import android.view.View;

import de.melteza.mobilesecurity.activitylog.licensestate.LicenseStateCard;

/**
 * kind 0 returns the shared LicenseStore, creating it from the card's context if none exists. Any
 * other kind navigates twice on the card's nav controller, in this order, and returns lg5.a.
 */
public final class LicenseStateCardTask implements tj1 {
    public final int kind;

    public final LicenseStateCard card;

    public LicenseStateCardTask(LicenseStateCard card, int kind) {
        this.kind = kind;

        this.card = card;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        View card = this.card;
        switch (kind) {
            case 0: {
                int defaultState = LicenseStateCard.DEFAULT_STATE;
                Context context = card.getContext();
                LicenseStore instance = LicenseStore.instance;
                if (instance == null) {
                    instance = new LicenseStore(context);
                    LicenseStore.instance = instance;
                }
                return instance;
            }
            default: {
                int defaultState = LicenseStateCard.DEFAULT_STATE;
                j53 navController = e63.a(card);
                navController.e(2131362512, null);
                navController.e(2131362519, null);
                return lg5.a;
            }
        }
    }
}
