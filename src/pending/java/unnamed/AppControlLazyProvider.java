package unnamed;

import android.content.Context;
import android.view.View;

import com.google.android.material.textview.MaterialTextView;

import de.melteza.mobilesecurity.activitylog.appcontrol.AppControlStateCard;
import de.melteza.protection.database.b2c.AppControlDatabase;

/**
 * Provides access to various dependencies and views used inside {@link AppControlStateCard},
 * selected by {@code kind}.
 */
public final class AppControlLazyProvider implements ChannelSource {
    /**
     * The kind selects the result: 0 is the shared repository, 1 a new helper, 2 the DAO, and 3, 4
     * and any other value a text view from the card.
     */
    public final int kind;
    public final AppControlStateCard card;

    public AppControlLazyProvider(AppControlStateCard card, int i) {
        this.kind = i;
        this.card = card;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                int i = AppControlStateCard.initialValue;
                Context context = card.getContext();
                // This throws NullPointerException on a null context before any repository is
                // created.
                context.getClass();

                AppControlRepository repo = AppControlRepository.instance;
                // The repository is created on first use and stored in a static field. Later calls
                // for any card get the same instance.
                if (repo == null) {
                    repo = new AppControlRepository(context);
                    AppControlRepository.instance = repo;
                }
                return repo;
            }

            case 1: {
                int i = AppControlStateCard.initialValue;
                Context context = card.getContext();
                context.getClass();
                // Each call creates a new helper.
                return new AppControlHelper(context);
            }

            case 2: {
                int i = AppControlStateCard.initialValue;
                Context context = card.getContext();
                context.getClass();

                AppControlDatabase db = AppControlDatabase.InstanceProvider.getInstance(context);
                return db.getAppControlDao();
            }

            case 3: {
                int i = AppControlStateCard.initialValue;
                // findViewById returns null when the id is absent from the card's views. Casting
                // null succeeds, so null is returned.
                View view = card.findViewById(R.id.permissions_details_link_deactivated_text);
                return (MaterialTextView) view;
            }

            case 4: {
                int i = AppControlStateCard.initialValue;
                View view = card.findViewById(R.id.permissions_details_link_deactivated_text_header);
                return (MaterialTextView) view;
            }

            // This branch covers kind 5 and every other unlisted value.
            default: {
                int i = AppControlStateCard.initialValue;
                View view = card.findViewById(R.id.permissions_details_link_activated_text);
                return (MaterialTextView) view;
            }
        }
    }
}
