/*
 * Binds the word_popup_teaching_material layout: three RecyclerViews and two BLTextViews under a
 * LinearLayoutCompat root. Callers use the inflate overloads when they need a new view tree and
 * bind when they already hold one, and both routes end in bind. bind looks up each child by id
 * and, at the first id it cannot find, throws with that id's resource name. getRoot returns the
 * root that bind cast and stored.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.noober.background.view.BLTextView;
import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WordPopupTeachingMaterialBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final RecyclerView wordPopupTeachingChapterNameRv;

    @NonNull
    public final BLTextView wordPopupTeachingCompleteTv;

    @NonNull
    public final RecyclerView wordPopupTeachingCompulsoryNameRv;

    @NonNull
    public final RecyclerView wordPopupTeachingNameRv;

    @NonNull
    public final BLTextView wordPopupTeachingResetTv;

    /**
     * Only bind calls this, after checking each argument is non-null.
     */
    private WordPopupTeachingMaterialBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull RecyclerView wordPopupTeachingChapterNameRv,
            @NonNull BLTextView wordPopupTeachingCompleteTv,
            @NonNull RecyclerView wordPopupTeachingCompulsoryNameRv,
            @NonNull RecyclerView wordPopupTeachingNameRv,
            @NonNull BLTextView wordPopupTeachingResetTv) {
        this.rootView = rootView;
        this.wordPopupTeachingChapterNameRv = wordPopupTeachingChapterNameRv;
        this.wordPopupTeachingCompleteTv = wordPopupTeachingCompleteTv;
        this.wordPopupTeachingCompulsoryNameRv = wordPopupTeachingCompulsoryNameRv;
        this.wordPopupTeachingNameRv = wordPopupTeachingNameRv;
        this.wordPopupTeachingResetTv = wordPopupTeachingResetTv;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static WordPopupTeachingMaterialBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument overload with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WordPopupTeachingMaterialBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag keeps LayoutInflater from attaching the view itself; the parent is still
        // used to give the root matching layout params, and the branch below does the attaching.
        View root = inflater.inflate(R.layout.word_popup_teaching_material, parent, false);
        // Calls addView on parent directly, so a true flag with a null parent fails with a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WordPopupTeachingMaterialBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so the throw below always reports the id whose lookup came
        // back null.
        int id;
        missingId: {
            // The chapter-name list is checked first, so if it and any later view are both
            // missing, the message names the chapter-name id.
            id = R.id.word_popup_teaching_chapter_name_rv;
            // The result is cast to the declared type on assignment, so a view of another class
            // under this id throws ClassCastException here.
            RecyclerView wordPopupTeachingChapterNameRv = ViewBindings.findChildViewById(rootView, id);
            if (wordPopupTeachingChapterNameRv == null) {
                break missingId;
            }

            id = R.id.word_popup_teaching_complete_tv;
            BLTextView wordPopupTeachingCompleteTv = ViewBindings.findChildViewById(rootView, id);
            if (wordPopupTeachingCompleteTv == null) {
                break missingId;
            }

            id = R.id.word_popup_teaching_compulsory_name_rv;
            RecyclerView wordPopupTeachingCompulsoryNameRv = ViewBindings.findChildViewById(rootView, id);
            if (wordPopupTeachingCompulsoryNameRv == null) {
                break missingId;
            }

            id = R.id.word_popup_teaching_name_rv;
            RecyclerView wordPopupTeachingNameRv = ViewBindings.findChildViewById(rootView, id);
            if (wordPopupTeachingNameRv == null) {
                break missingId;
            }

            id = R.id.word_popup_teaching_reset_tv;
            BLTextView wordPopupTeachingResetTv = ViewBindings.findChildViewById(rootView, id);
            if (wordPopupTeachingResetTv == null) {
                break missingId;
            }

            // Casting the root happens last, so a root that is not a LinearLayoutCompat is
            // detected only after all five children are found.
            return new WordPopupTeachingMaterialBinding((LinearLayoutCompat) rootView,
                    wordPopupTeachingChapterNameRv, wordPopupTeachingCompleteTv, wordPopupTeachingCompulsoryNameRv,
                    wordPopupTeachingNameRv, wordPopupTeachingResetTv);
        }
        // Runs only after a break out of the labeled block; the resource name gives a readable id
        // in the error.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
