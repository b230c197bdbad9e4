/*
 * Holds a typed reference to the single SubsamplingScaleImageView in the
 * subject_grade_item_answer_topic layout, whose root is a FrameLayout. The inflate methods inflate
 * the layout and pass it to bind, which can also wrap a view inflated elsewhere. bind returns a
 * binding only when the image view is found and otherwise throws a NullPointerException naming its
 * id.
 */
package com.alnevel.library.grade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.alnevel.library.grade.R;

@SuppressWarnings("unused")
public final class SubjectGradeItemAnswerTopicBinding implements ViewBinding {
    /**
     * bind casts its argument to FrameLayout, so a different root type throws a ClassCastException
     * there.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final SubsamplingScaleImageView itemGradeAnswerImage;

    private SubjectGradeItemAnswerTopicBinding(@NonNull FrameLayout rootView,
                                               @NonNull SubsamplingScaleImageView itemGradeAnswerImage) {
        this.rootView = rootView;
        this.itemGradeAnswerImage = itemGradeAnswerImage;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SubjectGradeItemAnswerTopicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubjectGradeItemAnswerTopicBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here because attachToRoot is false; if attachToParent
        // is true and parent is null, the addView call below throws a NullPointerException.
        View root = inflater.inflate(R.layout.subject_grade_item_answer_topic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubjectGradeItemAnswerTopicBinding bind(@NonNull View rootView) {
        // The id of each lookup is kept so that a missing view can be named in the exception.
        int id;
        missingId:
        {
            // The only lookup, so a failure always reports item_grade_answer_image.
            id = R.id.item_grade_answer_image;
            SubsamplingScaleImageView itemGradeAnswerImage = ViewBindings.findChildViewById(rootView, id);
            if (itemGradeAnswerImage == null) {
                break missingId;
            }

            return new SubjectGradeItemAnswerTopicBinding((FrameLayout) rootView, itemGradeAnswerImage);
        }
        // getResourceName converts the int id to its package:type/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
