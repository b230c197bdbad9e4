/*
 * Connects the keyboard activity's layout views to its fields and sends clicks on two buttons to
 * its onViewClicked handler. The constructor finds each view by resource id within the given root
 * view, casts it to the field's type, and keeps the two clickable views in its own fields. unbind
 * nulls the activity's fields and removes both listeners, and may run only once per binding.
 */
package com.alnevel.library.grade.ui.activity;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rm.rmswitch.RMSwitch;
import com.alnevel.library.grade.R;

public class ScoreKeyboardActivity_ViewBinding implements Unbinder {
    private ScoreKeyboardActivity activity;
    /**
     * Kept apart from the activity's field because unbind nulls that field first and still needs
     * this view to remove its listener.
     */
    private View againReverseView;
    private View againSaveView;

    public ScoreKeyboardActivity_ViewBinding(ScoreKeyboardActivity activity, View view) {
        this.activity = activity;
        activity.mSwitchReverse = Utils.findRequiredViewAsType(view, R.id.keyboard_switch_reverse, "field 'mSwitchReverse'", RMSwitch.class);
        activity.mSwitchJoin = Utils.findRequiredViewAsType(view, R.id.keyboard_switch_join, "field 'mSwitchJoin'", RMSwitch.class);
        activity.scoreRecyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'scoreRecyclerView'", RecyclerView.class);
        activity.selectRecyclerView = Utils.findRequiredViewAsType(view, R.id.sortRecyclerView, "field 'selectRecyclerView'", RecyclerView.class);
        // Found as a plain View so one instance serves both the typed field and the listener; if
        // the id is missing, the lookup throws with the quoted description.
        View againReverseButton = Utils.findRequiredView(view, R.id.btn_keyboard_again_reverse, "field 'againReverse' and method 'onViewClicked'");
        activity.againReverse = Utils.castView(againReverseButton, R.id.btn_keyboard_again_reverse, "field 'againReverse'", AppCompatButton.class);
        againReverseView = againReverseButton;
        // The debouncing listener ignores further clicks until it is re-enabled on the main
        // thread, so a fast double tap reaches onViewClicked once.
        againReverseButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        View againSaveButton = Utils.findRequiredView(view, R.id.btn_keyboard_save, "field 'againSave' and method 'onViewClicked'");
        activity.againSave = Utils.castView(againSaveButton, R.id.btn_keyboard_save, "field 'againSave'", AppCompatButton.class);
        againSaveView = againSaveButton;
        againSaveButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        activity.joinRootView = Utils.findRequiredViewAsType(view, R.id.join_root_view, "field 'joinRootView'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ScoreKeyboardActivity activity = this.activity;
        if (activity == null) {
            // A second unbind ends here, because the first one set this.activity to null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;
        activity.mSwitchReverse = null;
        activity.mSwitchJoin = null;
        activity.scoreRecyclerView = null;
        activity.selectRecyclerView = null;
        activity.againReverse = null;
        activity.againSave = null;
        activity.joinRootView = null;
        // Removing the listeners stops the views from holding listeners that capture the activity.
        againReverseView.setOnClickListener(null);
        againReverseView = null;
        againSaveView.setOnClickListener(null);
        againSaveView = null;
    }
}
