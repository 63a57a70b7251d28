/*
 * Value key built from a Scope, a CacheConfig and an int index, all final. Either object field may
 * be null.
 */
package unnamed;

public final class CacheKey
{
    public final Scope scope;
    public final CacheConfig cacheConfig;
    public final int index;
    public CacheKey(Scope scope, CacheConfig cacheConfig, int i)
    {
        this.scope = scope;
        this.cacheConfig = cacheConfig;
        index = i;
    }

    @Override
    public final boolean equals(Object obj)
    {
        if(this == obj)
            return true;
        if(obj == null)
            return false;
        if(!(obj instanceof CacheKey))
            return false;
        // Nulls match only nulls, and fields are compared in the order config, then index, then
        // scope.
        obj = (CacheKey)obj;
        if(cacheConfig == null)
        {
            if(((CacheKey) (obj)).cacheConfig != null)
                return false;
        } else
        if(!cacheConfig.equals(((CacheKey) (obj)).cacheConfig))
            return false;
        if(index != ((CacheKey) (obj)).index)
            return false;
        if(scope == null)
        {
            if(((CacheKey) (obj)).scope != null)
                return false;
        } else
        if(!scope.equals(((CacheKey) (obj)).scope))
            return false;
        return true;
    }

    @Override
    public final int hashCode()
    {
        int scopeHash = 0;
        int configHash;
        if(cacheConfig == null)
            configHash = 0;
        else
            configHash = cacheConfig.hashCode();
        int i = index;
        if(scope != null)
            scopeHash = scope.hashCode();
        // Uses the same three fields as equals, so keys that are equal also hash equally. For
        // example, a null config, index 2 and null scope give ((0 + 31) * 31 + 2) * 31 + 0 =
        // 29853.
        return ((configHash + 31) * 31 + i) * 31 + scopeHash;
    }
}
