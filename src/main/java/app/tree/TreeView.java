/*
 * Wraps a tree of TreeNode objects in a RecyclerView that is built on demand, and offers
 * whole-tree operations on it. getView builds the RecyclerView and its TreeNodeAdapter on the
 * first call; until then the adapter is null and refresh does nothing, and tree changes made
 * earlier appear once the view is built. Bulk operations change the node flags directly and then
 * rebuild the rows. Unchecking a single node goes through the adapter, so the node's rows and
 * related nodes update with it. uncheckMatchingNode finds a checked node by the id in its data,
 * looking only at the depth that goes with the data's type.
 */
package app.tree;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.alnevel.library.net.entity.definition.TextBookModuleTreeEntity;

import java.util.ArrayList;
import java.util.List;

import animator.TreeItemAnimator;
import helper.TreeHelper;
import holder.base.BaseHolderFactory;

/**
 * 树结构视图
 */
public class TreeView {
    private TreeNode root;
    private Context context;
    private BaseHolderFactory viewFactory;
    private TreeNodeAdapter adapter;
    private boolean enabled = true;
    private boolean checkable = true;
    private RecyclerView recyclerView;
    private RecyclerView.ItemAnimator itemAnimator;

    /**
     * Throws if no factory is given. checkable stays true, so each holder's checkable view must be
     * a CheckBox.
     */
    public TreeView(TreeNode root, Context context, BaseHolderFactory viewFactory) {
        this.root = root;
        this.context = context;
        this.viewFactory = viewFactory;

        if (viewFactory == null) {
            throw new IllegalArgumentException("You must assign a BaseNodeViewFactory!");
        }

    }

    /**
     * Passing false turns each holder's checkable view into a click target instead of a CheckBox.
     */
    public TreeView(TreeNode root, Context context, BaseHolderFactory viewFactory, boolean checkable) {
        this.root = root;
        this.context = context;
        this.viewFactory = viewFactory;
        this.checkable = checkable;

        if (viewFactory == null) {
            throw new IllegalArgumentException("You must assign a BaseNodeViewFactory!");
        }

    }

    private RecyclerView createRecyclerView() {
        RecyclerView view = new RecyclerView(context);
        // Stops a touch from being split across two rows, so two rows can't be tapped at the same
        // moment.
        view.setMotionEventSplittingEnabled(false);

        // 指定动画
        if (itemAnimator != null) {
            view.setItemAnimator(itemAnimator);
        } else {
            // The next step casts the animator to SimpleItemAnimator. Change animations are turned
            // off so that refreshing a row's checked state does not cross-fade it.
            view.setItemAnimator(new TreeItemAnimator());
        }
        ((SimpleItemAnimator) view.getItemAnimator()).setSupportsChangeAnimations(false);
        // 设置adapter
        view.setLayoutManager(new LinearLayoutManager(context));
        // The adapter is also kept in a field for the uncheck and deselect methods; setView gives
        // it this TreeView to pass on to the holders.
        adapter = new TreeNodeAdapter(context, root, viewFactory, checkable);
        adapter.setView(this);
        view.setAdapter(adapter);

        return view;
    }

    /**
     * Collapses every node, then rebuilds the rows; no checked state is changed here.
     */
    public void collapseAll() {
        TreeHelper.collapse(root, true);
        refresh();
    }

    public List<TreeNode> getVisibleNodes() {
        return TreeHelper.getVisibleNodes(root);
    }

    public List<TreeNode> getCheckedNodes() {
        return TreeHelper.getCheckedNodes(root);
    }

    /**
     * The RecyclerView is built once; later calls return the same view.
     */
    public View getView() {
        if (recyclerView == null) recyclerView = createRecyclerView();
        return recyclerView;
    }

    /**
     * The adapter is read from the view, which holds the same object as the adapter field.
     */
    public void refresh() {
        if (recyclerView != null) {
            TreeNodeAdapter adapter = (TreeNodeAdapter) recyclerView.getAdapter();
            adapter.refresh();
        }
    }

    /**
     * Expands every node, then rebuilds the rows.
     */
    public void expandAll() {
        TreeHelper.expand(root, true);
        refresh();
    }

    public void refreshTreeView() {
        refresh();
    }

    /**
     * Every node below the root, parents before their children.
     */
    public List<TreeNode> getAllNodes() {
        List<TreeNode> nodes = new ArrayList<>();
        collectNodes(root, nodes);
        return nodes;
    }

    /**
     * The selected nodes below the root, parents before their children.
     */
    public List<TreeNode> getSelected() {
        // Reads the selected flag, not the checked flag.
        List<TreeNode> nodes = new ArrayList<>();
        for (TreeNode node : getAllNodes()) {
            if (node.isSelected()) {
                nodes.add(node);
            }
        }
        return nodes;
    }

