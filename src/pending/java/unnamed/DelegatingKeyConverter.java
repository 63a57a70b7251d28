/*
 * Registered primitive for a given class. It converts an AbstractConverter by handing it to a
 * Factory, and passes on any GeneralSecurityException the Factory throws.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class DelegatingKeyConverter extends RegisteredPrimitive<AbstractConverter, Object> {
    public final Factory converter;

    public DelegatingKeyConverter(Class p, Factory converter) {
        super(p);
        this.converter = converter;
    }

    @Override
    public final Object apply(AbstractConverter t) throws GeneralSecurityException {
        return converter.apply(t);
    }
}
