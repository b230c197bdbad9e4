/*
 * Binds one row of a school topic folder tree up to three levels deep, with the depth fixed by the
 * constructor's level argument. The constructor looks up the row's views once; bindData indents
 * the row, shows the folder name and folder icon, and applies the hide flags. Unlike the chapter
 * holder, every selection change reaches onSave, so the listener also sees deselections.
 */
package tree;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.alnevel.library.net.entity.definition.SchoolTopicFolderEntity;
import com.alnevel.library.paper.R;

import app.util.AppUtils;
import paper.scoreSetting.LoadSaveListener;
import app.tree.TreeNode;
import holder.BaseTreeHolder;

public class SchoolTreeHolder2 extends BaseTreeHolder {

    private int level;
    private boolean hideIcon;
    private boolean hideCheckbox;
    private LoadSaveListener callback;
    private LinearLayout layout;
    private AppCompatTextView titleText;
    private AppCompatImageView iconView;
    private AppCompatCheckBox checkBox;

    public SchoolTreeHolder2(View itemView, int level, boolean hideIcon, boolean hideCheckbox, LoadSaveListener callback) {
        super(itemView);
        this.level = level;
        this.hideIcon = hideIcon;
        this.hideCheckbox = hideCheckbox;
        this.callback = callback;

        layout = itemView.findViewById(R.id.ll_layout_tree);
        titleText = itemView.findViewById(R.id.tv_school_tree_content);
        iconView = itemView.findViewById(R.id.iv_school_tree_icon);
        checkBox = itemView.findViewById(R.id.iv_school_tree_checkbox);
    }

    @Override
    public int getLayoutId() {
        return R.layout.subject_layout_school_tree_view;
    }

    @Override
    public void onItemSelected(TreeNode item, boolean selected) {
        if (!hideIcon) {
            iconView.setSelected(selected);
        }
        // No level or selected-state filter here: onSave runs for both selecting and deselecting
        // whenever a callback was supplied.
        if (callback != null)
            callback.onSave(item);
    }

    @Override
    public int getCheckboxId() {
        return R.id.iv_school_tree_checkbox;
    }

    @Override
    public void onItemChecked(TreeNode item, boolean checked) {
        // Base handling runs first; onLoad then fires for checks and unchecks alike.
        super.onItemChecked(item, checked);
        if (callback != null)
            callback.onLoad(item);
    }

    @Override
    public void bindData(TreeNode item) {
        // indent the row by its depth in the tree
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layout.getLayoutParams();
        // Indentation is 12 dp per level here, truncated to int; if dp_12 resolves to 24.0 px,
        // level 2 is indented 48 px.
        params.setMarginStart((int) (level * AppUtils.getDimension(R.dimen.dp_12)));
        layout.setLayoutParams(params);
        // Levels 0 to 2 all carry a SchoolTopicFolderEntity and share one folder icon; any other
        // level leaves the title and icon as last bound.
        switch (level) {
            case 0:
            case 1:
            case 2: {
                SchoolTopicFolderEntity chapter = (SchoolTopicFolderEntity) item.getData();
                titleText.setText(chapter.getFolderName());
                iconView.setImageDrawable(AppUtils.getDrawable(R.drawable.ic_subject_school_folder));
                break;
            }
        }
        iconView.setVisibility(hideIcon ? View.GONE : View.VISIBLE);
        checkBox.setVisibility(hideCheckbox ? View.GONE : View.VISIBLE);
    }
}
