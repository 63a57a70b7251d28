package unnamed;

import android.content.Context;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import de.melteza.mobile.encryptedpreferences.SecurePreferences;
import de.melteza.mobilesecurity.activitylog.licensestate.LicenseStateCard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * kind 0 returns the shared LicenseStore, creating it from the card's context if none exists. Any
 * other kind navigates twice on the card's nav controller, in this order, and returns Unit.
 */
public final class LicenseStateCardTask<T> implements Function0<T> {
    public final int kind;

    public final LicenseStateCard card;

    public LicenseStateCardTask(LicenseStateCard card, int kind) {
        this.kind = kind;

        this.card = card;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final T invoke() {
        int kind = this.kind;
        View card = this.card;
        switch (kind) {
            case 0: {
                Context context = card.getContext();
                SecurePreferences instance = SecurePreferences.instance;
                if (instance == null) {
                    instance = new SecurePreferences(context);
                    SecurePreferences.instance = instance;
                }
                return (T) instance;
            }
            default: {
                NavController navController = Navigation.findNavController(card);
                navController.navigate(2131362512, null);
                navController.navigate(2131362519, null);
                return (T) Unit.INSTANCE;
            }
        }
    }
}
