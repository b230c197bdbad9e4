/*
 * Binds the read_item_wait_complete layout: a CardView root holding two AppCompatButtons, six
 * AppCompatTextViews and one AppCompatImageView. Both inflate overloads produce a root and pass it
 * to bind, which looks up the nine views by id in the order the fields are declared. Only a pass
 * in which every lookup returns a view reaches the private constructor, so each public field of a
 * returned instance is non-null; otherwise the first id that found nothing is named in a
 * NullPointerException.
 */
package com.alnevel.library.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.alnevel.library.read.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ReadItemWaitCompleteBinding implements ViewBinding {
    /**
     * The CardView root returned by getRoot; bind casts the passed root to this type only after
     * all nine lookups succeed.
     */
    private final CardView rootView;

    /**
     * item_wait_btn_briraRex
     */
    public final AppCompatButton itemWaitBtnBriraRex;

    /**
     * item_wait_btn_startCorrect
     */
    public final AppCompatButton itemWaitBtnStartCorrect;

    /**
     * item_wait_tv_content
     */
    public final AppCompatTextView itemWaitTvContent;

    /**
     * item_wait_tv_date
     */
    public final AppCompatTextView itemWaitTvDate;

    /**
     * item_wait_tv_hideTask
     */
    public final AppCompatTextView itemWaitTvHideTask;

    /**
     * item_wait_tv_progress_num
     */
    public final AppCompatTextView itemWaitTvProgressNum;

    /**
     * item_wait_tv_subject
     */
    public final AppCompatTextView itemWaitTvSubject;

    /**
     * item_wait_tv_total_num
     */
    public final AppCompatTextView itemWaitTvTotalNum;

    /**
     * wait_iv_date
     */
    public final AppCompatImageView waitIvDate;

    /**
     * Private, so instances come only from bind, with arguments in the same order as its lookups.
     */
    private ReadItemWaitCompleteBinding(CardView rootView,
            AppCompatButton itemWaitBtnBriraRex,
            AppCompatButton itemWaitBtnStartCorrect,
            AppCompatTextView itemWaitTvContent, AppCompatTextView itemWaitTvDate,
            AppCompatTextView itemWaitTvHideTask, AppCompatTextView itemWaitTvProgressNum,
            AppCompatTextView itemWaitTvSubject, AppCompatTextView itemWaitTvTotalNum,
            AppCompatImageView waitIvDate) {
        this.rootView = rootView;
        this.itemWaitBtnBriraRex = itemWaitBtnBriraRex;
        this.itemWaitBtnStartCorrect = itemWaitBtnStartCorrect;
        this.itemWaitTvContent = itemWaitTvContent;
        this.itemWaitTvDate = itemWaitTvDate;
        this.itemWaitTvHideTask = itemWaitTvHideTask;
        this.itemWaitTvProgressNum = itemWaitTvProgressNum;
        this.itemWaitTvSubject = itemWaitTvSubject;
        this.itemWaitTvTotalNum = itemWaitTvTotalNum;
        this.waitIvDate = waitIvDate;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and the caller
     * must attach it.
     */
    public static ReadItemWaitCompleteBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation always uses attach false, with parent only supplying layout params; addView does
     * the attaching when requested, and then parent must be non-null.
     */
    public static ReadItemWaitCompleteBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.read_item_wait_complete, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The search order decides which id is reported: with several views absent, the message names
     * the earliest one in this sequence.
     */
    public static ReadItemWaitCompleteBinding bind(View rootView) {
        // Reassigned before every lookup so that, after a break, it holds the id that failed.
        int id;
        // break missingId leaves the block for the exception code below; a full pass returns from
        // inside it.
        missingId: {
            // Resource ids are case-sensitive, so item_wait_btn_briraRex and
            // item_wait_btn_startCorrect must match the layout's ids exactly.
            id = R.id.item_wait_btn_briraRex;
            // A view of a different class under this id raises ClassCastException at this
            // assignment instead of reaching the null check.
            AppCompatButton itemWaitBtnBriraRex = ViewBindings.findChildViewById(rootView, id);
            if (itemWaitBtnBriraRex == null) {
                break missingId;
            }

            id = R.id.item_wait_btn_startCorrect;
            AppCompatButton itemWaitBtnStartCorrect = ViewBindings.findChildViewById(rootView, id);
            if (itemWaitBtnStartCorrect == null) {
                break missingId;
            }

            id = R.id.item_wait_tv_content;
            AppCompatTextView itemWaitTvContent = ViewBindings.findChildViewById(rootView, id);
            if (itemWaitTvContent == null) {
                break missingId;
            }

            id = R.id.item_wait_tv_date;
            AppCompatTextView itemWaitTvDate = ViewBindings.findChildViewById(rootView, id);
            if (itemWaitTvDate == null) {
                break missingId;
            }

            id = R.id.item_wait_tv_hideTask;
            AppCompatTextView itemWaitTvHideTask = ViewBindings.findChildViewById(rootView, id);
            if (itemWaitTvHideTask == null) {
                break missingId;
            }

            id = R.id.item_wait_tv_progress_num;
            AppCompatTextView itemWaitTvProgressNum = ViewBindings.findChildViewById(rootView, id);
            if (itemWaitTvProgressNum == null) {
                break missingId;
            }

            id = R.id.item_wait_tv_subject;
            AppCompatTextView itemWaitTvSubject = ViewBindings.findChildViewById(rootView, id);
            if (itemWaitTvSubject == null) {
                break missingId;
            }

            id = R.id.item_wait_tv_total_num;
            AppCompatTextView itemWaitTvTotalNum = ViewBindings.findChildViewById(rootView, id);
            if (itemWaitTvTotalNum == null) {
                break missingId;
            }

            // If wait_iv_date is the only absent view, the eight earlier lookups have all
            // succeeded and the message names wait_iv_date.
            id = R.id.wait_iv_date;
            AppCompatImageView waitIvDate = ViewBindings.findChildViewById(rootView, id);
            if (waitIvDate == null) {
                break missingId;
            }

            // Reached only with all nine views found; a root that is not a CardView fails this
            // cast with ClassCastException.
            return new ReadItemWaitCompleteBinding((CardView) rootView, itemWaitBtnBriraRex, itemWaitBtnStartCorrect, itemWaitTvContent, itemWaitTvDate, itemWaitTvHideTask, itemWaitTvProgressNum, itemWaitTvSubject, itemWaitTvTotalNum, waitIvDate);
        }
        // Converts the numeric id left by the failed lookup into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
