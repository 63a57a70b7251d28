/*
 * Single-method interface returning the ListItem for an integer position.
 */
package unnamed;

public interface ItemProvider {
    ListItem get(int position);
}
