/*
 * Binds a scoring settings menu whose rows read and write state through the ScoreMenuCallbacks
 * given at construction. View type 0 is a header with a close button, type 1 a footer, and type 2
 * uses the decoration layout with no binding. Every other type is a setting row whose behaviour
 * depends on adapter position: positions 1 and 6 show a SwitchCompat orientation toggle, 2 to 5 an
 * RMSwitch, and 7 onward an enabled row with a forward arrow. Toggle changes reach
 * applyOrientation or handleSwitch, which update the callback and then call notifyChanged, reload
 * or refreshItemAt.
 */
package app.grade.review;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import com.rm.rmswitch.RMSwitch;
import com.alnevel.library.grade.R;
import com.alnevel.library.grade.subject.widget.DualTextDrawable;

import app.shared.EventTracker;
import app.shared.TrackEvent;
import app.support.TrackingUtils;
import app.util.AppUtils;
import app.util.SpUtils;
import highlight.ViewHighlighter;
import toast.ToastUtils;
import model.ScoreItem;
import holder.ViewHolder;
import binder.ItemBinder;
import app.observer.BaseItemAdapter;

/**
 * 评分菜单Adapter
 *
 */
public class ScoreMenuAdapter extends BaseItemAdapter<ScoreItem> implements ItemBinder<ScoreItem> {

    /**
     * Holds all menu state; every bind, click and toggle reads or writes through it, so it must be
     * non-null before use.
     */
    private ScoreMenuCallbacks callback;

    public ScoreMenuAdapter(ScoreMenuCallbacks callback) {
        this.callback = callback;
    }

    @Override
    public int getLayoutId(int viewType) {
        switch (viewType) {
            default:
                return R.layout.subject_grade_item_score_menu;
            case 0:
                return R.layout.subject_grade_item_score_menu_header;
            case 2:
                return R.layout.subject_grade_item_score_menu_decoration;
            case 1:
                return R.layout.subject_grade_item_score_menu_footer;
        }
    }

    private void bindFooter(ViewHolder holder, int position, ScoreItem item) {
        holder.setText(R.id.score_menu_footer_title, item.title);
    }

    private void onCloseClick(View v) {
        callback.notifyChanged();
    }

    private void bindHeader(ViewHolder holder, int position, ScoreItem item) {
        holder.setText(R.id.score_menu_title, item.title);
        holder.getView(R.id.score_menu_close).setOnClickListener(v -> onCloseClick(v));
    }

    /**
     * The clicked row is refreshed through the callback before the change is notified.
     */
    @Override
    public void onItemClick(View v, int position, ScoreItem item) {
        callback.refreshItemAt(v, position, item);
        callback.notifyChanged();
    }

