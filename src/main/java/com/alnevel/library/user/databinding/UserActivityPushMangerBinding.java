/*
 * Holds typed references to the root LinearLayout of the user_activity_push_manger layout and to
 * its eight children: four LinearLayout rows, each paired with a SwitchCompat. A caller either
 * calls one of the inflate overloads, which finish by calling bind, or passes an already inflated
 * view straight to bind. bind resolves every id before the constructor runs, so a returned
 * instance never holds a null child. A missing child ends in a NullPointerException instead.
 */
package com.alnevel.library.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.user.R;

public final class UserActivityPushMangerBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind takes it from the view it was given, cast to LinearLayout.
     */
    private final LinearLayout rootView;

    public final LinearLayout userPushRead;

    public final SwitchCompat userPushReadSwitch;

    public final LinearLayout userPushReport;

    public final SwitchCompat userPushReportSwitch;

    public final LinearLayout userPushSuggest;

    public final SwitchCompat userPushSuggestSwitch;

    public final LinearLayout userPushWork;

    public final SwitchCompat userPushWorkSwitch;

    /**
     * Private, so instances come only from bind, after each reference has passed its null check.
     */
    private UserActivityPushMangerBinding(LinearLayout rootView, LinearLayout userPushRead, SwitchCompat userPushReadSwitch,
            LinearLayout userPushReport, SwitchCompat userPushReportSwitch, LinearLayout userPushSuggest, SwitchCompat userPushSuggestSwitch,
            LinearLayout userPushWork, SwitchCompat userPushWorkSwitch) {
        this.rootView = rootView;
        this.userPushRead = userPushRead;
        this.userPushReadSwitch = userPushReadSwitch;
        this.userPushReport = userPushReport;
        this.userPushReportSwitch = userPushReportSwitch;
        this.userPushSuggest = userPushSuggest;
        this.userPushSuggestSwitch = userPushSuggestSwitch;
        this.userPushWork = userPushWork;
        this.userPushWorkSwitch = userPushWorkSwitch;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the ids in a fixed order, each lookup nested inside the previous null check. The id
     * variable is set just before each lookup, so on failure it still holds that id and the
     * exception names the first missing view. For example, if user_push_read and its switch are
     * found but user_push_report is not, the message names user_push_report. A root that is not a
     * LinearLayout throws ClassCastException at the constructor call.
     */
    public static UserActivityPushMangerBinding bind(View view) {
        int id = R.id.user_push_read;
        LinearLayout userPushRead = (LinearLayout)ViewBindings.findChildViewById(view, id);
        if(userPushRead != null) {
            id = R.id.user_push_read_switch;
            SwitchCompat userPushReadSwitch = (SwitchCompat)ViewBindings.findChildViewById(view, id);
            if(userPushReadSwitch != null) {
                id = R.id.user_push_report;
                LinearLayout userPushReport = (LinearLayout)ViewBindings.findChildViewById(view, id);
                if(userPushReport != null) {
                    id = R.id.user_push_report_switch;
                    SwitchCompat userPushReportSwitch = (SwitchCompat)ViewBindings.findChildViewById(view, id);
                    if(userPushReportSwitch != null) {
                        id = R.id.user_push_suggest;
                        LinearLayout userPushSuggest = (LinearLayout)ViewBindings.findChildViewById(view, id);
                        if(userPushSuggest != null) {
                            id = R.id.user_push_suggest_switch;
                            SwitchCompat userPushSuggestSwitch = (SwitchCompat)ViewBindings.findChildViewById(view, id);
                            if(userPushSuggestSwitch != null) {
                                id = R.id.user_push_work;
                                LinearLayout userPushWork = (LinearLayout)ViewBindings.findChildViewById(view, id);
                                if(userPushWork != null) {
                                    id = R.id.user_push_work_switch;
                                    SwitchCompat userPushWorkSwitch = (SwitchCompat)ViewBindings.findChildViewById(view, id);
                                    if(userPushWorkSwitch != null) {
                                        return new UserActivityPushMangerBinding(((LinearLayout)view), userPushRead, userPushReadSwitch, userPushReport, userPushReportSwitch, userPushSuggest, userPushSuggestSwitch, userPushWork, userPushWorkSwitch);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when some lookup returned null; getResourceName turns the stored id into
        // its resource name.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    public static UserActivityPushMangerBinding inflate(LayoutInflater inflater) {
        return UserActivityPushMangerBinding.inflate(inflater, null, false);
    }

    /**
     * The parent goes to the inflater with attach set to false, so the root's layout parameters
     * are resolved against it. The view is then added by hand only when attachToParent is true,
     * and a null parent in that case throws on addView.
     */
    public static UserActivityPushMangerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.user_activity_push_manger, parent, false);
        if(attachToParent) {
            parent.addView(view);
        }

        return UserActivityPushMangerBinding.bind(view);
    }
}
