/*
 * Builds a deprecated settings menu list in which every row reads and writes its state through a
 * ScoreMenuController. Rows at positions 0 to 2 are enabled, clickable entries with a forward
 * arrow. Rows from position 3 onward instead show a switch, whose checked state comes from the
 * controller and whose changes go to onSwitchAction. A click on an entry first lets the controller
 * handle the item and then dismisses the menu.
 */
package app.grade.ui;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.View;

import com.rm.rmswitch.RMSwitch;
import com.alnevel.library.grade.R;

import app.util.AppUtils;

import toast.ToastUtils;

import highlight.ViewHighlighter;

import holder.ViewHolder;

import binder.ItemBinder;

import item.ScoreMenuItem;

import app.observer.BaseItemAdapter;

@Deprecated
public class ScoreMenuAdapter extends BaseItemAdapter<ScoreMenuItem> implements ItemBinder<ScoreMenuItem> {

    /**
     * All menu state lives in this controller; the adapter keeps no settings of its own.
     */
    private ScoreMenuController controller;

    public ScoreMenuAdapter(ScoreMenuController controller) {
        this.controller = controller;
    }

    @Override public int getLayoutId(int itemType) {
        if (itemType == 0) {
            return R.layout.grade_item_score_menu_header;
        } else {
            return R.layout.grade_item_score_menu;
        }
    }

    @Override public void onItemClick(View v, int itemPosition, ScoreMenuItem item) {
        controller.bindMenuItem(v, itemPosition, item);
        controller.dismissMenu();
    }

    @Override public void convert(ViewHolder holder, ScoreMenuItem item, int itemType, int position) {
        // Rows whose type is not -11 get only the title and a close button. Rows typed -11 get the
        // enabled, arrow and switch setup in the else branch.
        if (itemType != -11) {
            holder.setText(R.id.score_menu_title, item.title);
            holder.getView(R.id.score_menu_close).setOnClickListener(this::onCloseClick);
        } else {
            // Only positions 0 to 2 are enabled and show the forward arrow, and only positions 3
            // and above show the switch.
            holder.itemView.setEnabled(position < 3);
            holder.setText(R.id.score_menu_title, item.title);
            holder.getView(R.id.score_menu_forward).setVisibility(position < 3 ? View.VISIBLE : View.GONE);
            ViewHighlighter.setHighlight(holder.getTextView(R.id.score_menu_title), item.highlighted);
            RMSwitch switchView = holder.getView(R.id.score_menu_switch);
            // The observer from this view's previous bind, kept in its tag, is removed first.
            // Otherwise a recycled switch would also fire the earlier position's action.
            if (switchView.getTag() instanceof RMSwitch.RMSwitchObserver) {
                switchView.removeSwitchObserver((RMSwitch.RMSwitchObserver) switchView.getTag());
            }
            switchView.setVisibility(position > 2 ? View.VISIBLE : View.GONE);
            switchView.setSelected(false);
            // The checked state is restored while no observer of this adapter is attached, so
            // setting it is not reported back as a user change.
            if (position == 3) {
                switchView.setChecked(controller.isLandscapeMode());
            }
            if (position == 4) {
                switchView.setChecked(controller.isShowTeacherComment());
            }
            if (position == 5) {
                switchView.setChecked(controller.isShowDetail());
            }
            if (position == 6) {
                switchView.setChecked(controller.isAutoScoreEnabled());
            }
            // The new observer captures this bind's position and item and is stored in the tag so
            // the next bind can remove it.
            RMSwitch.RMSwitchObserver listener = (switchView1, checked) -> onSwitchAction(position, holder, switchView, item, switchView1, checked);
            switchView.addSwitchObserver(listener);
            switchView.setTag(listener);
        }
    }

    private void onCloseClick(View v) { controller.dismissMenu(); }

    /**
     * Dispatches a switch change by row position. Position 3 also applies the orientation to the
     * hosting activity right away, which requires the row's context to be an Activity.
     */
    private void onSwitchAction(int position, ViewHolder holder, RMSwitch switchView, ScoreMenuItem item, RMSwitch switchView1, boolean isChecked) {
        if (position == 3) {
            controller.setLandscapeMode(isChecked);
            Activity activity = (Activity) holder.itemView.getContext();
            activity.setRequestedOrientation(controller.isLandscapeMode() ?
                    ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else if (position == 4) {
            controller.setAutoScoreEnabled(isChecked);
            controller.refreshMenu();
        } else if (position == 5) {
            controller.setShowDetail(isChecked);
        } else if (position == 6) {
            // While free mode is on, the change is refused with a toast and the switch is set back
            // to the controller's auto-score state.
            if (controller.isFreeModeEnabled()) {
                ToastUtils.show(AppUtils.getString(R.string.grade_automatic_page_toast));
                switchView.setChecked(controller.isAutoScoreEnabled());
            } else {
                controller.setFreeModeEnabled(isChecked);
                controller.bindMenuItem(switchView, position, item);
            }
        }
    }
}
