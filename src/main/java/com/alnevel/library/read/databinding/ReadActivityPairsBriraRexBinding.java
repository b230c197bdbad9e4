/*
 * Binds the views of the read_activity_pairs_allot_task layout to typed public fields, so callers
 * reach them without their own findViewById calls. Either inflate overload inflates that layout
 * and passes its root to bind. bind looks up every required id beneath the root, casts each view
 * to its declared type and hands the results to the private constructor. The NestedScrollView root
 * is exposed twice, through getRoot() and as briraRexRootView, and the view with id
 * subjectMarkReadPairsTask is wrapped in its own ReadLayoutPairsTaskBinding. A binding object is
 * created only when every lookup succeeds; otherwise bind throws a NullPointerException naming the
 * first absent id.
 */
package com.alnevel.library.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.noober.background.view.BLTextView;
import com.rm.rmswitch.RMSwitch;
import com.alnevel.library.read.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds only final references set once in the constructor, so a binding reflects the view tree as
 * it stood at bind time; nothing here re-queries views or follows later changes to the layout.
 */
public final class ReadActivityPairsBriraRexBinding implements ViewBinding {
    /**
     * Private and reached through getRoot(); bind stores the very view it was given, cast to
     * NestedScrollView, so this and briraRexRootView are one object.
     */
    private final NestedScrollView rootView;
    public final AppCompatImageView briraRexAddArbitrationTeacherIv;
    public final AppCompatTextView briraRexAddArbitrationTeacherTv;
    public final AppCompatImageView briraRexAddAverageIv;
    public final AppCompatTextView briraRexAddAverageTv;
    public final AppCompatImageView briraRexAddTeacherIv;
    public final AppCompatTextView briraRexAddTeacherTv;
    public final RecyclerView briraRexArbitrationRecyclerView;
    public final LinearLayout briraRexAutonomyLl;
    public final RMSwitch briraRexAutonomySwitch;
    public final LinearLayout briraRexAutonomyTeacherAdd;
    public final BLTextView briraRexAutonomyTeacherAddTv;
    public final RecyclerView briraRexAutonomyTeacherList;
    public final ImageView briraRexAutonomyTeacherNull;
    public final LinearLayout briraRexAutonomyTeacherTips;
    public final LinearLayout briraRexErrorLlLayout;
    public final AppCompatTextView briraRexFirstModeTv;
    public final LinearLayout briraRexLlLayout;
    /**
     * The only AppCompatEditText bound here; the binding keeps no copy of its text, so any value
     * entered must be read from this view.
     */
    public final AppCompatEditText briraRexMaxErrorNumEdit;
    public final AppCompatTextView briraRexMaxErrorScoreTv;
    public final LinearLayout briraRexModeLlLayout;
    public final AppCompatTextView briraRexOrdinaryModeTv;
    public final AppCompatTextView briraRexPairsModeTv;
    public final AppCompatTextView briraRexReadArbitrationTeacherTv;
    public final AppCompatTextView briraRexReadTeacherTv;
    public final RecyclerView briraRexRecyclerView;
    public final RMSwitch briraRexReuseSwitch;
    public final LinearLayout briraRexReuseSwitchll;
    public final AppCompatTextView briraRexReviewArbitrationProgressTv;
    public final AppCompatTextView briraRexReviewProgressTv;
    /**
     * Public alias of the root: bind assigns it from the root view itself rather than from an id
     * lookup, so changes made through it affect getRoot() too.
     */
    public final NestedScrollView briraRexRootView;
    public final AppCompatTextView briraRexSecondModeTv;
    public final AppCompatButton briraRexSubmitBtn;
    public final AppCompatTextView briraRexTopicNumTv;
    public final AppCompatTextView briraRexTopicTypeTv;
    public final LinearLayoutCompat llBriraRexError;
    public final LinearLayout llArbitration;
    public final LinearLayout llArbitrationTeacher;
    public final RecyclerView rvBriraRexError;
    /**
     * Not a view but a nested binding, built from the view found under id
     * subjectMarkReadPairsTask; its own fields are reached through this one.
     */
    public final ReadLayoutPairsTaskBinding subjectMarkReadPairsTask;

