/*
 * Binds the ai_job_fragment_school_based_question_bank layout, a LinearLayout root holding a
 * MagicIndicator and a ViewPager2, both required. The inflate overloads create the tree and feed
 * its root to bind, which finds each child by id in a fixed order and calls the private
 * constructor only after both are found. A missing child ends binding with a NullPointerException
 * that carries the resource name of the first absent id.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class AiJobFragmentSchoolBasedQuestionBankBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MagicIndicator schoolHomeMagic;

    @NonNull
    public final ViewPager2 schoolHomeViewpager;

    private AiJobFragmentSchoolBasedQuestionBankBinding(@NonNull LinearLayout rootView,
            @NonNull MagicIndicator schoolHomeMagic, @NonNull ViewPager2 schoolHomeViewpager) {
        this.rootView = rootView;
        this.schoolHomeMagic = schoolHomeMagic;
        this.schoolHomeViewpager = schoolHomeViewpager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AiJobFragmentSchoolBasedQuestionBankBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent, so the root is neither attached nor given LayoutParams
        // built from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AiJobFragmentSchoolBasedQuestionBankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached so that the call returns the layout's root itself; any
        // attaching is done by hand on the next lines.
        View root = inflater.inflate(R.layout.ai_job_fragment_school_based_question_bank, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent fails here, so the two arguments must
            // agree.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AiJobFragmentSchoolBasedQuestionBankBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out with its id.
        int id;
        missingId: {
            // The indicator is looked up before the pager, so with both absent the error reports
            // schoolHomeMagic.
            id = R.id.schoolHomeMagic;
            // The cast throws ClassCastException if the view with this id is not a MagicIndicator.
            MagicIndicator schoolHomeMagic = (MagicIndicator) ViewBindings.findChildViewById(rootView, id);
            if (schoolHomeMagic == null) {
                break missingId;
            }

            id = R.id.schoolHomeViewpager;
            ViewPager2 schoolHomeViewpager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
            if (schoolHomeViewpager == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new AiJobFragmentSchoolBasedQuestionBankBinding((LinearLayout) rootView, schoolHomeMagic,
                    schoolHomeViewpager);
        }
        // For example, if the indicator is found and the pager is not, id is
        // R.id.schoolHomeViewpager at this point and its full resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
