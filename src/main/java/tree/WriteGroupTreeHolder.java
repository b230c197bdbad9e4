/*
 * Binds one row of a three-level tree of GroupDetailBean groups, where each group can be marked as
 * chosen unless it is required. The constructor looks up the row's views once. bindData uses
 * updateVisibility to show the title block for the constructor's level, loads the group's HTML
 * content into the web view and shows a required, chosen or not-chosen status. onItemSelected
 * flips the node's own checked flag, redraws that status in place and reports through onSave, so
 * its status texts and icons must stay in step with those bindData sets. Check events from the
 * base holder go to onLoad.
 */
package tree;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alnevel.library.paper.R;
import com.alnevel.library.paper.write.entity.GroupDetailBean;
import com.alnevel.library.widget.custom.CustomWebView;

import app.util.AppUtils;
import paper.scoreSetting.LoadSaveListener;
import app.tree.TreeNode;
import holder.BaseTreeHolder;
import topic.ui.TopicHtmlBuilder;

public class WriteGroupTreeHolder extends BaseTreeHolder {

    private View itemView;
    /**
     * Constructor-fixed depth, 0 to 2 in bindData, that picks the title block and the title view
     * to fill.
     */
    private int level;
    private TextView titleText;
    private View titleView1;
    private AppCompatImageView checkIcon;
    private ConstraintLayout container;
    private LoadSaveListener callback;
    private View titleGroupView;
    private LinearLayoutCompat twoLayout;
    private LinearLayoutCompat threeLayout;
    private TextView twoTitle;
    private TextView threeTitle;
    private TextView choiceText;
    private CustomWebView webView;
    /**
     * When true, selection does nothing and the check icon and status text are hidden.
     */
    private boolean hideCheckbox;

    public WriteGroupTreeHolder(View itemView, int level, boolean hideCheckbox, LoadSaveListener callback) {
        super(itemView);
        this.level = level;
        this.itemView = itemView;
        this.callback = callback;

        titleGroupView = itemView.findViewById(R.id.write_item_group_title_view);
        titleText = itemView.findViewById(R.id.write_item_group_title);
        checkIcon = itemView.findViewById(R.id.iv_chapter_tree_check);
        container = itemView.findViewById(R.id.write_item_group_cl);
        twoLayout = itemView.findViewById(R.id.write_item_group_two_ll);
        threeLayout = itemView.findViewById(R.id.write_item_group_three_ll);
        twoTitle = itemView.findViewById(R.id.write_item_group_two_title);
        threeTitle = itemView.findViewById(R.id.write_item_group_three_title);
        choiceText = itemView.findViewById(R.id.write_item_group_choice);
        webView = itemView.findViewById(R.id.write_item_group_cwb);
        titleView1 = itemView.findViewById(R.id.write_item_group_title_view_1);

        this.hideCheckbox = hideCheckbox;
    }

    @Override
    public int getLayoutId() {
        return R.layout.write_group_layout_site_tree_view;
    }

    @Override
    public void onItemSelected(TreeNode item, boolean selected) {
        // The selected argument is ignored: the node's checked flag is flipped on each selection,
        // so two selections bring it back to where it started.
        if (!hideCheckbox) {
            GroupDetailBean team = (GroupDetailBean) item.getData();
            // required groups can't be toggled
            if (team.isRequired() != 1) {
                item.setChecked(!item.isChecked());
                // The status is redrawn directly rather than through a rebind; these icons, texts
                // and colors match the checked and unchecked branches in bindData.
                if (item.isChecked()) {
                    checkIcon.setImageResource(R.drawable.write_item_group_choice);
                    choiceText.setText("已选中本章节");
                    choiceText.setTextColor(Color.parseColor("#62B75D"));
                } else {
                    checkIcon.setImageResource(R.drawable.write_item_group_unchoice);
                    choiceText.setText("未选中本章节");
                    choiceText.setTextColor(Color.parseColor("#555555"));
                }

                // onSave is reached only after an actual toggle; required groups and rows with the
                // checkbox hidden never report.
                callback.onSave(item);
            }
        }
    }

    @Override
    public int getCheckboxId() {
        return R.id.iv_chapter_tree_checkbox;
    }

    @Override
    public void onItemChecked(TreeNode item, boolean checked) {
        // Base handling runs before onLoad, which fires for both checking and unchecking.
        super.onItemChecked(item, checked);
        if (callback != null)
            callback.onLoad(item);
    }

