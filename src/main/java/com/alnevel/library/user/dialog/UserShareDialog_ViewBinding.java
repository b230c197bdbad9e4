/*
 * Connects UserShareDialog to its inflated view. The constructor looks up the three required views
 * and writes them into the dialog's fields. It also gives each of the three buttons a debounced
 * listener that forwards to onViewClicked, and loads the not-installed message. unbind reverses
 * this, and the dialog reference doubles as a flag for whether the bindings are still live.
 */
package com.alnevel.library.user.dialog;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnevel.library.user.R;

public class UserShareDialog_ViewBinding implements Unbinder {

    private UserShareDialog dialog;

    private View view;

    private View view1;

    private View view2;

    public UserShareDialog_ViewBinding(final UserShareDialog target, View source) {
        this.dialog = target;
        // findRequiredViewAsType fails if the id is missing or the view has the wrong class, and
        // the description string names the field in that error.
        target.mShareView = Utils.findRequiredViewAsType(source, R.id.rl_share_view, "field 'mShareView'", RelativeLayout.class);
        target.mShareBackgroundImage = Utils.findRequiredViewAsType(source, R.id.user_ic_share_bg, "field 'mShareBackgroundImage'", AppCompatImageView.class);
        target.mUsername = Utils.findRequiredViewAsType(source, R.id.user_share_name, "field 'mUsername'", AppCompatTextView.class);
        this.view = Utils.findRequiredView(source, R.id.user_share_wechat, "method 'onViewClicked'");
        // Debouncing drops rapid repeat taps, so a double tap does not capture and share twice.
        this.view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        this.view1 = Utils.findRequiredView(source, R.id.user_share_wechat_friend, "method 'onViewClicked'");
        this.view1.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        this.view2 = Utils.findRequiredView(source, R.id.user_save_photo, "method 'onViewClicked'");
        this.view2.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        Context context = source.getContext();
        target.mWeChatNotInstall = context.getResources().getString(R.string.wechat_not_install);
    }

    @Override
    public void unbind() {
        UserShareDialog target = this.dialog;
        if (target == null) {
            // A second unbind call throws, because the first one set dialog to null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.dialog = null;
        target.mShareView = null;
        target.mShareBackgroundImage = null;
        target.mUsername = null;
        // Listeners are cleared so the views no longer reach the dialog through the anonymous
        // listener classes.
        this.view.setOnClickListener(null);
        this.view = null;
        this.view1.setOnClickListener(null);
        this.view1 = null;
        this.view2.setOnClickListener(null);
        this.view2 = null;
    }
}
