/*
 * Binds a LinearLayout row with three text views for a title and two rank values. inflate creates
 * the row and hands it to bind. bind finds each text view by ID among the root's descendants,
 * throwing a NullPointerException that names the missing resource. The fields are final, so one
 * binding stays tied to one inflated row.
 */
package com.alnevel.library.hxb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.alnevel.library.hxb.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HxbItemScreenTimeRankBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final AppCompatTextView itemScreenTimeRankTvClassRank;

    public final AppCompatTextView itemScreenTimeRankTvGradeRank;

    public final AppCompatTextView itemScreenTimeRankTvTitle;

    private HxbItemScreenTimeRankBinding(
            LinearLayout rootView,
            AppCompatTextView itemScreenTimeRankTvClassRank,
            AppCompatTextView itemScreenTimeRankTvGradeRank,
            AppCompatTextView itemScreenTimeRankTvTitle
    ) {
        this.rootView = rootView;
        this.itemScreenTimeRankTvClassRank = itemScreenTimeRankTvClassRank;
        this.itemScreenTimeRankTvGradeRank = itemScreenTimeRankTvGradeRank;
        this.itemScreenTimeRankTvTitle = itemScreenTimeRankTvTitle;
    }

    /**
     * Lookups happen in field order: class rank, grade rank, title. Only the first absent one is
     * reported, with its full resource name such as package:id/entry.
     */
    public static HxbItemScreenTimeRankBinding bind(final View view) {
        final int itemScreenTimeRankTvClassRank = com.alnevel.library.hxb.R.id.item_screen_time_rank_tv_class_rank;
        AppCompatTextView itemScreenTimeRankTvClassRank_ = (AppCompatTextView) ViewBindings.findChildViewById(view, itemScreenTimeRankTvClassRank);
        if (itemScreenTimeRankTvClassRank_ == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(itemScreenTimeRankTvClassRank)));
        }

        final int itemScreenTimeRankTvGradeRank = com.alnevel.library.hxb.R.id.item_screen_time_rank_tv_grade_rank;
        AppCompatTextView itemScreenTimeRankTvGradeRank_ = (AppCompatTextView) ViewBindings.findChildViewById(view, itemScreenTimeRankTvGradeRank);
        if (itemScreenTimeRankTvGradeRank_ == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(itemScreenTimeRankTvGradeRank)));
        }

        final int itemScreenTimeRankTvTitle = com.alnevel.library.hxb.R.id.item_screen_time_rank_tv_title;
        AppCompatTextView itemScreenTimeRankTvTitle_ = (AppCompatTextView) ViewBindings.findChildViewById(view, itemScreenTimeRankTvTitle);
        if (itemScreenTimeRankTvTitle_ == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(itemScreenTimeRankTvTitle)));
        }

        // Casting view to LinearLayout happens after all lookups, so a wrong root type surfaces
        // only once every child has been found.
        return new HxbItemScreenTimeRankBinding(
                (LinearLayout) view,
                itemScreenTimeRankTvClassRank_,
                itemScreenTimeRankTvGradeRank_,
                itemScreenTimeRankTvTitle_
        );
    }

    /**
     * Same as calling the three-argument form with a null parent and no attach; the root is
     * returned detached for the caller to place.
     */
    public static HxbItemScreenTimeRankBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater,null,false);
    }

    /**
     * attachToParent true requires a non-null parent because addView is called on it directly.
     */
    public static HxbItemScreenTimeRankBinding inflate(final LayoutInflater layoutInflater,final ViewGroup parent,final boolean attachToParent) {
        final View root = layoutInflater.inflate(R.layout.hxb_item_screen_time_rank,parent,false);
        if(attachToParent){
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
