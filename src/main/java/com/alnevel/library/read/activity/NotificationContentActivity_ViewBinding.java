/*
 * Wires NotificationContentActivity to its layout. The constructor looks up the web view and the
 * centre text view by id, failing if either is missing or has the wrong type. It also routes
 * clicks on the left icon to onViewClick through a debouncing listener. unbind clears those fields
 * and the click listener, and a second call throws IllegalStateException.
 */
package com.alnevel.library.read.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.alnevel.library.read.R;
import com.alnevel.library.widget.custom.CustomWebView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class NotificationContentActivity_ViewBinding implements Unbinder
{
  private NotificationContentActivity target;
  
  private View sourceView;
  
  public NotificationContentActivity_ViewBinding(NotificationContentActivity target, View source) {
    this.target = target;
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", CustomWebView.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.center_tv, "field 'tvCenter'", AppCompatTextView.class);
    // The parameter is reused to hold the left icon, and it is kept in sourceView so that unbind
    // can detach its listener.
    source = Utils.findRequiredView(source, R.id.left_iv, "method 'onViewClick'");
    this.sourceView = source;
    source.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View view) {
            target.onViewClick(view);
          }
        });
  }
  
  @Override
  public void unbind() {
    NotificationContentActivity notificationContentActivity = this.target;
    if (notificationContentActivity != null) {
      this.target = null;
      notificationContentActivity.mWebView = null;
      notificationContentActivity.tvCenter = null;
      this.sourceView.setOnClickListener(null);
      this.sourceView = null;
      return;
    } 
    throw new IllegalStateException("Bindings already cleared.");
  }
}
