/*
 * Tree node with a depth, a list of children, and optional left and right child references and
 * bounds, which all start as null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class TreeNode implements ChildCheck
{
    public NodeRef leftChild, rightChild;
    public Float leftBound, rightBound;
    public final List<TreeNode> children;
    public final int depth;
    /**
     * The given list is stored without copying, so later changes to it show up in children.
     */
    public TreeNode(final int depth, final ArrayList<TreeNode> children) {
        super();
        this.depth = depth;
        this.children = children;
        this.leftBound = null;
        this.rightBound = null;
        this.leftChild = null;
        this.rightChild = null;
    }
    
    /**
     * TreeNode does not override equals, so this is true only when this very object is inside its
     * own children list.
     */
    @Override
    public final boolean isChild() {
        return this.children.contains(this);
    }
}
