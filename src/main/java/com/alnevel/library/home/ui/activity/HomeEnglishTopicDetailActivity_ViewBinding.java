/*
 * Binds the topic activity's webView from its layout and clears it again on unbind.
 */
package com.alnevel.library.home.ui.activity;

import android.view.View;

import butterknife.Unbinder;

import com.alnevel.library.home.R;
import com.alnevel.library.widget.custom.CustomWebView;

import butterknife.internal.Utils;

public class HomeEnglishTopicDetailActivity_ViewBinding implements Unbinder {
    
    private HomeEnglishTopicDetailActivity target;
    
    public HomeEnglishTopicDetailActivity_ViewBinding(HomeEnglishTopicDetailActivity target, View source) {
        this.target = target;
        
        // Throws at bind time if the layout lacks this id or the view is not a CustomWebView.
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView_topic_detail, "field 'webView'", CustomWebView.class);
    }
    
    @Override
    public void unbind() {
        HomeEnglishTopicDetailActivity target = this.target;
        // target doubles as the bound flag, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        
        target.webView = null;
    }
}