    /**
     * Position 1 is the marking orientation: it logs a tracking topic, stores the choice and
     * applies an orientation. Position 6 only stores the write orientation and notifies.
     */
    private void applyOrientation(int position, Activity activity, boolean b) {
        switch (position) {
            case 1:
                if (b) {
                    TrackingUtils.onEventWithTopic(AppUtils.getAppContext(), TrackingUtils.MarkingEvents.set, "阅卷/设置/横屏");
                } else {
                    TrackingUtils.onEventWithTopic(AppUtils.getAppContext(), TrackingUtils.MarkingEvents.set, "阅卷/设置/竖屏");
                }
                callback.setLandscape(b);
                // Auto-rotate takes precedence over the stored choice. Otherwise the value is read
                // back from the callback after setLandscape, so the callback's stored state
                // decides between landscape and portrait.
                if (callback.isAutoRotate()) {
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                } else {
                    activity.setRequestedOrientation(callback.isLandscape() ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
                break;
            case 6:
                callback.setWriteLandscape(b);
                callback.notifyChanged();
                break;
            default:
                break;
        }
    }

    private void onOrientationChanged(int position, ViewHolder holder, CompoundButton compoundButton, boolean b) {
        // The row's context is cast to Activity, so a non-Activity context throws
        // ClassCastException here.
        applyOrientation(position, (Activity) holder.itemView.getContext(), b);
    }

    private void onSwitchChanged(int position, ScoreItem item, RMSwitch rmSwitch, boolean b) {
        handleSwitch(position, rmSwitch, b, item);
    }

    private void handleSwitch(int position, RMSwitch rmSwitch, boolean b, ScoreItem item) {
        switch (position) {
            case 2:
                EventTracker.track(TrackEvent.READ_MARKING_SET_UN_SCORE.getEventName(), null);
                TrackingUtils.onEventWithTopic(rmSwitch.getContext().getApplicationContext(), TrackingUtils.MarkingEvents.set, "阅卷/设置/显示未阅卷");
                callback.setShowUnScore(b);
                // The choice is stored through SpUtils under "showUnScore" as well as in the
                // callback, and then the list is reloaded.
                SpUtils.putBoolean("showUnScore", b);
                callback.reload();
                break;
            case 3:
                callback.setWriteEnabled(b);
                callback.refreshItemAt(rmSwitch, position, item);
                break;
            case 4:
                EventTracker.track(TrackEvent.READ_MARKING_SET_AUTOMATIC_PAGE.getEventName(), null);
                callback.setAutoPage(b);
                break;
            case 5:
                // While writing is locked the change is refused: a toast is shown and the switch
                // is set back to the callback's current write mode, so the switch matches the
                // stored state.
                if (callback.isWriteLocked()) {
                    ToastUtils.show(AppUtils.getString(R.string.grade_automatic_page_toast));
                    rmSwitch.setChecked(callback.isWriteMode());
                } else {
                    callback.setWriteMode(b);
                    callback.refreshItemAt(rmSwitch, position, item);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void convert(ViewHolder holder, ScoreItem item, int itemViewType, int position) {
        switch (itemViewType) {
            case 0:
                bindHeader(holder, position, item);
                break;
            case 2:
                break;
            default:
                // Only positions 7 and up are enabled and show the forward arrow. For example,
                // position 3 is disabled, hides the arrow and shows only its RMSwitch.
                holder.itemView.setEnabled(position >= 7);
                holder.setText(R.id.score_menu_title, item.title);
                holder.getView(R.id.score_menu_forward).setVisibility(position >= 7 ? View.VISIBLE : View.GONE);
                ViewHighlighter.highlight(holder.getTextView(R.id.score_menu_title), item.titleFormat);

                SwitchCompat orientationSwitch = holder.getView(R.id.score_menu_orientation_switch);
                orientationSwitch.setVisibility(position == 1 || position == 6 ? View.VISIBLE : View.GONE);
                // SwitchCompat's setChecked fires the checked-change listener. Clearing it before
                // the setChecked calls below keeps binding from calling applyOrientation.
                orientationSwitch.setOnCheckedChangeListener(null);

                RMSwitch rmSwitch = holder.getView(R.id.score_menu_switch);
                // The observer added on the previous bind is kept in the view's tag. Removing it
                // first stops a recycled RMSwitch from reporting to an earlier row's handler.
                if (rmSwitch.getTag() instanceof RMSwitch.RMSwitchObserver) {
                    rmSwitch.removeSwitchObserver((RMSwitch.RMSwitchObserver) rmSwitch.getTag());
                }
                // Among setting rows this shows the RMSwitch for positions 2 to 5 only.
                rmSwitch.setVisibility(position < 7 && position != 1 && position != 6 ? View.VISIBLE : View.GONE);
                rmSwitch.setSelected(false);
                switch (position) {
                    case 1:
                        int portrait = R.string.grade_score_menu_portrait;
                        orientationSwitch.setTextOff(AppUtils.getString(portrait));
                        int landscape = R.string.grade_score_menu_landscape;
                        orientationSwitch.setTextOn(AppUtils.getString(landscape));
                        orientationSwitch.setTrackDrawable(new DualTextDrawable(holder.getContext(), portrait, landscape));
                        orientationSwitch.setChecked(callback.isLandscape());
                        break;
                    case 2:
                        rmSwitch.setChecked(callback.isShowUnScore());
                        break;
                    case 3:
                        rmSwitch.setChecked(callback.isWriteEnabled());
                        break;
                    case 4:
                        rmSwitch.setChecked(callback.isAutoPage());
                        break;
                    case 5:
                        rmSwitch.setChecked(callback.isWriteMode());
                        break;
                    case 6:
                        int portrait6 = R.string.grade_score_menu_write_portrait;
                        orientationSwitch.setTextOff(AppUtils.getString(portrait6));
                        int landscape6 = R.string.grade_score_menu_write_landscape;
                        orientationSwitch.setTextOn(AppUtils.getString(landscape6));
                        orientationSwitch.setTrackDrawable(new DualTextDrawable(holder.getContext(), portrait6, landscape6));
                        orientationSwitch.setChecked(callback.isWriteLandscape());
                    default:
                        break;
                }
                // The listeners are attached only after the initial checked states are set. They
                // capture this bind's position and item, so every rebind points them at the
                // current row.
                orientationSwitch.setOnCheckedChangeListener((compoundButton, b) -> onOrientationChanged(position, holder, compoundButton, b));
                RMSwitch.RMSwitchObserver checkedListener = (rmSwitch1, b) -> onSwitchChanged(position, item, rmSwitch1, b);
                rmSwitch.addSwitchObserver(checkedListener);
                rmSwitch.setTag(checkedListener);
                break;
            case 1:
                bindFooter(holder, position, item);
                break;
        }
    }

}
