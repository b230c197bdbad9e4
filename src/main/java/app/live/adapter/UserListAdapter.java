/*
 * Binds UserItem rows for a user profile list. getLayoutId picks a layout for each view type, and
 * convert fills header and regular rows from the item and the UserEntity given at construction. A
 * regular row has one trailing text view whose content depends on the item's position key: a
 * countdown, the phone number, or a bind or unbind label. The text view of the regular row bound
 * most recently is kept in a field, and getSignView returns it.
 */
package app.live.adapter;

import android.app.Activity;

import androidx.appcompat.widget.AppCompatTextView;

import com.alnevel.library.net.entity.UserEntity;
import com.alnevel.library.user.R;
import com.alnevel.library.widget.custom.CustomTimingTextView;

import ui.ext.ViewUtils;

import app.util.AppUtils;
import app.util.ImageLoader;

import holder.ViewHolder;
import app.observer.BaseItemAdapter;

public class UserListAdapter extends BaseItemAdapter<UserItem> {
    private Activity activity;
    private UserEntity user;
    /**
     * Replaced on every bind of a -11 row, so it points at whichever such row was bound last, not
     * at one fixed row.
     */
    private CustomTimingTextView signView;

    public UserListAdapter(Activity activity, UserEntity user) {
        this.activity = activity;
        this.user = user;
    }

    @Override
    public int getLayoutId(int viewType) {
        switch (viewType) {
            case 0:
                return R.layout.user_item_user_header;
            case 1:
                return R.layout.user_item_user_footer;
            case -111:
                return R.layout.user_layout_user_line;
            case -222:
                return R.layout.user_layout_user_small_line;
            case 2:
                return R.layout.user_layout_user_image;
            default:
                return R.layout.user_item_user;
        }
    }

    public CustomTimingTextView getSignView() {
        return signView;
    }

    @Override
    public void convert(ViewHolder holder, UserItem item, int viewType, int position) {
        switch (viewType) {
            case -11: {
                // Only the phone row (position 3) is disabled; every other row is enabled again
                // explicitly, because a reused holder may still be disabled from an earlier bind.
                holder.itemView.setEnabled(item.getPosition()!=3);
                AppCompatTextView timeView = holder.getView(R.id.tv_user_title);
                signView = holder.getView(R.id.tv_user_sign);
                timeView.setText(item.title);
                // Clears text left by an earlier binding of a reused holder; rows other than 1, 3
                // and 5 keep this empty text.
                signView.setText(R.string.empty);
                ViewUtils.setLeftDrawable(timeView, item.iconRes);
                if (item.getPosition() == 1) {
                    // a running countdown is shown only while time remains and the status is 1
                    if (item.getRemainingTime() > 0 && item.getStatus() == 1) {
                        signView.setTotal(item.getRemainingTime());
                        signView.setType(item.getStatus());
                        signView.startTimer();
                    } else {
                        // Stops any timer started by an earlier bind. Then shows green text, blank
                        // for status 2 and the enter-room label otherwise; for example, remaining
                        // time 0 with status 1 lands here and shows the label.
                        signView.cancelTimer();
                        signView.setTextColor(AppUtils.getColor(R.color.colorGreen));
                        signView.setText(item.getStatus() == 2 ? "" : AppUtils.getString(R.string.user_live_course_enter_room));
                    }
                    ViewUtils.setEndDrawable(signView, R.drawable.ic_arrow_forward_light_detail);
                } else if (item.getPosition() == 3) {
                    // The phone row uses plain text color and has all drawables cleared, so it
                    // shows no forward arrow.
                    signView.setText(user.getPhone());
                    signView.setTextColor(AppUtils.getColor(R.color.colorText));
                    ViewUtils.clearDrawables(signView);
                } else if (item.getPosition() == 5) {
                    // The label switches between unbind and bind according to the item's bound
                    // flag.
                    if (item.isBound()){
                        signView.setText("解除绑定");
                    }else {
                        signView.setText("立即绑定");
                    }
                    signView.setTextColor(AppUtils.getColor(R.color.colorGreen));
                    ViewUtils.setEndDrawable(signView, R.drawable.ic_arrow_forward_light_detail);
                }else {
                    signView.setTextColor(AppUtils.getColor(R.color.colorText));
                    ViewUtils.setEndDrawable(signView,R.drawable.ic_arrow_forward_light_detail);
                }
            }
            break;
            // The header row shows the teacher name from the UserEntity and a fixed header image.
            case 0:
                holder.setText(R.id.tv_user_name, user.getTeacherName());
                ImageLoader.loadDrawable(holder.getImageView(R.id.user_iv_header), R.drawable.user_ic_user_header);
                break;
        }
    }
}
