/*
 * Contract for a named element that is wired up from two lists of other elements.
 */
package unnamed;

import java.util.List;

public interface Node {
   String getName();

   void connect(List<Node> first, List<Node> second);
}
