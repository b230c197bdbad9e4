/*
 * Gives typed access to the views of an R.layout.read_activity_pairs_allot_task tree rooted in a
 * NestedScrollView. It covers text labels, image icons, several RecyclerViews, two RMSwitch
 * toggles, one edit field, one button and the LinearLayout containers around them. Both inflate
 * overloads build the tree and pass its top view to bind. bind looks up 37 child IDs in a fixed
 * order, casts the root once more for briraRexRootView, and calls the private constructor only
 * when all lookups succeed. Every public field of a built instance therefore refers to a view
 * inside that one tree.
 */
package com.dratalio.zsyte.databinding;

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

import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLTextView;
import com.rm.rmswitch.RMSwitch;
import com.dratalio.zsyte.R;

public final class ReadActivityPairsBriraRexBinding implements ViewBinding {
    /**
     * Held privately and exposed through getRoot; bind fills it with the same object as
     * briraRexRootView.
     */
    private final NestedScrollView rootView;

    /**
     * The six briraRexAdd* fields come in image/text pairs. Each is bound from the ID of the same
     * name and is non-null once bind returns.
     */
    public final AppCompatImageView briraRexAddArbitrationTeacherIv;

    /**
     * Paired with briraRexAddArbitrationTeacherIv; no listener is attached to either of them here.
     */
    public final AppCompatTextView briraRexAddArbitrationTeacherTv;

    public final AppCompatImageView briraRexAddAverageIv;

    public final AppCompatTextView briraRexAddAverageTv;

    public final AppCompatImageView briraRexAddTeacherIv;

    public final AppCompatTextView briraRexAddTeacherTv;

    /**
     * This is one of four RecyclerView fields. Binding attaches no adapter or layout manager, so
     * the caller must set both before any rows show.
     */
    public final RecyclerView briraRexArbitrationRecyclerView;

    public final LinearLayout briraRexAutonomyLl;

    /**
     * RMSwitch comes from a third-party switch library; this field and briraRexReuseSwitch are the
     * only toggles bound here.
     */
    public final RMSwitch briraRexAutonomySwitch;

    public final LinearLayout briraRexAutonomyTeacherAdd;

    /**
     * A BLTextView, not an AppCompatTextView, so the layout must declare this class or a subclass
     * for the lookup's cast to succeed.
     */
    public final BLTextView briraRexAutonomyTeacherAddTv;

    public final RecyclerView briraRexAutonomyTeacherList;

    /**
     * Typed as a plain ImageView rather than the AppCompatImageView used by the briraRexAdd*
     * icons, so its lookup accepts any ImageView subclass.
     */
    public final ImageView briraRexAutonomyTeacherNull;

    public final LinearLayout briraRexAutonomyTeacherTips;

    public final LinearLayout briraRexErrorLlLayout;

    /**
     * First of four mode text fields bound here, along with the Ordinary, Pairs and Second ones.
     * Nothing in this class sets their visibility or selection; that is left to the caller.
     */
    public final AppCompatTextView briraRexFirstModeTv;

    public final LinearLayout briraRexLlLayout;

    /**
     * The only editable field in this binding. Its text is whatever the user typed and is neither
     * read nor parsed here.
     */
    public final AppCompatEditText briraRexMaxErrorNumEdit;

    public final AppCompatTextView briraRexMaxErrorScoreTv;

    public final LinearLayout briraRexModeLlLayout;

    public final AppCompatTextView briraRexOrdinaryModeTv;

    public final AppCompatTextView briraRexPairsModeTv;

    public final AppCompatTextView briraRexReadArbitrationTeacherTv;

    public final AppCompatTextView briraRexReadTeacherTv;

    public final RecyclerView briraRexRecyclerView;

    /**
     * Bound with its checked state as inflated; bind reads or changes no switch state.
     */
    public final RMSwitch briraRexReuseSwitch;

    public final LinearLayout briraRexReuseSwitchll;

    /**
     * Two progress text views are bound, this one and briraRexReviewProgressTv. Both hold only
     * layout-defined text until the caller sets them.
     */
    public final AppCompatTextView briraRexReviewArbitrationProgressTv;