    /**
     * Preorder walk that ignores expanded state. Example: root with children A and B, where A
     * holds A1, gives A, A1, B.
     */
    private static void collectNodes(TreeNode node, List<TreeNode> nodes) {
        for (TreeNode child : node.getChildren()) {
            nodes.add(child);
            collectNodes(child, nodes);
        }
    }

    /**
     * Unchecks and deselects the node with its children, then redraws the rows.
     */
    public void deselectNode(TreeNode node) {
        if (node == null) return;
        node.setSelected(false);
        if (adapter != null) {
            adapter.setNodeCheckedAndRefresh(false, node);
        } else {
            node.setChecked(false);
            TreeHelper.setChildrenChecked(node, false);
        }
    }

    /**
     * Unchecks the checked node that holds the same item as the given node (see
     * uncheckMatchingNode).
     */
    public void deselectNodeByData(TreeNode node) {
        // Does nothing until getView has built the adapter, because the matching node is unchecked
        // through the adapter.
        if (adapter == null) return;
        uncheckMatchingNode(node);
    }

    /**
     * Takes the node out of the selection.
     */
    public void removeNode(TreeNode node) {
        deselectNode(node);
    }

    /**
     * Flags are cleared directly on every node, without the adapter's parent and child updates,
     * and the rows are rebuilt once.
     */
    public void deselectAll() {
        for (TreeNode node : getAllNodes()) {
            node.setChecked(false);
            node.setSelected(false);
        }
        refresh();
    }

    /**
     * Clears the selection and collapses every node.
     */
    public void reset() {
        // Expanded is cleared too, so after the refresh only the root's children are rows.
        for (TreeNode node : getAllNodes()) {
            node.setChecked(false);
            node.setSelected(false);
            node.setExpanded(false);
        }
        refresh();
    }

    /**
     * Needs getView to have run first, because the adapter is null before that.
     */
    public void uncheckNode(TreeNode node) {
        adapter.setNodeCheckedAndRefresh(false, node);
    }

    /**
     * The given node need not be in this tree, since only its data is compared. The data's type
     * picks the depth to search among the checked nodes: MethodsBean at depth 3, KpsBean at 2,
     * SectionsBean at 1. Only the first match is unchecked, and data of any other type matches
     * nothing.
     */
    public void uncheckMatchingNode(TreeNode node) {
        List<TreeNode> checkedNodes = getCheckedNodes();
        if (node.getData() instanceof TextBookModuleTreeEntity.SectionsBean.KpsBean.MethodsBean) {
            // 第四层 考试方法匹配
            TextBookModuleTreeEntity.SectionsBean.KpsBean.MethodsBean data = (TextBookModuleTreeEntity.SectionsBean.KpsBean.MethodsBean) node.getData();

            for (int i = 0; i < checkedNodes.size(); i++) {
                // The cast below relies on every checked node at depth 3 holding MethodsBean data.
                if (checkedNodes.get(i).getDepth() != 3) continue;
                TextBookModuleTreeEntity.SectionsBean.KpsBean.MethodsBean temp = (TextBookModuleTreeEntity.SectionsBean.KpsBean.MethodsBean) checkedNodes.get(i).getData();
                if (data.getMethodId() == temp.getMethodId()) {
                    // Unchecking through the adapter also runs the child and parent updates and
                    // redraws every row.
                    adapter.setNodeCheckedAndRefresh(false, checkedNodes.get(i));
                    break;
                }
            }
        } else if (node.getData() instanceof TextBookModuleTreeEntity.SectionsBean.KpsBean) {
            // 第三层 知识点匹配
            TextBookModuleTreeEntity.SectionsBean.KpsBean data = (TextBookModuleTreeEntity.SectionsBean.KpsBean) node.getData();

            for (int i = 0; i < checkedNodes.size(); i++) {
                // The cast below relies on every checked node at depth 2 holding KpsBean data.
                if (checkedNodes.get(i).getDepth() != 2) continue;
                TextBookModuleTreeEntity.SectionsBean.KpsBean temp = (TextBookModuleTreeEntity.SectionsBean.KpsBean) checkedNodes.get(i).getData();
                if (data.getKpId() == temp.getKpId()) {
                    adapter.setNodeCheckedAndRefresh(false, checkedNodes.get(i));
                    break;
                }
            }
        } else if (node.getData() instanceof TextBookModuleTreeEntity.SectionsBean) {
            // 第二层 小节 匹配
            TextBookModuleTreeEntity.SectionsBean data = (TextBookModuleTreeEntity.SectionsBean) node.getData();

            for (int i = 0; i < checkedNodes.size(); i++) {
                // The cast below relies on every checked node at depth 1 holding SectionsBean
                // data.
                if (checkedNodes.get(i).getDepth() != 1) continue;
                TextBookModuleTreeEntity.SectionsBean temp = (TextBookModuleTreeEntity.SectionsBean) checkedNodes.get(i).getData();
                if (data.getSectionId() == temp.getSectionId()) {
                    adapter.setNodeCheckedAndRefresh(false, checkedNodes.get(i));
                    break;

                }
            }
        }

    }
}
