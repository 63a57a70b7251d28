/*
 * Builds converters for both directions from one shared JsonSerializer. Each call looks up the
 * serializer's TypeAdapter for the given reflective type and wraps the serializer and adapter
 * together.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public final class ConverterFactory extends InfectionSink.Factory {
    public final JsonSerializer provider;

    public ConverterFactory(JsonSerializer jsonSerializer) {
        this.provider = jsonSerializer;
    }

    @Override
    public final InfectionSink getResponseBodyConverter(Type type) {
        TypeToken<?> typeToken = new TypeToken<Object>(type);
        JsonSerializer jsonSerializer = this.provider;
        TypeAdapter<?> adapter = jsonSerializer.getAdapter(typeToken);
        return new JsonResponseConverter(jsonSerializer, adapter);
    }

    @Override
    public final InfectionSink<RequestBodyType, ?> getRequestBodyConverter(Type type, Annotation[] annotations, Configuration configuration) {
        TypeToken<?> typeToken = new TypeToken<Object>(type);
        JsonSerializer jsonSerializer = this.provider;
        TypeAdapter<?> adapter = jsonSerializer.getAdapter(typeToken);
        // Request bodies get a MultiTypeHolder instead of a JsonResponseConverter; the annotations
        // and configuration arguments are not used.
        return new MultiTypeHolder(jsonSerializer, 1, adapter);
    }
}
