/*
 * Number that keeps the exact string it was given and parses it again on every conversion call, so
 * no precision is lost until a caller asks for a specific type.
 */
package unnamed;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamException;
import java.math.BigDecimal;

public final class LazyNumber extends Number {
    private final String value;

    public LazyNumber(final String value) {
        this.value = value;
    }

    private BigDecimal asBigDecimal() {
        // Every BigDecimal conversion goes through hk.x and is not cached.
        return hk.x(this.value);
    }

    private void readObject(final ObjectInputStream objectInputStream) throws IOException {
        // Direct deserialization always fails, so an instance can never be rebuilt from a stream.
        throw new InvalidObjectException("Deserialization is unsupported");
    }

    private Object writeReplace() throws ObjectStreamException {
        // On serialization the object is replaced by its BigDecimal form, so a stream holds a
        // BigDecimal and reads back as one.
        return this.asBigDecimal();
    }

    @Override
    public double doubleValue() {
        // Parsed on each call; a string that is not a number throws NumberFormatException here.
        return Double.parseDouble(this.value);
    }

    @Override
    public boolean equals(final Object o) {
        // Equality is exact text equality, so "1.0" and "1" are different values even though they
        // are numerically equal.
        return this == o || (o instanceof LazyNumber && this.value.equals(((LazyNumber)o).value));
    }

    @Override
    public float floatValue() {
        return Float.parseFloat(this.value);
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public int intValue() {
        // Tries int first, then long with a narrowing cast (so "4294967297" yields 1), and finally
        // BigDecimal for text such as "1.5", which gives 1.
        try {
            return Integer.parseInt(this.value);
        }
        catch (NumberFormatException ex2) {
            try {
                return (int)Long.parseLong(this.value);
            }
            catch (NumberFormatException ex) {
                return this.asBigDecimal().intValue();
            }
        }
    }

    @Override
    public long longValue() {
        try {
            // Plain long text is parsed directly, and anything else, such as decimals or
            // exponents, falls back to the BigDecimal conversion.
            return Long.parseLong(this.value);
        }
        catch (NumberFormatException ex) {
            return this.asBigDecimal().longValue();
        }
    }

    @Override
    public String toString() {
        return this.value;
    }
}
