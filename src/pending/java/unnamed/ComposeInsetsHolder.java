/*
 * Keeps a static md0 built from ActionCaseFunction(5), and appends a new yf3 to a given modifier
 * through its R method.
 */
package unnamed;

public final class ComposeInsetsHolder
{
    public static final md0 cache;
    
    static {
        ActionCaseFunction function = new ActionCaseFunction(5);
        cache = new md0<>(function);
    }
    
    public static final a03 applyModifier(final a03 modifier) {
        return modifier.R(new yf3());
    }
}
