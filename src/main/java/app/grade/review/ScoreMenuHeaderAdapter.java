/*
 * Binds a deprecated settings menu driven by a ScoreMenuActions listener. View type -11 marks
 * setting rows. Positions 0 to 2 are enabled rows with a forward arrow, and positions 3 to 6 carry
 * an RMSwitch for landscape, show-unscore, auto page and write mode. Every other view type is
 * bound as a header with a title and a close button. Switch changes go to handleSwitch, which
 * updates the listener by position, while clicks and close both end in notifyChanged.
 */
package app.grade.review;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.View;

import com.rm.rmswitch.RMSwitch;
import com.alnevel.library.grade.R;

import app.util.AppUtils;
import highlight.ViewHighlighter;
import toast.ToastUtils;
import item.ScoreMenuItem;
import holder.ViewHolder;
import binder.ItemBinder;
import app.observer.BaseItemAdapter;

/**
 * 评分菜单Adapter
 *
 */
@Deprecated
public class ScoreMenuHeaderAdapter extends BaseItemAdapter<ScoreMenuItem> implements ItemBinder<ScoreMenuItem> {

    private ScoreMenuActions listener;

    public ScoreMenuHeaderAdapter(ScoreMenuActions listener) {
        this.listener = listener;
    }


    @Override
    public int getLayoutId(int viewType) {
        switch (viewType) {
            default:
                return R.layout.subject_grade_item_score_menu;
            case 0:
                return R.layout.subject_grade_item_score_menu_header;
        }
    }

    private void onCloseClick(View v) {
        listener.notifyChanged();
    }

    @Override
    public void onItemClick(View v, int position, ScoreMenuItem item) {
        listener.refreshItem(v, position, item);
        listener.notifyChanged();
    }

    /**
     * Position 3 sets the orientation straight from the listener's stored landscape value with no
     * auto-rotate check, and the context must be an Activity. Position 6 refuses changes while
     * writing is locked and resets the bound switch to the current write mode.
     */
    private void handleSwitch(int position, ViewHolder holder, RMSwitch rmSwitch, ScoreMenuItem item, RMSwitch rmSwitch1, boolean b) {
        switch (position) {
            case 3:
                listener.setLandscape(b);
                ((Activity) holder.itemView.getContext()).setRequestedOrientation(listener.isLandscape() ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                break;
            case 4:
                listener.setShowUnScore(b);
                listener.reload();
                break;
            case 5:
                listener.setAutoPage(b);
                break;
            case 6:
                if (listener.isWriteLocked()) {
                    ToastUtils.show(AppUtils.getString(R.string.grade_automatic_page_toast));
                    rmSwitch.setChecked(listener.isWriteMode());
                } else {
                    listener.setWriteMode(b);
                    listener.refreshItem(rmSwitch, position, item);
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void convert(ViewHolder holder, ScoreMenuItem item, int itemViewType, int position) {
        switch (itemViewType) {
            default:
                holder.setText(R.id.score_menu_title, item.title);
                holder.getView(R.id.score_menu_close).setOnClickListener(v -> onCloseClick(v));
                break;
            case -11:
                holder.itemView.setEnabled(position < 3);
                holder.setText(R.id.score_menu_title, item.title);
                holder.getView(R.id.score_menu_forward).setVisibility(position > 2 ? View.GONE : View.VISIBLE);
                ViewHighlighter.highlight(holder.getTextView(R.id.score_menu_title), item.highlighted);

                RMSwitch rmSwitch = holder.getView(R.id.score_menu_switch);
                // Removing the observer kept in the tag before adding a new one leaves one handler
                // per recycled switch. The checked states below are set while none of this
                // adapter's observers is attached.
                if (rmSwitch.getTag() instanceof RMSwitch.RMSwitchObserver) {
                    rmSwitch.removeSwitchObserver((RMSwitch.RMSwitchObserver) rmSwitch.getTag());
                }
                // Positions 0 to 2 hide the switch. Positions above 6 show it but set no checked
                // state, so it keeps the state of its previous bind.
                rmSwitch.setVisibility(position <= 2 ? View.GONE : View.VISIBLE);
                rmSwitch.setSelected(false);
                if (position == 3)
                    rmSwitch.setChecked(listener.isLandscape());
                if (position == 4)
                    rmSwitch.setChecked(listener.isShowUnScore());
                if (position == 5)
                    rmSwitch.setChecked(listener.isAutoPage());
                if (position == 6)
                    rmSwitch.setChecked(listener.isWriteMode());
                RMSwitch.RMSwitchObserver checkedListener = (rmSwitch1, b) -> handleSwitch(position, holder, rmSwitch, item, rmSwitch1, b);
                rmSwitch.addSwitchObserver(checkedListener);
                rmSwitch.setTag(checkedListener);
                break;
        }
    }

}
