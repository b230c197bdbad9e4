/*
 * Binds the paper-selection layout to typed final fields: a MagicIndicator and a ViewPager2 under
 * a LinearLayout root. inflate produces the root and passes it to bind. bind resolves the
 * indicator before the pager and raises a NullPointerException naming the first id it cannot find.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class DefinitionActivityPaperSelectionBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final MagicIndicator definitionPaperSelectionMagic;

    public final ViewPager2 definitionPaperSelectionViewPager2;

    /**
     * Only bind calls this, so both child fields are non-null in any instance.
     */
    private DefinitionActivityPaperSelectionBinding(LinearLayout rootView,
                                                    MagicIndicator definitionPaperSelectionMagic,
                                                    ViewPager2 definitionPaperSelectionViewPager2) {
        this.rootView = rootView;
        this.definitionPaperSelectionMagic = definitionPaperSelectionMagic;
        this.definitionPaperSelectionViewPager2 = definitionPaperSelectionViewPager2;
    }

    /**
     * Returns the narrower LinearLayout type as a covariant override of the ViewBinding method.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DefinitionActivityPaperSelectionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout params during inflation; when attachToParent is true the
     * root is added to it afterwards, and a null parent then throws.
     */
    public static DefinitionActivityPaperSelectionBinding inflate(LayoutInflater inflater,
                                                                  ViewGroup parent,
                                                                  boolean attachToParent) {
        View root = inflater.inflate(R.layout.definition_activity_paper_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DefinitionActivityPaperSelectionBinding bind(View rootView) {
        // Holds the id of the lookup in progress so the code after the labeled block can report
        // which view was missing.
        int id;
        missingId:
        {
            // This id is camel case, and the field name matches it exactly.
            id = R.id.definitionPaperSelectionMagic;
            MagicIndicator definitionPaperSelectionMagic = (MagicIndicator) ViewBindings.findChildViewById(rootView, id);
            if (definitionPaperSelectionMagic == null) {
                break missingId;
            }

            id = R.id.definitionPaperSelectionViewPager2;
            ViewPager2 definitionPaperSelectionViewPager2 = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
            if (definitionPaperSelectionViewPager2 == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout's top-level view is not a
            // LinearLayout.
            return new DefinitionActivityPaperSelectionBinding((LinearLayout) rootView, definitionPaperSelectionMagic,
                    definitionPaperSelectionViewPager2);
        }
        // Example: if the indicator is present but the pager is not, id holds
        // definitionPaperSelectionViewPager2 when the block is left.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