    public final AppCompatTextView briraRexReviewProgressTv;

    public final NestedScrollView briraRexRootView;

    public final AppCompatTextView briraRexSecondModeTv;

    /**
     * The only AppCompatButton in the binding; no click listener is set here.
     */
    public final AppCompatButton briraRexSubmitBtn;

    public final AppCompatTextView briraRexTopicNumTv;

    public final AppCompatTextView briraRexTopicTypeTv;

    /**
     * Typed LinearLayoutCompat, the only container of that type; the other containers are
     * LinearLayout.
     */
    public final LinearLayoutCompat llBriraRexError;

    /**
     * Plain LinearLayout, unlike llBriraRexError just above.
     */
    public final LinearLayout llArbitration;

    public final LinearLayout llArbitrationTeacher;

    public final RecyclerView rvBriraRexError;

    /**
     * Called only from bind. Arguments are positional and many share a type, such as the
     * AppCompatTextView ones. Swapping two of them in the call would still compile and would
     * silently bind fields to the wrong views.
     */
    private ReadActivityPairsBriraRexBinding(NestedScrollView rootView,
            AppCompatImageView briraRexAddArbitrationTeacherIv,
            AppCompatTextView briraRexAddArbitrationTeacherTv,
            AppCompatImageView briraRexAddAverageIv, AppCompatTextView briraRexAddAverageTv,
            AppCompatImageView briraRexAddTeacherIv, AppCompatTextView briraRexAddTeacherTv,
            RecyclerView briraRexArbitrationRecyclerView, LinearLayout briraRexAutonomyLl,
            RMSwitch briraRexAutonomySwitch, LinearLayout briraRexAutonomyTeacherAdd,
            BLTextView briraRexAutonomyTeacherAddTv, RecyclerView briraRexAutonomyTeacherList,
            ImageView briraRexAutonomyTeacherNull, LinearLayout briraRexAutonomyTeacherTips,
            LinearLayout briraRexErrorLlLayout, AppCompatTextView briraRexFirstModeTv,
            LinearLayout briraRexLlLayout, AppCompatEditText briraRexMaxErrorNumEdit,
            AppCompatTextView briraRexMaxErrorScoreTv, LinearLayout briraRexModeLlLayout,
            AppCompatTextView briraRexOrdinaryModeTv, AppCompatTextView briraRexPairsModeTv,
            AppCompatTextView briraRexReadArbitrationTeacherTv,
            AppCompatTextView briraRexReadTeacherTv, RecyclerView briraRexRecyclerView,
            RMSwitch briraRexReuseSwitch, LinearLayout briraRexReuseSwitchll,
            AppCompatTextView briraRexReviewArbitrationProgressTv,
            AppCompatTextView briraRexReviewProgressTv, NestedScrollView briraRexRootView,
            AppCompatTextView briraRexSecondModeTv, AppCompatButton briraRexSubmitBtn,
            AppCompatTextView briraRexTopicNumTv, AppCompatTextView briraRexTopicTypeTv,
            LinearLayoutCompat llBriraRexError, LinearLayout llArbitration,
            LinearLayout llArbitrationTeacher, RecyclerView rvBriraRexError) {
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
    }

