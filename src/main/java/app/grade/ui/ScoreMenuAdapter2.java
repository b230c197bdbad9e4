/*
 * Binds the rows of the scoring settings menu and routes their toggles to the ScoreMenuView
 * presenter, which supplies each setting's current value at bind time and receives every change.
 * The view type picks one of four layouts: a header with a close button, a footer with a title, a
 * decoration with nothing bound, and ordinary rows. For ordinary rows the position picks the
 * control: 1 and 6 get a two-text SwitchCompat handled by applyOrientation, other rows below 7 get
 * an RMSwitch handled by applySwitchSetting, and rows from 7 on are enabled, show a forward arrow
 * and go through onItemClick.
 */
package app.grade.ui;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import com.rm.rmswitch.RMSwitch;
import com.alnevel.library.grade.R;
import com.alnevel.library.grade.widget.DualTextDrawable;

import highlight.ViewHighlighter;

import app.util.SpUtils;
import app.util.AppUtils;

import app.support.TrackingUtils;
import app.shared.EventTracker;
import app.shared.TrackEvent;

import toast.ToastUtils;

import model.ScoreEvent;

import app.observer.BaseItemAdapter;
import binder.ItemBinder;
import holder.ViewHolder;

public class ScoreMenuAdapter2 extends BaseItemAdapter<ScoreEvent> implements ItemBinder<ScoreEvent> {
    private ScoreMenuView presenter;

    public ScoreMenuAdapter2(ScoreMenuView presenter) {
        this.presenter = presenter;
    }

    @Override
    public int getLayoutId(int viewType) {
        // Any view type other than 0, 1 or 2 falls back to the ordinary row layout; for example,
        // type 3 gets grade_item_score_menu.
        final int layId;
        switch (viewType) {
            case 0:
                layId = R.layout.grade_item_score_menu_header;
                break;
            case 1:
                layId = R.layout.grade_item_score_menu_footer;
                break;
            case 2:
                layId = R.layout.grade_item_score_menu_decoration;
                break;
            default:
                layId = R.layout.grade_item_score_menu;
                break;
        }
        return layId;
    }

