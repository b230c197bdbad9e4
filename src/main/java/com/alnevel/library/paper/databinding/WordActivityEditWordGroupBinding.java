/*
 * Binds the word_activity_edit_word_group layout, collecting eight child views by ID under a
 * LinearLayoutCompat root. inflate builds the view hierarchy and passes it to bind. bind looks up
 * each view in a fixed order, constructs the binding only when all are present, and otherwise
 * throws for the first missing ID. Instances are immutable once created.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLButton;
import com.alnevel.library.paper.R;

@SuppressWarnings("all")
public final class WordActivityEditWordGroupBinding implements ViewBinding {
    /**
     * The cast in bind fixes this type, so the layout's outermost element has to be a
     * LinearLayoutCompat.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final View textView25;

    @NonNull
    public final AppCompatTextView textView31;

    @NonNull
    public final BLButton wordSelectedAdd;

    @NonNull
    public final AppCompatTextView wordSelectedCount;

    @NonNull
    public final BLButton wordSelectedCreate;

    @NonNull
    public final AppCompatImageView wordSelectedEdit;

    @NonNull
    public final RecyclerView wordSelectedRv;

    @NonNull
    public final AppCompatTextView wordSelectedTitle;

    /**
     * Reachable only from bind, which passes in views it has already null-checked.
     */
    private WordActivityEditWordGroupBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull View textView25, @NonNull AppCompatTextView textView31,
            @NonNull BLButton wordSelectedAdd, @NonNull AppCompatTextView wordSelectedCount,
            @NonNull BLButton wordSelectedCreate, @NonNull AppCompatImageView wordSelectedEdit,
            @NonNull RecyclerView wordSelectedRv, @NonNull AppCompatTextView wordSelectedTitle) {
        this.rootView = rootView;
        this.textView25 = textView25;
        this.textView31 = textView31;
        this.wordSelectedAdd = wordSelectedAdd;
        this.wordSelectedCount = wordSelectedCount;
        this.wordSelectedCreate = wordSelectedCreate;
        this.wordSelectedEdit = wordSelectedEdit;
        this.wordSelectedRv = wordSelectedRv;
        this.wordSelectedTitle = wordSelectedTitle;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static WordActivityEditWordGroupBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attachment, the root's layout parameters are left for
        // whichever container later receives it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WordActivityEditWordGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so it returns the inflated root. Any attaching is
        // handled just below.
        View root = inflater.inflate(R.layout.word_activity_edit_word_group, parent, false);
        // If attachToParent is true with a null parent, this call throws, so callers that ask for
        // attachment must supply a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WordActivityEditWordGroupBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // textView25 is looked up as a plain View, so any view class with that ID satisfies
            // it, while textView31 below must be an AppCompatTextView.
            id = R.id.textView25;
            View textView25 = ViewBindings.findChildViewById(rootView, id);
            if (textView25 == null) {
                break missingId;
            }

            id = R.id.textView31;
            AppCompatTextView textView31 = ViewBindings.findChildViewById(rootView, id);
            if (textView31 == null) {
                break missingId;
            }

            id = R.id.word_selected_add;
            BLButton wordSelectedAdd = ViewBindings.findChildViewById(rootView, id);
            if (wordSelectedAdd == null) {
                break missingId;
            }

            id = R.id.word_selected_count;
            AppCompatTextView wordSelectedCount = ViewBindings.findChildViewById(rootView, id);
            if (wordSelectedCount == null) {
                break missingId;
            }

            // Example: if word_selected_add was found but word_selected_create is missing, id
            // holds R.id.word_selected_create when the break below runs, and the message names
            // that ID.
            id = R.id.word_selected_create;
            BLButton wordSelectedCreate = ViewBindings.findChildViewById(rootView, id);
            if (wordSelectedCreate == null) {
                break missingId;
            }

            id = R.id.word_selected_edit;
            AppCompatImageView wordSelectedEdit = ViewBindings.findChildViewById(rootView, id);
            if (wordSelectedEdit == null) {
                break missingId;
            }

            id = R.id.word_selected_rv;
            RecyclerView wordSelectedRv = ViewBindings.findChildViewById(rootView, id);
            if (wordSelectedRv == null) {
                break missingId;
            }

            id = R.id.word_selected_title;
            AppCompatTextView wordSelectedTitle = ViewBindings.findChildViewById(rootView, id);
            if (wordSelectedTitle == null) {
                break missingId;
            }

            // All eight views are non-null here. The root cast is the last check that can fail.
            return new WordActivityEditWordGroupBinding((LinearLayoutCompat) rootView, textView25,
                    textView31, wordSelectedAdd, wordSelectedCount, wordSelectedCreate, wordSelectedEdit,
                    wordSelectedRv, wordSelectedTitle);
        }
        // Only a break reaches this line, and id still holds the lookup that failed; an ID that is
        // not a valid resource would make getResourceName throw instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