    /**
     * Returns the NestedScrollView type, narrowing ViewBinding's View return so callers need no
     * cast.
     */
    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Leaves the root detached, with no parent to derive layout params from.
     */
    public static ReadActivityPairsBriraRexBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ReadActivityPairsBriraRexBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the returned view is the new NestedScrollView root,
        // not the parent. bind needs that root, and the parent still supplies layout params.
        View root = inflater.inflate(R.layout.read_activity_pairs_allot_task, parent, false);
        // attachToParent true with a null parent throws NullPointerException at addView, before
        // bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves the required views in a fixed order and stops at the first absent one; rootView
     * must itself be a NestedScrollView, since it is cast both for the root and for
     * briraRexRootView.
     */
    public static ReadActivityPairsBriraRexBinding bind(View rootView) {
        int id;
        // Any failed lookup breaks out of this labeled block to the throw below. id is set before
        // each lookup so it still names the view that failed. For example, with
        // briraRexAddAverageIv absent, the first two lookups pass, the break leaves id at
        // R.id.briraRexAddAverageIv, and the message names it.
        missingId: {
            id = R.id.briraRexAddArbitrationTeacherIv;
            // findViewById infers its return type from the variable, so the type check happens as
            // a cast. A view with this ID but another class throws ClassCastException rather than
            // taking the missing-view path.
            AppCompatImageView briraRexAddArbitrationTeacherIv = rootView.findViewById(R.id.briraRexAddArbitrationTeacherIv);
            if (briraRexAddArbitrationTeacherIv == null) {
                break missingId;
            }
            id = R.id.briraRexAddArbitrationTeacherTv;
            AppCompatTextView briraRexAddArbitrationTeacherTv = rootView.findViewById(R.id.briraRexAddArbitrationTeacherTv);
            if (briraRexAddArbitrationTeacherTv == null) {
                break missingId;
            }
            id = R.id.briraRexAddAverageIv;
            AppCompatImageView briraRexAddAverageIv = rootView.findViewById(R.id.briraRexAddAverageIv);
            if (briraRexAddAverageIv == null) {
                break missingId;
            }
            id = R.id.briraRexAddAverageTv;
            AppCompatTextView briraRexAddAverageTv = rootView.findViewById(R.id.briraRexAddAverageTv);
            if (briraRexAddAverageTv == null) {
                break missingId;
            }
            id = R.id.briraRexAddTeacherIv;
            AppCompatImageView briraRexAddTeacherIv = rootView.findViewById(R.id.briraRexAddTeacherIv);
            if (briraRexAddTeacherIv == null) {
                break missingId;
            }
            id = R.id.briraRexAddTeacherTv;
            AppCompatTextView briraRexAddTeacherTv = rootView.findViewById(R.id.briraRexAddTeacherTv);
            if (briraRexAddTeacherTv == null) {
                break missingId;
            }
            id = R.id.briraRexArbitrationRecyclerView;
            // findViewById searches the root and all its descendants, so IDs nested in inner
            // containers are found too. Where an ID repeats, only the first match is bound.
            RecyclerView briraRexArbitrationRecyclerView = rootView.findViewById(R.id.briraRexArbitrationRecyclerView);
            if (briraRexArbitrationRecyclerView == null) {
                break missingId;
            }
            id = R.id.briraRexAutonomyLl;
            LinearLayout briraRexAutonomyLl = rootView.findViewById(R.id.briraRexAutonomyLl);
            if (briraRexAutonomyLl == null) {
                break missingId;
            }
            id = R.id.briraRexAutonomySwitch;
            RMSwitch briraRexAutonomySwitch = rootView.findViewById(R.id.briraRexAutonomySwitch);
            if (briraRexAutonomySwitch == null) {
                break missingId;
            }
            id = R.id.briraRexAutonomyTeacherAdd;
            LinearLayout briraRexAutonomyTeacherAdd = rootView.findViewById(R.id.briraRexAutonomyTeacherAdd);
            if (briraRexAutonomyTeacherAdd == null) {
                break missingId;
            }
            id = R.id.briraRexAutonomyTeacherAddTv;
            BLTextView briraRexAutonomyTeacherAddTv = rootView.findViewById(R.id.briraRexAutonomyTeacherAddTv);
            if (briraRexAutonomyTeacherAddTv == null) {
                break missingId;
            }
            id = R.id.briraRexAutonomyTeacherList;
            RecyclerView briraRexAutonomyTeacherList = rootView.findViewById(R.id.briraRexAutonomyTeacherList);
            if (briraRexAutonomyTeacherList == null) {
                break missingId;
            }
            id = R.id.briraRexAutonomyTeacherNull;
            ImageView briraRexAutonomyTeacherNull = rootView.findViewById(R.id.briraRexAutonomyTeacherNull);
            if (briraRexAutonomyTeacherNull == null) {
                break missingId;
            }
            id = R.id.briraRexAutonomyTeacherTips;
            LinearLayout briraRexAutonomyTeacherTips = rootView.findViewById(R.id.briraRexAutonomyTeacherTips);
            if (briraRexAutonomyTeacherTips == null) {
                break missingId;
            }
            id = R.id.briraRexErrorLlLayout;
            LinearLayout briraRexErrorLlLayout = rootView.findViewById(R.id.briraRexErrorLlLayout);
            if (briraRexErrorLlLayout == null) {
                break missingId;
            }
            id = R.id.briraRexFirstModeTv;
            AppCompatTextView briraRexFirstModeTv = rootView.findViewById(R.id.briraRexFirstModeTv);
            if (briraRexFirstModeTv == null) {
                break missingId;
            }
            id = R.id.briraRexLlLayout;
            LinearLayout briraRexLlLayout = rootView.findViewById(R.id.briraRexLlLayout);
            if (briraRexLlLayout == null) {
                break missingId;
            }
            id = R.id.briraRexMaxErrorNumEdit;
            // Cast to AppCompatEditText; the view's current text is left untouched.
            AppCompatEditText briraRexMaxErrorNumEdit = rootView.findViewById(R.id.briraRexMaxErrorNumEdit);
            if (briraRexMaxErrorNumEdit == null) {
                break missingId;
            }
            id = R.id.briraRexMaxErrorScoreTv;
            AppCompatTextView briraRexMaxErrorScoreTv = rootView.findViewById(R.id.briraRexMaxErrorScoreTv);
            if (briraRexMaxErrorScoreTv == null) {
                break missingId;
            }
            id = R.id.briraRexModeLlLayout;
            LinearLayout briraRexModeLlLayout = rootView.findViewById(R.id.briraRexModeLlLayout);
            if (briraRexModeLlLayout == null) {
                break missingId;
            }
            id = R.id.briraRexOrdinaryModeTv;
            AppCompatTextView briraRexOrdinaryModeTv = rootView.findViewById(R.id.briraRexOrdinaryModeTv);
            if (briraRexOrdinaryModeTv == null) {
                break missingId;
            }
            id = R.id.briraRexPairsModeTv;
            AppCompatTextView briraRexPairsModeTv = rootView.findViewById(R.id.briraRexPairsModeTv);
            if (briraRexPairsModeTv == null) {
                break missingId;
            }
            id = R.id.briraRexReadArbitrationTeacherTv;
            AppCompatTextView briraRexReadArbitrationTeacherTv = rootView.findViewById(R.id.briraRexReadArbitrationTeacherTv);
            if (briraRexReadArbitrationTeacherTv == null) {
                break missingId;
            }
            id = R.id.briraRexReadTeacherTv;
            AppCompatTextView briraRexReadTeacherTv = rootView.findViewById(R.id.briraRexReadTeacherTv);
            if (briraRexReadTeacherTv == null) {
                break missingId;
            }
            id = R.id.briraRexRecyclerView;
            // The order of these blocks matters only when several IDs are missing: the first
            // missing one in this order is the one reported.
            RecyclerView briraRexRecyclerView = rootView.findViewById(R.id.briraRexRecyclerView);
            if (briraRexRecyclerView == null) {
                break missingId;
            }
            id = R.id.briraRexReuseSwitch;
            RMSwitch briraRexReuseSwitch = rootView.findViewById(R.id.briraRexReuseSwitch);
            if (briraRexReuseSwitch == null) {
                break missingId;
            }
            id = R.id.briraRexReuseSwitchll;
            LinearLayout briraRexReuseSwitchll = rootView.findViewById(R.id.briraRexReuseSwitchll);
            if (briraRexReuseSwitchll == null) {
                break missingId;
            }
            id = R.id.briraRexReviewArbitrationProgressTv;
            AppCompatTextView briraRexReviewArbitrationProgressTv = rootView.findViewById(R.id.briraRexReviewArbitrationProgressTv);
            if (briraRexReviewArbitrationProgressTv == null) {
                break missingId;
            }
            id = R.id.briraRexReviewProgressTv;
            AppCompatTextView briraRexReviewProgressTv = rootView.findViewById(R.id.briraRexReviewProgressTv);
            if (briraRexReviewProgressTv == null) {
                break missingId;
            }
            // briraRexRootView is the root view itself, not a child, so it is taken by casting
            // rather than by lookup and has no null check; it and getRoot refer to the same
            // object.
            NestedScrollView briraRexRootView = (NestedScrollView) rootView;

            // If the root is not a NestedScrollView, the cast above has already thrown
            // ClassCastException, so the lookups from here on run only for a root of the right
            // type.
            id = R.id.briraRexSecondModeTv;
            AppCompatTextView briraRexSecondModeTv = rootView.findViewById(R.id.briraRexSecondModeTv);
            if (briraRexSecondModeTv == null) {
                break missingId;
            }
            id = R.id.briraRexSubmitBtn;
            // The view must be an AppCompatButton at runtime. A layout Button becomes one only
            // when the inflater carries AppCompat's view factory, so inflating with a plain
            // LayoutInflater can make this cast fail.
            AppCompatButton briraRexSubmitBtn = rootView.findViewById(R.id.briraRexSubmitBtn);
            if (briraRexSubmitBtn == null) {
                break missingId;
            }
            id = R.id.briraRexTopicNumTv;
            AppCompatTextView briraRexTopicNumTv = rootView.findViewById(R.id.briraRexTopicNumTv);
            if (briraRexTopicNumTv == null) {
                break missingId;
            }
            id = R.id.briraRexTopicTypeTv;
            AppCompatTextView briraRexTopicTypeTv = rootView.findViewById(R.id.briraRexTopicTypeTv);
            if (briraRexTopicTypeTv == null) {
                break missingId;
            }
            id = R.id.llBriraRexError;
            // The lookup's cast is to LinearLayoutCompat, so a layout that declares a plain
            // LinearLayout for this ID fails with ClassCastException.
            LinearLayoutCompat llBriraRexError = rootView.findViewById(R.id.llBriraRexError);
            if (llBriraRexError == null) {
                break missingId;
            }
            id = R.id.llArbitration;
            LinearLayout llArbitration = rootView.findViewById(R.id.llArbitration);
            if (llArbitration == null) {
                break missingId;
            }
            id = R.id.llArbitrationTeacher;
            LinearLayout llArbitrationTeacher = rootView.findViewById(R.id.llArbitrationTeacher);
            if (llArbitrationTeacher == null) {
                break missingId;
            }
            // This is the last lookup; passing it means all 37 IDs resolved.
            id = R.id.rvBriraRexError;
            RecyclerView rvBriraRexError = rootView.findViewById(R.id.rvBriraRexError);
            if (rvBriraRexError == null) {
                break missingId;
            }
            // The root is cast again here. It is the same object already cast for
            // briraRexRootView, so this cast cannot fail at this point.
            return new ReadActivityPairsBriraRexBinding((NestedScrollView) rootView,
                    briraRexAddArbitrationTeacherIv, briraRexAddArbitrationTeacherTv,
                    briraRexAddAverageIv, briraRexAddAverageTv, briraRexAddTeacherIv,
                    briraRexAddTeacherTv, briraRexArbitrationRecyclerView, briraRexAutonomyLl,
                    briraRexAutonomySwitch, briraRexAutonomyTeacherAdd,
                    briraRexAutonomyTeacherAddTv, briraRexAutonomyTeacherList,
                    briraRexAutonomyTeacherNull, briraRexAutonomyTeacherTips,
                    briraRexErrorLlLayout, briraRexFirstModeTv, briraRexLlLayout,
                    briraRexMaxErrorNumEdit, briraRexMaxErrorScoreTv, briraRexModeLlLayout,
                    briraRexOrdinaryModeTv, briraRexPairsModeTv,
                    briraRexReadArbitrationTeacherTv, briraRexReadTeacherTv,
                    briraRexRecyclerView, briraRexReuseSwitch, briraRexReuseSwitchll,
                    briraRexReviewArbitrationProgressTv, briraRexReviewProgressTv,
                    briraRexRootView, briraRexSecondModeTv, briraRexSubmitBtn, briraRexTopicNumTv,
                    briraRexTopicTypeTv, llBriraRexError, llArbitration, llArbitrationTeacher,
                    rvBriraRexError);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full
        // resource name, such as one ending in id/briraRexAddAverageIv.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception type is the same for every absent ID; only the message tells which view
        // was missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
