/*
 * Attaches the title view of an OldScoreToolbarLayout and sends taps on its finish and more
 * buttons to onClicked through debouncing listeners. Both buttons are kept here so that unbind can
 * detach their listeners. A second unbind throws.
 */
package com.alnevel.library.grade.widget;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.alnevel.library.grade.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class OldScoreToolbarLayout_ViewBinding implements Unbinder {
    private OldScoreToolbarLayout target;

    /**
     * The finish and more views have no fields on the layout, so these references are the only
     * handles unbind has on them.
     */
    private View viewFinish;

    private View viewMore;

    public OldScoreToolbarLayout_ViewBinding(OldScoreToolbarLayout oldScoreToolbarLayout, View view) {
        this.target = oldScoreToolbarLayout;
        oldScoreToolbarLayout.title = Utils.findRequiredViewAsType(view, R.id.score_toolbar_title, "field 'title'", AppCompatTextView.class);
        // The description names only the method, which is the text an exception shows if this id
        // is missing.
        View finish = Utils.findRequiredView(view, R.id.score_toolbar_finish, "method 'onClicked'");
        this.viewFinish = finish;
        finish.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                oldScoreToolbarLayout.onClicked(view);
            }
        });
        View more = Utils.findRequiredView(view, R.id.score_toolbar_more, "method 'onClicked'");
        this.viewMore = more;
        more.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                oldScoreToolbarLayout.onClicked(view);
            }
        });
    }

    @Override
    public void unbind() {
        OldScoreToolbarLayout oldScoreToolbarLayout = this.target;
        // Only one unbind is allowed; the cleared target marks that it has already run.
        if (oldScoreToolbarLayout == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        oldScoreToolbarLayout.title = null;
        // Removing the listeners drops the layout reference that each anonymous listener captured.
        this.viewFinish.setOnClickListener(null);
        this.viewFinish = null;
        this.viewMore.setOnClickListener(null);
        this.viewMore = null;
    }
}
