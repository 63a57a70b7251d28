/*
 * Exposes one constant taken from FipsMode.Algorithm's static ALGORITHM_NOT_FIPS field.
 */
package unnamed;

public final class CryptoConstants implements Primitive {
    public static final FipsMode.Algorithm ALGORITHM_NOT_FIPS = ((FipsMode.Algorithm) null).ALGORITHM_NOT_FIPS;
}
