/*
 * Abstract holder that keeps the Class object of its parameters type for subclasses.
 */
package unnamed;

public abstract class SerializationHolder<ParametersT extends AbstractConverter, SerializationT extends Key2> {
    public final Class<ParametersT> parametersClass;

    public SerializationHolder(Class parametersClass) {
        this.parametersClass = parametersClass;
    }
}
