package unnamed;

/**
 * Receives a changed list item together with its position.
 */
public interface ItemChangeListener {
    void onItemChanged(ListItem<?> item, int position);
}
