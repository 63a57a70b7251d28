/*
 * Abstract Sequence whose subclasses must supply unwrap, which returns another Sequence of the
 * same element type.
 */
package unnamed;

public abstract class SequenceBase<T> extends Sequence<T>
{
    public SequenceBase()
    {

    }

    public abstract Sequence<T> unwrap();
}
