/*
 * Runtime-visible annotation for method parameters, carrying a required string value and a boolean
 * option that is false unless set.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface HeaderParam {

    String value();

    boolean allowUnsafeNonAsciiValues() default false;
}
