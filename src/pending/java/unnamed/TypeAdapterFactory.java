/*
 * Contract for producing a TypeAdapter for a type token, given the serializer.
 */
package unnamed;

public interface TypeAdapterFactory {
    <T> TypeAdapter<T> create(JsonSerializer jsonSerializer, TypeToken<T> typeToken);
}
