/*
 * Binds HomeMathTrainDetailFragment's web view, status image and two drawables, looking up
 * required views in the inflated source and loading the drawables through ContextCompat. unbind
 * clears only the two view fields and throws if it is called a second time; the drawables stay
 * assigned.
 */
package com.alnevel.library.home.ui.fragment;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;

import com.alnevel.library.home.R;
import com.alnevel.library.widget.custom.CustomWebView;

import butterknife.internal.Utils;

public class HomeMathTrainDetailFragment_ViewBinding implements Unbinder {
    private HomeMathTrainDetailFragment target;

    public HomeMathTrainDetailFragment_ViewBinding(HomeMathTrainDetailFragment target, View source) {
        this.target = target;

        target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", CustomWebView.class);
        target.ivNetStatus = Utils.findRequiredViewAsType(source, R.id.iv_net_status, "field 'ivNetStatus'", AppCompatImageView.class);

        // Drawables are resolved once from the view's context at bind time.
        final Context context = source.getContext();
        target.emptyDrawable = ContextCompat.getDrawable(context, R.drawable.ic_net_empty);
        target.errorDrawable = ContextCompat.getDrawable(context, R.drawable.ic_net_error);
    }

    @Override
    public void unbind() {
        HomeMathTrainDetailFragment target = this.target;
        // A null target means bindings were already cleared, so a repeated unbind fails instead of
        // running again.
        if (target==null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWebView = null;
        target.ivNetStatus = null;
    }
}
