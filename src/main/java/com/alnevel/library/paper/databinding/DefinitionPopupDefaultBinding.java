/*
 * Binds the definition_popup_default layout: a LinearLayout root holding a bottom LinearLayout, a
 * RecyclerView and a confirm AppCompatTextView. inflate builds the tree and passes it to bind,
 * which fills the fields once or throws if a required view is absent.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.paper.R;

/**
 * Use the {@link DefinitionPopupDefaultBinding#inflate} factory methods
 * to get an instance of this class.
 */
public final class DefinitionPopupDefaultBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView, obtained by a cast in bind rather than by id.
     */
    @NonNull
    public final LinearLayout flLayoutPopupDefault;

    @NonNull
    public final LinearLayout llLayoutBottomDefault;

    @NonNull
    public final RecyclerView recyclerViewPopupDefault;

    @NonNull
    public final AppCompatTextView tvDefaultConfirm;

    private DefinitionPopupDefaultBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout flLayoutPopupDefault,
            @NonNull LinearLayout llLayoutBottomDefault,
            @NonNull RecyclerView recyclerViewPopupDefault,
            @NonNull AppCompatTextView tvDefaultConfirm) {
        this.rootView = rootView;
        this.flLayoutPopupDefault = flLayoutPopupDefault;
        this.llLayoutBottomDefault = llLayoutBottomDefault;
        this.recyclerViewPopupDefault = recyclerViewPopupDefault;
        this.tvDefaultConfirm = tvDefaultConfirm;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DefinitionPopupDefaultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true a non-null parent is required, since addView is then called on
     * it.
     */
    @NonNull
    public static DefinitionPopupDefaultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.definition_popup_default, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DefinitionPopupDefaultBinding bind(@NonNull View rootView) {
        // Assigned before each lookup so that, after a break, it holds the id that could not be
        // found.
        int id;
        missingId: {
            // A cast, not a lookup, so a root that is not a LinearLayout throws ClassCastException
            // here instead of the missing-view error.
            LinearLayout flLayoutPopupDefault = (LinearLayout) rootView;

            id = R.id.ll_layout_bottom_default;
            LinearLayout llLayoutBottomDefault = ViewBindings.findChildViewById(rootView, id);
            if (llLayoutBottomDefault == null) {
                break missingId;
            }

            // Example: with ll_layout_bottom_default present and this RecyclerView absent, control
            // breaks here and tv_default_confirm is never looked up.
            id = R.id.recycler_view_popup_default;
            RecyclerView recyclerViewPopupDefault = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewPopupDefault == null) {
                break missingId;
            }

            id = R.id.tv_default_confirm;
            AppCompatTextView tvDefaultConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvDefaultConfirm == null) {
                break missingId;
            }

            return new DefinitionPopupDefaultBinding((LinearLayout) rootView, flLayoutPopupDefault,
                    llLayoutBottomDefault, recyclerViewPopupDefault, tvDefaultConfirm);
        }
        // Converts the failing id into its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
