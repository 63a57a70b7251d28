/*
 * Abstract base for a settable property reference that takes one receiver. Subclasses supply get
 * and set, and invoke(o) simply forwards to get(o). Getter, setter and delegate lookups go to the
 * object returned by getReflected, cast to MutablePropertyOne, while computeReflected offers this
 * object itself.
 */
package unnamed;

public abstract class PropertyReferenceBase extends MutablePropertyRef implements MutablePropertyOne
{
    public PropertyReferenceBase(final Object receiver) {
        super(receiver);
    }

    public PropertyReferenceBase(final Object receiver, final Class owner, final String name, final String signature, final int flags) {
        super(receiver, owner, name, signature, flags);
    }

    public PropertyReferenceBase() {
    }

    /**
     * Narrows getGetter's result by cast, which throws ClassCastException if the reflected getter
     * is of another type.
     */
    @Override
    public PropertyOne.Getter getPropertyGetter() {
        return (PropertyOne.Getter)this.getGetter();
    }

    @Override
    public SetterFunction getPropertySetter() {
        return (SetterFunction)this.getSetter();
    }

    @Override
    public ReflectedCallable computeReflected() {
        return this;
    }

    public abstract Object get(Object p0);

    /**
     * Forwards the receiver unchanged to the reflected property's own getDelegate.
     */
    @Override
    public Object getDelegate(final Object o) {
        return ((MutablePropertyOne)this.getReflected()).getDelegate(o);
    }

    @Override
    public PropertyBase.Getter getGetter() {
        return (PropertyBase.Getter)((MutablePropertyOne)this.getReflected()).getGetter();
    }

    @Override
    public MutablePropertyOne.Setter getSetter() {
        return (MutablePropertyOne.Setter)((MutablePropertyOne)this.getReflected()).getSetter();
    }

    @Override
    public Object invoke(final Object o) {
        return this.get(o);
    }

    public abstract void set(Object p0, Object p1);
}
