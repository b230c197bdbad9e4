/*
 * Binds PairsClassBlendReadActivity's views and resources through ButterKnife. The constructor
 * looks up three required views inside the given root view. It then copies a string array, several
 * strings and a colour from that view's context into the activity's fields. unbind later clears
 * only the view fields, so the constructor must run before the activity touches them and unbind
 * may run only once.
 */
package com.alnevel.library.read.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.alnevel.library.read.R;

import butterknife.internal.Utils;

public class PairsClassBlendReadActivity_ViewBinding implements Unbinder {

    private PairsClassBlendReadActivity target;

    public PairsClassBlendReadActivity_ViewBinding(PairsClassBlendReadActivity target, View view) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout or the view has another type;
        // the quoted field name goes into that error message.
        target.recyclerView = Utils.findRequiredViewAsType(view, R.id.pairs_class_recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.mBtnSubmit = Utils.findRequiredViewAsType(view, R.id.pairs_class_submit_btn, "field 'mBtnSubmit'", AppCompatButton.class);
        target.mFlLayout = Utils.findRequiredViewAsType(view, R.id.pairs_class_flLayout, "field 'mFlLayout'", FrameLayout.class);

        // Resources come from the bound view's own context, so values follow that context's
        // configuration, such as locale.
        Context context = view.getContext();
        Resources res = context.getResources();
        target.mReviewMode = res.getStringArray(R.array.pairs_review_mode_value);
        target.colorGray = ContextCompat.getColor(context, R.color.colorGray);
        target.mPopupTitleFormat = res.getString(R.string.read_pairs_marking_people_format);
        target.topicIndex = res.getString(R.string.read_topic_index);
        target.againAllot = res.getString(R.string.read_pairs_again_allot);
        target.allot = res.getString(R.string.btn_allot);
        target.pairsMode = res.getString(R.string.read_pairs_mode_score_error_format);
    }

    @Override
    public void unbind() {
        PairsClassBlendReadActivity target = this.target;
        // A second call fails loudly instead of doing nothing, because the first call already set
        // the target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the view references are released; the resource strings, array and colour stay on
        // the activity.
        target.recyclerView = null;
        target.mBtnSubmit = null;
        target.mFlLayout = null;
    }


}
