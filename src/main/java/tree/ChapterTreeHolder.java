/*
 * Binds one row of a knowledge tree whose nodes hold KnowledgeEntity data. It indents the row by
 * its depth and picks a chapter, section or knowledge-point icon for depths 0 to 2. The depth and
 * the two hide flags are fixed at construction, and bindData applies them on every call. Clicks
 * and type -1 selections go to the optional LoadSaveListener as saves, and expand/collapse toggles
 * go to it as loads.
 */
package tree;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.alnevel.library.paper.R;
import com.alnevel.library.paper.collect.entity.KnowledgeEntity;

import holder.BaseTreeHolder;
import paper.scoreSetting.LoadSaveListener;
import app.tree.TreeNode;
import app.util.AppUtils;

public class ChapterTreeHolder extends BaseTreeHolder {
    private boolean hideCheckbox;
    private boolean hideIcon;
    private int level;
    private View rootView;
    private LoadSaveListener listener;
    private LinearLayout layoutTree;
    private AppCompatTextView contentText;
    private AppCompatTextView countText;
    private AppCompatImageView iconView;
    private LinearLayout checkboxLayout;

    public ChapterTreeHolder(View itemView,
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

        // The views are looked up once here and reused by every bindData call.
        layoutTree = rootView.findViewById(R.id.ll_layout_tree);
        contentText = rootView.findViewById(R.id.tv_chapter_tree_content);
        countText = rootView.findViewById(R.id.tv_chapter_tree_checkbox_number);
        iconView = rootView.findViewById(R.id.iv_chapter_tree_icon);
        checkboxLayout = rootView.findViewById(R.id.iv_chapter_tree_checkbox);
    }

    @Override
    public int getClickViewId() {
        // Reports the checkbox container's id as the click view; it is the same view held in
        // checkboxLayout.
        return R.id.iv_chapter_tree_checkbox;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.collection_layout_chapter_tree_view;
    }

    @Override
    public void bindData(TreeNode node) {
        // The cast requires the row's layout params to be LinearLayout params. The start margin is
        // level times the dp_20 dimension, truncated to int: if that dimension resolves to 40.0
        // px, level 2 gets 80 px and level 0 gets none.
        ViewGroup.MarginLayoutParams layoutParams = (LinearLayout.LayoutParams) layoutTree.getLayoutParams();
        layoutParams.setMarginStart((int) (level * AppUtils.getDimension(R.dimen.dp_20)));
        // Setting the params back makes the view lay itself out again with the changed margin.
        layoutTree.setLayoutParams(layoutParams);

        switch (level) {
            case 0:
                KnowledgeEntity source0 = (KnowledgeEntity) node.getData();
                contentText.setText(source0.getKnowledgeName());
                iconView.setImageDrawable(AppUtils.getDrawable(R.drawable.definition_ic_tree_chapter));
                break;
            case 1:
                KnowledgeEntity source1 = (KnowledgeEntity) node.getData();
                contentText.setText(source1.getKnowledgeName());
                iconView.setImageDrawable(AppUtils.getDrawable(R.drawable.definition_ic_tree_sections));
                break;
            case 2:
                KnowledgeEntity source2 = (KnowledgeEntity) node.getData();
                contentText.setText(source2.getKnowledgeName());
                iconView.setImageDrawable(AppUtils.getDrawable(R.drawable.definition_ic_tree_kps));
                break;
            // Deeper levels only set the text and keep whatever drawable iconView already shows.
            default:
                KnowledgeEntity source = (KnowledgeEntity) node.getData();
                contentText.setText(source.getKnowledgeName());
                break;
        }
        // Visibility is set after the switch so that it applies on every level, including the
        // default.
        iconView.setVisibility(hideIcon ? View.GONE : View.VISIBLE);
        if (!hideCheckbox) {
            checkboxLayout.setVisibility(View.VISIBLE);
        } else {
            checkboxLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemClick(TreeNode node) {
        super.onItemClick(node);
        // Runs after the base handling. Every click is reported as a save when a listener is set.
        if (listener != null) listener.onSave(node);
    }

    @Override
    public void onToggle(TreeNode node, boolean expand) {
        super.onToggle(node, expand);
        // Called for both expanding and collapsing. The expand flag is not passed to the listener.
        if (listener != null) listener.onLoad(node);
    }

    @Override
    public void onSelectChanged(TreeNode node, boolean isSelected) {
        // The icon shows the selection only while it is visible. Only a node of type -1 that
        // becomes selected is saved; deselection is not reported.
        if (!hideIcon) iconView.setSelected(isSelected);
        if (node.getType() == -1 && isSelected && listener != null)
            listener.onSave(node);
    }
}
