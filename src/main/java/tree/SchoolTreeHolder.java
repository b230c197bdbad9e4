/*
 * Binds one row of a school topic folder tree whose nodes hold SchoolTopicFolderEntity data at
 * depths 0 to 2. It indents the row by depth and shows a folder icon. Folders without children get
 * a whole-row click that saves through the LoadSaveListener, and folders with children get their
 * row click removed. Leaf nodes report every selection change as a save, and toggles report loads.
 */
package tree;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.alnevel.library.net.entity.definition.SchoolTopicFolderEntity;
import com.alnevel.library.paper.R;

import holder.BaseTreeHolder;
import paper.scoreSetting.LoadSaveListener;
import app.tree.TreeNode;
import app.util.AppUtils;

public class SchoolTreeHolder extends BaseTreeHolder {
    private int level;
    private boolean hideCheckbox;
    private boolean hideIcon;
    private View rootView;
    private LoadSaveListener listener;
    private LinearLayout layoutTree;
    private AppCompatTextView contentText;
    private AppCompatImageView iconView;
    private AppCompatCheckBox checkBox;

    public SchoolTreeHolder(View itemView,
                            int level,
                            boolean hideIcon,
                            boolean hideCheckbox,
                            LoadSaveListener listener) {
        super(itemView);
        this.level = level;
        this.hideIcon = hideIcon;
        this.hideCheckbox = hideCheckbox;
        this.rootView = itemView;
        this.listener = listener;

        layoutTree = rootView.findViewById(R.id.ll_layout_tree);
        // This holder uses its own school-tree view ids, which match the layout that
        // getLayoutResId returns.
        contentText = rootView.findViewById(R.id.tv_school_tree_content);
        iconView = rootView.findViewById(R.id.iv_school_tree_icon);
        checkBox = rootView.findViewById(R.id.iv_school_tree_checkbox);
    }

    @Override
    public int getClickViewId() {
        return R.id.iv_school_tree_checkbox;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.definition_layout_school_tree_view;
    }

    @Override
    public void bindData(TreeNode node) {
        // The indent is level times the dp_20 dimension, truncated to int, so level 0 gets a
        // margin of 0. The params must be LinearLayout params.
        ViewGroup.MarginLayoutParams layoutParams = (LinearLayout.LayoutParams) layoutTree.getLayoutParams();
        layoutParams.setMarginStart((int) (level * AppUtils.getDimension(R.dimen.dp_20)));
        layoutTree.setLayoutParams(layoutParams);

        // Levels outside 0 to 2 set no text, icon or click here; only the visibility lines after
        // the switch run.
        switch (level) {
            case 0:
                SchoolTopicFolderEntity source0 = (SchoolTopicFolderEntity) node.getData();
                contentText.setText(source0.getFolderName());
                iconView.setImageDrawable(AppUtils.getDrawable(R.drawable.definition_ic_folder));
                // 无监听时跳过点击设置，仍设置图标与勾选框的显示状态
                if (level != 0 || listener == null) break;
                // 无子目录时，点击整行触发保存
                if (node.getChildren().size() <= 0)
                    layoutTree.setOnClickListener(view -> onLevelZeroClick(node, view));
                else {
                    // Setting a listener also makes a view clickable, so both the listener and the
                    // clickable flag are undone to stop the row from responding.
                    layoutTree.setOnClickListener(null);
                    layoutTree.setClickable(false);
                }
                break;
            case 1:
                SchoolTopicFolderEntity source1 = (SchoolTopicFolderEntity) node.getData();
                contentText.setText(source1.getFolderName());
                iconView.setImageDrawable(AppUtils.getDrawable(R.drawable.definition_ic_folder));
                // Only folders without children get a whole-row click that saves. Inside each case
                // the level test always matches, so only a missing listener skips the click.
                if (node.getChildren().size() <= 0) {
                    if (level != 1 || listener == null) break;
                    // The lambda captures this node, so the node saved on click is the one bound
                    // here.
                    layoutTree.setOnClickListener(view -> onLevelOneClick(node, view));
                } else {
                    layoutTree.setOnClickListener(null);
                    layoutTree.setClickable(false);
                }
                break;
            case 2:
                SchoolTopicFolderEntity source2 = (SchoolTopicFolderEntity) node.getData();
                contentText.setText(source2.getFolderName());
                iconView.setImageDrawable(AppUtils.getDrawable(R.drawable.definition_ic_folder));
                if (node.getChildren().size() <= 0) {
                    if (level != 2 || listener == null) break;
                    layoutTree.setOnClickListener(view -> onLevelTwoClick(node, view));
                } else {
                    layoutTree.setOnClickListener(null);
                    layoutTree.setClickable(false);
                }
                break;
        }

        // These visibilities are set for every level.
        iconView.setVisibility(hideIcon ? View.GONE : View.VISIBLE);
        checkBox.setVisibility(hideCheckbox ? View.GONE : View.VISIBLE);
    }

    /**
     * The three click handlers behave the same: each saves the node and ignores the view. They are
     * attached only after the listener null check, so listener is non-null when they run.
     */
    private void onLevelZeroClick(TreeNode node, View view) {
        listener.onSave(node);
    }

    private void onLevelOneClick(TreeNode node, View view) {
        listener.onSave(node);
    }

    private void onLevelTwoClick(TreeNode node, View view) {
        listener.onSave(node);
    }

    @Override
    public void onToggle(TreeNode node, boolean expand) {
        super.onToggle(node, expand);
        // Reported on both expand and collapse.
        if (listener != null) listener.onLoad(node);
    }

    @Override
    public void onSelectChanged(TreeNode node, boolean isSelected) {
        // Leaves are saved on every selection change, whether selected or not, and their icon is
        // not updated. Non-leaf nodes never save and only show the selection in the icon when it
        // is visible. isLeaf here and the children-size test in bindData are separate checks.
        if (node.isLeaf()) {
            if (listener != null) listener.onSave(node);
        } else {
            if (!hideIcon) iconView.setSelected(isSelected);
        }
    }
}
