package unnamed;

import java.lang.annotation.Annotation;

public final class DiscriminatorResolver {

    /** Returns the discriminator of a {@link ClassDiscriminator} annotation on the descriptor, or the format's configured default. */
    public static final String discriminatorOf(JsonFormat config, ElementDescriptor descriptor) {
        for(Annotation annotation : descriptor.getAnnotations()) {
            // The first matching annotation wins, so any later ClassDiscriminator annotations on
            // this descriptor are ignored.
            if(annotation instanceof ClassDiscriminator) return ((ClassDiscriminator)annotation).discriminator();
        }
        return config.configuration.classDiscriminator;
    }
}
