package holder.base;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.tree.TreeNode;
import app.tree.TreeView;

/**
 * 树节点的 ViewHolder：每一层的行由 BaseHolderFactory 创建并在此绑定
 */
public abstract class BaseViewHolder2 extends RecyclerView.ViewHolder {
    protected TreeView treeView;

    public BaseViewHolder2(@NonNull View itemView) {
        super(itemView);
    }

    public void setTreeView(TreeView treeView) {
        this.treeView = treeView;
    }

    public TreeView getTreeView() {
        return treeView;
    }

    /**
     * The row layout of this node level.
     */
    public abstract int getLayoutId();

    public abstract void bindView(TreeNode treeNode);

    /**
     * The view whose click expands or collapses the node; 0 means the whole row.
     */
    public int getToggleTriggerViewId() {
        return 0;
    }

    /**
     * Called after the node was expanded or collapsed.
     */
    public void onNodeToggled(TreeNode treeNode, boolean expand) {
    }
}
