/*
 * Exposes the seven child views of the read_item_already_complete layout as final fields: a
 * button, a date icon and five text views inside a CardView. Either inflate overload creates the
 * tree from the layout and passes its root to bind. bind looks up each child in declaration order
 * and constructs the instance only if every lookup succeeds. The first lookup that returns null
 * ends the search, and bind throws a NullPointerException whose message carries that view's
 * resource name.
 */
package com.alnevel.library.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.read.R;

public final class ReadItemAlreadyCompleteBinding implements ViewBinding {
    private final CardView rootView;

    public final AppCompatButton itemAlreadyCompleteBtnStartCorrect;

    public final AppCompatImageView itemAlreadyCompleteIvDate;

    public final AppCompatTextView itemAlreadyCompleteTvContent;

    public final AppCompatTextView itemAlreadyCompleteTvDate;

    public final AppCompatTextView itemAlreadyCompleteTvProgressNum;

    public final AppCompatTextView itemAlreadyCompleteTvSubject;

    public final AppCompatTextView itemAlreadyCompleteTvTotalNum;

    /**
     * Only bind calls this private constructor, so every argument has already been checked as
     * non-null.
     */
    private ReadItemAlreadyCompleteBinding(CardView rootView,
            AppCompatButton itemAlreadyCompleteBtnStartCorrect,
            AppCompatImageView itemAlreadyCompleteIvDate,
            AppCompatTextView itemAlreadyCompleteTvContent,
            AppCompatTextView itemAlreadyCompleteTvDate,
            AppCompatTextView itemAlreadyCompleteTvProgressNum,
            AppCompatTextView itemAlreadyCompleteTvSubject,
            AppCompatTextView itemAlreadyCompleteTvTotalNum) {
        this.rootView = rootView;
        this.itemAlreadyCompleteBtnStartCorrect = itemAlreadyCompleteBtnStartCorrect;
        this.itemAlreadyCompleteIvDate = itemAlreadyCompleteIvDate;
        this.itemAlreadyCompleteTvContent = itemAlreadyCompleteTvContent;
        this.itemAlreadyCompleteTvDate = itemAlreadyCompleteTvDate;
        this.itemAlreadyCompleteTvProgressNum = itemAlreadyCompleteTvProgressNum;
        this.itemAlreadyCompleteTvSubject = itemAlreadyCompleteTvSubject;
        this.itemAlreadyCompleteTvTotalNum = itemAlreadyCompleteTvTotalNum;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment. Callers that need layout parameters from a
     * container should use the three-argument overload.
     */
    public static ReadItemAlreadyCompleteBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ReadItemAlreadyCompleteBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // false keeps the inflater from adding the view. When attachToParent is true, the addView
        // below does it, so parent must then be non-null.
        View root = inflater.inflate(R.layout.read_item_already_complete, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ReadItemAlreadyCompleteBinding bind(View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still holding the resource being
        // searched. For example, if the button and date icon are found but the content text view
        // is not, id equals item_already_complete_tv_content when the break runs. The exception
        // then names that view, and the date, progress, subject and total views are never looked
        // up.
        missingId: {
            id = R.id.item_already_complete_btn_startCorrect;
            AppCompatButton itemAlreadyCompleteBtnStartCorrect = ViewBindings.findChildViewById(rootView, id);
            if (itemAlreadyCompleteBtnStartCorrect == null) {
                break missingId;
            }

            id = R.id.item_already_complete_iv_date;
            AppCompatImageView itemAlreadyCompleteIvDate = ViewBindings.findChildViewById(rootView, id);
            if (itemAlreadyCompleteIvDate == null) {
                break missingId;
            }

            id = R.id.item_already_complete_tv_content;
            AppCompatTextView itemAlreadyCompleteTvContent = ViewBindings.findChildViewById(rootView, id);
            if (itemAlreadyCompleteTvContent == null) {
                break missingId;
            }

            id = R.id.item_already_complete_tv_date;
            AppCompatTextView itemAlreadyCompleteTvDate = ViewBindings.findChildViewById(rootView, id);
            if (itemAlreadyCompleteTvDate == null) {
                break missingId;
            }

            id = R.id.item_already_complete_tv_progress_num;
            AppCompatTextView itemAlreadyCompleteTvProgressNum = ViewBindings.findChildViewById(rootView, id);
            if (itemAlreadyCompleteTvProgressNum == null) {
                break missingId;
            }

            id = R.id.item_already_complete_tv_subject;
            AppCompatTextView itemAlreadyCompleteTvSubject = ViewBindings.findChildViewById(rootView, id);
            if (itemAlreadyCompleteTvSubject == null) {
                break missingId;
            }

            id = R.id.item_already_complete_tv_total_num;
            AppCompatTextView itemAlreadyCompleteTvTotalNum = ViewBindings.findChildViewById(rootView, id);
            if (itemAlreadyCompleteTvTotalNum == null) {
                break missingId;
            }

            // Reached only when all seven lookups returned views. The cast requires the layout
            // root to be a CardView and throws ClassCastException otherwise.
            return new ReadItemAlreadyCompleteBinding((CardView) rootView, itemAlreadyCompleteBtnStartCorrect, itemAlreadyCompleteIvDate, itemAlreadyCompleteTvContent, itemAlreadyCompleteTvDate, itemAlreadyCompleteTvProgressNum, itemAlreadyCompleteTvSubject, itemAlreadyCompleteTvTotalNum);
        }
        // getResourceName turns the numeric id into its full package:type/entry name, so the
        // message points at the layout entry rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
