/*
 * Binds the true_topic_layout_click_pop_view layout, whose LinearLayoutCompat root holds seven
 * looked-up children: a plain View, five TextViews and one AppCompatTextView. Either inflate
 * overload leads to bind, which resolves the children one after another and builds the binding
 * only when none is missing; otherwise it throws a NullPointerException naming the first absent
 * id.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.paper.R;

public final class TrueTopicLayoutClickPopViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * Declared as View rather than a text view, so whatever class the layout uses for textView17
     * is accepted without a cast failure.
     */
    @NonNull
    public final View textView17;

    @NonNull
    public final TextView textView22;

    @NonNull
    public final TextView trueTopicClickPopViewCount;

    @NonNull
    public final TextView trueTopicClickPopViewLook;

    /**
     * Unlike the other text fields this one is typed AppCompatTextView, so the layout must use
     * that class or a subclass under this id.
     */
    @NonNull
    public final AppCompatTextView trueTopicClickPopViewName;

    @NonNull
    public final TextView trueTopicClickPopViewYear;

    @NonNull
    public final TextView trueTopicClickPopViewYearText;

    /**
     * Private; bind is the only caller and supplies all seven children after null checks.
     */
    private TrueTopicLayoutClickPopViewBinding(@NonNull LinearLayoutCompat rootView, @NonNull View textView17,
            @NonNull TextView textView22, @NonNull TextView trueTopicClickPopViewCount,
            @NonNull TextView trueTopicClickPopViewLook, @NonNull AppCompatTextView trueTopicClickPopViewName,
            @NonNull TextView trueTopicClickPopViewYear, @NonNull TextView trueTopicClickPopViewYearText) {
        this.rootView = rootView;
        this.textView17 = textView17;
        this.textView22 = textView22;
        this.trueTopicClickPopViewCount = trueTopicClickPopViewCount;
        this.trueTopicClickPopViewLook = trueTopicClickPopViewLook;
        this.trueTopicClickPopViewName = trueTopicClickPopViewName;
        this.trueTopicClickPopViewYear = trueTopicClickPopViewYear;
        this.trueTopicClickPopViewYearText = trueTopicClickPopViewYearText;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static TrueTopicLayoutClickPopViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TrueTopicLayoutClickPopViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false lets the parent supply layout parameters without
        // attaching yet; the addView below attaches only when requested and fails if parent is
        // null.
        View root = inflater.inflate(R.layout.true_topic_layout_click_pop_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TrueTopicLayoutClickPopViewBinding bind(@NonNull View rootView) {
        // Each lookup overwrites this first, so after a break it holds the id that was not found.
        int id;
        // The seven lookups run in declaration order and the first miss breaks out; if textView22
        // and the year text are both absent, only textView22 is reported.
        missingId: {
            id = R.id.textView17;
            View textView17 = ViewBindings.findChildViewById(rootView, id);
            if (textView17 == null) {
                break missingId;
            }

            id = R.id.textView22;
            // The lookup's result is assigned to a TextView, so a view of another class under this
            // id would fail with ClassCastException rather than the missing-view error.
            TextView textView22 = ViewBindings.findChildViewById(rootView, id);
            if (textView22 == null) {
                break missingId;
            }

            id = R.id.true_topic_click_pop_view_count;
            TextView trueTopicClickPopViewCount = ViewBindings.findChildViewById(rootView, id);
            if (trueTopicClickPopViewCount == null) {
                break missingId;
            }

            id = R.id.true_topic_click_pop_view_look;
            TextView trueTopicClickPopViewLook = ViewBindings.findChildViewById(rootView, id);
            if (trueTopicClickPopViewLook == null) {
                break missingId;
            }

            id = R.id.true_topic_click_pop_view_name;
            AppCompatTextView trueTopicClickPopViewName = ViewBindings.findChildViewById(rootView, id);
            if (trueTopicClickPopViewName == null) {
                break missingId;
            }

            id = R.id.true_topic_click_pop_view_year;
            TextView trueTopicClickPopViewYear = ViewBindings.findChildViewById(rootView, id);
            if (trueTopicClickPopViewYear == null) {
                break missingId;
            }

            id = R.id.true_topic_click_pop_view_year_text;
            TextView trueTopicClickPopViewYearText = ViewBindings.findChildViewById(rootView, id);
            if (trueTopicClickPopViewYearText == null) {
                break missingId;
            }

            // The root is cast to LinearLayoutCompat; a layout with another root type throws
            // ClassCastException here.
            return new TrueTopicLayoutClickPopViewBinding((LinearLayoutCompat) rootView, textView17, textView22,
                    trueTopicClickPopViewCount, trueTopicClickPopViewLook, trueTopicClickPopViewName,
                    trueTopicClickPopViewYear, trueTopicClickPopViewYearText);
        }
        // Converts the failing id to its resource name for a readable message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
