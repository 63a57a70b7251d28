/*
 * Abstract step that receives one input of type T together with an Emitter; subclasses define the
 * work.
 */
package unnamed;

public abstract class Processor<T> {
	public abstract void process(T input, Emitter emitter);
}
