/*
 * Holds typed references to the views of the subject_activity_collection layout so callers can
 * reach them without repeated lookups. Either inflate overload builds the layout through a
 * LayoutInflater and hands its root to bind. bind finds each of the 22 required child views by id,
 * casts the root to ConstraintLayout and passes everything to the private constructor. The first
 * id in bind's order that cannot be found stops the lookup and raises a NullPointerException
 * naming that id's resource. So a layout edit that removes or renames any of these ids fails at
 * bind time rather than on later use.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.alnevel.library.bridge.shadowlayout.ShadowLayout;
import com.alnevel.library.paper.R;

/**
 * Implements ViewBinding so code written against that interface can get the root through getRoot;
 * the public final fields are the only handles to the child views.
 */
public final class SubjectActivityCollectionBinding implements ViewBinding {
    /**
     * Root of the layout, kept private and exposed by getRoot with its ConstraintLayout type,
     * which bind establishes by casting.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final LinearLayoutCompat collectionListTitleLl;
    @NonNull
    public final AppCompatTextView collectionListTitleTv;
    @NonNull
    public final AppCompatTextView collectionNumTv;
    @NonNull
    public final AppCompatTextView collectionSubjectTv;
    @NonNull
    public final AppCompatImageView subjectActivityCollectionIvBack;
    @NonNull
    public final AppCompatTextView subjectActivityCollectionLlFolderTv;
    @NonNull
    public final AppCompatTextView subjectActivityCollectionLlKnowledgeTv;
    @NonNull
    public final LinearLayout subjectActivityCollectionLlSubject;
    @NonNull
    public final LinearLayout subjectActivityCollectionSearchLl;
    /**
     * A separate ConstraintLayout found by id under the root, not the root itself.
     */
    @NonNull
    public final ConstraintLayout subjectActivityCollectionTop;
    /**
     * Typed as plain View, so the layout may use any view class for this id, and only View methods
     * are available without a cast.
     */
    @NonNull
    public final View subjectActivityCollectionView;
    @NonNull
    public final LinearLayout subjectCollectionFolderLl;
    @NonNull
    public final RecyclerView subjectCollectionFolderRv;
    @NonNull
    public final AppCompatTextView subjectCollectionFolderTv;
    @NonNull
    public final FrameLayout subjectCollectionFrame;
    @NonNull
    public final LinearLayoutCompat subjectCollectionKnowledgeAll;
    @NonNull
    public final SmartRefreshLayout subjectCollectionSmart;
    @NonNull
    public final RecyclerView subjectCollectionTopicRv;
    @NonNull
    public final FrameLayout subjectSelectTopicBasketFrame;
    @NonNull
    public final AppCompatTextView subjectSelectTopicBasketInfo;
    @NonNull
    public final AppCompatTextView subjectSelectTopicBasketText;
    @NonNull
    public final ShadowLayout subjectSelectTopicShadow;