    /**
     * Assigns every argument without checks, so the promise that no field is null rests entirely
     * on bind, its only caller. Being private, it lets no outside code build a binding around an
     * incomplete view tree.
     */
    private ReadActivityPairsBriraRexBinding(NestedScrollView rootView, AppCompatImageView briraRexAddArbitrationTeacherIv, AppCompatTextView briraRexAddArbitrationTeacherTv, AppCompatImageView briraRexAddAverageIv, AppCompatTextView briraRexAddAverageTv, AppCompatImageView briraRexAddTeacherIv, AppCompatTextView briraRexAddTeacherTv, RecyclerView briraRexArbitrationRecyclerView, LinearLayout briraRexAutonomyLl, RMSwitch briraRexAutonomySwitch, LinearLayout briraRexAutonomyTeacherAdd, BLTextView briraRexAutonomyTeacherAddTv, RecyclerView briraRexAutonomyTeacherList, ImageView briraRexAutonomyTeacherNull, LinearLayout briraRexAutonomyTeacherTips, LinearLayout briraRexErrorLlLayout, AppCompatTextView briraRexFirstModeTv, LinearLayout briraRexLlLayout, AppCompatEditText briraRexMaxErrorNumEdit, AppCompatTextView briraRexMaxErrorScoreTv, LinearLayout briraRexModeLlLayout, AppCompatTextView briraRexOrdinaryModeTv, AppCompatTextView briraRexPairsModeTv, AppCompatTextView briraRexReadArbitrationTeacherTv, AppCompatTextView briraRexReadTeacherTv, RecyclerView briraRexRecyclerView, RMSwitch briraRexReuseSwitch, LinearLayout briraRexReuseSwitchll, AppCompatTextView briraRexReviewArbitrationProgressTv, AppCompatTextView briraRexReviewProgressTv, NestedScrollView briraRexRootView, AppCompatTextView briraRexSecondModeTv, AppCompatButton briraRexSubmitBtn, AppCompatTextView briraRexTopicNumTv, AppCompatTextView briraRexTopicTypeTv, LinearLayoutCompat llBriraRexError, LinearLayout llArbitration, LinearLayout llArbitrationTeacher, RecyclerView rvBriraRexError, ReadLayoutPairsTaskBinding subjectMarkReadPairsTask) {
        this.rootView = rootView;
        this.briraRexAddArbitrationTeacherIv = briraRexAddArbitrationTeacherIv;
        this.briraRexAddArbitrationTeacherTv = briraRexAddArbitrationTeacherTv;
        this.briraRexAddAverageIv = briraRexAddAverageIv;
        this.briraRexAddAverageTv = briraRexAddAverageTv;
        this.briraRexAddTeacherIv = briraRexAddTeacherIv;
        this.briraRexAddTeacherTv = briraRexAddTeacherTv;
        this.briraRexArbitrationRecyclerView = briraRexArbitrationRecyclerView;
        this.briraRexAutonomyLl = briraRexAutonomyLl;
        this.briraRexAutonomySwitch = briraRexAutonomySwitch;
        this.briraRexAutonomyTeacherAdd = briraRexAutonomyTeacherAdd;
        this.briraRexAutonomyTeacherAddTv = briraRexAutonomyTeacherAddTv;
        this.briraRexAutonomyTeacherList = briraRexAutonomyTeacherList;
        this.briraRexAutonomyTeacherNull = briraRexAutonomyTeacherNull;
        this.briraRexAutonomyTeacherTips = briraRexAutonomyTeacherTips;
        this.briraRexErrorLlLayout = briraRexErrorLlLayout;
        this.briraRexFirstModeTv = briraRexFirstModeTv;
        this.briraRexLlLayout = briraRexLlLayout;
        this.briraRexMaxErrorNumEdit = briraRexMaxErrorNumEdit;
        this.briraRexMaxErrorScoreTv = briraRexMaxErrorScoreTv;
        this.briraRexModeLlLayout = briraRexModeLlLayout;
        this.briraRexOrdinaryModeTv = briraRexOrdinaryModeTv;
        this.briraRexPairsModeTv = briraRexPairsModeTv;
        this.briraRexReadArbitrationTeacherTv = briraRexReadArbitrationTeacherTv;
        this.briraRexReadTeacherTv = briraRexReadTeacherTv;
        this.briraRexRecyclerView = briraRexRecyclerView;
        this.briraRexReuseSwitch = briraRexReuseSwitch;
        this.briraRexReuseSwitchll = briraRexReuseSwitchll;
        this.briraRexReviewArbitrationProgressTv = briraRexReviewArbitrationProgressTv;
        this.briraRexReviewProgressTv = briraRexReviewProgressTv;
        this.briraRexRootView = briraRexRootView;
        this.briraRexSecondModeTv = briraRexSecondModeTv;
        this.briraRexSubmitBtn = briraRexSubmitBtn;
        this.briraRexTopicNumTv = briraRexTopicNumTv;
        this.briraRexTopicTypeTv = briraRexTopicTypeTv;
        this.llBriraRexError = llBriraRexError;
        this.llArbitration = llArbitration;
        this.llArbitrationTeacher = llArbitrationTeacher;
        this.rvBriraRexError = rvBriraRexError;
        this.subjectMarkReadPairsTask = subjectMarkReadPairsTask;
    }

