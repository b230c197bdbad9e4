/*
 * Binds one row of a knowledge catalogue tree whose nodes hold KnowledgeCatalogueEntity data. It
 * indents the row by depth and chooses the icon by whether the entry has child knowledge entries,
 * not by depth. Toggles go to the optional LoadSaveListener as loads, and selecting a node of type
 * -1 goes to it as a save. This holder adds no click handling of its own, so its saves happen only
 * in onSelectChanged.
 */
package tree;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.alnevel.library.paper.R;
import com.alnevel.library.paper.truetopic.entity.KnowledgeCatalogueEntity;

import holder.BaseTreeHolder;
import paper.scoreSetting.LoadSaveListener;
import app.tree.TreeNode;
import app.util.AppUtils;

/**
 * 显示知识树
 */
public class KnowledgeCatalogueTreeHolder extends BaseTreeHolder {
    private int level;
    private boolean hideCheckbox;
    private boolean hideIcon;
    private View rootView;
    private LoadSaveListener listener;
    private LinearLayout layoutTree;
    private AppCompatTextView contentText;
    private AppCompatImageView iconView;
    private AppCompatCheckBox checkBox;

    public KnowledgeCatalogueTreeHolder(View view, int level, boolean hideIcon, boolean hideCheckbox, LoadSaveListener listener) {
        super(view);
        this.level = level;
        this.hideIcon = hideIcon;
        this.hideCheckbox = hideCheckbox;
        this.rootView = view;
        this.listener = listener;

        layoutTree = rootView.findViewById(R.id.ll_layout_tree);
        contentText = rootView.findViewById(R.id.tv_chapter_tree_content);
        iconView = rootView.findViewById(R.id.iv_chapter_tree_icon);
        // The checkbox is found by the same id that getClickViewId returns.
        checkBox = rootView.findViewById(R.id.iv_chapter_tree_checkbox);
    }

    @Override
    public int getClickViewId() {
        return R.id.iv_chapter_tree_checkbox;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.definition_layout_chapter_tree_view;
    }

    /**
     * 根据是否有下级知识点，展示不同的图标
     * @param node
     */
    @Override
    public void bindData(TreeNode node) {
        ViewGroup.MarginLayoutParams layoutParams = (LinearLayout.LayoutParams) layoutTree.getLayoutParams();
        // The indent is level times the dp_20 dimension, truncated to int, so level 0 has none.
        // The params must be LinearLayout params for the cast to succeed.
        layoutParams.setMarginStart((int) (level * AppUtils.getDimension(R.dimen.dp_20)));
        layoutTree.setLayoutParams(layoutParams);

        KnowledgeCatalogueEntity source = (KnowledgeCatalogueEntity) node.getData();
        contentText.setText(source.getKnowledgeName());
        // An empty child list gets the knowledge-point icon and a non-empty one gets the chapter
        // icon. This sets parent entries and leaf entries apart at any depth.
        if (AppUtils.isListEmpty(source.getKnowledgeResDTOList())) {
            iconView.setImageDrawable(AppUtils.getDrawable(R.drawable.definition_ic_tree_kps));
        } else {
            iconView.setImageDrawable(AppUtils.getDrawable(R.drawable.definition_ic_tree_chapter));
        }
        iconView.setVisibility(hideIcon ? View.GONE : View.VISIBLE);
        if (!hideCheckbox) {
            checkBox.setVisibility(View.VISIBLE);
        } else {
            checkBox.setVisibility(View.GONE);
        }
    }

    @Override
    public void onToggle(TreeNode node, boolean expand) {
        super.onToggle(node, expand);
        if (listener != null) {
            // Reported on both expand and collapse.
            listener.onLoad(node);
        }
    }

    @Override
    public void onSelectChanged(TreeNode node, boolean isSelected) {
        // Deselecting only updates the icon. Only a type -1 node that becomes selected triggers
        // onSave.
        if (!hideIcon) iconView.setSelected(isSelected);
        if (node.getType() == -1 && isSelected && listener != null)
            listener.onSave(node);
    }
}
