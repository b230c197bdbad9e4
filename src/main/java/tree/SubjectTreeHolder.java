/*
 * Binds one row of a knowledge tree of SubjectKnowEntity nodes in its own row layout, with depth
 * fixed by the constructor's level. The constructor looks up the row's views once. bindData sets
 * the icon's selected state from the node's expanded flag, then chooses text size, icon,
 * background and divider per level, giving leaf rows at levels 1 to 3 one shared style. Selecting
 * or deselecting a leaf node goes to onSave, and each check change goes to onLoad.
 */
package tree;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.alnevel.library.net.entity.definition.SubjectKnowEntity;
import com.alnevel.library.paper.R;

import app.util.AppUtils;
import app.util.ViewUtils2;
import paper.scoreSetting.LoadSaveListener;
import app.tree.TreeNode;
import holder.BaseTreeHolder;

public class SubjectTreeHolder extends BaseTreeHolder {

    private int level;
    private boolean selectable;
    private boolean hideCheckbox;
    private View itemView;
    private LoadSaveListener callback;
    private LinearLayout layout;
    private AppCompatTextView titleText;
    private AppCompatImageView iconView;
    private AppCompatCheckBox checkBox;
    /**
     * Separator that bindData shows only on levels -1 and 0.
     */
    private View divider;

    public SubjectTreeHolder(View itemView, int level, boolean selectable, boolean hideCheckbox, LoadSaveListener callback) {
        super(itemView);
        this.level = level;
        this.selectable = selectable;
        this.hideCheckbox = hideCheckbox;
        this.itemView = itemView;
        this.callback = callback;

        layout = itemView.findViewById(R.id.ll_layout_tree);
        titleText = itemView.findViewById(R.id.tv_chapter_tree_content);
        iconView = itemView.findViewById(R.id.iv_chapter_tree_icon);
        checkBox = itemView.findViewById(R.id.iv_chapter_tree_checkbox);
        divider = itemView.findViewById(R.id.view_chapter_tree_view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.subject_layout_ai_job_tree_view;
    }

    @Override
    public void onItemSelected(TreeNode item, boolean selected) {
        // When selectable is false, row selection drives the icon's selected state; when true, the
        // icon keeps the expanded state from bindData.
        if (!selectable) {
            iconView.setSelected(selected);
        }
        // Only leaf nodes are saved, on both selection and deselection; branch nodes never reach
        // onSave here.
        if (item.isLeaf())
            callback.onSave(item);
    }

    @Override
    public int getCheckboxId() {
        return R.id.iv_chapter_tree_checkbox;
    }

    @Override
    public void onItemChecked(TreeNode item, boolean checked) {
        // Base handling runs first; onLoad then fires on check and uncheck alike when a listener
        // was given.
        super.onItemChecked(item, checked);
        if (callback != null)
            callback.onLoad(item);
    }

    @Override
    public void bindData(TreeNode item) {
        // Runs before the level switch, so every row starts with its icon selected exactly when
        // the node is expanded; onItemSelected can change it afterwards.
        iconView.setSelected(item.isExpanded());
        // Branches on the holder's constructor level, not item.getLevel(); levels -1 and 0 share
        // the top-level style with 16 sp titles.
        switch (level) {
            case -1: {
                SubjectKnowEntity parent = (SubjectKnowEntity) item.getData();
                titleText.setText(parent.getKnowledgeName());
                titleText.setTextSize(16);
                iconView.setImageDrawable(AppUtils.getDrawable(R.drawable.subject_tree_view_icon_selector1));
                layout.setBackgroundColor(AppUtils.getColor(R.color.colorWhite));
                // The divider appears only on levels -1 and 0; the other branches hide it.
                ViewUtils2.showView(divider);
                break;
            }
            case 0: {
                SubjectKnowEntity parent = (SubjectKnowEntity) item.getData();
                titleText.setText(parent.getKnowledgeName());
                titleText.setTextSize(16);
                iconView.setImageDrawable(AppUtils.getDrawable(R.drawable.subject_tree_view_icon_selector1));
                layout.setBackgroundColor(AppUtils.getColor(R.color.colorWhite));
                ViewUtils2.showView(divider);
                break;
            }
            case 1: {
                SubjectKnowEntity node = (SubjectKnowEntity) item.getData();
                // Level 1 hides the divider before setting the text, other levels after it; the
                // result is the same.
                ViewUtils2.hideView(divider);
                titleText.setText(node.getKnowledgeName());
                titleText.setTextSize(14);
                // A leaf row gets setIconSelected and the shared colorTree5 background; a branch
                // row shows its icon with a selector and background chosen per level: colorTree2
                // here, colorTree3 and colorTree4 at levels 2 and 3.
                if (item.isLeaf()) {
                    ViewUtils2.setIconSelected(iconView);
                    layout.setBackgroundColor(AppUtils.getColor(R.color.colorTree5));
                } else {
                    ViewUtils2.showView(iconView);
                    iconView.setImageDrawable(AppUtils.getDrawable(R.drawable.subject_tree_view_icon_selector2));
                    layout.setBackgroundColor(AppUtils.getColor(R.color.colorTree2));
                }
                break;
            }
            case 2: {
                SubjectKnowEntity node = (SubjectKnowEntity) item.getData();
                titleText.setText(node.getKnowledgeName());
                titleText.setTextSize(14);
                if (item.isLeaf()) {
                    ViewUtils2.setIconSelected(iconView);
                    layout.setBackgroundColor(AppUtils.getColor(R.color.colorTree5));
                } else {
                    ViewUtils2.showView(iconView);
                    iconView.setImageDrawable(AppUtils.getDrawable(R.drawable.subject_tree_view_icon_selector3));
                    layout.setBackgroundColor(AppUtils.getColor(R.color.colorTree3));
                }
                ViewUtils2.hideView(divider);
                break;
            }
            case 3: {
                SubjectKnowEntity node = (SubjectKnowEntity) item.getData();
                titleText.setText(node.getKnowledgeName());
                titleText.setTextSize(14);
                if (item.isLeaf()) {
                    ViewUtils2.setIconSelected(iconView);
                    layout.setBackgroundColor(AppUtils.getColor(R.color.colorTree5));
                } else {
                    ViewUtils2.showView(iconView);
                    iconView.setImageDrawable(AppUtils.getDrawable(R.drawable.subject_tree_view_icon_selector4));
                    layout.setBackgroundColor(AppUtils.getColor(R.color.colorTree4));
                }
                ViewUtils2.hideView(divider);
                break;
            }
            // Any level below -1 or above 3 is styled as a leaf without checking isLeaf.
            default: {
                SubjectKnowEntity node = (SubjectKnowEntity) item.getData();
                titleText.setText(node.getKnowledgeName());
                titleText.setTextSize(14);
                ViewUtils2.setIconSelected(iconView);
                layout.setBackgroundColor(AppUtils.getColor(R.color.colorTree5));
                ViewUtils2.hideView(divider);
                break;
            }
        }

        // The checkbox follows only the constructor flag, at every level.
        if (!hideCheckbox) {
            checkBox.setVisibility(View.VISIBLE);
        } else {
            checkBox.setVisibility(View.GONE);
        }
    }
}
