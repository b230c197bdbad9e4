/*
 * Binds the word_activity_search_word layout: a LinearLayoutCompat root with seven required
 * children, among them an EditText input, a RecyclerView and a SmartRefreshLayout. The inflate
 * overloads create the hierarchy and delegate to bind, which resolves each child by ID, builds the
 * binding once all are found, and throws on the first one that is missing. A binding has no
 * mutable state; every field is final and set once.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.alnevel.library.paper.R;

@SuppressWarnings("all")
public final class WordActivitySearchWordBinding implements ViewBinding {
    /**
     * Holds the view handed to bind; the cast there requires the layout's root element to be a
     * LinearLayoutCompat.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final RecyclerView searchWordRv;

    @NonNull
    public final SmartRefreshLayout searchWordSmart;

    @NonNull
    public final LinearLayoutCompat wordSearchByNameLl;

    @NonNull
    public final AppCompatImageView wordSearchWordBack;

    @NonNull
    public final AppCompatImageView wordSearchWordClear;

    @NonNull
    public final EditText wordSearchWordInput;

    @NonNull
    public final AppCompatTextView wordSearchWordTv;

    /**
     * Private so that instances only come from bind, after every view is confirmed present.
     */
    private WordActivitySearchWordBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull RecyclerView searchWordRv, @NonNull SmartRefreshLayout searchWordSmart,
            @NonNull LinearLayoutCompat wordSearchByNameLl,
            @NonNull AppCompatImageView wordSearchWordBack,
            @NonNull AppCompatImageView wordSearchWordClear, @NonNull EditText wordSearchWordInput,
            @NonNull AppCompatTextView wordSearchWordTv) {
        this.rootView = rootView;
        this.searchWordRv = searchWordRv;
        this.searchWordSmart = searchWordSmart;
        this.wordSearchByNameLl = wordSearchByNameLl;
        this.wordSearchWordBack = wordSearchWordBack;
        this.wordSearchWordClear = wordSearchWordClear;
        this.wordSearchWordInput = wordSearchWordInput;
        this.wordSearchWordTv = wordSearchWordTv;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static WordActivitySearchWordBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is used, so the root is neither attached nor given parent-derived layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WordActivitySearchWordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, which keeps the returned view equal to the layout root
        // whatever attachToParent is.
        View root = inflater.inflate(R.layout.word_activity_search_word, parent, false);
        // Calling with attachToParent true requires a non-null parent, since addView is invoked on
        // it here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WordActivitySearchWordBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The search walks the views under rootView. A view whose ID matches but whose class
            // differs fails the cast at this assignment, not the null check.
            id = R.id.search_word_rv;
            RecyclerView searchWordRv = ViewBindings.findChildViewById(rootView, id);
            if (searchWordRv == null) {
                break missingId;
            }

            id = R.id.search_word_smart;
            SmartRefreshLayout searchWordSmart = ViewBindings.findChildViewById(rootView, id);
            if (searchWordSmart == null) {
                break missingId;
            }

            id = R.id.word_search_by_name_ll;
            LinearLayoutCompat wordSearchByNameLl = ViewBindings.findChildViewById(rootView, id);
            if (wordSearchByNameLl == null) {
                break missingId;
            }

            id = R.id.word_search_word_back;
            AppCompatImageView wordSearchWordBack = ViewBindings.findChildViewById(rootView, id);
            if (wordSearchWordBack == null) {
                break missingId;
            }

            id = R.id.word_search_word_clear;
            AppCompatImageView wordSearchWordClear = ViewBindings.findChildViewById(rootView, id);
            if (wordSearchWordClear == null) {
                break missingId;
            }

            id = R.id.word_search_word_input;
            // The input is typed as the framework EditText, so any EditText subclass with this ID
            // is accepted.
            EditText wordSearchWordInput = ViewBindings.findChildViewById(rootView, id);
            if (wordSearchWordInput == null) {
                break missingId;
            }

            id = R.id.word_search_word_tv;
            AppCompatTextView wordSearchWordTv = ViewBindings.findChildViewById(rootView, id);
            if (wordSearchWordTv == null) {
                break missingId;
            }

            // At this point all seven children are non-null; only the root cast can still throw.
            return new WordActivitySearchWordBinding((LinearLayoutCompat) rootView, searchWordRv,
                    searchWordSmart, wordSearchByNameLl, wordSearchWordBack, wordSearchWordClear,
                    wordSearchWordInput, wordSearchWordTv);
        }
        // id holds the last ID tried, which is the missing one, because each step assigns id
        // before its lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
