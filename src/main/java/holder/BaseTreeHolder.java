package holder;

import android.view.View;

import androidx.annotation.NonNull;

import app.tree.TreeNode;
import holder.base.BaseViewHolder2;

/**
 * 可勾选的树节点 ViewHolder。子类按需覆盖：布局 getLayoutId 或 getLayoutResId，勾选框 getCheckboxId 或
 * getClickViewId，绑定 bindData，展开 onToggle，勾选 onItemChecked，选中 onSelectChanged 或 onItemSelected，
 * 点击 onItemClick。
 */
public abstract class BaseTreeHolder extends BaseViewHolder2 {

    public BaseTreeHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public int getLayoutId() {
        return getLayoutResId();
    }

    public int getLayoutResId() {
        return 0;
    }

    /**
     * The id of the row's CheckBox.
     */
    public int getCheckableViewId() {
        return getCheckboxId();
    }

    public int getCheckboxId() {
        return getClickViewId();
    }

    public int getClickViewId() {
        return 0;
    }

    /**
     * A non-zero icon id makes the icon the expand/collapse trigger.
     */
    public int getIconViewId() {
        return 0;
    }

    @Override
    public int getToggleTriggerViewId() {
        return getIconViewId();
    }

    @Override
    public void bindView(TreeNode treeNode) {
        bindData(treeNode);
    }

    public abstract void bindData(TreeNode node);

    @Override
    public void onNodeToggled(TreeNode treeNode, boolean expand) {
        onToggle(treeNode, expand);
    }

    public void onToggle(TreeNode node, boolean expand) {
    }

    /**
     * The row's CheckBox was tapped. Holders answer a tick in onItemChecked or, under their other
     * name for it, in onToggle (both reload the listener's selection); both hear it.
     */
    public void onNodeChecked(TreeNode treeNode, boolean checked) {
        onItemChecked(treeNode, checked);
        onToggle(treeNode, checked);
    }

    /**
     * Stores the new state on the node and reports it as a selection change. A holder that toggles the
     * node's checked flag itself there (the write-group rows) toggles it from the state before the tap:
     * its toggle is the tap, so the node keeps the tapped state and the row is drawn with it.
     */
    public void onItemChecked(TreeNode node, boolean checked) {
        node.setChecked(checked);
        node.setSelected(checked);
        onSelectChanged(node, checked);
        if (node.isChecked() != checked) {
            node.setChecked(checked);
            bindData(node);
        }
    }

    public void onSelectChanged(TreeNode node, boolean isSelected) {
        onItemSelected(node, isSelected);
    }

    public void onItemSelected(TreeNode node, boolean selected) {
    }

    /**
     * The checkable view was tapped while the tree does not check nodes.
     */
    public void onNodeClicked(TreeNode treeNode) {
        onItemClick(treeNode);
    }

    public void onItemClick(TreeNode node) {
    }
}
