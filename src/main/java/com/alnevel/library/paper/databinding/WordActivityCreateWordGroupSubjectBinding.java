/*
 * Binds the word_activity_create_word_group_subject layout: it either inflates the layout or takes
 * an already inflated root, then finds thirteen child views by ID and keeps them in final public
 * fields next to the root LinearLayoutCompat. Both inflate overloads lead into bind, and bind is
 * the only caller of the private constructor, so every returned instance has all of its fields
 * set. When a lookup fails, bind stops at the first missing view and throws a NullPointerException
 * that names that resource, rather than returning a partly filled binding. The object has no other
 * state.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;
import com.alnevel.library.paper.R;

@SuppressWarnings("all")
public final class WordActivityCreateWordGroupSubjectBinding implements ViewBinding {
    /**
     * Root of the layout. bind casts the given view to LinearLayoutCompat, so the layout's top
     * element must be that type or bind throws ClassCastException.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final BLView wordGroupBottonBg;

    @NonNull
    public final AppCompatTextView wordGroupCommonlyWrongTv;

    @NonNull
    public final AppCompatTextView wordGroupMaxWordNumTv;

    @NonNull
    public final AppCompatImageView wordGroupNameEditTv;

    @NonNull
    public final AppCompatTextView wordGroupNameTv;

    @NonNull
    public final AppCompatImageView wordGroupOrderSelectIv;

    @NonNull
    public final AppCompatTextView wordGroupOrderSelectTv;

    @NonNull
    public final BLTextView wordGroupSeeSelectWordTv;

    @NonNull
    public final AppCompatTextView wordGroupSelectedWordNumTv;

    @NonNull
    public final AppCompatImageView wordGroupSetting;

    @NonNull
    public final AppCompatTextView wordGroupStageWrongTv;

    @NonNull
    public final View wordGroupView1;

    @NonNull
    public final ViewPager wordGroupVp;

    private WordActivityCreateWordGroupSubjectBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull BLView wordGroupBottonBg, @NonNull AppCompatTextView wordGroupCommonlyWrongTv,
            @NonNull AppCompatTextView wordGroupMaxWordNumTv,
            @NonNull AppCompatImageView wordGroupNameEditTv, @NonNull AppCompatTextView wordGroupNameTv,
            @NonNull AppCompatImageView wordGroupOrderSelectIv,
            @NonNull AppCompatTextView wordGroupOrderSelectTv,
            @NonNull BLTextView wordGroupSeeSelectWordTv,
            @NonNull AppCompatTextView wordGroupSelectedWordNumTv,
            @NonNull AppCompatImageView wordGroupSetting, @NonNull AppCompatTextView wordGroupStageWrongTv,
            @NonNull View wordGroupView1, @NonNull ViewPager wordGroupVp) {
        this.rootView = rootView;
        this.wordGroupBottonBg = wordGroupBottonBg;
        this.wordGroupCommonlyWrongTv = wordGroupCommonlyWrongTv;
        this.wordGroupMaxWordNumTv = wordGroupMaxWordNumTv;
        this.wordGroupNameEditTv = wordGroupNameEditTv;
        this.wordGroupNameTv = wordGroupNameTv;
        this.wordGroupOrderSelectIv = wordGroupOrderSelectIv;
        this.wordGroupOrderSelectTv = wordGroupOrderSelectTv;
        this.wordGroupSeeSelectWordTv = wordGroupSeeSelectWordTv;
        this.wordGroupSelectedWordNumTv = wordGroupSelectedWordNumTv;
        this.wordGroupSetting = wordGroupSetting;
        this.wordGroupStageWrongTv = wordGroupStageWrongTv;
        this.wordGroupView1 = wordGroupView1;
        this.wordGroupVp = wordGroupVp;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        // Returns the exact view passed to bind; for the inflate overloads this is the newly
        // inflated layout root.
        return rootView;
    }

    @NonNull
    public static WordActivityCreateWordGroupSubjectBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root element's layout parameters are not resolved
        // against any container and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WordActivityCreateWordGroupSubjectBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so that inflate returns the layout root and not the parent. The parent,
        // when given, is still used to build the root's layout parameters.
        View root = inflater.inflate(R.layout.word_activity_create_word_group_subject, parent, false);
        // Attachment is done here by hand. When attachToParent is true, the parent must be
        // non-null, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Children are bound after any attachment, so if a view is missing, the root has already
        // been added to the parent by the time the exception is thrown.
        return bind(root);
    }

    @NonNull
    public static WordActivityCreateWordGroupSubjectBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress. When a lookup fails, control leaves the labeled
        // block with this value still set, so the error message names exactly the view that was
        // absent.
        int id;
        // This labeled block is the single exit for every failed lookup. Control cannot fall off
        // its end because its last statement returns.
        missingId: {
            id = R.id.word_group_botton_bg;
            // findChildViewById searches the views under rootView and returns null if none has the
            // ID. The result is then cast to the declared type, so a view of another class with
            // this ID raises ClassCastException instead of null.
            BLView wordGroupBottonBg = ViewBindings.findChildViewById(rootView, id);
            if (wordGroupBottonBg == null) {
                break missingId;
            }

            id = R.id.word_group_commonly_wrong_tv;
            AppCompatTextView wordGroupCommonlyWrongTv = ViewBindings.findChildViewById(rootView, id);
            if (wordGroupCommonlyWrongTv == null) {
                break missingId;
            }

            id = R.id.word_group_max_word_num_tv;
            AppCompatTextView wordGroupMaxWordNumTv = ViewBindings.findChildViewById(rootView, id);
            if (wordGroupMaxWordNumTv == null) {
                break missingId;
            }

            id = R.id.word_group_name_edit_tv;
            AppCompatImageView wordGroupNameEditTv = ViewBindings.findChildViewById(rootView, id);
            if (wordGroupNameEditTv == null) {
                break missingId;
            }

            // Lookups run in this fixed order and stop at the first failure. If only
            // word_group_name_tv were absent, the four lookups above would succeed, this one would
            // break out, and the exception would name word_group_name_tv even if later views were
            // also missing.
            id = R.id.word_group_name_tv;
            AppCompatTextView wordGroupNameTv = ViewBindings.findChildViewById(rootView, id);
            if (wordGroupNameTv == null) {
                break missingId;
            }

            id = R.id.word_group_order_select_iv;
            AppCompatImageView wordGroupOrderSelectIv = ViewBindings.findChildViewById(rootView, id);
            if (wordGroupOrderSelectIv == null) {
                break missingId;
            }

            id = R.id.word_group_order_select_tv;
            AppCompatTextView wordGroupOrderSelectTv = ViewBindings.findChildViewById(rootView, id);
            if (wordGroupOrderSelectTv == null) {
                break missingId;
            }

            id = R.id.word_group_see_select_word_tv;
            BLTextView wordGroupSeeSelectWordTv = ViewBindings.findChildViewById(rootView, id);
            if (wordGroupSeeSelectWordTv == null) {
                break missingId;
            }

            id = R.id.word_group_selected_word_num_tv;
            AppCompatTextView wordGroupSelectedWordNumTv = ViewBindings.findChildViewById(rootView, id);
            if (wordGroupSelectedWordNumTv == null) {
                break missingId;
            }

            id = R.id.word_group_setting;
            AppCompatImageView wordGroupSetting = ViewBindings.findChildViewById(rootView, id);
            if (wordGroupSetting == null) {
                break missingId;
            }

            id = R.id.word_group_stage_wrong_tv;
            AppCompatTextView wordGroupStageWrongTv = ViewBindings.findChildViewById(rootView, id);
            if (wordGroupStageWrongTv == null) {
                break missingId;
            }

            id = R.id.word_group_view_1;
            // Typed as a plain View, so any view class with this ID passes, unlike the typed
            // lookups around it.
            View wordGroupView1 = ViewBindings.findChildViewById(rootView, id);
            if (wordGroupView1 == null) {
                break missingId;
            }

            // This is the final lookup; reaching the return below means all thirteen views were
            // found.
            id = R.id.word_group_vp;
            ViewPager wordGroupVp = ViewBindings.findChildViewById(rootView, id);
            if (wordGroupVp == null) {
                break missingId;
            }

            // The root is cast only after every child has been found, so a missing child is
            // reported before a wrong root type would be.
            return new WordActivityCreateWordGroupSubjectBinding((LinearLayoutCompat) rootView,
                    wordGroupBottonBg, wordGroupCommonlyWrongTv, wordGroupMaxWordNumTv,
                    wordGroupNameEditTv, wordGroupNameTv, wordGroupOrderSelectIv, wordGroupOrderSelectTv,
                    wordGroupSeeSelectWordTv, wordGroupSelectedWordNumTv, wordGroupSetting,
                    wordGroupStageWrongTv, wordGroupView1, wordGroupVp);
        }
        // Reached only through a break. getResourceName turns the numeric ID into its
        // package:type/name form for the message, and it throws Resources.NotFoundException if the
        // ID is not a valid resource.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning null means callers of bind and inflate never receive
        // a binding with absent views.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
