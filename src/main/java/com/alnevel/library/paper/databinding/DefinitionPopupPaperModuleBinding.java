/*
 * Binds the definition_popup_paper_module layout: a FrameLayout root with one RecyclerView child.
 * inflate creates the tree, and bind checks for that child, returning a binding or throwing with
 * the missing id's name.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.paper.R;

/**
 * Use the {@link DefinitionPopupPaperModuleBinding#inflate} factory methods
 * to get an instance of this class.
 */
public final class DefinitionPopupPaperModuleBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Never null once constructed: bind throws rather than building the binding without it.
     */
    @NonNull
    public final RecyclerView recyclerViewPopupPaperModule;

    private DefinitionPopupPaperModuleBinding(@NonNull FrameLayout rootView,
            @NonNull RecyclerView recyclerViewPopupPaperModule) {
        this.rootView = rootView;
        this.recyclerViewPopupPaperModule = recyclerViewPopupPaperModule;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DefinitionPopupPaperModuleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DefinitionPopupPaperModuleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here; the parent only shapes the root's layout params, and the
        // manual addView below does the attaching.
        View root = inflater.inflate(R.layout.definition_popup_paper_module, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The block has one success exit; its only break leads to the exception below, with id equal
     * to recycler_view_popup_paper_module.
     */
    @NonNull
    public static DefinitionPopupPaperModuleBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.recycler_view_popup_paper_module;
            RecyclerView recyclerViewPopupPaperModule = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewPopupPaperModule == null) {
                break missingId;
            }

            // The cast requires a FrameLayout root and throws ClassCastException otherwise.
            return new DefinitionPopupPaperModuleBinding((FrameLayout) rootView, recyclerViewPopupPaperModule);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
