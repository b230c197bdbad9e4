/*
 * Inflates the wrong_activity_create_detail layout, or wraps one already inflated, and gives
 * callers typed, non-null references to its views. Both inflate overloads end in bind. bind looks
 * up each required id under the root in a fixed order, wraps the two included sections in their
 * own binding classes, and only then calls the private constructor. The first id that cannot be
 * found stops the chain and is reported by name in a NullPointerException, so an instance exists
 * only when every view was found.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.bridge.core.CustomToolBar;
import com.alnevel.library.paper.R;

public final class WrongActivityCreateDetailBinding implements ViewBinding {
    /**
     * The inflated layout root. bind stores the same DrawerLayout object here and in
     * wrongCreateDetailDrawer, so the two always refer to one view.
     */
    @NonNull
    private final DrawerLayout rootView;

    @NonNull
    public final SubjectTestBasketBinding wrongCreateBottom;

    @NonNull
    public final DrawerLayout wrongCreateDetailDrawer;

    @NonNull
    public final LinearLayout wrongCreateDetailLl;

    @NonNull
    public final AppCompatButton wrongCreateDetailPreview;

    @NonNull
    public final RecyclerView wrongCreateDetailRecyclerView;

    @NonNull
    public final ConstraintLayout wrongCreateDetailRoot;

    @NonNull
    public final AppCompatTextView wrongCreateDetailScore;

    @NonNull
    public final LinearLayout wrongCreateDetailScoreLl;

    @NonNull
    public final AppCompatTextView wrongCreateDetailSetting;

    @NonNull
    public final CustomToolBar wrongCreateDetailToolBar;

    /**
     * A nested binding over the view with id wrongCreateRightDetailDrawer, not the view itself.
     * Its bind, in WrongActivityCreateDetailDrawerBinding, requires six more ids inside that view.
     */
    @NonNull
    public final WrongActivityCreateDetailDrawerBinding wrongCreateRightDetailDrawer;

    /**
     * Private, so bind is the only way to build an instance. It stores its arguments without
     * checks because bind has already rejected every missing view.
     */
    private WrongActivityCreateDetailBinding(@NonNull DrawerLayout rootView,
            @NonNull SubjectTestBasketBinding wrongCreateBottom,
            @NonNull DrawerLayout wrongCreateDetailDrawer, @NonNull LinearLayout wrongCreateDetailLl,
            @NonNull AppCompatButton wrongCreateDetailPreview,
            @NonNull RecyclerView wrongCreateDetailRecyclerView,
            @NonNull ConstraintLayout wrongCreateDetailRoot,
            @NonNull AppCompatTextView wrongCreateDetailScore,
            @NonNull LinearLayout wrongCreateDetailScoreLl,
            @NonNull AppCompatTextView wrongCreateDetailSetting,
            @NonNull CustomToolBar wrongCreateDetailToolBar,
            @NonNull WrongActivityCreateDetailDrawerBinding wrongCreateRightDetailDrawer) {
        this.rootView = rootView;
        this.wrongCreateBottom = wrongCreateBottom;
        this.wrongCreateDetailDrawer = wrongCreateDetailDrawer;
        this.wrongCreateDetailLl = wrongCreateDetailLl;
        this.wrongCreateDetailPreview = wrongCreateDetailPreview;
        this.wrongCreateDetailRecyclerView = wrongCreateDetailRecyclerView;
        this.wrongCreateDetailRoot = wrongCreateDetailRoot;
        this.wrongCreateDetailScore = wrongCreateDetailScore;
        this.wrongCreateDetailScoreLl = wrongCreateDetailScoreLl;
        this.wrongCreateDetailSetting = wrongCreateDetailSetting;
        this.wrongCreateDetailToolBar = wrongCreateDetailToolBar;
        this.wrongCreateRightDetailDrawer = wrongCreateRightDetailDrawer;
    }

    /**
     * Returns DrawerLayout rather than the View declared by ViewBinding. This covariant override
     * lets callers use drawer methods without a cast.
     */
    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WrongActivityCreateDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WrongActivityCreateDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, because with true LayoutInflater would return the
        // parent instead of the layout root, and bind needs the root. The parent still supplies
        // LayoutParams.
        View root = inflater.inflate(R.layout.wrong_activity_create_detail, parent, false);
        // A true attachToParent needs a non-null parent, or addView below throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the DrawerLayout root of this layout, or the casts throw a
     * ClassCastException. The lookups search its descendants only.
     */
    @NonNull
    public static WrongActivityCreateDetailBinding bind(@NonNull View rootView) {
        // Always holds the id of the lookup in progress, so after a break it names the first view
        // that was not found.
        int id;
        // Each failed lookup breaks out of this labeled block to the throw below. Only a run in
        // which every lookup succeeds reaches the return.
        missingId: {
            id = R.id.wrongCreateBottom;
            View wrongCreateBottom = ViewBindings.findChildViewById(rootView, id);
            if (wrongCreateBottom == null) {
                break missingId;
            }
            // The included view is bound at once, before the remaining ids are checked. Anything
            // that call throws propagates from bind directly.
            SubjectTestBasketBinding binding_wrongCreateBottom = SubjectTestBasketBinding.bind(wrongCreateBottom);

            // Taken from the root by cast instead of a lookup, since findChildViewById searches
            // only the root's children and would never match the root's own id.
            DrawerLayout wrongCreateDetailDrawer = (DrawerLayout) rootView;

            id = R.id.wrongCreateDetailLl;
            LinearLayout wrongCreateDetailLl = ViewBindings.findChildViewById(rootView, id);
            if (wrongCreateDetailLl == null) {
                break missingId;
            }

            id = R.id.wrongCreateDetailPreview;
            AppCompatButton wrongCreateDetailPreview = ViewBindings.findChildViewById(rootView, id);
            if (wrongCreateDetailPreview == null) {
                break missingId;
            }

            id = R.id.wrongCreateDetailRecyclerView;
            RecyclerView wrongCreateDetailRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (wrongCreateDetailRecyclerView == null) {
                break missingId;
            }

            id = R.id.wrongCreateDetailRoot;
            ConstraintLayout wrongCreateDetailRoot = ViewBindings.findChildViewById(rootView, id);
            if (wrongCreateDetailRoot == null) {
                break missingId;
            }

            id = R.id.wrongCreateDetailScore;
            AppCompatTextView wrongCreateDetailScore = ViewBindings.findChildViewById(rootView, id);
            if (wrongCreateDetailScore == null) {
                break missingId;
            }

            id = R.id.wrongCreateDetailScoreLl;
            LinearLayout wrongCreateDetailScoreLl = ViewBindings.findChildViewById(rootView, id);
            if (wrongCreateDetailScoreLl == null) {
                break missingId;
            }

            id = R.id.wrongCreateDetailSetting;
            AppCompatTextView wrongCreateDetailSetting = ViewBindings.findChildViewById(rootView, id);
            if (wrongCreateDetailSetting == null) {
                break missingId;
            }

            id = R.id.wrongCreateDetailToolBar;
            CustomToolBar wrongCreateDetailToolBar = ViewBindings.findChildViewById(rootView, id);
            if (wrongCreateDetailToolBar == null) {
                break missingId;
            }

            id = R.id.wrongCreateRightDetailDrawer;
            View wrongCreateRightDetailDrawer = ViewBindings.findChildViewById(rootView, id);
            if (wrongCreateRightDetailDrawer == null) {
                break missingId;
            }
            WrongActivityCreateDetailDrawerBinding binding_wrongCreateRightDetailDrawer = WrongActivityCreateDetailDrawerBinding.bind(wrongCreateRightDetailDrawer);

            return new WrongActivityCreateDetailBinding((DrawerLayout) rootView, binding_wrongCreateBottom,
                    wrongCreateDetailDrawer, wrongCreateDetailLl, wrongCreateDetailPreview,
                    wrongCreateDetailRecyclerView, wrongCreateDetailRoot, wrongCreateDetailScore,
                    wrongCreateDetailScoreLl, wrongCreateDetailSetting, wrongCreateDetailToolBar,
                    binding_wrongCreateRightDetailDrawer);
        }
        // Turns the failed id into its full resource name, so a missing score view gives a message
        // ending in id/wrongCreateDetailScore. The local String can share the label's name because
        // Java keeps labels in a separate namespace.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
