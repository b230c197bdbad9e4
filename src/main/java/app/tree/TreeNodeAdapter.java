/*
 * Feeds a tree to a RecyclerView as a flat list of rows. The rows are the visible nodes below the
 * root in depth-first order, and a node's children follow it only while it is expanded. Expanding
 * or collapsing splices the nodes that TreeHelper returns into or out of that list, right after
 * the node's row. Checking a node runs TreeHelper's child and parent updates and then refreshes
 * the affected rows. Each row's view type is its node's depth; a BaseHolderFactory makes the
 * holder for that type, and onBindViewHolder wires the toggle, click and CheckBox listeners before
 * the holder binds the node.
 */
package app.tree;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import helper.TreeHelper;
import holder.BaseTreeHolder;
import holder.base.BaseViewHolder2;
import holder.base.BaseHolderFactory;

public class TreeNodeAdapter extends RecyclerView.Adapter {
    private Context context;
    private TreeNode root;
    /**
     * Rows in display order; a row's adapter position is its index here.
     */
    private List<TreeNode> items;
    private TreeView view;
    private BaseHolderFactory viewFactory;
    /**
     * Used only to ask the factory for a layout id before any real view is inflated.
     */
    private View placeholderView;
    /**
     * When true, the holder's checkable view must be a CheckBox. When false, the same view is used
     * as a plain click target.
     */
    private boolean checkable = true;

    /**
     * The row list is built at once, so the adapter has its rows before it is attached to a view.
     */
    public TreeNodeAdapter(Context context, TreeNode root, BaseHolderFactory viewFactory, Boolean checkable) {
        super();
        this.context = context;
        this.root = root;
        this.viewFactory = viewFactory;
        placeholderView = new View(context);
        items = new ArrayList<>();
        this.checkable = checkable;
        rebuildItems();
    }

    /**
     * Depth-first: the node is added first, and its children are visited only if it has any and is
     * expanded. Example: with A expanded holding B and C, and B collapsed holding D, the result is
     * A, B, C.
     */
    private void collectVisible(List<TreeNode> list, TreeNode node) {
        list.add(node);

        if (!node.hasChildren()) {
            return;
        }

        if (node.isExpanded()) {
            for (TreeNode n : node.getChildren()) {
                collectVisible(list, n);
            }
        }
    }

    /**
     * The root itself is never a row; only its children and their visible descendants are.
     */
    private void rebuildItems() {
        items.clear();
        for (TreeNode n : root.getChildren()) {
            collectVisible(items, n);
        }
    }

    /**
     * The new rows go directly after the node at pos. If the node is not a row, pos is -1 and
     * nothing happens; a null list does nothing either. Example: a node at row 2 with three new
     * rows inserts them at rows 3 to 5 and notifies the range (3, 3).
     */
    private void insertItems(int pos, List<TreeNode> list) {
        if (pos < 0 || pos > items.size() - 1 || list == null) {
            return;
        }

        items.addAll(pos + 1, list);
        notifyItemRangeInserted(pos + 1, list.size());
    }

    /**
     * The node is toggled first, so the holder is told its new expanded state.
     */
    private void onItemClick(TreeNode node, BaseViewHolder2 holder, View view) {
        toggleNode(node);
        holder.onNodeToggled(node, node.isExpanded());
    }

    private void onCheckClick(TreeNode node, BaseViewHolder2 treeViewHolder, CheckBox checkBox, View nodeView) {
        if (node.isLocked()) { // 节点已锁定

            // The node's checked flag is left unchanged and the box is put back to it; the holder
            // is only told the node's current expanded state.
            checkBox.setChecked(node.isChecked());
            treeViewHolder.onNodeToggled(node, node.isExpanded());
        } else {
            // A CheckBox flips its own state before the click listener runs, so this value is the
            // new checked state.
            boolean checked = checkBox.isChecked();
            setNodeChecked(checked, node);
            ((BaseTreeHolder) treeViewHolder).onNodeChecked(node, checked);
        }
    }

    /**
     * Used when checking is off: the checkable view then just reports a click on the node.
     */
    private static void onChildClick(BaseViewHolder2 treeViewHolder, TreeNode node, View v) {
        ((BaseTreeHolder) treeViewHolder).onNodeClicked(node);
    }

    /**
     * removeAll takes the nodes out wherever they are in the list. The notice reports list.size()
     * rows starting at pos + 1, which are the rows directly below the node.
     */
    private void removeItems(int pos, List<TreeNode> list) {
        if (pos < 0 || pos > items.size() - 1 || list == null) {
            return;
        }

        items.removeAll(list);
        notifyItemRangeRemoved(pos + 1, list.size());
    }

    /**
     * Refreshes the node's row and the nodes.size() rows after it. Example: a node at row 4 with
     * two returned nodes refreshes rows 4 to 6. Nothing is refreshed if the node is not a row or
     * the list is empty.
     */
    private void notifyNodeChanged(TreeNode node, boolean checked) {
        List<TreeNode> nodes = TreeHelper.setChildrenChecked(node, checked);
        int pos = items.indexOf(node);
        if (pos != -1 && nodes.size() > 0) {
            notifyItemRangeChanged(pos, nodes.size() + 1);
        }
    }

