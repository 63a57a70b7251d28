/*
 * Tree node whose children list mixes ObserverEntry leaves, nested NodeGroups and possibly other
 * objects. containsObserver searches the whole tree, and getInnermostGroup follows the last nested
 * group at each level down to the deepest one. removeObserver prunes one observer instance and
 * drops nested groups it empties. A group with no children holds null instead of an empty list,
 * and removeObserver restores that null when it empties a group.
 */
package unnamed;

import java.util.ArrayList;

public final class NodeGroup {
    public ArrayList<Object> children;

    public final ArrayList<Object> getChildren() {
        return this.children;
    }

    public final int getIndex() {
        return 0;
    }

    public final String getTag() {
        return null;
    }

    public final boolean containsObserver(ObserverEntry observer) {
        ArrayList<Object> arrayList = this.children;
        if (arrayList != null) {
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                Object obj = arrayList.get(i);
                // Matches with Equality.areEqual and recurses depth-first into nested groups; null
                // or empty children give false.
                if (Equality.areEqual(obj, observer) || ((obj instanceof NodeGroup) && ((NodeGroup) obj).containsObserver(observer))) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    public final NodeGroup getInnermostGroup() {
        NodeGroup obj = this;
        NodeGroup obj2 = null;
        ArrayList<Object> arrayList = this.children;
        Object obj3 = null;

        if (arrayList != null) {
            // Scans from the end for the last nested group and recurses into it, so children [g1,
            // o, g2] descend into g2. A group with no nested group or null children returns
            // itself.
            int index = arrayList.size() - 1;
            if (index >= 0) {
                while (true) {
                    Object obj4 = arrayList.get(index);
                    if (obj4 instanceof NodeGroup) {
                        obj3 = obj4;
                        break;
                    } else if (index == 0) {
                        break;
                    } else {
                        index--;
                    }
                }
            }
        }
        if (obj3 instanceof NodeGroup) {
            obj2 = (NodeGroup) obj3;
        }
        if (obj2 != null) {
            return obj2.getInnermostGroup();
        }
        return obj;
    }

    /**
     * Walks backwards so removing an index does not shift entries still to be visited. Every
     * occurrence of the same instance is removed, matched by identity rather than areEqual. A
     * nested group is dropped when its own call returns false, which means it ended empty.
     */
    public final boolean removeObserver(ObserverEntry observer) {
        ArrayList<Object> arrayList = this.children;
        if (arrayList != null) {
            int index = arrayList.size() - 1;
            if (index >= 0) {
                while (true) {
                    Object obj = arrayList.get(index);
                    if (obj instanceof ObserverEntry) {
                        if (obj == observer) {
                            arrayList.remove(index);
                        }
                    } else if ((obj instanceof NodeGroup) && !((NodeGroup) obj).removeObserver(observer)) {
                        arrayList.remove(index);
                    }
                    if (index == 0) {
                        break;
                    }
                    index -= 1;
                }
            }
            // Returns false only when this call left the group empty; a group whose children were
            // already null returns true.
            if (arrayList.isEmpty()) {
                this.children = null;
                return false;
            }
            return true;
        }
        return true;
    }
}
