/*
 * Supplies, on demand, one object tied to a SignatureUpdateStateCard, chosen by kind.
 */
package unnamed;

import com.google.android.material.textview.MaterialTextView;

import de.melteza.mobilesecurity.activitylog.signatureupdatestate.SignatureUpdateStateCard;

import java.util.Objects;

public final class SignatureCardLookup implements ChannelSource {

    public final int kind;
    public final SignatureUpdateStateCard card;

    public SignatureCardLookup(SignatureUpdateStateCard card, int kind) {
        this.kind = kind;
        this.card = card;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 1 look up the version and description text views in the card. Kind 2 and any
        // other value build a new settings object from the card's context on each call. A null
        // context makes requireNonNull throw a NullPointerException.
        switch (kind) {
            case 0:
                return (MaterialTextView) card.findViewById(R.id.update_card_signature_version);
            case 1:
                return (MaterialTextView) card.findViewById(R.id.update_card_signature_description);
            case 2:
                return new AppPreferences(Objects.requireNonNull(card.getContext()));
            default:
                return new ScanSettings(Objects.requireNonNull(card.getContext()));
        }
    }
}
