/*
 * Wraps the ai_job_activity_collect_select_topic layout and exposes its seven child views as typed
 * final fields, including a RecyclerView inside a SmartRefreshLayout. Both inflate overloads pass
 * the new root to bind. bind finds each child by id in a fixed order and throws on the first one
 * missing. The root must be a LinearLayoutCompat, since bind casts it.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.alnevel.library.paper.R;

/**
 * Built only through inflate or bind because the constructor is private; the fields never change
 * after construction.
 */
public final class AiJobActivityCollectSelectTopicBinding implements ViewBinding {
    private final LinearLayoutCompat rootView;

    public final AppCompatImageView aiJobCollectSelectTopicBack;

    public final AppCompatTextView aiJobCollectSelectTopicCount;

    public final AppCompatTextView aiJobCollectSelectTopicKnow;

    /**
     * Holds the RecyclerView found by id; this class sets no adapter or layout manager on it, so
     * the caller must do that.
     */
    public final RecyclerView aiJobCollectSelectTopicRecycler;

    /**
     * Typed as SmartRefreshLayout from the com.scwang library, so the layout must use that class
     * under ai_job_collect_select_topic_smart or the assignment in bind throws ClassCastException.
     */
    public final SmartRefreshLayout aiJobCollectSelectTopicSmart;

    public final AppCompatTextView aiJobCollectSelectTopicTitle;

    public final ConstraintLayout aiJobCollectSelectTopicTop;

    private AiJobActivityCollectSelectTopicBinding(LinearLayoutCompat rootView,
            AppCompatImageView aiJobCollectSelectTopicBack,
            AppCompatTextView aiJobCollectSelectTopicCount,
            AppCompatTextView aiJobCollectSelectTopicKnow,
            RecyclerView aiJobCollectSelectTopicRecycler,
            SmartRefreshLayout aiJobCollectSelectTopicSmart,
            AppCompatTextView aiJobCollectSelectTopicTitle,
            ConstraintLayout aiJobCollectSelectTopicTop) {
        this.rootView = rootView;
        this.aiJobCollectSelectTopicBack = aiJobCollectSelectTopicBack;
        this.aiJobCollectSelectTopicCount = aiJobCollectSelectTopicCount;
        this.aiJobCollectSelectTopicKnow = aiJobCollectSelectTopicKnow;
        this.aiJobCollectSelectTopicRecycler = aiJobCollectSelectTopicRecycler;
        this.aiJobCollectSelectTopicSmart = aiJobCollectSelectTopicSmart;
        this.aiJobCollectSelectTopicTitle = aiJobCollectSelectTopicTitle;
        this.aiJobCollectSelectTopicTop = aiJobCollectSelectTopicTop;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so layout_* attributes on the XML root are not turned into
     * LayoutParams.
     */
    public static AiJobActivityCollectSelectTopicBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AiJobActivityCollectSelectTopicBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the layout root; when
        // attachToParent is true the root is added by hand, and parent must then be non-null or
        // addView throws.
        View root = inflater.inflate(R.layout.ai_job_activity_collect_select_topic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches only the descendants of rootView; on success every field is non-null, and on the
     * first failure it throws NullPointerException with that id's resource name.
     */
    public static AiJobActivityCollectSelectTopicBinding bind(View rootView) {
        // A missing child view breaks out with its id, which is reported below.
        int id;
        missingId: {
            // Lookups run in field order, so if back and count are both missing only
            // ai_job_collect_select_topic_back is reported.
            id = R.id.ai_job_collect_select_topic_back;
            AppCompatImageView aiJobCollectSelectTopicBack = ViewBindings.findChildViewById(rootView, id);
            if (aiJobCollectSelectTopicBack == null) {
                break missingId;
            }

            id = R.id.ai_job_collect_select_topic_count;
            AppCompatTextView aiJobCollectSelectTopicCount = ViewBindings.findChildViewById(rootView, id);
            if (aiJobCollectSelectTopicCount == null) {
                break missingId;
            }

            id = R.id.ai_job_collect_select_topic_know;
            AppCompatTextView aiJobCollectSelectTopicKnow = ViewBindings.findChildViewById(rootView, id);
            if (aiJobCollectSelectTopicKnow == null) {
                break missingId;
            }

            id = R.id.ai_job_collect_select_topic_recycler;
            RecyclerView aiJobCollectSelectTopicRecycler = ViewBindings.findChildViewById(rootView, id);
            if (aiJobCollectSelectTopicRecycler == null) {
                break missingId;
            }

            id = R.id.ai_job_collect_select_topic_smart;
            SmartRefreshLayout aiJobCollectSelectTopicSmart = ViewBindings.findChildViewById(rootView, id);
            if (aiJobCollectSelectTopicSmart == null) {
                break missingId;
            }

            id = R.id.ai_job_collect_select_topic_title;
            AppCompatTextView aiJobCollectSelectTopicTitle = ViewBindings.findChildViewById(rootView, id);
            if (aiJobCollectSelectTopicTitle == null) {
                break missingId;
            }

            id = R.id.ai_job_collect_select_topic_top;
            ConstraintLayout aiJobCollectSelectTopicTop = ViewBindings.findChildViewById(rootView, id);
            if (aiJobCollectSelectTopicTop == null) {
                break missingId;
            }

            // Casting the root here throws ClassCastException if rootView is any type other than
            // LinearLayoutCompat, even after all seven lookups succeed.
            return new AiJobActivityCollectSelectTopicBinding((LinearLayoutCompat) rootView, aiJobCollectSelectTopicBack, aiJobCollectSelectTopicCount, aiJobCollectSelectTopicKnow, aiJobCollectSelectTopicRecycler, aiJobCollectSelectTopicSmart, aiJobCollectSelectTopicTitle, aiJobCollectSelectTopicTop);
        }
        // id still holds the value set before the failed lookup, so the message names the view
        // that was actually absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
