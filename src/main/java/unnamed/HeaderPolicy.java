/*
 * Contract to classify, validate and split header strings, and apply credentials.
 */
package unnamed;

import java.util.List;

public interface HeaderPolicy {

    boolean isSpecial(String str);

    boolean isValid(String str);

    List<String> parseList(String str);

    void apply(Credentials credentials);
}
