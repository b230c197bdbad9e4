/*
 * Binds one row of a two-level chapter and knowledge-point tree. The row's depth comes from the
 * level passed to the constructor, not from the node. The constructor looks up the row's views
 * once. bindData then indents the row, fills the title and icon from the node's data and applies
 * the hide flags. Check events reach the LoadSaveListener's onLoad whenever a listener is set,
 * while onSave is reached only under the narrower condition in onItemSelected.
 */
package tree;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.alnevel.library.paper.R;
import com.alnevel.library.paper.truetopic.entity.ChapterListEntity;
import com.alnevel.library.paper.truetopic.entity.KpListEntity;

import app.util.AppUtils;
import paper.scoreSetting.LoadSaveListener;
import app.tree.TreeNode;
import holder.BaseTreeHolder;

public class ChapterTreeHolder2 extends BaseTreeHolder {

    /**
     * Constructor-fixed depth that sets the indentation and decides which entity type bindData
     * casts the node data to.
     */
    private int level;
    private boolean hideIcon;
    private boolean hideCheckbox;
    private View itemView;
    /**
     * May be null; every use in this class is guarded by a null check.
     */
    private LoadSaveListener callback;
    private LinearLayout layout;
    private AppCompatTextView titleText;
    private AppCompatImageView iconView;
    private AppCompatCheckBox checkBox;

    public ChapterTreeHolder2(View itemView, int level, boolean hideIcon, boolean hideCheckbox, LoadSaveListener callback) {
        super(itemView);
        this.level = level;
        this.hideIcon = hideIcon;
        this.hideCheckbox = hideCheckbox;
        this.itemView = itemView;
        this.callback = callback;

        layout = itemView.findViewById(R.id.ll_layout_tree);
        titleText = itemView.findViewById(R.id.tv_chapter_tree_content);
        iconView = itemView.findViewById(R.id.iv_chapter_tree_icon);
        checkBox = itemView.findViewById(R.id.iv_chapter_tree_checkbox);
    }

    @Override
    public int getLayoutId() {
        return R.layout.definition_layout_chapter_tree_view;
    }

    @Override
    public void onItemSelected(TreeNode item, boolean selected) {
        // The icon's selected state follows row selection only while the icon is shown.
        if (!hideIcon) {
            iconView.setSelected(selected);
        }
        // Only nodes whose own level is -1 trigger a save, and only when selected. A null callback
        // is skipped.
        if (item.getLevel() == -1 && selected && callback != null)
            callback.onSave(item);
    }

    @Override
    public int getCheckboxId() {
        return R.id.iv_chapter_tree_checkbox;
    }

    @Override
    public void onItemChecked(TreeNode item, boolean checked) {
        // Base handling runs before onLoad, and onLoad fires on unchecking as well as checking.
        super.onItemChecked(item, checked);
        if (callback != null)
            callback.onLoad(item);
    }

    @Override
    public void bindData(TreeNode item) {
        // indent the row by its depth in the tree
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layout.getLayoutParams();
        // The margin grows linearly with depth and is truncated to whole pixels; for instance, if
        // dp_20 resolves to 40.0 px, level 1 gets 40 px and level 0 gets no indent.
        params.setMarginStart((int) (level * AppUtils.getDimension(R.dimen.dp_20)));
        layout.setLayoutParams(params);
        // Level 0 rows must carry a ChapterListEntity and level 1 rows a KpListEntity, or the cast
        // fails; levels outside 0 and 1 skip the switch and keep whatever title and icon the views
        // last showed.
        switch (level) {
            case 0: {
                ChapterListEntity chapter = (ChapterListEntity) item.getData();
                titleText.setText(chapter.getChapterName());
                iconView.setImageDrawable(AppUtils.getDrawable(R.drawable.definition_ic_tree_chapter));
                break;
            }
            case 1: {
                KpListEntity kps = (KpListEntity) item.getData();
                titleText.setText(kps.getKpName());
                iconView.setImageDrawable(AppUtils.getDrawable(R.drawable.definition_ic_tree_kps));
                break;
            }
        }
        iconView.setVisibility(hideIcon ? View.GONE : View.VISIBLE);
        if (!hideCheckbox) {
            checkBox.setVisibility(View.VISIBLE);
        } else {
            checkBox.setVisibility(View.GONE);
        }
    }
}
