/*
 * Finds user-perceived character boundaries in a fixed text using a java.text character
 * BreakIterator: findIndex gives the next boundary after an offset, and lookupIndex gives the one
 * before.
 */
package unnamed;

import java.text.BreakIterator;

public final class CharacterSegmenter extends AbstractConverter {
    public final BreakIterator breakIterator;

    public CharacterSegmenter(CharSequence charSequence) {
        super(11);
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        characterInstance.setText(charSequence.toString());
        this.breakIterator = characterInstance;
    }

    @Override
    public final int findIndex(int i) {
        // Both methods return BreakIterator.DONE (-1) when no boundary lies in that direction.
        return this.breakIterator.following(i);
    }

    @Override
    public final int lookupIndex(int i) {
        return this.breakIterator.preceding(i);
    }
}
