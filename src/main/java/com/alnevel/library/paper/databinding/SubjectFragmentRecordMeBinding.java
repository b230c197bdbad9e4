/*
 * Wraps the subject_fragment_record_me layout: a LinearLayout root with a MagicIndicator and a
 * ViewPager2. inflate builds the tree and passes its root to bind. bind resolves the indicator
 * first, then the pager, and returns the holder when both are present. Otherwise it throws a
 * NullPointerException naming the id that failed.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.alnevel.library.paper.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class SubjectFragmentRecordMeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MagicIndicator recordMeMagic;

    @NonNull
    public final ViewPager2 recordMeViewpager;

    private SubjectFragmentRecordMeBinding(@NonNull LinearLayout rootView,
                                           @NonNull MagicIndicator recordMeMagic,
                                           @NonNull ViewPager2 recordMeViewpager) {
        this.rootView = rootView;
        this.recordMeMagic = recordMeMagic;
        this.recordMeViewpager = recordMeViewpager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SubjectFragmentRecordMeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubjectFragmentRecordMeBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent gives layout parameters only; attachment is decided by the flag below.
        View root = inflater.inflate(R.layout.subject_fragment_record_me, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubjectFragmentRecordMeBinding bind(@NonNull View rootView) {
        int id;
        // The layout ids use underscores (record_me_magic) while the fields are camel case. The
        // exception reports the resource name, so search the layout for the underscored id when it
        // fires.
        missingId: {
            id = R.id.record_me_magic;
            MagicIndicator recordMeMagic = ViewBindings.findChildViewById(rootView, id);
            if (recordMeMagic == null) {
                break missingId;
            }

            id = R.id.record_me_viewpager;
            // This is a ViewPager2, not the older ViewPager; the lookup returns the declared type,
            // so the layout must match.
            ViewPager2 recordMeViewpager = ViewBindings.findChildViewById(rootView, id);
            if (recordMeViewpager == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root, or it throws ClassCastException.
            return new SubjectFragmentRecordMeBinding((LinearLayout) rootView, recordMeMagic,
                    recordMeViewpager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
