/*
 * Produces a text description made of name/version pairs. The constructor fixes a key from the
 * given dependencies, and describe appends the registry's current entries when there are any.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public final class ServiceDescriptor implements Describable {
    public final String key;
    public final SetHolder registry;

    public ServiceDescriptor(Set<Dependency> dependencies, SetHolder registry) {
        this.key = joinKeys(dependencies);
        this.registry = registry;
    }

    /**
     * Writes each dependency as name/version, separated by single spaces in the set's iteration
     * order; entries a 1 and b 2 give "a/1 b/2", with no trailing space.
     */
    public static String joinKeys(Set<Dependency> dependencies) {
        StringBuilder sb = new StringBuilder();
        Iterator<Dependency> it = dependencies.iterator();
        while (it.hasNext()) {
            Dependency dep = it.next();
            sb.append(dep.getName());
            sb.append('/');
            sb.append(dep.getVersion());
            if (it.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }

    @Override
    public final String describe() {
        SetHolder registry = this.registry;
        Set<Dependency> dependents;
        // The entries set is read under its own lock. With no entries only the key is returned;
        // otherwise the result is the key, a space, then the entries joined the same way.
        synchronized (registry.entries) {
            Set<Dependency> inner = registry.entries;
            dependents = Collections.unmodifiableSet(inner);
        }
        if (dependents.isEmpty()) {
            return key;
        }
        StringBuilder sb = new StringBuilder(key).append(' ');
        SetHolder registry2 = registry;
        Set<Dependency> inner2;
        synchronized (registry2.entries) {
            Set<Dependency> inner3 = registry2.entries;
            inner2 = Collections.unmodifiableSet(inner3);
        }
        return sb.append(joinKeys(inner2)).toString();
    }
}
