/*
 * Binds one tree row and passes the tree's selection and checkbox events to a LoadSaveListener.
 * Selecting a leaf calls onSave, and every checkbox change calls onLoad after the base holder has
 * handled it. Constructor flags decide once whether the icon and checkbox show.
 */
package tree;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.alnevel.library.paper.R;
import com.alnevel.library.paper.write.entity.TreasureTopicBean;

import app.util.AppUtils;
import paper.scoreSetting.LoadSaveListener;
import app.tree.TreeNode;
import holder.BaseTreeHolder;

/**
 * Row holder for the writing-treasure topic tree (TreasureTopicBean data, any depth): the row is
 * indented by its level and shows the topic name; picking a leaf topic hands it to the listener.
 */
public class ToggleViewHolder extends BaseTreeHolder {

    /**
     * The node's depth, used only for the row's start margin.
     */
    private int level;
    /**
     * Also keeps onItemSelected from changing the hidden icon's selected state.
     */
    private boolean hideIcon;
    private boolean hideCheckbox;
    private LoadSaveListener callback;
    private LinearLayout layout;
    private AppCompatTextView titleText;
    private AppCompatImageView iconView;
    private AppCompatCheckBox checkBox;

    /**
     * callback may be null; each use checks it first.
     */
    public ToggleViewHolder(View itemView, int level, boolean hideIcon, boolean hideCheckbox, LoadSaveListener callback) {
        super(itemView);
        this.level = level;
        this.hideIcon = hideIcon;
        this.hideCheckbox = hideCheckbox;
        this.callback = callback;

        layout = itemView.findViewById(R.id.ll_layout_tree);
        titleText = itemView.findViewById(R.id.tv_chapter_tree_content);
        iconView = itemView.findViewById(R.id.iv_chapter_tree_icon);
        checkBox = itemView.findViewById(R.id.iv_chapter_tree_checkbox);
    }

    @Override
    public int getLayoutId() {
        return R.layout.write_layout_site_tree_view;
    }

    @Override
    public void onItemSelected(TreeNode item, boolean selected) {
        // The icon's selected state mirrors the row's selection only while the icon is visible.
        if (!hideIcon) {
            iconView.setSelected(selected);
        }
        // A checked leaf topic is picked; a parent row just opens or closes.
        if (item.isLeaf() && selected && callback != null)
            callback.onSave(item);
    }

    @Override
    public int getCheckboxId() {
        // Returns the same id the constructor looks up for checkBox.
        return R.id.iv_chapter_tree_checkbox;
    }

    @Override
    public void onItemChecked(TreeNode item, boolean checked) {
        // The base class handles the check first, then the listener is told about the node.
        super.onItemChecked(item, checked);
        if (callback != null)
            callback.onLoad(item);
    }

    @Override
    public void bindData(TreeNode item) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layout.getLayoutParams();
        // The indent is max(0, level) times dp_20, so level 2 gets twice that dimension and a
        // negative level gets no indent.
        params.setMarginStart((int) (Math.max(0, level) * AppUtils.getDimension(R.dimen.dp_20)));
        layout.setLayoutParams(params);
        // The cast requires every node's data to be a TreasureTopicBean; any other data throws
        // ClassCastException.
        titleText.setText(((TreasureTopicBean) item.getData()).getSrName());
        iconView.setVisibility(hideIcon ? View.GONE : View.VISIBLE);
        checkBox.setVisibility(hideCheckbox ? View.GONE : View.VISIBLE);
    }
}