    @Override
    public void bindData(TreeNode item) {
        // Levels other than 0 to 2 skip the switch, so for them only the visibility of the check
        // icon and status text is updated.
        switch (level) {
            case 0: {
                // Shows the level-0 title group and hides the level-1 and level-2 blocks.
                updateVisibility(0);
                GroupDetailBean team = (GroupDetailBean) item.getData();
                titleText.setText(team.getTitle());
                // Level 0 always hides titleView1; levels 1 and 2 show it only for groups without
                // children.
                titleView1.setVisibility(View.GONE);
                webView.loadHtml(TopicHtmlBuilder.wrapHtml(team.getContent()));
                // Content is loaded even when empty; the empty check then hides the web view.
                webView.setVisibility(team.getContent().isEmpty() ? View.GONE : View.VISIBLE);
                // isRequired is an int flag and only the value 1 counts as required; a required
                // group shows the write_item_group_mandatory icon whatever its checked flag is.
                if (team.isRequired() == 1) {
                    checkIcon.setImageResource(R.drawable.write_item_group_mandatory);
                    choiceText.setText("必选章节");
                    choiceText.setTextColor(Color.parseColor("#DDDDDD"));
                } else {
                    if (item.isChecked()) {
                        checkIcon.setImageResource(R.drawable.write_item_group_choice);
                        choiceText.setText("已选中本章节");
                        choiceText.setTextColor(Color.parseColor("#62B75D"));
                    } else {
                        checkIcon.setImageResource(R.drawable.write_item_group_unchoice);
                        choiceText.setText("未选中本章节");
                        choiceText.setTextColor(Color.parseColor("#555555"));
                    }
                }
                break;
            }
            case 1: {
                updateVisibility(1);
                GroupDetailBean team = (GroupDetailBean) item.getData();
                twoTitle.setText(team.getTitle());
                webView.loadHtml(TopicHtmlBuilder.wrapHtml(team.getContent()));
                webView.setVisibility(team.getContent().isEmpty() ? View.GONE : View.VISIBLE);
                if (team.isRequired() == 1) {
                    checkIcon.setImageResource(R.drawable.write_item_group_mandatory);
                    choiceText.setText("必选章节");
                    choiceText.setTextColor(Color.parseColor("#DDDDDD"));
                } else {
                    if (item.isChecked()) {
                        checkIcon.setImageResource(R.drawable.write_item_group_choice);
                        choiceText.setText("已选中本章节");
                        choiceText.setTextColor(Color.parseColor("#62B75D"));
                    } else {
                        checkIcon.setImageResource(R.drawable.write_item_group_unchoice);
                        choiceText.setText("未选中本章节");
                        choiceText.setTextColor(Color.parseColor("#555555"));

                    }
                }
                // titleView1 is shown when AppUtils.isListEmpty reports the group's child list as
                // empty, and hidden otherwise.
                titleView1.setVisibility(AppUtils.isListEmpty(team.getChild()) ? View.VISIBLE : View.GONE);
                break;
            }
            case 2: {
                updateVisibility(2);
                GroupDetailBean team = (GroupDetailBean) item.getData();
                threeTitle.setText(team.getTitle());
                webView.loadHtml(TopicHtmlBuilder.wrapHtml(team.getContent()));
                webView.setVisibility(team.getContent().isEmpty() ? View.GONE : View.VISIBLE);
                if (team.isRequired() == 1) {
                    checkIcon.setImageResource(R.drawable.write_item_group_mandatory);
                    choiceText.setText("必选章节");
                    choiceText.setTextColor(Color.parseColor("#DDDDDD"));
                } else {
                    if (item.isChecked()) {
                        checkIcon.setImageResource(R.drawable.write_item_group_choice);
                        choiceText.setText("已选中本章节");
                        choiceText.setTextColor(Color.parseColor("#62B75D"));
                    } else {
                        checkIcon.setImageResource(R.drawable.write_item_group_unchoice);
                        choiceText.setText("未选中本章节");
                        choiceText.setTextColor(Color.parseColor("#555555"));
                    }
                }

                titleView1.setVisibility(AppUtils.isListEmpty(team.getChild()) ? View.VISIBLE : View.GONE);
                break;
            }
        }

        // Applied last for every level, so hideCheckbox overrides the status the switch set up;
        // the status is still filled in but not shown.
        checkIcon.setVisibility(hideCheckbox ? View.GONE : View.VISIBLE);
        choiceText.setVisibility(hideCheckbox ? View.GONE : View.VISIBLE);
    }

    // shows only the title views that belong to the given level
    private void updateVisibility(int position) {
        // Each block is set on its own: position 1 gives title group and title GONE, twoLayout
        // VISIBLE and threeLayout GONE, and any value outside 0 to 2 hides all three.
        if (position == 0) {
            titleGroupView.setVisibility(View.VISIBLE);
            titleText.setVisibility(View.VISIBLE);
        } else {
            titleGroupView.setVisibility(View.GONE);
            titleText.setVisibility(View.GONE);
        }

        if (position == 1) {
            twoLayout.setVisibility(View.VISIBLE);
        } else {
            twoLayout.setVisibility(View.GONE);
        }

        if (position == 2) {
            threeLayout.setVisibility(View.VISIBLE);
        } else {
            threeLayout.setVisibility(View.GONE);
        }
    }
}
