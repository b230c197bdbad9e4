/*
 * Wraps the write_item_home_pager layout, a ConstraintLayout root, in a holder that exposes ten
 * descendant views as typed final fields. These are three LinearLayout containers, a nested
 * ConstraintLayout, a LinearLayoutCompat, a plain View and four text views. inflate builds the
 * tree from the layout resource and hands it to bind, which resolves the ten ids in a fixed order
 * and casts each result to its field type. The holder is constructed only when all ten are found.
 * Otherwise the id that failed becomes a NullPointerException message, so a built binding has no
 * null field.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WriteItemHomePagerBinding implements ViewBinding {
    /**
     * The root the other fields were found beneath; bind casts it to ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    public final LinearLayout writeItemDeleteWordGroupLl;

    public final LinearLayout writeItemEditWordGroupLl;

    /**
     * A nested ConstraintLayout found by id, distinct from rootView even though both have the same
     * type.
     */
    public final ConstraintLayout writeItemPagerBottom;

    /**
     * Plain View: bind stores whatever view carries this id without a cast.
     */
    public final View writeItemPagerCenterLine;

    public final LinearLayoutCompat writeItemPagerTop;

    public final LinearLayout writeItemSeeWordGroupLl;

    public final AppCompatTextView writeItemWordGroupCheckNum;

    public final AppCompatTextView writeItemWordGroupTitle;

    public final AppCompatTextView writeItemWordGroupTopicType;

    public final AppCompatTextView writeItemWordGroupUpdateTime;

    /**
     * Private, so only bind creates instances, after confirming that each argument is non-null.
     */
    private WriteItemHomePagerBinding(ConstraintLayout rootView,
            LinearLayout writeItemDeleteWordGroupLl,
            LinearLayout writeItemEditWordGroupLl,
            ConstraintLayout writeItemPagerBottom, View writeItemPagerCenterLine,
            LinearLayoutCompat writeItemPagerTop,
            LinearLayout writeItemSeeWordGroupLl,
            AppCompatTextView writeItemWordGroupCheckNum,
            AppCompatTextView writeItemWordGroupTitle,
            AppCompatTextView writeItemWordGroupTopicType,
            AppCompatTextView writeItemWordGroupUpdateTime) {
        this.rootView = rootView;
        this.writeItemDeleteWordGroupLl = writeItemDeleteWordGroupLl;
        this.writeItemEditWordGroupLl = writeItemEditWordGroupLl;
        this.writeItemPagerBottom = writeItemPagerBottom;
        this.writeItemPagerCenterLine = writeItemPagerCenterLine;
        this.writeItemPagerTop = writeItemPagerTop;
        this.writeItemSeeWordGroupLl = writeItemSeeWordGroupLl;
        this.writeItemWordGroupCheckNum = writeItemWordGroupCheckNum;
        this.writeItemWordGroupTitle = writeItemWordGroupTitle;
        this.writeItemWordGroupTopicType = writeItemWordGroupTopicType;
        this.writeItemWordGroupUpdateTime = writeItemWordGroupUpdateTime;
    }

    /**
     * Returns the same root on every call; no new inflation happens here.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent, so the inflated root receives no parent-derived layout params and stays
     * detached.
     */
    public static WriteItemHomePagerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent false, parent may be null; with it true, parent must be non-null or
     * addView throws.
     */
    public static WriteItemHomePagerBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The third argument is fixed at false, so the inflater returns the layout's own root;
        // with true it would return the parent, and bind would then search from the wrong view.
        View root = inflater.inflate(R.layout.write_item_home_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WriteItemHomePagerBinding bind(View rootView) {
        // The first view not found breaks out to the exception naming its id.
        int id;
        missingId: {
            // Ids are tried in this order; whichever is absent first is the one named, and later
            // ones are not searched.
            id = R.id.write_item_delete_word_group_ll;
            LinearLayout writeItemDeleteWordGroupLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (writeItemDeleteWordGroupLl == null) {
                break missingId;
            }

            id = R.id.write_item_edit_word_group_ll;
            LinearLayout writeItemEditWordGroupLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (writeItemEditWordGroupLl == null) {
                break missingId;
            }

            id = R.id.write_item_pager_bottom;
            ConstraintLayout writeItemPagerBottom = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (writeItemPagerBottom == null) {
                break missingId;
            }

            id = R.id.write_item_pager_center_line;
            // No cast: any view type under this id is accepted.
            View writeItemPagerCenterLine = ViewBindings.findChildViewById(rootView, id);
            if (writeItemPagerCenterLine == null) {
                break missingId;
            }

            id = R.id.write_item_pager_top;
            LinearLayoutCompat writeItemPagerTop = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (writeItemPagerTop == null) {
                break missingId;
            }

            id = R.id.write_item_see_word_group_ll;
            LinearLayout writeItemSeeWordGroupLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (writeItemSeeWordGroupLl == null) {
                break missingId;
            }

            // A view of a different class under any of these ids fails the cast with a
            // ClassCastException before the null check runs.
            id = R.id.write_item_word_group_check_num;
            AppCompatTextView writeItemWordGroupCheckNum = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (writeItemWordGroupCheckNum == null) {
                break missingId;
            }

            id = R.id.write_item_word_group_title;
            AppCompatTextView writeItemWordGroupTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (writeItemWordGroupTitle == null) {
                break missingId;
            }

            id = R.id.write_item_word_group_topic_type;
            AppCompatTextView writeItemWordGroupTopicType = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (writeItemWordGroupTopicType == null) {
                break missingId;
            }

            id = R.id.write_item_word_group_update_time;
            AppCompatTextView writeItemWordGroupUpdateTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (writeItemWordGroupUpdateTime == null) {
                break missingId;
            }

            // All ten views were found; the root cast still requires a ConstraintLayout at the top
            // of the layout.
            return new WriteItemHomePagerBinding((ConstraintLayout) rootView,
                    writeItemDeleteWordGroupLl, writeItemEditWordGroupLl, writeItemPagerBottom,
                    writeItemPagerCenterLine, writeItemPagerTop, writeItemSeeWordGroupLl,
                    writeItemWordGroupCheckNum, writeItemWordGroupTitle, writeItemWordGroupTopicType,
                    writeItemWordGroupUpdateTime);
        }
        // Example: if write_item_pager_top is missing, the four earlier lookups succeeded, id was
        // last assigned R.id.write_item_pager_top, and the exception names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
