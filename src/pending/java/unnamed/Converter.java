/*
 * A single-method conversion from a provider call to a result object.
 */
package unnamed;

public interface Converter<T> {
   Object convert(ProviderCall call);
}
