/*
 * Binds one row of a textbook module tree where each depth holds a different entity type. Depths
 * -1 and 0 hold TextBookModuleTreeEntity chapters, depth 1 holds sections, depth 2 knowledge
 * points and depth 3 methods. bindData indents the row, casts the node data to the type for its
 * depth, and shows the matching name and icon. Toggles go to the LoadSaveListener as loads, and a
 * type -1 node becoming selected goes to it as a save.
 */
package tree;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.alnevel.library.net.entity.definition.TextBookModuleTreeEntity;
import com.alnevel.library.paper.R;

import holder.BaseTreeHolder;
import paper.scoreSetting.LoadSaveListener;
import app.tree.TreeNode;
import app.util.AppUtils;

public class TextbookTreeHolder extends BaseTreeHolder {
    private boolean hideCheckbox;
    private boolean hideIcon;
    private int level;
    private View rootView;
    private LoadSaveListener listener;
    private LinearLayout layoutTree;
    private AppCompatTextView contentText;
    private AppCompatImageView iconView;
    private AppCompatCheckBox checkBox;

    public TextbookTreeHolder(View itemView,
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
        contentText = rootView.findViewById(R.id.tv_chapter_tree_content);
        iconView = rootView.findViewById(R.id.iv_chapter_tree_icon);
        checkBox = rootView.findViewById(R.id.iv_chapter_tree_checkbox);
    }

    @Override
    public int getClickViewId() {
        // The checkbox id is also the click view id.
        return R.id.iv_chapter_tree_checkbox;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.definition_layout_chapter_tree_view;
    }

    @Override
    public void bindData(TreeNode node) {
        ViewGroup.MarginLayoutParams layoutParams = (LinearLayout.LayoutParams) layoutTree.getLayoutParams();
        // The indent is level times the dp_20 dimension, truncated to int. At level -1 the start
        // margin is negative: if the dimension resolves to 40.0 px, it is -40 px.
        layoutParams.setMarginStart((int) (level * AppUtils.getDimension(R.dimen.dp_20)));
        layoutTree.setLayoutParams(layoutParams);

        // The node data must match the type for its depth, or the cast throws ClassCastException.
        // Levels outside -1 to 3 set nothing here.
        switch (level) {
            case -1:
                TextBookModuleTreeEntity source0 = (TextBookModuleTreeEntity) node.getData();
                contentText.setText(source0.getChapterName());
                iconView.setImageDrawable(AppUtils.getDrawable(R.drawable.definition_ic_textbook_module));
                break;
            case 0:
                TextBookModuleTreeEntity source1 = (TextBookModuleTreeEntity) node.getData();
                contentText.setText(source1.getChapterName());
                iconView.setImageDrawable(AppUtils.getDrawable(R.drawable.definition_ic_tree_chapter));
                break;
            case 1:
                TextBookModuleTreeEntity.SectionsBean source2 = (TextBookModuleTreeEntity.SectionsBean) node.getData();
                contentText.setText(source2.getSectionName());
                iconView.setImageDrawable(AppUtils.getDrawable(R.drawable.definition_ic_tree_sections));
                break;
            case 2:
                TextBookModuleTreeEntity.SectionsBean.KpsBean source3 = (TextBookModuleTreeEntity.SectionsBean.KpsBean) node.getData();
                contentText.setText(source3.getKpName());
                iconView.setImageDrawable(AppUtils.getDrawable(R.drawable.definition_ic_tree_kps));
                break;
            case 3:
                // Method rows set only the text and keep whatever drawable iconView already has.
                TextBookModuleTreeEntity.SectionsBean.KpsBean.MethodsBean source = (TextBookModuleTreeEntity.SectionsBean.KpsBean.MethodsBean) node.getData();
                contentText.setText(source.getMethodName());
                break;
        }
        // Runs for every level, after the switch.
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
        // Reported on both expand and collapse.
        if (listener != null) listener.onLoad(node);
    }

    @Override
    public void onSelectChanged(TreeNode node, boolean isSelected) {
        // Deselection only updates the icon. onSave fires only for a type -1 node that becomes
        // selected.
        if (!hideIcon) iconView.setSelected(isSelected);
        if (node.getType() == -1 && isSelected && listener != null)
            listener.onSave(node);
    }
}
