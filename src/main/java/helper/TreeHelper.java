package helper;

import java.util.ArrayList;
import java.util.List;

import app.tree.TreeNode;

/**
 * 树节点的展开、收起与勾选
 */
public class TreeHelper {

    private TreeHelper() {
    }

    /**
     * Expands the node (and with includeChild every node below it) and returns the nodes that
     * become visible under it, in display order.
     */
    public static List<TreeNode> expand(TreeNode node, boolean includeChild) {
        if (node == null) {
            return new ArrayList<>();
        }
        node.setExpanded(true);
        if (includeChild) {
            for (TreeNode child : node.getChildren()) {
                expand(child, true);
            }
        }
        return getVisibleNodes(node);
    }

    /**
     * Collapses the node (and with includeChild every node below it) and returns the nodes that
     * were visible under it.
     */
    public static List<TreeNode> collapse(TreeNode node, boolean includeChild) {
        List<TreeNode> result = new ArrayList<>();
        if (node == null) {
            return result;
        }
        if (node.isExpanded()) {
            result.addAll(getVisibleNodes(node));
        }
        node.setExpanded(false);
        if (includeChild) {
            for (TreeNode child : node.getChildren()) {
                collapse(child, true);
            }
        }
        return result;
    }

    /**
     * Sets every node below the given one to checked; returns the nodes that are visible under
     * it, whose rows show the change.
     */
    public static List<TreeNode> setChildrenChecked(TreeNode node, boolean checked) {
        List<TreeNode> visible = new ArrayList<>();
        if (node == null) {
            return visible;
        }
        for (TreeNode child : node.getChildren()) {
            child.setChecked(checked);
            if (node.isExpanded()) {
                visible.add(child);
            }
            List<TreeNode> below = setChildrenChecked(child, checked);
            if (node.isExpanded()) {
                visible.addAll(below);
            }
        }
        return visible;
    }

    /**
     * Walks up from the node: a parent is checked when all its children are, and unchecked as soon
     * as one is not. Returns the parents whose state changed.
     */
    public static List<TreeNode> setParentsChecked(TreeNode node, boolean checked) {
        List<TreeNode> changed = new ArrayList<>();
        TreeNode parent = node == null ? null : node.getParent();
        while (parent != null && !parent.isRoot()) {
            boolean all = true;
            for (TreeNode child : parent.getChildren()) {
                if (!child.isChecked()) {
                    all = false;
                    break;
                }
            }
            boolean state = checked ? all : false;
            if (parent.isChecked() == state) {
                break;
            }
            parent.setChecked(state);
            changed.add(parent);
            parent = parent.getParent();
        }
        return changed;
    }

    /**
     * The nodes shown as rows: every child of an expanded node, depth first, the root excluded.
     */
    public static List<TreeNode> getVisibleNodes(TreeNode root) {
        List<TreeNode> result = new ArrayList<>();
        if (root == null) {
            return result;
        }
        for (TreeNode child : root.getChildren()) {
            result.add(child);
            if (child.isExpanded()) {
                result.addAll(getVisibleNodes(child));
            }
        }
        return result;
    }

    /**
     * Every checked node below the root, depth first.
     */
    public static List<TreeNode> getCheckedNodes(TreeNode root) {
        List<TreeNode> result = new ArrayList<>();
        if (root == null) {
            return result;
        }
        for (TreeNode child : root.getChildren()) {
            if (child.isChecked()) {
                result.add(child);
            }
            result.addAll(getCheckedNodes(child));
        }
        return result;
    }
}