    /**
     * Private so instances come only from bind, which has null-checked every argument; it only
     * stores references and does no lookup of its own.
     */
    private SubjectActivityCollectionBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayoutCompat collectionListTitleLl,
            @NonNull AppCompatTextView collectionListTitleTv,
            @NonNull AppCompatTextView collectionNumTv,
            @NonNull AppCompatTextView collectionSubjectTv,
            @NonNull AppCompatImageView subjectActivityCollectionIvBack,
            @NonNull AppCompatTextView subjectActivityCollectionLlFolderTv,
            @NonNull AppCompatTextView subjectActivityCollectionLlKnowledgeTv,
            @NonNull LinearLayout subjectActivityCollectionLlSubject,
            @NonNull LinearLayout subjectActivityCollectionSearchLl,
            @NonNull ConstraintLayout subjectActivityCollectionTop,
            @NonNull View subjectActivityCollectionView,
            @NonNull LinearLayout subjectCollectionFolderLl,
            @NonNull RecyclerView subjectCollectionFolderRv,
            @NonNull AppCompatTextView subjectCollectionFolderTv,
            @NonNull FrameLayout subjectCollectionFrame,
            @NonNull LinearLayoutCompat subjectCollectionKnowledgeAll,
            @NonNull SmartRefreshLayout subjectCollectionSmart,
            @NonNull RecyclerView subjectCollectionTopicRv,
            @NonNull FrameLayout subjectSelectTopicBasketFrame,
            @NonNull AppCompatTextView subjectSelectTopicBasketInfo,
            @NonNull AppCompatTextView subjectSelectTopicBasketText,
            @NonNull ShadowLayout subjectSelectTopicShadow) {
        this.rootView = rootView;
        this.collectionListTitleLl = collectionListTitleLl;
        this.collectionListTitleTv = collectionListTitleTv;
        this.collectionNumTv = collectionNumTv;
        this.collectionSubjectTv = collectionSubjectTv;
        this.subjectActivityCollectionIvBack = subjectActivityCollectionIvBack;
        this.subjectActivityCollectionLlFolderTv = subjectActivityCollectionLlFolderTv;
        this.subjectActivityCollectionLlKnowledgeTv = subjectActivityCollectionLlKnowledgeTv;
        this.subjectActivityCollectionLlSubject = subjectActivityCollectionLlSubject;
        this.subjectActivityCollectionSearchLl = subjectActivityCollectionSearchLl;
        this.subjectActivityCollectionTop = subjectActivityCollectionTop;
        this.subjectActivityCollectionView = subjectActivityCollectionView;
        this.subjectCollectionFolderLl = subjectCollectionFolderLl;
        this.subjectCollectionFolderRv = subjectCollectionFolderRv;
        this.subjectCollectionFolderTv = subjectCollectionFolderTv;
        this.subjectCollectionFrame = subjectCollectionFrame;
        this.subjectCollectionKnowledgeAll = subjectCollectionKnowledgeAll;
        this.subjectCollectionSmart = subjectCollectionSmart;
        this.subjectCollectionTopicRv = subjectCollectionTopicRv;
        this.subjectSelectTopicBasketFrame = subjectSelectTopicBasketFrame;
        this.subjectSelectTopicBasketInfo = subjectSelectTopicBasketInfo;
        this.subjectSelectTopicBasketText = subjectSelectTopicBasketText;
        this.subjectSelectTopicShadow = subjectSelectTopicShadow;
    }

    /**
     * Returns the very view that was passed to bind, so changes made through it show in the live
     * hierarchy.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SubjectActivityCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubjectActivityCollectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching, because inflate would otherwise return the
        // parent instead of the new root; parent is still passed so the root's layout params are
        // created to suit it.
        View root = inflater.inflate(R.layout.subject_activity_collection, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it; the
        // single-argument overload never takes this branch.
        if (attachToParent) {
            parent.addView(root);
        }
        // Every inflate path ends here, so the same missing-id checks apply to inflated and
        // already existing views.
        return bind(root);
    }

    @NonNull
    public static SubjectActivityCollectionBinding bind(@NonNull View rootView) {
        // Holds the id being looked up at each step, so after a break it still names the view that
        // was not found.
        int id;
        // Labeled block: a failed lookup breaks out of it, skipping the return and falling through
        // to the exception below; reaching the return means every lookup succeeded.
        missingId: {
            id = R.id.collectionListTitleLl;
            // findChildViewById searches the views under rootView; its generic result is cast to
            // the declared type, so a view with this id but an incompatible class throws
            // ClassCastException rather than yielding null.
            LinearLayoutCompat collectionListTitleLl = ViewBindings.findChildViewById(rootView, id);
            if (collectionListTitleLl == null) {
                break missingId;
            }

            id = R.id.collectionListTitleTv;
            AppCompatTextView collectionListTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (collectionListTitleTv == null) {
                break missingId;
            }

            id = R.id.collectionNumTv;
            AppCompatTextView collectionNumTv = ViewBindings.findChildViewById(rootView, id);
            if (collectionNumTv == null) {
                break missingId;
            }

            id = R.id.collectionSubjectTv;
            AppCompatTextView collectionSubjectTv = ViewBindings.findChildViewById(rootView, id);
            if (collectionSubjectTv == null) {
                break missingId;
            }

            id = R.id.subjectActivityCollectionIvBack;
            AppCompatImageView subjectActivityCollectionIvBack = ViewBindings.findChildViewById(rootView, id);
            if (subjectActivityCollectionIvBack == null) {
                break missingId;
            }

            id = R.id.subjectActivityCollectionLlFolderTv;
            AppCompatTextView subjectActivityCollectionLlFolderTv = ViewBindings.findChildViewById(rootView, id);
            if (subjectActivityCollectionLlFolderTv == null) {
                break missingId;
            }

            id = R.id.subjectActivityCollectionLlKnowledgeTv;
            AppCompatTextView subjectActivityCollectionLlKnowledgeTv = ViewBindings.findChildViewById(rootView, id);
            if (subjectActivityCollectionLlKnowledgeTv == null) {
                break missingId;
            }

            id = R.id.subjectActivityCollectionLlSubject;
            LinearLayout subjectActivityCollectionLlSubject = ViewBindings.findChildViewById(rootView, id);
            if (subjectActivityCollectionLlSubject == null) {
                break missingId;
            }

            id = R.id.subjectActivityCollectionSearchLl;
            LinearLayout subjectActivityCollectionSearchLl = ViewBindings.findChildViewById(rootView, id);
            if (subjectActivityCollectionSearchLl == null) {
                break missingId;
            }

            id = R.id.subjectActivityCollectionTop;
            ConstraintLayout subjectActivityCollectionTop = ViewBindings.findChildViewById(rootView, id);
            if (subjectActivityCollectionTop == null) {
                break missingId;
            }

            id = R.id.subjectActivityCollectionView;
            // Any view class is accepted for this id, since the variable is a plain View.
            View subjectActivityCollectionView = ViewBindings.findChildViewById(rootView, id);
            if (subjectActivityCollectionView == null) {
                break missingId;
            }

            id = R.id.subjectCollectionFolderLl;
            LinearLayout subjectCollectionFolderLl = ViewBindings.findChildViewById(rootView, id);
            if (subjectCollectionFolderLl == null) {
                break missingId;
            }

            id = R.id.subjectCollectionFolderRv;
            RecyclerView subjectCollectionFolderRv = ViewBindings.findChildViewById(rootView, id);
            if (subjectCollectionFolderRv == null) {
                break missingId;
            }

            id = R.id.subjectCollectionFolderTv;
            AppCompatTextView subjectCollectionFolderTv = ViewBindings.findChildViewById(rootView, id);
            if (subjectCollectionFolderTv == null) {
                break missingId;
            }

            id = R.id.subjectCollectionFrame;
            FrameLayout subjectCollectionFrame = ViewBindings.findChildViewById(rootView, id);
            if (subjectCollectionFrame == null) {
                break missingId;
            }

            id = R.id.subjectCollectionKnowledgeAll;
            LinearLayoutCompat subjectCollectionKnowledgeAll = ViewBindings.findChildViewById(rootView, id);
            if (subjectCollectionKnowledgeAll == null) {
                break missingId;
            }

            id = R.id.subjectCollectionSmart;
            // Same lookup for a third-party SmartRefreshLayout; the layout must declare that
            // class, or a subclass, under this id.
            SmartRefreshLayout subjectCollectionSmart = ViewBindings.findChildViewById(rootView, id);
            if (subjectCollectionSmart == null) {
                break missingId;
            }

            id = R.id.subjectCollectionTopicRv;
            RecyclerView subjectCollectionTopicRv = ViewBindings.findChildViewById(rootView, id);
            if (subjectCollectionTopicRv == null) {
                break missingId;
            }

            id = R.id.subjectSelectTopicBasketFrame;
            FrameLayout subjectSelectTopicBasketFrame = ViewBindings.findChildViewById(rootView, id);
            if (subjectSelectTopicBasketFrame == null) {
                break missingId;
            }

            id = R.id.subjectSelectTopicBasketInfo;
            AppCompatTextView subjectSelectTopicBasketInfo = ViewBindings.findChildViewById(rootView, id);
            if (subjectSelectTopicBasketInfo == null) {
                break missingId;
            }

            id = R.id.subjectSelectTopicBasketText;
            AppCompatTextView subjectSelectTopicBasketText = ViewBindings.findChildViewById(rootView, id);
            if (subjectSelectTopicBasketText == null) {
                break missingId;
            }

            id = R.id.subjectSelectTopicShadow;
            // ShadowLayout comes from the project's bridge library; like the others, it must be
            // present or bind throws.
            ShadowLayout subjectSelectTopicShadow = ViewBindings.findChildViewById(rootView, id);
            if (subjectSelectTopicShadow == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout here, so a view whose root is another class
            // throws ClassCastException even after all children were found.
            return new SubjectActivityCollectionBinding((ConstraintLayout) rootView, collectionListTitleLl,
                    collectionListTitleTv, collectionNumTv, collectionSubjectTv,
                    subjectActivityCollectionIvBack, subjectActivityCollectionLlFolderTv,
                    subjectActivityCollectionLlKnowledgeTv, subjectActivityCollectionLlSubject,
                    subjectActivityCollectionSearchLl, subjectActivityCollectionTop,
                    subjectActivityCollectionView, subjectCollectionFolderLl, subjectCollectionFolderRv,
                    subjectCollectionFolderTv, subjectCollectionFrame, subjectCollectionKnowledgeAll,
                    subjectCollectionSmart, subjectCollectionTopicRv, subjectSelectTopicBasketFrame,
                    subjectSelectTopicBasketInfo, subjectSelectTopicBasketText, subjectSelectTopicShadow);
        }
        // Turns the failed id into its full resource name, of the form package:type/entry. For
        // example, if collectionListTitleLl and collectionListTitleTv are found but
        // collectionNumTv is not, id still holds R.id.collectionNumTv, and the message ends with a
        // name whose entry is collectionNumTv.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps every @NonNull field filled; only the first
        // missing id is reported, even when several are absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
