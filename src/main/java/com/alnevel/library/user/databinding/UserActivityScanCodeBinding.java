/*
 * Binds the user_activity_scan_code layout, rooted in a ConstraintLayout, to six typed children:
 * an image, three text views, a cancel text view and a login button. Callers get an instance from
 * inflate, which creates the view and delegates to bind, or from bind on an existing view.
 * Construction happens only once bind has found every child, so the public fields stay non-null
 * for the life of the object.
 */
package com.alnevel.library.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.user.R;

public final class UserActivityScanCodeBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView imageView;

    public final TextView scanCodeAddress;

    public final AppCompatTextView scanCodeCancel;

    public final TextView scanCodeClient;

    public final AppCompatButton scanCodeLogin;

    public final TextView textView;

    private UserActivityScanCodeBinding(ConstraintLayout rootView, ImageView imageView, TextView scanCodeAddress,
            AppCompatTextView scanCodeCancel, TextView scanCodeClient, AppCompatButton scanCodeLogin, TextView textView) {
        super();
        this.rootView = rootView;
        this.imageView = imageView;
        this.scanCodeAddress = scanCodeAddress;
        this.scanCodeCancel = scanCodeCancel;
        this.scanCodeClient = scanCodeClient;
        this.scanCodeLogin = scanCodeLogin;
        this.textView = textView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Checks the six ids in the order imageView, scanCodeAddress, scanCodeCancel, scanCodeClient,
     * scanCodeLogin, textView, and stops at the first null. Because id is updated just before each
     * lookup, the exception reports the id that failed. If the first five are found and textView
     * is missing, it names textView.
     */
    public static UserActivityScanCodeBinding bind(View view) {
        int id = R.id.imageView;
        ImageView imageView = (ImageView)ViewBindings.findChildViewById(view, id);
        if(imageView != null) {
            id = R.id.scanCodeAddress;
            TextView scanCodeAddress = (TextView)ViewBindings.findChildViewById(view, id);
            if(scanCodeAddress != null) {
                id = R.id.scanCodeCancel;
                // The cast requires the view under this id to be an AppCompatTextView; any other
                // view type fails with ClassCastException.
                AppCompatTextView scanCodeCancel = (AppCompatTextView)ViewBindings.findChildViewById(view, id);
                if(scanCodeCancel != null) {
                    id = R.id.scanCodeClient;
                    TextView scanCodeClient = (TextView)ViewBindings.findChildViewById(view, id);
                    if(scanCodeClient != null) {
                        id = R.id.scanCodeLogin;
                        AppCompatButton scanCodeLogin = (AppCompatButton)ViewBindings.findChildViewById(view, id);
                        if(scanCodeLogin != null) {
                            id = R.id.textView;
                            TextView textView = (TextView)ViewBindings.findChildViewById(view, id);
                            if(textView != null) {
                                return new UserActivityScanCodeBinding(((ConstraintLayout)view), imageView, scanCodeAddress, scanCodeCancel, scanCodeClient, scanCodeLogin, textView);
                            }
                        }
                    }
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    public static UserActivityScanCodeBinding inflate(LayoutInflater inflater) {
        return UserActivityScanCodeBinding.inflate(inflater, null, false);
    }

    /**
     * Inflating against parent without attaching lets the root take its layout parameters from
     * parent. addView then attaches it only if attachToParent is true.
     */
    public static UserActivityScanCodeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.user_activity_scan_code, parent, false);
        if(attachToParent) {
            parent.addView(view);
        }

        return UserActivityScanCodeBinding.bind(view);
    }
}
