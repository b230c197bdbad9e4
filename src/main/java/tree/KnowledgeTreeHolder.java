/*
 * Binds one row of a collected knowledge tree with KnowledgeEntity data, styled by a fixed depth
 * from -1 upward. Top rows get larger text, a white background and no divider. Deeper rows get
 * smaller text and a divider, plus an icon and background for each depth that change with the
 * node's checked state. Unlike the other tree holders, this one sets no indent and makes the whole
 * row the click view. Row clicks and type -1 selections are saved through the LoadSaveListener,
 * and toggles are loaded through it.
 */
package tree;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.alnevel.library.paper.R;
import com.alnevel.library.paper.collect.entity.KnowledgeEntity;

import holder.BaseTreeHolder;
import paper.scoreSetting.LoadSaveListener;
import app.tree.TreeNode;
import app.util.AppUtils;
import app.util.ViewUtils2;

/**
 * 显示知识树
 */
public class KnowledgeTreeHolder extends BaseTreeHolder {
    private boolean selectDisabled;
    private boolean checkboxHidden;
    private int level;
    private View rootView;
    private LoadSaveListener listener;
    private LinearLayout layoutTree;
    private AppCompatTextView contentText;
    private AppCompatImageView iconView;
    private View dividerView;

    public KnowledgeTreeHolder(View itemView,
                               int level,
                               boolean selectDisabled,
                               boolean checkboxHidden,
                               LoadSaveListener listener) {
        super(itemView);
        this.level = level;
        this.selectDisabled = selectDisabled;
        this.checkboxHidden = checkboxHidden;
        this.rootView = itemView;
        this.listener = listener;

        // The views are found once and reused on every bind.
        layoutTree = rootView.findViewById(R.id.ll_layout_tree);
        contentText = rootView.findViewById(R.id.tv_chapter_tree_content);
        iconView = rootView.findViewById(R.id.iv_chapter_tree_icon);
        dividerView = rootView.findViewById(R.id.view_chapter_tree_view);
    }

    @Override
    public int getClickViewId() {
        // The whole row, not a checkbox, is reported as the click view.
        return R.id.ll_layout_tree;
    }

    @Override
    public int getIconViewId() {
        // The icon view's id is reported apart from the click view.
        return R.id.iv_chapter_tree_icon;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.ai_job_collect_chapter_tree_view;
    }

    @Override
    public void bindData(TreeNode node) {
        // The icon's selected state is copied from the node on every bind, before any branch runs
        // and whatever selectDisabled is.
        iconView.setSelected(node.isSelected());
        switch (level) {
            // Levels -1 and 0 are styled the same: 16 sp text, the first selector icon, a white
            // background and no divider.
            case -1:
                KnowledgeEntity source = (KnowledgeEntity) node.getData();
                contentText.setText(source.getKnowledgeName());
                // setTextSize with a plain float value is measured in sp.
                contentText.setTextSize(16);

                iconView.setImageDrawable(AppUtils.getDrawable(R.drawable.subject_tree_view_icon_selector1));
                layoutTree.setBackgroundColor(AppUtils.getColor(R.color.colorWhite));
                ViewUtils2.gone(dividerView);
                break;
            case 0:
                KnowledgeEntity source0 = (KnowledgeEntity) node.getData();
                contentText.setText(source0.getKnowledgeName());
                contentText.setTextSize(16);

                iconView.setImageDrawable(AppUtils.getDrawable(R.drawable.subject_tree_view_icon_selector1));
                layoutTree.setBackgroundColor(AppUtils.getColor(R.color.colorWhite));
                ViewUtils2.gone(dividerView);
                break;
            case 1:
                KnowledgeEntity source1 = (KnowledgeEntity) node.getData();
                contentText.setText(source1.getKnowledgeName());
                contentText.setTextSize(14);

                // This branch follows isChecked, not isSelected. When unchecked, the icon goes
                // through ViewUtils2.gone and gets the second selector and a colorTree2
                // background. When checked, the icon goes through ViewUtils2.hide and the
                // background becomes colorTree5, which all checked deep rows share.
                if (!node.isChecked()) {
                    ViewUtils2.gone(iconView);
                    iconView.setImageDrawable(AppUtils.getDrawable(R.drawable.subject_tree_view_icon_selector2));
                    layoutTree.setBackgroundColor(AppUtils.getColor(R.color.colorTree2));
                } else {
                    ViewUtils2.hide(iconView);
                    layoutTree.setBackgroundColor(AppUtils.getColor(R.color.colorTree5));
                }
                ViewUtils2.show(dividerView);
                break;
            case 2:
                KnowledgeEntity source2 = (KnowledgeEntity) node.getData();
                contentText.setText(source2.getKnowledgeName());
                contentText.setTextSize(14);

                // Same pattern as level 1, with the third selector and colorTree3 when unchecked.
                if (!node.isChecked()) {
                    ViewUtils2.gone(iconView);
                    iconView.setImageDrawable(AppUtils.getDrawable(R.drawable.subject_tree_view_icon_selector3));
                    layoutTree.setBackgroundColor(AppUtils.getColor(R.color.colorTree3));
                } else {
                    ViewUtils2.hide(iconView);
                    layoutTree.setBackgroundColor(AppUtils.getColor(R.color.colorTree5));
                }
                ViewUtils2.show(dividerView);
                break;
            case 3:
                KnowledgeEntity source3 = (KnowledgeEntity) node.getData();
                contentText.setText(source3.getKnowledgeName());
                contentText.setTextSize(14);

                // Same pattern again, with the fourth selector and colorTree4 when unchecked.
                if (!node.isChecked()) {
                    ViewUtils2.gone(iconView);
                    iconView.setImageDrawable(AppUtils.getDrawable(R.drawable.subject_tree_view_icon_selector4));
                    layoutTree.setBackgroundColor(AppUtils.getColor(R.color.colorTree4));
                } else {
                    ViewUtils2.hide(iconView);
                    layoutTree.setBackgroundColor(AppUtils.getColor(R.color.colorTree5));
                }
                ViewUtils2.show(dividerView);
                break;
            // Levels above 3 always get the checked styling (icon hidden, colorTree5), whatever
            // the node's checked state.
            default:
                KnowledgeEntity sourceDefault = (KnowledgeEntity) node.getData();
                contentText.setText(sourceDefault.getKnowledgeName());
                contentText.setTextSize(14);

                ViewUtils2.hide(iconView);
                layoutTree.setBackgroundColor(AppUtils.getColor(R.color.colorTree5));
                ViewUtils2.show(dividerView);
                break;
        }
    }

    @Override
    public void onItemClick(TreeNode node) {
        super.onItemClick(node);
        // The listener must be non-null here, because onSave is called directly. Every row click
        // is saved after the base handling.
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
        // selectDisabled only stops the icon's selected look from changing. The save for a
        // selected type -1 node still happens.
        if (!selectDisabled) iconView.setSelected(isSelected);
        if (node.getType() == -1 && isSelected && listener != null)
            listener.onSave(node);
    }
}
