/*
 * Two no-argument callbacks, for an action view collapsing and for it expanding.
 */
package unnamed;

@Deprecated
public interface ActionViewListener{

    void onActionViewCollapsed();

    void onActionViewExpanded();
}
