/*
 * Holds typed references to the read_item_already_hide layout: a CardView root with a button, a
 * date icon and five text views. The inflate overloads build that tree and delegate to bind. bind
 * resolves the seven children one after another and builds the instance only when none is missing.
 * On the first absent child it stops searching and throws a NullPointerException carrying that
 * child's resource name.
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

public final class ReadItemAlreadyHideBinding implements ViewBinding {
    private final CardView rootView;

    public final AppCompatButton itemAlreadyHideBtnStartCorrect;

    public final AppCompatImageView itemAlreadyHideIvDate;

    public final AppCompatTextView itemAlreadyHideTvContent;

    public final AppCompatTextView itemAlreadyHideTvDate;

    public final AppCompatTextView itemAlreadyHideTvProgressNum;

    public final AppCompatTextView itemAlreadyHideTvSubject;

    public final AppCompatTextView itemAlreadyHideTvTotalNum;

    /**
     * Private, so instances come only from bind, after each view has been found.
     */
    private ReadItemAlreadyHideBinding(CardView rootView,
            AppCompatButton itemAlreadyHideBtnStartCorrect,
            AppCompatImageView itemAlreadyHideIvDate, AppCompatTextView itemAlreadyHideTvContent,
            AppCompatTextView itemAlreadyHideTvDate,
            AppCompatTextView itemAlreadyHideTvProgressNum,
            AppCompatTextView itemAlreadyHideTvSubject,
            AppCompatTextView itemAlreadyHideTvTotalNum) {
        this.rootView = rootView;
        this.itemAlreadyHideBtnStartCorrect = itemAlreadyHideBtnStartCorrect;
        this.itemAlreadyHideIvDate = itemAlreadyHideIvDate;
        this.itemAlreadyHideTvContent = itemAlreadyHideTvContent;
        this.itemAlreadyHideTvDate = itemAlreadyHideTvDate;
        this.itemAlreadyHideTvProgressNum = itemAlreadyHideTvProgressNum;
        this.itemAlreadyHideTvSubject = itemAlreadyHideTvSubject;
        this.itemAlreadyHideTvTotalNum = itemAlreadyHideTvTotalNum;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Shortcut for the three-argument overload with no parent and no attachment.
     */
    public static ReadItemAlreadyHideBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ReadItemAlreadyHideBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches the view itself. Attachment happens in the addView below,
        // which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.read_item_already_hide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ReadItemAlreadyHideBinding bind(View rootView) {
        int id;
        // A break leaves this block with id naming the lookup that failed. For example, if the
        // button, icon, content and date views are found but the progress view is not, id is
        // item_already_hide_tv_progress_num. The subject and total views are then skipped, and the
        // thrown message names the progress view.
        missingId: {
            id = R.id.item_already_hide_btn_start_correct;
            AppCompatButton itemAlreadyHideBtnStartCorrect = ViewBindings.findChildViewById(rootView, id);
            if (itemAlreadyHideBtnStartCorrect == null) {
                break missingId;
            }

            id = R.id.item_already_hide_iv_date;
            AppCompatImageView itemAlreadyHideIvDate = ViewBindings.findChildViewById(rootView, id);
            if (itemAlreadyHideIvDate == null) {
                break missingId;
            }

            id = R.id.item_already_hide_tv_content;
            AppCompatTextView itemAlreadyHideTvContent = ViewBindings.findChildViewById(rootView, id);
            if (itemAlreadyHideTvContent == null) {
                break missingId;
            }

            id = R.id.item_already_hide_tv_date;
            AppCompatTextView itemAlreadyHideTvDate = ViewBindings.findChildViewById(rootView, id);
            if (itemAlreadyHideTvDate == null) {
                break missingId;
            }

            id = R.id.item_already_hide_tv_progress_num;
            AppCompatTextView itemAlreadyHideTvProgressNum = ViewBindings.findChildViewById(rootView, id);
            if (itemAlreadyHideTvProgressNum == null) {
                break missingId;
            }

            id = R.id.item_already_hide_tv_subject;
            AppCompatTextView itemAlreadyHideTvSubject = ViewBindings.findChildViewById(rootView, id);
            if (itemAlreadyHideTvSubject == null) {
                break missingId;
            }

            id = R.id.item_already_hide_tv_total_num;
            AppCompatTextView itemAlreadyHideTvTotalNum = ViewBindings.findChildViewById(rootView, id);
            if (itemAlreadyHideTvTotalNum == null) {
                break missingId;
            }

            // Only reached after all seven views were found. The cast demands a CardView root and
            // throws ClassCastException for any other root type.
            return new ReadItemAlreadyHideBinding((CardView) rootView, itemAlreadyHideBtnStartCorrect, itemAlreadyHideIvDate, itemAlreadyHideTvContent, itemAlreadyHideTvDate, itemAlreadyHideTvProgressNum, itemAlreadyHideTvSubject, itemAlreadyHideTvTotalNum);
        }
        // The numeric id is converted to its full resource name, so the exception says which
        // layout entry is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