    @Override
    public void convert(ViewHolder holder, ScoreEvent data, int viewType, int position) {
        // The dispatch matches getLayoutId, and type 2 rows are decorations that get no binding.
        switch (viewType) {
            case 2: {
                break;
            }
            case 1: {
                bindFooter(holder, position, data);
                break;
            }
            case 0: {
                bindHeader(holder, position, data);
                break;
            }
            default: {
                // Items from position 7 on open a sub page instead of showing a switch
                holder.itemView.setEnabled(position >= 7);
                holder.setText(R.id.score_menu_title, data.title);
                holder.getView(R.id.score_menu_forward).setVisibility(position >= 7 ? View.VISIBLE : View.GONE);

                boolean hightlight = data.highlighted;
                ViewHighlighter.setHighlight(holder.getTextView(R.id.score_menu_title), hightlight);

                SwitchCompat switchCompat = holder.getView(R.id.score_menu_orientation_switch);
                switchCompat.setVisibility(position != 1 && position != 6 ? View.GONE : View.VISIBLE);
                // The holder may be recycled from another row, so clearing the listener first
                // keeps the setChecked calls below from firing a listener bound to the old
                // position.
                switchCompat.setOnCheckedChangeListener(null);

                RMSwitch rmSwitch = holder.getView(R.id.score_menu_switch);
                // The observer added on the previous bind is kept in the view tag and removed
                // here; without this, observers would pile up on a recycled switch and report
                // toggles for old positions.
                if (rmSwitch.getTag() instanceof RMSwitch.RMSwitchObserver) {
                    rmSwitch.removeSwitchObserver((RMSwitch.RMSwitchObserver) rmSwitch.getTag());
                }
                // Rows at positions below 7 other than 1 and 6 (which show the two-text switch)
                // show this switch, and rows from 7 on show the forward arrow instead; line 75
                // applies the same split.
                rmSwitch.setVisibility(position < 7 && position != 1 && position != 6 ? View.VISIBLE : View.GONE);
                rmSwitch.setSelected(false);

                // Positions 2 to 5 load the RMSwitch from a presenter flag, and 1 and 6 set up the
                // SwitchCompat; any other position leaves both checked states as they were.
                switch (position) {
                    case 2: {
                        boolean value = presenter.isShowScoreRange();
                        rmSwitch.setChecked(value);
                        break;
                    }
                    case 3: {
                        boolean value = presenter.isShowAnnotation();
                        rmSwitch.setChecked(value);
                        break;
                    }
                    case 4: {
                        boolean value = presenter.isShowDetailPanel();
                        rmSwitch.setChecked(value);
                        break;
                    }
                    case 5: {
                        boolean value = presenter.isAutoScoreOn();
                        rmSwitch.setChecked(value);
                        break;
                    }
                    case 1: {
                        switchCompat.setTextOff(AppUtils.getString(R.string.grade_score_menu_portrait));
                        switchCompat.setTextOn(AppUtils.getString(R.string.grade_score_menu_landscape));
                        // The track drawable is built from the same two string resources as the on
                        // and off texts.
                        switchCompat.setTrackDrawable(new DualTextDrawable(holder.getContext(), R.string.grade_score_menu_portrait, R.string.grade_score_menu_landscape));
                        switchCompat.setChecked(presenter.isLandscapeMode());
                        break;
                    }
                    case 6: {
                        switchCompat.setTextOff(AppUtils.getString(R.string.grade_score_menu_write_portrait));
                        switchCompat.setTextOn(AppUtils.getString(R.string.grade_score_menu_write_landscape));
                        switchCompat.setTrackDrawable(new DualTextDrawable(holder.getContext(), R.string.grade_score_menu_write_portrait, R.string.grade_score_menu_write_landscape));
                        switchCompat.setChecked(presenter.isAutoModeEnabled());
                        break;
                    }
                }

                // Listeners are attached only after the checked states are restored, so binding
                // itself does not report a toggle.
                switchCompat.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    onOrientationToggled(position, holder, buttonView, isChecked);
                });

                RMSwitch.RMSwitchObserver listener = (RMSwitch, isChecked) -> {
                    onSwitchToggled(position, data, RMSwitch, isChecked);
                };

                rmSwitch.addSwitchObserver(listener);
                // Stored so that the next bind of this view can remove it.
                rmSwitch.setTag(listener);
                break;
            }
        }
    }

    private void bindFooter(ViewHolder holder, int which, ScoreEvent data) {
        holder.setText(R.id.score_menu_footer_title, data.title);
    }

    private void bindHeader(ViewHolder holder, int which, ScoreEvent data) {
        holder.setText(R.id.score_menu_title, data.title);
        // The close button dismisses the panel through closeMenu.
        holder.getView(R.id.score_menu_close).setOnClickListener(this::closeMenu);
    }

    private void closeMenu(View view) {
        presenter.dismissPanel();
    }

    @Override
    public void onItemClick(View itemView, int position, ScoreEvent data) {
        // The row's view, position and data go to the presenter, and then the panel is closed.
        presenter.bindItemView(itemView, position, data);
        presenter.dismissPanel();
    }

    private void onOrientationToggled(int which, ViewHolder holder, CompoundButton button, boolean isChecked) {
        // The holder's context must be an Activity, since it is cast here so the requested
        // orientation can be changed.
        applyOrientation(which, (Activity) holder.itemView.getContext(), isChecked);
    }

    private void onSwitchToggled(int which, ScoreEvent data, RMSwitch RMSwitch, boolean isChecked) {
        applySwitchSetting(which, RMSwitch, isChecked, data);
    }

    private void applyOrientation(int which, Activity activity, boolean isChecked) {
        switch (which) {
            case 1: {
                if (isChecked) {
                    TrackingUtils.onEventWithTopic(AppUtils.getAppContext(), TrackingUtils.MarkingEvents.set, "阅卷/设置/横屏");
                } else {
                    TrackingUtils.onEventWithTopic(AppUtils.getAppContext(), TrackingUtils.MarkingEvents.set, "阅卷/设置/竖屏");
                }
                presenter.setLandscapeOrientation(isChecked);
                // With the teacher comment shown, the orientation is left unspecified; otherwise
                // it follows the landscape flag just stored, so checked gives
                // SCREEN_ORIENTATION_LANDSCAPE.
                if (presenter.isTeacherCommentShown()) {
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                } else {
                    activity.setRequestedOrientation(presenter.isLandscapeMode() ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
                break;
            }
            case 6: {
                // Position 6 stores the teacher comment flag and then closes the panel.
                presenter.setShowTeacherComment(isChecked);
                presenter.dismissPanel();
                break;
            }
        }
    }

    private void applySwitchSetting(int which, RMSwitch rmSwitch, boolean isChecked, ScoreEvent data) {
        // Settings are keyed by row position: 3 is annotation, 4 is the detail panel, 2 is auto
        // score with the value persisted and the panel refreshed, and 5 is free mode.
        switch (which) {
            case 3: {
                presenter.setShowAnnotation(isChecked);
                presenter.bindItemView(rmSwitch, which, data);
                break;
            }
            case 4: {
                EventTracker.track(TrackEvent.READ_MARKING_SET_AUTOMATIC_PAGE.getId(), null);
                presenter.setShowDetailPanel(isChecked);
                break;
            }
            case 2: {
                EventTracker.track(TrackEvent.READ_MARKING_SET_UN_SCORE.getId(), null);
                TrackingUtils.onEventWithTopic(rmSwitch.getContext().getApplicationContext(), TrackingUtils.MarkingEvents.set, "阅卷/设置/显示未阅卷");
                presenter.setAutoScoreEnabled(isChecked);
                // The value is also written under the key showUnScore before the panel is redrawn.
                SpUtils.putBoolean("showUnScore", isChecked);
                presenter.refreshPanel();
                break;
            }
            case 5: {
                // While free mode is enabled the change is refused: a toast is shown and the
                // switch is set back to presenter.isAutoScoreOn().
                if (presenter.isFreeModeEnabled()) {
                    ToastUtils.show(AppUtils.getString(R.string.grade_automatic_page_toast));
                    rmSwitch.setChecked(presenter.isAutoScoreOn());
                } else {
                    presenter.setFreeModeOn(isChecked);
                    presenter.bindItemView(rmSwitch, which, data);
                }
                break;
            }
        }
    }
}
