/*
 * Lazily supplies one of six values for an AppControlStateCard, chosen by kind: kinds 0 to 2 build
 * preferences or data-access objects from the card's context, and the rest look up one of three
 * MaterialTextView children by id. Each invoke call recomputes its value, but kind 0 reuses a
 * static SecurePreferences once one exists.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.google.android.material.textview.MaterialTextView;

import kotlin.jvm.functions.Function0;

import de.melteza.AppControlPreferences;
import de.melteza.mobile.encryptedpreferences.SecurePreferences;
import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.activitylog.appcontrol.AppControlStateCard;
import de.melteza.protection.database.b2c.AppControlDatabase;

/**
 * Provides access to various dependencies and views used inside {@link AppControlStateCard},
 * selected by {@code kind}.
 */
public final class AppControlLazyProvider<T> implements Function0<T> {
    /**
     * Values 0 to 4 pick their own case; any other value, including negatives, falls to the
     * default view lookup.
     */
    public final int kind;
    public final AppControlStateCard card;

    public AppControlLazyProvider(AppControlStateCard card, int i) {
        this.kind = i;
        this.card = card;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final T invoke() {
        switch (kind) {
            case 0: {
                Context context = card.getContext();
                // Calling getClass() throws NullPointerException when the card has no context,
                // before anything is created.
                context.getClass();

                // The first kind-0 call builds the instance from this card's context and stores it
                // statically, so later calls from any provider return that same object.
                SecurePreferences repo = SecurePreferences.instance;
                if (repo == null) {
                    repo = new SecurePreferences(context);
                    SecurePreferences.instance = repo;
                }
                return (T) repo;
            }

            case 1: {
                Context context = card.getContext();
                context.getClass();
                // Unlike kind 0, this builds a new AppControlPreferences on every invoke.
                return (T) new AppControlPreferences(context);
            }

            case 2: {
                Context context = card.getContext();
                context.getClass();

                AppControlDatabase db = AppControlDatabase.Companion.getInstance(context);
                return (T) db.getAppControlDao();
            }

            case 3: {
                View view = card.findViewById(R.id.permissions_details_link_deactivated_text);
                // A null from findViewById passes through the cast, but a view of another type
                // throws ClassCastException.
                return (T) (MaterialTextView) view;
            }

            case 4: {
                View view = card.findViewById(R.id.permissions_details_link_deactivated_text_header);
                return (T) (MaterialTextView) view;
            }

            // Covers kind 5 and every value outside 0 to 4.
            default: {
                View view = card.findViewById(R.id.permissions_details_link_activated_text);
                return (T) (MaterialTextView) view;
            }
        }
    }
}
