/*
 * Builds Sequence objects. asSequence wraps an iterator in a one-shot sequence, generateSequence
 * produces values from a seed and a function, and constrainOnce wraps a sequence in
 * SingleUseSequence.
 */
package unnamed;

import java.util.Iterator;

public class SequenceUtils extends Registry {

    public static <T> Sequence<T> asSequence(Iterator<? extends T> stringIterator) {
        return constrainOnce(new Sequence<T>() {
            @Override
            public Iterator<T> iterator() {
                // Every call hands back the same iterator, so the elements can be walked through
                // only once.
                return (Iterator<T>) stringIterator;
            }
        });
    }

    public static <T> Sequence<T> generateSequence(T seed, Function1<? super T, ? extends T> seedUpdateFunction) {
        // A null seed gives the shared empty sequence.
        return (Sequence<T>) ((seed == null) ? EmptyIterable.EMPTY : new GeneratorSequence<T>(new TaskDispatcher2(12, seed), seedUpdateFunction));
    }

    public static <T> Sequence<T> constrainOnce(Sequence<? extends T> entries) {
        // An existing SingleUseSequence is returned as is, so wrapping is not repeated.
        return (Sequence<T>) ((entries instanceof SingleUseSequence) ? entries : new SingleUseSequence<>(entries));
    }

}
