/*
 * Binds one row of a knowledge tree whose nodes carry a SubjectKnowEntity, styling the row by a
 * depth fixed at construction. The constructor looks up the row's views, including a divider.
 * bindData first sets the icon's selected state from the node's expanded flag, then picks text
 * size, icon, background and divider by level, with leaf rows at levels 1 to 3 sharing one style.
 * Every check or uncheck goes to onLoad, and selection reaches onSave only in the narrow case
 * guarded in onItemSelected.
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

public class SubjectChapterTreeHolder extends BaseTreeHolder {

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
     * Separator that bindData shows only on top-level rows.
     */
    private View divider;

    public SubjectChapterTreeHolder(View itemView, int level, boolean selectable, boolean hideCheckbox, LoadSaveListener callback) {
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
        divider =  itemView.findViewById(R.id.view_chapter_tree_view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.subject_layout_chapter_tree_view;
    }

    @Override
    public void onItemSelected(TreeNode item, boolean selected) {
        // With selectable false, the icon follows row selection; with it true, the icon keeps the
        // expanded state set in bindData.
        if (!selectable) {
            iconView.setSelected(selected);
        }

        // A save happens only for a node at level -1 that is being selected. A null callback is
        // skipped.
        if (item.getLevel() == -1 && selected && callback != null)
            callback.onSave(item);
    }

    @Override
    public int getCheckboxId() {
        return R.id.iv_chapter_tree_checkbox;
    }

    @Override
    public void onItemChecked(TreeNode item, boolean checked) {
        // Base check handling runs before onLoad, which fires on check and uncheck alike.
        super.onItemChecked(item, checked);
        if (callback != null)
            callback.onLoad(item);
    }

    @Override
    public void bindData(TreeNode item) {
        // Set before the level switch, so every row's icon starts out selected exactly when the
        // node is expanded; onItemSelected may change it afterwards.
        iconView.setSelected(item.isExpanded());
        // Branches on the constructor's level, not item.getLevel(); levels -1 and 0 get identical
        // top-level styling.
        switch (level) {
            case -1: {
                SubjectKnowEntity parent = (SubjectKnowEntity) item.getData();
                titleText.setText(parent.getKnowledgeName());
                // setTextSize with one argument uses scaled pixels, so top-level titles are 16 sp
                // and deeper ones 14 sp.
                titleText.setTextSize(16);
                iconView.setImageDrawable(AppUtils.getDrawable(R.drawable.subject_tree_view_icon_selector1));
                layout.setBackgroundColor(AppUtils.getColor(R.color.colorWhite));
                 // Only levels -1 and 0 show the divider; every deeper branch hides it.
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
                titleText.setText(node.getKnowledgeName());
                titleText.setTextSize(14);
                // At each of levels 1 to 3, a leaf row gets ViewUtils2.setIconSelected and the
                // shared colorTree5 background, while a branch row gets a visible icon with a
                // level-specific selector and background.
                if (item.isLeaf()) {
                    ViewUtils2.setIconSelected(iconView);
                    layout.setBackgroundColor(AppUtils.getColor(R.color.colorTree5));
                } else {
                    ViewUtils2.showView(iconView);
                    iconView.setImageDrawable(AppUtils.getDrawable(R.drawable.subject_tree_view_icon_selector2));
                    layout.setBackgroundColor(AppUtils.getColor(R.color.colorTree2));
                }
                ViewUtils2.hideView(divider);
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
            // Levels below -1 or above 3 always get the leaf style; isLeaf is not consulted here.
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

        // Checkbox visibility depends only on the constructor flag, whatever the level.
        if (!hideCheckbox) {
            checkBox.setVisibility(View.VISIBLE);
        } else {
            checkBox.setVisibility(View.GONE);
        }
    }
}
