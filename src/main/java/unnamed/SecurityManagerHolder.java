/*
 * A static holder for an availability flag and a SecurityManager subclass. The subclass widens the
 * protected getClassContext to public, which returns the classes on the current call stack.
 */
package unnamed;

public final class SecurityManagerHolder {
    public static boolean isAvailable;
    public static StackInspector securityManager;

    public static final class StackInspector extends SecurityManager {
        @Override
        public final Class<?>[] getClassContext() {
            return super.getClassContext();
        }
    }
}