    /**
     * Each returned node that is currently a row is refreshed on its own, because these rows need
     * not sit next to each other.
     */
    private void notifyDescendantsChanged(TreeNode node, boolean checked) {
        List<TreeNode> nodes = TreeHelper.setParentsChecked(node, checked);
        if (nodes.size() > 0) {
            int pos;
            for (TreeNode n : nodes) {
                pos = items.indexOf(n);
                if (pos != -1) {
                    notifyItemChanged(pos);
                }
            }
        }
    }

    /**
     * The node's row stays; only the rows for the returned nodes are removed.
     */
    public void collapseNode(TreeNode node) {
        if (null == node) return;
        List<TreeNode> list = TreeHelper.collapse(node, false);
        int pos = items.indexOf(node);
        removeItems(pos, list);
    }

    /**
     * TreeHelper.expand runs even when the node is not a row; insertItems then gets pos -1 and
     * adds nothing.
     */
    public void expandNode(TreeNode node) {
        if (null == node) return;

        List<TreeNode> list = TreeHelper.expand(node, false);
        int pos = items.indexOf(node);
        insertItems(pos, list);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Depth is the view type, so the factory makes one kind of holder per tree level.
        return items.get(position).getDepth();
    }

    /**
     * Locked nodes never expand or collapse. expandNode and collapseNode flip the flag, and
     * collapseNode needs the node still expanded to find the rows to remove.
     */
    public void toggleNode(TreeNode node) {
        if (!node.isLocked()) {
            if (!node.isExpanded()) {
                expandNode(node);
            } else {
                collapseNode(node);
            }
        }
    }

    /**
     * A full rebuild from the root, for tree changes made without the adapter, such as TreeView's
     * expandAll or reset.
     */
    public void refresh() {
        rebuildItems();
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final View nodeView = viewHolder.itemView;
        final TreeNode node = items.get(position);
        final BaseViewHolder2 treeViewHolder = (BaseViewHolder2) viewHolder;
        // When the holder names a toggle view, only that view gets a toggle listener, and the
        // row's own click listener is not touched.
        if (treeViewHolder.getToggleTriggerViewId() != 0) {
            View triggerView = nodeView.findViewById(treeViewHolder.getToggleTriggerViewId());
            if (triggerView != null) {
                triggerView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        toggleNode(node);
                        treeViewHolder.onNodeToggled(node, node.isExpanded());
                    }
                });
            }
        } else {
            // The listener is cleared because row views are recycled and may still carry a
            // listener from an earlier node.
            if (node.isClickable()) {
                nodeView.setOnClickListener(v -> onItemClick(node, treeViewHolder, v));
            } else {
                nodeView.setOnClickListener(null);
            }
        }
        if (treeViewHolder instanceof BaseTreeHolder) {
            if (checkable) {
                View checkableView = nodeView.findViewById(((BaseTreeHolder) treeViewHolder).getCheckableViewId());
                if (checkableView != null && checkableView instanceof CheckBox) {
                    final CheckBox checkBox = (CheckBox) checkableView;
                    // The box is set before its listener is attached. setChecked does not fire an
                    // OnClickListener, so binding never counts as a user click.
                    checkBox.setChecked(node.isChecked());
                    checkBox.setOnClickListener(v -> onCheckClick(node, treeViewHolder, checkBox, v));
                } else {
                    // Also thrown when the id matches no view in the row.
                    throw new ClassCastException("The getCheckableViewId() must return a CheckBox's id");
                }
            } else {
                View checkableView = nodeView.findViewById(((BaseTreeHolder) treeViewHolder).getCheckableViewId());
                checkableView.setOnClickListener(v -> onChildClick(treeViewHolder, node, v));
            }
        }

        treeViewHolder.bindView(node);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The factory is called twice: once on the placeholder only to read the layout id, and
        // once on the inflated layout to make the real holder.
        int viewId = viewFactory.createHolder(placeholderView, viewType).getLayoutId();
        View layoutView = LayoutInflater.from(context).inflate(viewId, parent, false);
        BaseViewHolder2 viewHolder = viewFactory.createHolder(layoutView, viewType);
        // This is null until setView is called; TreeView calls setView right after it builds the
        // adapter.
        viewHolder.setTreeView(view);
        return viewHolder;
    }

    /**
     * The node's flag is set first, then the rows for its children and then for its parents are
     * refreshed.
     */
    public void setNodeChecked(boolean checked, TreeNode node) {
        node.setChecked(checked);
        notifyNodeChanged(node, checked);
        notifyDescendantsChanged(node, checked);
    }

    /**
     * The same steps, followed by notifyDataSetChanged, which redraws every row, including any
     * that the ranged notices did not cover.
     */
    public void setNodeCheckedAndRefresh(boolean checked, TreeNode node) {
        node.setChecked(checked);
        notifyNodeChanged(node, checked);
        notifyDescendantsChanged(node, checked);
        notifyDataSetChanged();
    }

    public void setView(TreeView view) {
        this.view = view;
    }
}
