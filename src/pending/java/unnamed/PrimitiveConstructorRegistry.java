/*
 * Keeps the current KeysetRegistry in an AtomicReference so readers get one whole snapshot.
 * Registration is synchronized: it copies the current registry into a builder, adds the converter
 * under a key made of its key type and Primitive.class, then publishes a newly built registry.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

public final class PrimitiveConstructorRegistry {

	public static final PrimitiveConstructorRegistry INSTANCE;
	public final AtomicReference<KeysetRegistry> registry;

	public PrimitiveConstructorRegistry() {
		KeysetRegistry.Builder builder = new KeysetRegistry.Builder();
		KeysetRegistry initial = new KeysetRegistry(builder);
		this.registry = new AtomicReference<KeysetRegistry>(initial);
	}

	static {
		INSTANCE = new PrimitiveConstructorRegistry();
	}

	public final synchronized void registerPrimitive(DelegatingKeyConverter converter) throws GeneralSecurityException {
		KeysetRegistry.Builder builder = new KeysetRegistry.Builder(this.registry.get());
		HashMap map = builder.map;
		KeysetRegistry.PrimitiveKey key = new KeysetRegistry.PrimitiveKey(converter.keyType, Primitive.class);
		// Registering an equal object again leaves the map unchanged but still republishes a
		// registry; a non-equal object for an existing key is passed to Checks.fail.
		if (map.containsKey(key)) {
			RegisteredPrimitive existing = (RegisteredPrimitive) map.get(key);
			if (!existing.equals(converter)) {
				Checks.fail("Attempt to register non-equal PrimitiveConstructor object for already existing object of type: ", key);
			}
		} else map.put(key, converter);

		KeysetRegistry updated = new KeysetRegistry(builder);
		this.registry.set(updated);
	}
}
