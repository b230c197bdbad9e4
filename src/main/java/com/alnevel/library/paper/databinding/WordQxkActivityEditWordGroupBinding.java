/*
 * Binds the word_qxk_activity_edit_word_group layout's nine child views, a mix of buttons, text
 * views, an image view, a RecyclerView and one plain View, to typed fields beneath a
 * LinearLayoutCompat root. The inflate overloads create the tree and may add it to a parent, and
 * then pass it to bind, which the caller can also call directly on an existing tree. bind checks
 * each id in turn and calls the private constructor only when all nine are found; on the first
 * miss it throws with that id's resource name. getRoot hands back the cast root from that tree.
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

import com.noober.background.view.BLButton;
import com.noober.background.view.BLTextView;
import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WordQxkActivityEditWordGroupBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * Declared as a plain View, so bind accepts any view class under this id, and callers must
     * cast it themselves to use anything beyond View.
     */
    @NonNull
    public final View textView25Qxk;

    @NonNull
    public final BLButton wordSelectedAddQxk;

    @NonNull
    public final AppCompatTextView wordSelectedCountQxk;

    @NonNull
    public final BLButton wordSelectedCreateQxk;

    @NonNull
    public final AppCompatImageView wordSelectedEditQxk;

    @NonNull
    public final BLTextView wordSelectedNumQxk;

    @NonNull
    public final BLTextView wordSelectedPhraseQxk;

    @NonNull
    public final RecyclerView wordSelectedRvQxk;

    @NonNull
    public final AppCompatTextView wordSelectedTitleQxk;

    /**
     * Private, so a binding can only come from bind, which passes in views it has already checked
     * for null.
     */
    private WordQxkActivityEditWordGroupBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull View textView25Qxk,
            @NonNull BLButton wordSelectedAddQxk,
            @NonNull AppCompatTextView wordSelectedCountQxk,
            @NonNull BLButton wordSelectedCreateQxk,
            @NonNull AppCompatImageView wordSelectedEditQxk,
            @NonNull BLTextView wordSelectedNumQxk,
            @NonNull BLTextView wordSelectedPhraseQxk,
            @NonNull RecyclerView wordSelectedRvQxk,
            @NonNull AppCompatTextView wordSelectedTitleQxk) {
        this.rootView = rootView;
        this.textView25Qxk = textView25Qxk;
        this.wordSelectedAddQxk = wordSelectedAddQxk;
        this.wordSelectedCountQxk = wordSelectedCountQxk;
        this.wordSelectedCreateQxk = wordSelectedCreateQxk;
        this.wordSelectedEditQxk = wordSelectedEditQxk;
        this.wordSelectedNumQxk = wordSelectedNumQxk;
        this.wordSelectedPhraseQxk = wordSelectedPhraseQxk;
        this.wordSelectedRvQxk = wordSelectedRvQxk;
        this.wordSelectedTitleQxk = wordSelectedTitleQxk;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static WordQxkActivityEditWordGroupBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, giving a detached root with no parent-based
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WordQxkActivityEditWordGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets LayoutInflater size the root's layout params for that container,
        // while false leaves the attach step to the branch below.
        View root = inflater.inflate(R.layout.word_qxk_activity_edit_word_group, parent, false);
        // With attachToParent true, parent has to be non-null because addView is called on it with
        // no check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WordQxkActivityEditWordGroupBinding bind(@NonNull View rootView) {
        // Always equals the id of the lookup that just ran, so after a break it identifies the
        // missing view.
        int id;
        // A null from any lookup breaks to the code after this block, and that code always throws.
        missingId: {
            // Order matters for the message: if this view and the RecyclerView are both absent,
            // only this first id is reported.
            id = R.id.textView25_qxk;
            // Because the target type is View, this assignment cannot fail on class; the typed
            // lookups below throw ClassCastException if the class under their id does not match.
            View textView25Qxk = ViewBindings.findChildViewById(rootView, id);
            if (textView25Qxk == null) {
                break missingId;
            }

            id = R.id.word_selected_add_qxk;
            BLButton wordSelectedAddQxk = ViewBindings.findChildViewById(rootView, id);
            if (wordSelectedAddQxk == null) {
                break missingId;
            }

            id = R.id.word_selected_count_qxk;
            AppCompatTextView wordSelectedCountQxk = ViewBindings.findChildViewById(rootView, id);
            if (wordSelectedCountQxk == null) {
                break missingId;
            }

            id = R.id.word_selected_create_qxk;
            BLButton wordSelectedCreateQxk = ViewBindings.findChildViewById(rootView, id);
            if (wordSelectedCreateQxk == null) {
                break missingId;
            }

            id = R.id.word_selected_edit_qxk;
            AppCompatImageView wordSelectedEditQxk = ViewBindings.findChildViewById(rootView, id);
            if (wordSelectedEditQxk == null) {
                break missingId;
            }

            id = R.id.word_selected_num_qxk;
            BLTextView wordSelectedNumQxk = ViewBindings.findChildViewById(rootView, id);
            if (wordSelectedNumQxk == null) {
                break missingId;
            }

            id = R.id.word_selected_phrase_qxk;
            BLTextView wordSelectedPhraseQxk = ViewBindings.findChildViewById(rootView, id);
            if (wordSelectedPhraseQxk == null) {
                break missingId;
            }

            id = R.id.word_selected_rv_qxk;
            RecyclerView wordSelectedRvQxk = ViewBindings.findChildViewById(rootView, id);
            if (wordSelectedRvQxk == null) {
                break missingId;
            }

            id = R.id.word_selected_title_qxk;
            AppCompatTextView wordSelectedTitleQxk = ViewBindings.findChildViewById(rootView, id);
            if (wordSelectedTitleQxk == null) {
                break missingId;
            }

            // The root is cast only at this point, so a wrong root type surfaces after the child
            // checks and as a ClassCastException instead of the missing-view error.
            return new WordQxkActivityEditWordGroupBinding((LinearLayoutCompat) rootView, textView25Qxk,
                    wordSelectedAddQxk, wordSelectedCountQxk, wordSelectedCreateQxk, wordSelectedEditQxk,
                    wordSelectedNumQxk, wordSelectedPhraseQxk, wordSelectedRvQxk, wordSelectedTitleQxk);
        }
        // getResourceName expands the numeric id into its full package, type and entry name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here keeps callers from ever receiving a binding whose non-null fields are
        // actually null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
