/*
 * Shows a centred dialog with a share card holding the teacher's name and a background image. From
 * it the user can send a snapshot of the card to a WeChat chat or timeline, or save it to the
 * device once storage permission is granted. Fields are filled by ButterKnife through the matching
 * view-binding class. onActivityCreated then sizes and fills the card and records whether WeChat
 * is installed. Each button click captures the card into shareBitmap before acting, and the dialog
 * dismisses itself when stopped.
 */
package com.alnevel.library.user.dialog;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.alnevel.library.bridge.core.BaseDialogFragment;
import com.alnevel.library.user.R;

import wechat.ShareUtils;

import audio.PermissionRequester;

import java.util.ArrayList;
import java.util.List;

import app.util.ImageLoader;
import app.util.ImageUtils;
import app.screen.ScreenUtils;
import app.util.AppUtils;

import user.UserManager;

public class UserShareDialog extends BaseDialogFragment {
    @BindView(R.id.user_share_name)
    AppCompatTextView mUsername;
    @BindView(R.id.rl_share_view)
    RelativeLayout mShareView;
    @BindView(R.id.user_ic_share_bg)
    AppCompatImageView mShareBackgroundImage;
    @BindString(R.string.wechat_not_install)
    String mWeChatNotInstall;

    /**
     * Read once in onActivityCreated, and both share branches rely on it instead of asking the SDK
     * on each click.
     */
    private boolean wxInstalled;

    /**
     * Kept as a field so the permission callback, which runs later, can save the image captured on
     * the click.
     */
    private Bitmap shareBitmap;

    /**
     * Creates a fresh dialog on each call and shows it tagged with the class's simple name.
     */
    public static void showDialog(FragmentManager fragmentManager) {
        UserShareDialog shareDialog = new UserShareDialog();
        shareDialog.show(fragmentManager, UserShareDialog.class.getSimpleName());
    }

    @Override
    public int getLayoutId() {
        return R.layout.user_dialog_share;
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.BottomDialog;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ViewGroup.LayoutParams layoutParams = mShareBackgroundImage.getLayoutParams();
        // Multiplies before dividing so integer truncation happens only once, e.g. a 1080 px
        // screen gives 3240 / 4 = 810 px.
        layoutParams.width = ScreenUtils.getScreenWidth(hostActivity) * 3 / 4;
        mShareBackgroundImage.setLayoutParams(layoutParams);
        ImageLoader.loadImage(mShareBackgroundImage, "http://assets.example/misc/teacher_share_app_to_wechat.png", R.drawable.user_ic_share_bg);
        SpannableString spannableString = new SpannableString(UserManager.getInstance().getTeacherName() + AppUtils.getString(R.string.user_share_description));
        // Colours everything before the last 25 characters, e.g. a total of 30 colours 0 to 5.
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorLightYellow)), 0, spannableString.length() - 25, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // Shrinks an 8-character run to 10 dp (true selects device-independent units), ending 10
        // characters before the end. With a 30-character text this covers indices 12 to 19.
        spannableString.setSpan(new AbsoluteSizeSpan(10, true), spannableString.length() - 18, spannableString.length() - 10, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mUsername.setText(spannableString);
        wxInstalled = ShareUtils.getWxApi(getContext()).isWXAppInstalled();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        if (layoutParams == null) {
            return;
        }
        // Makes the dialog wrap its content and sit in the centre of the screen. onStart runs each
        // time the dialog becomes visible, so this is reapplied every time.
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
    }

    @Override
    public void onStop() {
        super.onStop();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.isShowing()) {
            // Dismissing on stop means the dialog does not reappear when the host comes back to
            // the foreground.
            dialog.dismiss();
        }
    }

    @OnClick({R.id.user_share_wechat, R.id.user_share_wechat_friend, R.id.user_save_photo})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        // Captured before branching, so every button works on a snapshot of the card as it is
        // currently laid out.
        shareBitmap = ImageUtils.captureView(mShareView);
        if (viewId == R.id.user_share_wechat) {
            //分享给微信好友
            if (wxInstalled) {
                // The session scene sends to a single chat, while the timeline branch below posts
                // to the friends feed. If WeChat is not installed, both show the bound
                // not-installed message instead.
                ShareUtils.shareImage(getContext(), SendMessageToWX.Req.WXSceneSession, shareBitmap);
            } else {
                AppUtils.showMessage(mWeChatNotInstall);
            }
        } else if (viewId == R.id.user_share_wechat_friend) {
            //分享到微信朋友圈
            if (wxInstalled) {
                ShareUtils.shareImage(getContext(), SendMessageToWX.Req.WXSceneTimeline, shareBitmap);
            } else {
                AppUtils.showMessage(mWeChatNotInstall);
            }
        } else if (viewId == R.id.user_save_photo) {
            //request storage permission...
            ArrayList<String> permissions = new ArrayList<>();
            permissions.add(Permission.WRITE_EXTERNAL_STORAGE);
            permissions.add(Permission.READ_EXTERNAL_STORAGE);
            PermissionRequester.INSTANCE.requestPermissions(hostActivity, permissions, "\u83b7\u53d6\u60a8\u7684\u8bfb\u5199\u6743\u9650\uff0c\u4fdd\u5b58\u4e8c\u7ef4\u7801\u5230\u76f8\u518c", new OnPermissionCallback() {
                @Override
                public void onGranted(List<String> permissions, boolean all) {
                    // Saves only when every requested permission was granted; a partial grant does
                    // nothing.
                    if (!all) {
                        return;
                    }
                    ImageUtils.saveImage(getContext(), shareBitmap);
                }
            });
        }
    }

    @Override
    protected boolean useButterKnife() {
        return true;
    }
}
