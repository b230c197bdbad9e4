/*
 * Binds a layout whose root is a LinearLayoutCompat holding one required text view. Because there
 * is only one child, bind checks it directly instead of using a labelled block, and throws naming
 * its id if it is absent.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.paper.R;

public final class WordItemEditWordGroupDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatTextView wordEditDetailContent;

    /**
     * Called only from bind, once the text view has been found.
     */
    private WordItemEditWordGroupDetailBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatTextView wordEditDetailContent) {
        this.rootView = rootView;
        this.wordEditDetailContent = wordEditDetailContent;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so layout_ attributes on the root are not applied until it is added to
     * some parent.
     */
    @NonNull
    public static WordItemEditWordGroupDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent needs a non-null parent, because this method calls parent.addView
     * itself.
     */
    @NonNull
    public static WordItemEditWordGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.word_item_edit_word_group_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WordItemEditWordGroupDetailBinding bind(@NonNull View rootView) {
        // The id sits in a local so the same value feeds both the lookup and the error message.
        int id = R.id.word_edit_detail_content;
        AppCompatTextView wordEditDetailContent = ViewBindings.findChildViewById(rootView, id);
        if (wordEditDetailContent == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Throws ClassCastException if the root is not a LinearLayoutCompat.
        return new WordItemEditWordGroupDetailBinding((LinearLayoutCompat) rootView, wordEditDetailContent);
    }
}
