/*
 * Holds one node of a tree: a data object, links to its parent and children, and the view flags
 * expanded, selected, checked, locked, clickable and selectable. addChild sets the child and
 * parent links together. The level, type and depth accessors all read and write one depth field,
 * and the adapter uses that field as the row's view type. Leaf and root status are worked out from
 * the children and the parent unless set outright.
 */
package app.tree;

import java.util.ArrayList;
import java.util.List;

/**
 * 树结构数据模型
 */
public class TreeNode {
    private TreeNode parent;
    private List<TreeNode> children;
    private int position;
    /**
     * One-based place among the parent's children, as set by addChild.
     */
    private int index;
    private int depth;
    /**
     * Decides whether the adapter lists this node's children as rows.
     */
    private boolean expanded;
    private boolean selected;
    /**
     * Copied into the row's CheckBox each time the adapter binds the row.
     */
    private boolean checked;
    /**
     * The adapter never toggles a locked node, and puts its CheckBox back to the checked flag on
     * click.
     */
    private boolean locked;
    /**
     * Both default to true. The adapter sets a row click listener only for clickable nodes, and
     * only when the holder names no toggle view.
     */
    private boolean clickable = true;
    private boolean selectable = true;
    /**
     * Null until set: a node then counts as a leaf exactly when it has no children.
     */
    private Boolean leaf;
    /** Null until set by setRoot. */
    private Boolean root;
    private Object data;
    private Float score;
    /** Measured width of the node's tag, set by the tag views that lay nodes out in rows. */
    private float width;

    /**
     * The child list starts empty, so hasChildren can read it without a null check.
     */
    public TreeNode(Object object) {
        data = object;
        children = new ArrayList<>();
    }

    /**
     * A root holds null data. The adapter never shows the root as a row; it shows only the root's
     * children and the descendants below them.
     */
    public static TreeNode createRoot() {
        return new TreeNode(null);
    }

    public static TreeNode root() {
        return createRoot();
    }

    /**
     * The index is the list size after the add, so it is one-based: the first child gets 1 and the
     * third gets 3. Depth is left unchanged. A null node is ignored, and a node added twice
     * appears twice.
     */
    public void addChild(TreeNode node) {
        if (node == null) return;
        children.add(node);
        node.setIndex(getChildren().size());
        node.setParent(this);
    }

    public List<TreeNode> getChildren() {
        return children == null ? new ArrayList<TreeNode>() : children;
    }

    public int getDepth() {
        return depth;
    }

    public TreeNode getParent() {
        return parent;
    }

    public int getPosition() {
        return position;
    }

    public float getWidth() {
        return width;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public Float getScore() {
        return score;
    }

    public Object getData() {
        return data;
    }

    public Object getValue() {
        return data;
    }

    public void setValue(Object value) {
        data = value;
    }

    /**
     * The level is the depth: the adapter shows a node with the view type of its level.
     */
    public int getLevel() {
        return depth;
    }

    public void setLevel(int level) {
        depth = level;
    }

    public void setCurrentLevel(int level) {
        depth = level;
    }

    /**
     * Type, level and depth share the one depth field, so setting any of them changes the node's
     * view type in the adapter.
     */
    public int getType() {
        return depth;
    }

    public void setType(int type) {
        depth = type;
    }

    public boolean isLeaf() {
        return leaf != null ? leaf : !hasChildren();
    }

    public void setLeaf(boolean leaf) {
        this.leaf = leaf;
    }

    public void setLastLevel(boolean lastLevel) {
        setLeaf(lastLevel);
    }

    public void markLeaf() {
        setLeaf(true);
    }

    public boolean isSelectable() {
        return selectable;
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    /**
     * Sets the selectable flag, not the checked flag.
     */
    public void setCheckable(boolean checkable) {
        setSelectable(checkable);
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public boolean hasChildren() {
        return children.size() > 0;
    }

    public boolean isLocked() {
        return locked;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public boolean isClickable() {
        return clickable;
    }

    /**
     * Without setRoot, a node is a root exactly when it has no parent; screens that hang their
     * top-level nodes under a hidden root mark them with setRoot(true).
     */
    public boolean isRoot() {
        return root != null ? root : parent == null;
    }

    public void setRoot(boolean root) {
        this.root = root;
    }

    public boolean isChecked() {
        return checked;
    }

    public boolean isSelected() {
        return selected;
    }


    /**
     * Removes only the first occurrence. The removed node keeps its parent link, and the remaining
     * children keep the index numbers addChild gave them; they are not renumbered.
     */
    public void removeChild(TreeNode node) {
        if (null == node || getChildren().size() < 1) {
            return;
        }
        if (getChildren().indexOf(node) != -1) {
            getChildren().remove(node);
        }
    }

    public void deleteChild(TreeNode node) {
        removeChild(node);
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setDepth(int depth) {
        this.depth = depth;
    }

    public void setParent(TreeNode parent) {
        this.parent = parent;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }


    public void setScore(Float score) {
        this.score = score;
    }
}
