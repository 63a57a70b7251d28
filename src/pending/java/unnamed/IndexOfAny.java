/*
 * Two-mode function over one list of items, chosen by kind. Kind 0 treats the items as child
 * BiActions: in a composer it emits one node per item, keyed by a hash, and invokes the child
 * inside it. Any other kind searches a CharSequence from a start index for the earliest position
 * where one of the string items occurs. It returns the index and the matched length as a
 * ValuePair, or null when nothing matches.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class IndexOfAny implements BiAction {
    public final int kind;
    public final List items;

    public IndexOfAny(List items, int kind) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object input1, Object input2) {
        switch (this.kind) {
            case 0: {
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) input1;
                int flags = (Integer) input2;

                // The flags argument supplies bits 0 and 1 to this check; when it fails, no
                // children are emitted and composer.s() is called instead.
                if (composer.z(flags & 1, (flags & 3) != 2)) {
                    int size = this.items.size();

                    // Items are processed in list order, each cast to BiAction and called with the
                    // composer and 0 between the node setup and composer.F().
                    for (int i = 0; i < size; i++) {
                        BiAction action = (BiAction) this.items.get(i);
                        // The key hash is Long.hashCode of composer.t(), stored into the node
                        // through NodeUpdater.set before the child runs.
                        int keyHash = Long.hashCode(composer.t());
                        NodeOps.defaults.getClass();

                        // With no applier, failMissingApplier is called, and the throw after it
                        // ensures the method cannot continue.
                        if (composer.q() == null) {
                            ComposeHelpers.failMissingApplier();
                            throw null;
                        }
                        composer.p();
                        if (composer.k()) {
                            composer.j(NodeOps.Defaults.factory);
                        } else {
                            composer.y();
                        }

                        Integer boxedHash = keyHash;
                        NodeUpdater.set(NodeOps.Defaults.setKeyHash, composer, boxedHash);
                        action.invoke(composer, 0);
                        composer.F();
                    }
                } else {
                    composer.s();
                }
                return Unit.INSTANCE;
            }

            default: {
                CharSequence charSequence = (CharSequence) input1;
                int startIndex = (Integer) input2;
                ValuePair result = null;

                charSequence.getClass();

                ValuePair match;
                search:
                {
                    // A single item is found with StringSearch.indexOf; for items ["lo"], text
                    // "hello" and start 0 the index is 3, giving the result (3, 2).
                    if (this.items.size() == 1) {
                        int size = this.items.size();
                        if (size == 0) {
                            HashCombiner.failNoSuchElement("List is empty.");
                            return result;
                        }
                        if (size != 1) {
                            ArrayUtils.failIllegalArgument("List has more than one element.");
                            return result;
                        }

                        String single = (String) this.items.get(0);
                        int index = StringSearch.indexOf(charSequence, single, startIndex, false, 4);
                        if (index >= 0) {
                            Integer boxedIndex = index;
                            match = new ValuePair<>(boxedIndex, single);
                        } else {
                            match = null;
                        }
                    } else {
                        // A negative start is clamped to 0, then each position from the start to
                        // range.last is tried in turn. An empty list takes this branch, finds
                        // nothing and returns null.
                        startIndex = startIndex < 0 ? 0 : startIndex;
                        StepRange range = new PageRange(startIndex, charSequence.length(), 1);
                        boolean isString = charSequence instanceof String;
                        int step = range.step;
                        int last = range.last;

                        // String input uses String.regionMatches, and other CharSequences use
                        // StringSearch.regionMatchesAt with the same arguments, so both branches
                        // scan alike.
                        if (isString) {
                            if (step > 0 && startIndex <= last || step < 0 && last <= startIndex) {
                                while (true) {
                                    // At each position the items are tried in list order, and the
                                    // first that matches wins even if a longer one would too:
                                    // items ["ab", "abc"] on "abc" at 0 give "ab".
                                    Iterator iterator = this.items.iterator();
                                    Object found;
                                    String candidate;
                                    do {
                                        if (!iterator.hasNext()) {
                                            found = null;
                                            break;
                                        }
                                        found = iterator.next();
                                        candidate = (String) found;
                                    } while (!candidate.regionMatches(0, (String) charSequence, startIndex, candidate.length()));

                                    // A found prefix ends the whole search. For items ["cat",
                                    // "dog"] and text "hotdog" from 0, positions 0 to 2 fail and 3
                                    // yields (3, "dog").
                                    String prefix = (String) found;
                                    if (prefix != null) {
                                        Integer boxedIndex = startIndex;
                                        match = new ValuePair<>(boxedIndex, prefix);
                                        break search;
                                    }
                                    // The scan stops after last has been tested, leaving match
                                    // null.
                                    if (startIndex == last) {
                                        break;
                                    }
                                    startIndex += step;
                                }
                                match = null;
                            } else {
                                match = null;
                            }
                        } else if (step > 0 && startIndex <= last || step < 0 && last <= startIndex) {
                            while (true) {
                                Iterator iterator = this.items.iterator();
                                Object found;
                                String candidate;
                                do {
                                    if (!iterator.hasNext()) {
                                        found = null;
                                        break;
                                    }
                                    found = iterator.next();
                                    candidate = (String) found;
                                } while (!StringSearch.regionMatchesAt(candidate, 0, charSequence, startIndex, candidate.length(), false));

                                String prefix = (String) found;
                                if (prefix != null) {
                                    Integer boxedIndex = startIndex;
                                    match = new ValuePair<>(boxedIndex, prefix);
                                    break search;
                                }
                                if (startIndex == last) {
                                    break;
                                }
                                startIndex += step;
                            }
                            match = null;
                        } else {
                            match = null;
                        }
                    }
                }

                // The matched string is reduced to its length, so the caller gets (index, length)
                // and not the text.
                if (match != null) {
                    Object first = match.getFirst();
                    Integer length = ((String) match.getSecond()).length();
                    result = new ValuePair<>(first, length);
                }

                return result;
            }
        }
    }
}
