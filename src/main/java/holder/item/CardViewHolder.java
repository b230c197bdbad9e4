/*
 * One row of the micro-topic tree. The holder factory passes it a depth level and an
 * EventCallback. bindView takes a HomeMicroTopicsNewEntity from the node, shows its pcName, sets
 * the start margin from the level and hides the row's checkbox. After each expand or collapse,
 * onNodeToggled decides whether the screen hears about the node.
 */
package holder.item;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.alnevel.library.home.R;
import com.alnevel.library.net.entity.home.HomeMicroTopicsNewEntity;

import app.callback.EventCallback;
import app.tree.TreeNode;
import app.util.AppUtils;
import holder.base.BaseViewHolder2;

/**
 * 微专题树的一行：显示专题名，按层级缩进；点开没有子节点的专题时交给 listener（打开详情或提示）
 */
public class CardViewHolder extends BaseViewHolder2 {
    /**
     * Sets the indent: level 0 gets no margin, and level 2 gets 2 × dp_20 pixels.
     */
    private final int level;
    private final EventCallback listener;
    private AppCompatTextView contentText;

    public CardViewHolder(View itemView, int level, EventCallback listener) {
        super(itemView);
        this.level = level;
        this.listener = listener;
        contentText = itemView.findViewById(R.id.tvMicroTopicTreeContent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.home_layout_micro_topics_tree_view;
    }

    @Override
    public void bindView(TreeNode treeNode) {
        // The node's value must be a HomeMicroTopicsNewEntity; any other value fails here with a
        // ClassCastException.
        HomeMicroTopicsNewEntity entity = (HomeMicroTopicsNewEntity) treeNode.getValue();
        contentText.setText(entity.getPcName());
        // The params object is changed and then set back on the view, so the new margin is laid
        // out.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentText.getLayoutParams();
        layoutParams.setMarginStart((int) (level * AppUtils.getDimension(R.dimen.dp_20)));
        contentText.setLayoutParams(layoutParams);
        // The checkbox is looked up on each bind and hidden, because this tree has no checking.
        itemView.findViewById(R.id.checkBoxMicroTopics).setVisibility(View.GONE);
    }

    /**
     * Runs for every toggled node; with a null listener, tapping a leaf does nothing more.
     */
    @Override
    public void onNodeToggled(TreeNode treeNode, boolean expand) {
        // A node with children only opens or closes; a leaf is handed to the screen.
        if (listener != null && !treeNode.hasChildren()) {
            listener.onEvent(treeNode);
        }
    }
}