    /**
     * This returns the same NestedScrollView instance that briraRexRootView holds.
     */
    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so LayoutInflater has no container to build layout params from and
     * the root's layout_ attributes are not applied. The result is detached and must be attached
     * by the caller.
     */
    public static ReadActivityPairsBriraRexBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; in that case this behaves exactly like
     * the one-argument overload.
     */
    public static ReadActivityPairsBriraRexBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always passes false for attachToRoot, because LayoutInflater would otherwise return
        // parent instead of the inflated layout root. A non-null parent still supplies layout
        // params here, and the manual addView below then attaches the root that bind needs.
        View root = inflater.inflate(R.layout.read_activity_pairs_allot_task, parent, false);
        // With attachToParent true, parent must be non-null, or addView is invoked on null and
        // throws a NullPointerException before any binding is made.
        if (attachToParent) {
            parent.addView(root);
        }
        // The add happens before bind, so if a required view is missing, the exception from bind
        // leaves the inflated root already attached to parent.
        return bind(root);
    }

    /**
     * rootView must be the root of this layout: it is cast to NestedScrollView, so a root of any
     * other type throws ClassCastException, and every id below must be present under it or the
     * method throws.
     */
    public static ReadActivityPairsBriraRexBinding bind(View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        // Each step writes id before its lookup, so when a break leaves the block, id names the
        // view that failed. The lookups run in this fixed order and stop at the first miss. If
        // both allot_task_add_average_tv and allot_task_submit_btn are absent, only
        // allot_task_add_average_tv is reported, and later ids are never checked.
        missingId: {
            id = R.id.allot_task_add_arbitration_teacher_iv;
            // The cast checks the type as well as presence. A view with this id that is not an
            // AppCompatImageView throws ClassCastException rather than taking the missing-id path.
            AppCompatImageView briraRexAddArbitrationTeacherIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (briraRexAddArbitrationTeacherIv == null) {
                break missingId;
            }
            id = R.id.allot_task_add_arbitration_teacher_tv;
            AppCompatTextView briraRexAddArbitrationTeacherTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (briraRexAddArbitrationTeacherTv == null) {
                break missingId;
            }
            id = R.id.allot_task_add_average_iv;
            AppCompatImageView briraRexAddAverageIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (briraRexAddAverageIv == null) {
                break missingId;
            }
            id = R.id.allot_task_add_average_tv;
            AppCompatTextView briraRexAddAverageTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (briraRexAddAverageTv == null) {
                break missingId;
            }
            id = R.id.allot_task_add_teacher_iv;
            AppCompatImageView briraRexAddTeacherIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (briraRexAddTeacherIv == null) {
                break missingId;
            }
            id = R.id.allot_task_add_teacher_tv;
            AppCompatTextView briraRexAddTeacherTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (briraRexAddTeacherTv == null) {
                break missingId;
            }
            id = R.id.allot_task_arbitration_recycler_view;
            RecyclerView briraRexArbitrationRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (briraRexArbitrationRecyclerView == null) {
                break missingId;
            }
            id = R.id.allot_task_autonomy_ll;
            LinearLayout briraRexAutonomyLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (briraRexAutonomyLl == null) {
                break missingId;
            }
            id = R.id.allot_task_autonomy_switch;
            RMSwitch briraRexAutonomySwitch = (RMSwitch) ViewBindings.findChildViewById(rootView, id);
            if (briraRexAutonomySwitch == null) {
                break missingId;
            }
            id = R.id.allot_task_autonomy_teacher_add;
            LinearLayout briraRexAutonomyTeacherAdd = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (briraRexAutonomyTeacherAdd == null) {
                break missingId;
            }
            id = R.id.allot_task_autonomy_teacher_add_tv;
            // BLTextView comes from an external library. The view under this id must be that class
            // or a subclass, or the cast fails.
            BLTextView briraRexAutonomyTeacherAddTv = (BLTextView) ViewBindings.findChildViewById(rootView, id);
            if (briraRexAutonomyTeacherAddTv == null) {
                break missingId;
            }
            id = R.id.allot_task_autonomy_teacher_list;
            RecyclerView briraRexAutonomyTeacherList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (briraRexAutonomyTeacherList == null) {
                break missingId;
            }
            id = R.id.allot_task_autonomy_teacher_null;
            // Declared as a plain ImageView, unlike the AppCompatImageView fields above, so any
            // ImageView subclass under this id passes the cast.
            ImageView briraRexAutonomyTeacherNull = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (briraRexAutonomyTeacherNull == null) {
                break missingId;
            }
            id = R.id.allot_task_autonomy_teacher_tips;
            LinearLayout briraRexAutonomyTeacherTips = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (briraRexAutonomyTeacherTips == null) {
                break missingId;
            }
            id = R.id.allot_task_error_ll_layout;
            LinearLayout briraRexErrorLlLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (briraRexErrorLlLayout == null) {
                break missingId;
            }
            id = R.id.allot_task_first_mode_tv;
            AppCompatTextView briraRexFirstModeTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (briraRexFirstModeTv == null) {
                break missingId;
            }
            id = R.id.allot_task_ll_layout;
            LinearLayout briraRexLlLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (briraRexLlLayout == null) {
                break missingId;
            }
            id = R.id.allot_task_max_error_num_edit;
            // Cast to AppCompatEditText: a plain EditText under this id would fail the cast even
            // though it is editable text, so the layout must use this exact family.
            AppCompatEditText briraRexMaxErrorNumEdit = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
            if (briraRexMaxErrorNumEdit == null) {
                break missingId;
            }
            id = R.id.allot_task_max_error_score_tv;
            AppCompatTextView briraRexMaxErrorScoreTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (briraRexMaxErrorScoreTv == null) {
                break missingId;
            }
            id = R.id.allot_task_mode_ll_layout;
            LinearLayout briraRexModeLlLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (briraRexModeLlLayout == null) {
                break missingId;
            }
            id = R.id.allot_task_ordinary_mode_tv;
            AppCompatTextView briraRexOrdinaryModeTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (briraRexOrdinaryModeTv == null) {
                break missingId;
            }
            id = R.id.allot_task_pairs_mode_tv;
            AppCompatTextView briraRexPairsModeTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (briraRexPairsModeTv == null) {
                break missingId;
            }
            id = R.id.allot_task_read_arbitration_teacher_tv;
            AppCompatTextView briraRexReadArbitrationTeacherTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (briraRexReadArbitrationTeacherTv == null) {
                break missingId;
            }
            id = R.id.allot_task_read_teacher_tv;
            AppCompatTextView briraRexReadTeacherTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (briraRexReadTeacherTv == null) {
                break missingId;
            }
            id = R.id.allot_task_recycler_view;
            RecyclerView briraRexRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (briraRexRecyclerView == null) {
                break missingId;
            }
            id = R.id.allot_task_reuse_switch;
            // This switch and briraRexAutonomySwitch share a type and differ only by id. Mixing
            // up the ids would bind the wrong switch without any error.
            RMSwitch briraRexReuseSwitch = (RMSwitch) ViewBindings.findChildViewById(rootView, id);
            if (briraRexReuseSwitch == null) {
                break missingId;
            }
            id = R.id.allot_task_reuse_switchll;
            LinearLayout briraRexReuseSwitchll = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (briraRexReuseSwitchll == null) {
                break missingId;
            }
            id = R.id.allot_task_review_arbitration_progress_tv;
            AppCompatTextView briraRexReviewArbitrationProgressTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (briraRexReviewArbitrationProgressTv == null) {
                break missingId;
            }
            id = R.id.allot_task_review_progress_tv;
            AppCompatTextView briraRexReviewProgressTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (briraRexReviewProgressTv == null) {
                break missingId;
            }
            // Taken from the root instead of from a lookup, so it adds no id to the missing-id
            // chain. A root of another type fails here with ClassCastException, not with the
            // missing-view exception.
            NestedScrollView briraRexRootView = (NestedScrollView) rootView;

            id = R.id.allot_task_second_mode_tv;
            AppCompatTextView briraRexSecondModeTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (briraRexSecondModeTv == null) {
                break missingId;
            }
            id = R.id.allot_task_submit_btn;
            AppCompatButton briraRexSubmitBtn = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (briraRexSubmitBtn == null) {
                break missingId;
            }
            id = R.id.allot_task_topic_num_tv;
            AppCompatTextView briraRexTopicNumTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (briraRexTopicNumTv == null) {
                break missingId;
            }
            id = R.id.allot_task_topic_type_tv;
            AppCompatTextView briraRexTopicTypeTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (briraRexTopicTypeTv == null) {
                break missingId;
            }
            id = R.id.ll_allot_task_error;
            // Checked as LinearLayoutCompat, not LinearLayout. The two are separate classes, so a
            // LinearLayout under this id would throw ClassCastException.
            LinearLayoutCompat llBriraRexError = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (llBriraRexError == null) {
                break missingId;
            }
            id = R.id.ll_arbitration;
            LinearLayout llArbitration = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llArbitration == null) {
                break missingId;
            }
            id = R.id.ll_arbitration_teacher;
            LinearLayout llArbitrationTeacher = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llArbitrationTeacher == null) {
                break missingId;
            }
            id = R.id.rv_allot_task_error;
            RecyclerView rvBriraRexError = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvBriraRexError == null) {
                break missingId;
            }
            id = R.id.subjectMarkReadPairsTask;
            // Left as a plain View because it is only passed to ReadLayoutPairsTaskBinding.bind
            // and not stored. The null check here confirms only that the id exists, not what lies
            // inside that view.
            View subjectMarkReadPairsTask = ViewBindings.findChildViewById(rootView, id);
            if (subjectMarkReadPairsTask == null) {
                break missingId;
            }
            // Nothing here catches exceptions, so any failure raised inside this nested bind
            // leaves this method unchanged and no outer binding is created.
            ReadLayoutPairsTaskBinding binding = ReadLayoutPairsTaskBinding.bind(subjectMarkReadPairsTask);

            // Arguments must follow the constructor's parameter order exactly. Many share a type,
            // such as AppCompatTextView, LinearLayout or RecyclerView, so swapping two of them
            // still compiles but silently puts views in the wrong public fields.
            return new ReadActivityPairsBriraRexBinding((NestedScrollView) rootView,
                    briraRexAddArbitrationTeacherIv, briraRexAddArbitrationTeacherTv,
                    briraRexAddAverageIv, briraRexAddAverageTv, briraRexAddTeacherIv,
                    briraRexAddTeacherTv, briraRexArbitrationRecyclerView, briraRexAutonomyLl,
                    briraRexAutonomySwitch, briraRexAutonomyTeacherAdd,
                    briraRexAutonomyTeacherAddTv, briraRexAutonomyTeacherList,
                    briraRexAutonomyTeacherNull, briraRexAutonomyTeacherTips,
                    briraRexErrorLlLayout, briraRexFirstModeTv, briraRexLlLayout,
                    briraRexMaxErrorNumEdit, briraRexMaxErrorScoreTv, briraRexModeLlLayout,
                    briraRexOrdinaryModeTv, briraRexPairsModeTv, briraRexReadArbitrationTeacherTv,
                    briraRexReadTeacherTv, briraRexRecyclerView, briraRexReuseSwitch,
                    briraRexReuseSwitchll, briraRexReviewArbitrationProgressTv,
                    briraRexReviewProgressTv, briraRexRootView, briraRexSecondModeTv,
                    briraRexSubmitBtn, briraRexTopicNumTv, briraRexTopicTypeTv,
                    llBriraRexError, llArbitration, llArbitrationTeacher, rvBriraRexError,
                    binding);
        }
        // Reached only through a break, with id holding the absent view's id. getResourceName
        // turns it into a name of the form package:id/entry; for example, it ends in
        // id/allot_task_submit_btn when the submit button is missing.
        String missingId = rootView.getResources().getResourceName(id);
        // No binding object exists on this path, so callers never hold one with a null field. The
        // message is the fixed prefix joined directly to the resource name, giving Missing
        // required view with ID: followed by the package:id/entry name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
