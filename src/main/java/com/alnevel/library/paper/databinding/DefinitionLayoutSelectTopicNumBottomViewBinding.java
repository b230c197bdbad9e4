/*
 * Holds typed references to the views of the definition_layout_select_topic_num_bottom_view
 * layout: a LinearLayout root, one AppCompatButton, five LinearLayout rows and five
 * AppCompatTextView counters. The constructor is private, so instances come only from the static
 * factories. inflate creates the view tree and passes it to bind, which looks up every child by id
 * and either builds the binding or throws. Callers then reach each child through the public final
 * fields and the tree through getRoot, with no further lookups.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.paper.R;

/**
 * Use the {@link DefinitionLayoutSelectTopicNumBottomViewBinding#inflate} factory methods
 * to get an instance of this class.
 */
public final class DefinitionLayoutSelectTopicNumBottomViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatButton btnSelectTopicOrganizePaper;

    @NonNull
    public final LinearLayout llLayoutAnswerTopic;

    @NonNull
    public final LinearLayout llLayoutFillTopic;

    @NonNull
    public final LinearLayout llLayoutMultipleTopic;

    @NonNull
    public final LinearLayout llLayoutOptionalTopic;

    @NonNull
    public final LinearLayout llLayoutSelectTopic;

    /**
     * The five text views, like the five rows, are found by id anywhere below the root, so their
     * nesting in the layout can change without touching this class as long as the ids stay.
     */
    @NonNull
    public final AppCompatTextView tvAnswerTopicNum;

    @NonNull
    public final AppCompatTextView tvFillTopicNum;

    @NonNull
    public final AppCompatTextView tvMultipleTopicNum;

    @NonNull
    public final AppCompatTextView tvOptionalTopicNum;

    @NonNull
    public final AppCompatTextView tvSelectTopicNum;

    /**
     * Private, so every instance passes through bind, which has already checked each argument
     * against null.
     */
    private DefinitionLayoutSelectTopicNumBottomViewBinding(
            @NonNull LinearLayout rootView,
            @NonNull AppCompatButton btnSelectTopicOrganizePaper,
            @NonNull LinearLayout llLayoutAnswerTopic,
            @NonNull LinearLayout llLayoutFillTopic,
            @NonNull LinearLayout llLayoutMultipleTopic,
            @NonNull LinearLayout llLayoutOptionalTopic,
            @NonNull LinearLayout llLayoutSelectTopic,
            @NonNull AppCompatTextView tvAnswerTopicNum,
            @NonNull AppCompatTextView tvFillTopicNum,
            @NonNull AppCompatTextView tvMultipleTopicNum,
            @NonNull AppCompatTextView tvOptionalTopicNum,
            @NonNull AppCompatTextView tvSelectTopicNum) {
        this.rootView = rootView;
        this.btnSelectTopicOrganizePaper = btnSelectTopicOrganizePaper;
        this.llLayoutAnswerTopic = llLayoutAnswerTopic;
        this.llLayoutFillTopic = llLayoutFillTopic;
        this.llLayoutMultipleTopic = llLayoutMultipleTopic;
        this.llLayoutOptionalTopic = llLayoutOptionalTopic;
        this.llLayoutSelectTopic = llLayoutSelectTopic;
        this.tvAnswerTopicNum = tvAnswerTopicNum;
        this.tvFillTopicNum = tvFillTopicNum;
        this.tvMultipleTopicNum = tvMultipleTopicNum;
        this.tvOptionalTopicNum = tvOptionalTopicNum;
        this.tvSelectTopicNum = tvSelectTopicNum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's layout_ attributes have no container to produce LayoutParams, and
     * nothing is attached; the caller must add getRoot() somewhere itself.
     */
    @NonNull
    public static DefinitionLayoutSelectTopicNumBottomViewBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DefinitionLayoutSelectTopicNumBottomViewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build LayoutParams for the root; attaching
        // stays false here and is done by hand below.
        View root = inflater.inflate(R.layout.definition_layout_select_topic_num_bottom_view, parent, false);
        // With attachToParent true, parent must be non-null, otherwise addView is called on null
        // and throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any attach, so the returned binding refers to the same tree that
        // now sits inside parent.
        return bind(root);
    }

    /**
     * Looks up each required child in a fixed order inside the labeled block; the first lookup
     * that returns null breaks out with id still holding that view's id.
     */
    @NonNull
    public static DefinitionLayoutSelectTopicNumBottomViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Example: if this button exists but ll_layout_fill_topic does not, two checks pass,
            // then the block breaks with id equal to R.id.ll_layout_fill_topic, and no later id is
            // tried.
            id = R.id.btn_select_topic_organize_paper;
            AppCompatButton btnSelectTopicOrganizePaper = ViewBindings.findChildViewById(rootView, id);
            if (btnSelectTopicOrganizePaper == null) {
                break missingId;
            }

            id = R.id.ll_layout_answer_topic;
            LinearLayout llLayoutAnswerTopic = ViewBindings.findChildViewById(rootView, id);
            if (llLayoutAnswerTopic == null) {
                break missingId;
            }

            id = R.id.ll_layout_fill_topic;
            LinearLayout llLayoutFillTopic = ViewBindings.findChildViewById(rootView, id);
            if (llLayoutFillTopic == null) {
                break missingId;
            }

            id = R.id.ll_layout_multiple_topic;
            LinearLayout llLayoutMultipleTopic = ViewBindings.findChildViewById(rootView, id);
            if (llLayoutMultipleTopic == null) {
                break missingId;
            }

            id = R.id.ll_layout_optional_topic;
            LinearLayout llLayoutOptionalTopic = ViewBindings.findChildViewById(rootView, id);
            if (llLayoutOptionalTopic == null) {
                break missingId;
            }

            id = R.id.ll_layout_select_topic;
            LinearLayout llLayoutSelectTopic = ViewBindings.findChildViewById(rootView, id);
            if (llLayoutSelectTopic == null) {
                break missingId;
            }

            id = R.id.tv_answer_topic_num;
            AppCompatTextView tvAnswerTopicNum = ViewBindings.findChildViewById(rootView, id);
            if (tvAnswerTopicNum == null) {
                break missingId;
            }

            id = R.id.tv_fill_topic_num;
            AppCompatTextView tvFillTopicNum = ViewBindings.findChildViewById(rootView, id);
            if (tvFillTopicNum == null) {
                break missingId;
            }

            id = R.id.tv_multiple_topic_num;
            AppCompatTextView tvMultipleTopicNum = ViewBindings.findChildViewById(rootView, id);
            if (tvMultipleTopicNum == null) {
                break missingId;
            }

            id = R.id.tv_optional_topic_num;
            AppCompatTextView tvOptionalTopicNum = ViewBindings.findChildViewById(rootView, id);
            if (tvOptionalTopicNum == null) {
                break missingId;
            }

            id = R.id.tv_select_topic_num;
            AppCompatTextView tvSelectTopicNum = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectTopicNum == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeeded; the cast throws ClassCastException
            // if rootView is not a LinearLayout.
            return new DefinitionLayoutSelectTopicNumBottomViewBinding((LinearLayout) rootView,
                    btnSelectTopicOrganizePaper, llLayoutAnswerTopic, llLayoutFillTopic,
                    llLayoutMultipleTopic, llLayoutOptionalTopic, llLayoutSelectTopic,
                    tvAnswerTopicNum, tvFillTopicNum, tvMultipleTopicNum, tvOptionalTopicNum,
                    tvSelectTopicNum);
        }
        // The label and this String share the name missingId, which Java allows because labels
        // have their own namespace.
        String missingId = rootView.getResources().getResourceName(id);
        // An exception is thrown rather than null returned, so callers never receive a partly
        // filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
