/*
 * Binds the views of the read_layout_pairs_task layout to typed fields, so callers can reach each
 * child view directly instead of looking it up by id. Callers get an instance either through
 * inflate, which builds the view tree from the layout and can attach it to a parent, or through
 * bind, which works on a tree that is already inflated. inflate always ends by calling bind. bind
 * looks up every required child by id in a fixed order. It either returns a binding with every
 * field set or throws an exception naming the first id it could not find. The object holds only
 * its final view references, and getRoot returns the tree's root.
 */
package com.alnevel.library.read.databinding;

import com.alnevel.library.read.R;

/**
 * Every field is final and is set once in the private constructor. bind is the only caller of that
 * constructor and rejects any null lookup, so every field of a returned binding refers to a real
 * view. Implementing ViewBinding obliges the class to provide getRoot.
 */
public final class ReadLayoutPairsTaskBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Root of the tree, cast to ConstraintLayout in bind. It is private and reached only through
     * getRoot.
     */
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    /**
     * Each public field is filled from the child view whose id appears in the matching lookup in
     * bind. Field names do not follow the ids: this one comes from
     * allot_task_composition_after_read. Renaming or retyping a view in the layout means changing
     * both the field type here and the lookup there.
     */
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView briraRexCompositionAfterRead;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView briraRexCompositionAfterReadImage;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView briraRexCompositionApply;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView briraRexCompositionApplyImage;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView briraRexModelEssay;
    /**
     * Typed as RoundImageView, so the view at allot_task_model_essay_image must be that class or a
     * subclass. Otherwise the typed assignment in bind throws ClassCastException rather than the
     * missing-view exception.
     */
    @androidx.annotation.NonNull
    public final com.alnevel.library.widget.custom.RoundImageView briraRexModelEssayImage;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView briraRexModelEssayImg;
    /**
     * An editable AppCompatEditText, unlike the AppCompatTextView fields around it. It is bound
     * from allot_task_model_essay_input.
     */
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatEditText briraRexModelEssayInput;
    /**
     * A ConstraintLayout Group takes no space itself. Setting its visibility applies that
     * visibility to the views the layout lists under it, so hiding this Group also hides views
     * that other fields may hold.
     */
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.Group briraRexModelEssayLinear;
    /**
     * A real LinearLayout container, unlike the Group above. Views declared inside it in the
     * layout are its children.
     */
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout briraRexModelEssayLl;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView briraRexModelEssayNo;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout briraRexModelEssayTitleLl;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView briraRexModelEssayTxt;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView briraRexModelEssayUpdate;
    /**
     * Typed as RMSwitch from the com.rm.rmswitch library and bound from allot_task_reuse_review.
     * The layout must declare that class, or a subclass, at that id.
     */
    @androidx.annotation.NonNull
    public final com.rm.rmswitch.RMSwitch briraRexReuseReview;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout briraRexReuseReviewAnswerLinear;
    /**
     * The RecyclerView is only located here. Nothing in this class sets its adapter or layout
     * manager, so callers must set both before it shows any items.
     */
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView briraRexReuseReviewAnswerRecyclerview;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView briraRexReuseReviewCompositionType;
    /**
     * Three editable fields share the allot_task_reuse_review_count prefix: this one, CountDown
     * and CountUp. Each is a separate AppCompatEditText with its own id, and each is required.
     */
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatEditText briraRexReuseReviewCount;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView briraRexReuseReviewCountCheck;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatEditText briraRexReuseReviewCountDown;
    /**
     * A Group does not contain its views the way a LinearLayout does. The views it controls stay
     * siblings in the ConstraintLayout and are found by their own lookups.
     */
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.Group briraRexReuseReviewCountLinear;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView briraRexReuseReviewCountRule;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView briraRexReuseReviewCountTitle;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatEditText briraRexReuseReviewCountUp;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.Group briraRexReuseReviewImageLinear;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.Group briraRexReuseReviewLl;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView briraRexReuseReviewScoreCheck;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView briraRexReuseReviewScoreCustomDown;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView briraRexReuseReviewScoreCustomRule;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView briraRexReuseReviewScoreCustomUp;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView briraRexReuseReviewTips;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView briraRexReuseReviewTitle;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView briraRexReuseReviewTopic;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView briraRexReuseReviewTopicImg;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatEditText briraRexReuseReviewTopicInput;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout briraRexReuseReviewTopicLl;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout briraRexReuseReviewTopicTitleLl;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView briraRexReuseReviewTopicTxt;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView briraRexReuseReviewUpdate;
    @androidx.annotation.NonNull
    public final com.alnevel.library.widget.custom.RoundImageView briraRexTopicImage;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView briraRexTopicImageRotate;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView briraRexTopicUpdate;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView briraRexTopicUpdateFill;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.Group briraRexWriterTypeLinear;
    /**
     * The last two fields come from ids with the read_pairs prefix, so their names match their
     * ids. They are still required like every other view.
     */
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView readPairsModelEssayImgTips;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView readPairsPreviousTopicImgTips;

    /**
     * The constructor is private, so only bind creates instances, and only after every view has
     * been found. It stores references and performs no checks of its own, so the NonNull promises
     * on the fields rest on bind. Many parameters share a type. A swapped pair would still compile
     * but bind the wrong views, so the parameter order must match the argument list at the end of
     * bind.
     */
    private ReadLayoutPairsTaskBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
                                       @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView briraRexCompositionAfterRead,
                                       @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatImageView briraRexCompositionAfterReadImage,
                                       @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView briraRexCompositionApply,
                                       @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatImageView briraRexCompositionApplyImage,
                                       @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView briraRexModelEssay,
                                       @androidx.annotation.NonNull com.alnevel.library.widget.custom.RoundImageView briraRexModelEssayImage,
                                       @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView briraRexModelEssayImg,
                                       @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatEditText briraRexModelEssayInput,
                                       @androidx.annotation.NonNull androidx.constraintlayout.widget.Group briraRexModelEssayLinear,
                                       @androidx.annotation.NonNull android.widget.LinearLayout briraRexModelEssayLl,
                                       @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView briraRexModelEssayNo,
                                       @androidx.annotation.NonNull android.widget.LinearLayout briraRexModelEssayTitleLl,
                                       @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView briraRexModelEssayTxt,
                                       @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView briraRexModelEssayUpdate,
                                       @androidx.annotation.NonNull com.rm.rmswitch.RMSwitch briraRexReuseReview,
                                       @androidx.annotation.NonNull android.widget.LinearLayout briraRexReuseReviewAnswerLinear,
                                       @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView briraRexReuseReviewAnswerRecyclerview,
                                       @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView briraRexReuseReviewCompositionType,
                                       @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatEditText briraRexReuseReviewCount,
                                       @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatImageView briraRexReuseReviewCountCheck,
                                       @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatEditText briraRexReuseReviewCountDown,
                                       @androidx.annotation.NonNull androidx.constraintlayout.widget.Group briraRexReuseReviewCountLinear,
                                       @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView briraRexReuseReviewCountRule,
                                       @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView briraRexReuseReviewCountTitle,
                                       @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatEditText briraRexReuseReviewCountUp,
                                       @androidx.annotation.NonNull androidx.constraintlayout.widget.Group briraRexReuseReviewImageLinear,
                                       @androidx.annotation.NonNull androidx.constraintlayout.widget.Group briraRexReuseReviewLl,
                                       @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatImageView briraRexReuseReviewScoreCheck,
                                       @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView briraRexReuseReviewScoreCustomDown,
                                       @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView briraRexReuseReviewScoreCustomRule,
                                       @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView briraRexReuseReviewScoreCustomUp,
                                       @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatImageView briraRexReuseReviewTips,
                                       @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView briraRexReuseReviewTitle,
                                       @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView briraRexReuseReviewTopic,
                                       @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView briraRexReuseReviewTopicImg,
                                       @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatEditText briraRexReuseReviewTopicInput,
                                       @androidx.annotation.NonNull android.widget.LinearLayout briraRexReuseReviewTopicLl,
                                       @androidx.annotation.NonNull android.widget.LinearLayout briraRexReuseReviewTopicTitleLl,
                                       @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView briraRexReuseReviewTopicTxt,
                                       @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView briraRexReuseReviewUpdate,
                                       @androidx.annotation.NonNull com.alnevel.library.widget.custom.RoundImageView briraRexTopicImage,
                                       @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatImageView briraRexTopicImageRotate,
                                       @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView briraRexTopicUpdate,
                                       @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView briraRexTopicUpdateFill,
                                       @androidx.annotation.NonNull androidx.constraintlayout.widget.Group briraRexWriterTypeLinear,
                                       @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView readPairsModelEssayImgTips,
                                       @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView readPairsPreviousTopicImgTips) {
        // Plain assignments in field order. No view is copied or wrapped, so each field refers to
        // the same object that sits in the view tree.
        this.rootView = rootView;
        this.briraRexCompositionAfterRead = briraRexCompositionAfterRead;
        this.briraRexCompositionAfterReadImage = briraRexCompositionAfterReadImage;
        this.briraRexCompositionApply = briraRexCompositionApply;
        this.briraRexCompositionApplyImage = briraRexCompositionApplyImage;
        this.briraRexModelEssay = briraRexModelEssay;
        this.briraRexModelEssayImage = briraRexModelEssayImage;
        this.briraRexModelEssayImg = briraRexModelEssayImg;
        this.briraRexModelEssayInput = briraRexModelEssayInput;
        this.briraRexModelEssayLinear = briraRexModelEssayLinear;
        this.briraRexModelEssayLl = briraRexModelEssayLl;
        this.briraRexModelEssayNo = briraRexModelEssayNo;
        this.briraRexModelEssayTitleLl = briraRexModelEssayTitleLl;
        this.briraRexModelEssayTxt = briraRexModelEssayTxt;
        this.briraRexModelEssayUpdate = briraRexModelEssayUpdate;
        this.briraRexReuseReview = briraRexReuseReview;
        this.briraRexReuseReviewAnswerLinear = briraRexReuseReviewAnswerLinear;
        this.briraRexReuseReviewAnswerRecyclerview = briraRexReuseReviewAnswerRecyclerview;
        this.briraRexReuseReviewCompositionType = briraRexReuseReviewCompositionType;
        this.briraRexReuseReviewCount = briraRexReuseReviewCount;
        this.briraRexReuseReviewCountCheck = briraRexReuseReviewCountCheck;
        this.briraRexReuseReviewCountDown = briraRexReuseReviewCountDown;
        this.briraRexReuseReviewCountLinear = briraRexReuseReviewCountLinear;
        this.briraRexReuseReviewCountRule = briraRexReuseReviewCountRule;
        this.briraRexReuseReviewCountTitle = briraRexReuseReviewCountTitle;
        this.briraRexReuseReviewCountUp = briraRexReuseReviewCountUp;
        this.briraRexReuseReviewImageLinear = briraRexReuseReviewImageLinear;
        this.briraRexReuseReviewLl = briraRexReuseReviewLl;
        this.briraRexReuseReviewScoreCheck = briraRexReuseReviewScoreCheck;
        this.briraRexReuseReviewScoreCustomDown = briraRexReuseReviewScoreCustomDown;
        this.briraRexReuseReviewScoreCustomRule = briraRexReuseReviewScoreCustomRule;
        this.briraRexReuseReviewScoreCustomUp = briraRexReuseReviewScoreCustomUp;
        this.briraRexReuseReviewTips = briraRexReuseReviewTips;
        this.briraRexReuseReviewTitle = briraRexReuseReviewTitle;
        this.briraRexReuseReviewTopic = briraRexReuseReviewTopic;
        this.briraRexReuseReviewTopicImg = briraRexReuseReviewTopicImg;
        this.briraRexReuseReviewTopicInput = briraRexReuseReviewTopicInput;
        this.briraRexReuseReviewTopicLl = briraRexReuseReviewTopicLl;
        this.briraRexReuseReviewTopicTitleLl = briraRexReuseReviewTopicTitleLl;
        this.briraRexReuseReviewTopicTxt = briraRexReuseReviewTopicTxt;
        this.briraRexReuseReviewUpdate = briraRexReuseReviewUpdate;
        this.briraRexTopicImage = briraRexTopicImage;
        this.briraRexTopicImageRotate = briraRexTopicImageRotate;
        this.briraRexTopicUpdate = briraRexTopicUpdate;
        this.briraRexTopicUpdateFill = briraRexTopicUpdateFill;
        this.briraRexWriterTypeLinear = briraRexWriterTypeLinear;
        this.readPairsModelEssayImgTips = readPairsModelEssayImgTips;
        this.readPairsPreviousTopicImgTips = readPairsPreviousTopicImgTips;
    }

    /**
     * Returns the exact ConstraintLayout that bind received. After the one-argument inflate this
     * root is detached, and the caller must add it to the screen.
     */
    @androidx.annotation.NonNull
    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        // No lookup happens here. The root was fixed at construction and never changes.
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the tree comes back detached. With no parent,
     * LayoutInflater does not turn the root element's layout attributes into layout parameters.
     * The container that later receives the root with addView supplies default parameters instead.
     */
    public static ReadLayoutPairsTaskBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Passing false matters here: with a null parent, true would make the three-argument
        // method call addView on null.
        return inflate(inflater, null, false);
    }

    /**
     * Inflation always passes false for attachment and adds the root afterwards when asked.
     * Passing parent still lets LayoutInflater build layout parameters for the root that match the
     * parent's type. When attachToParent is true, parent must be non-null, because addView is
     * called on it directly.
     */
    public static ReadLayoutPairsTaskBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value equal to the inflated root. Had true been passed,
        // inflate would return parent, and bind would then search the parent and cast it to
        // ConstraintLayout.
        android.view.View root = inflater.inflate(R.layout.read_layout_pairs_task, parent, false);
        if (attachToParent) {
            // addView without parameters keeps the layout parameters set on root during inflation
            // and appends root as the parent's last child.
            parent.addView(root);
        }
        // bind runs after the optional attachment. If it throws, root stays added to parent.
        return bind(root);
    }

    /**
     * Looks up each required descendant of rootView by id, in the same order as the fields, and
     * stops at the first id that finds nothing. It either returns a binding with every field set
     * or throws NullPointerException; it never returns null. rootView must be a ConstraintLayout.
     * The cast that checks this runs only after every id has been found.
     */
    public static ReadLayoutPairsTaskBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // Declared outside the labeled block so that after a break it still holds the id of the
        // lookup that failed. Each step writes id before its lookup for this reason.
        int id;
        // A labeled block used as a forward jump. Any break missingId skips the remaining lookups
        // and the return, landing on the error code after the block. The label shares its name
        // with the String declared below; Java allows this because labels and variables live in
        // separate namespaces.
        missingId: {
            id = R.id.allot_task_composition_after_read;
            // findChildViewById returns null when no descendant carries the id. Its generic result
            // takes the type of the variable it is assigned to, so a view of the wrong class
            // throws ClassCastException here instead of reaching the null check.
            androidx.appcompat.widget.AppCompatTextView briraRexCompositionAfterRead = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            // Example: if the layout had no allot_task_composition_after_read, this break fires at
            // once. id still equals R.id.allot_task_composition_after_read, and the message built
            // after the block names that id.
            if (briraRexCompositionAfterRead == null) {
                break missingId;
            }

            id = R.id.allot_task_composition_after_read_image;
            androidx.appcompat.widget.AppCompatImageView briraRexCompositionAfterReadImage = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (briraRexCompositionAfterReadImage == null) {
                break missingId;
            }

            id = R.id.allot_task_composition_apply;
            androidx.appcompat.widget.AppCompatTextView briraRexCompositionApply = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (briraRexCompositionApply == null) {
                break missingId;
            }

            id = R.id.allot_task_composition_apply_image;
            androidx.appcompat.widget.AppCompatImageView briraRexCompositionApplyImage = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (briraRexCompositionApplyImage == null) {
                break missingId;
            }

            id = R.id.allot_task_model_essay;
            androidx.appcompat.widget.AppCompatTextView briraRexModelEssay = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (briraRexModelEssay == null) {
                break missingId;
            }

            id = R.id.allot_task_model_essay_image;
            com.alnevel.library.widget.custom.RoundImageView briraRexModelEssayImage = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (briraRexModelEssayImage == null) {
                break missingId;
            }

            id = R.id.allot_task_model_essay_img;
            androidx.appcompat.widget.AppCompatTextView briraRexModelEssayImg = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (briraRexModelEssayImg == null) {
                break missingId;
            }

            id = R.id.allot_task_model_essay_input;
            androidx.appcompat.widget.AppCompatEditText briraRexModelEssayInput = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (briraRexModelEssayInput == null) {
                break missingId;
            }

            id = R.id.allot_task_model_essay_linear;
            // A Group is a View, so it is found and null-checked the same way as visible widgets.
            androidx.constraintlayout.widget.Group briraRexModelEssayLinear = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (briraRexModelEssayLinear == null) {
                break missingId;
            }

            id = R.id.allot_task_model_essay_ll;
            android.widget.LinearLayout briraRexModelEssayLl = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (briraRexModelEssayLl == null) {
                break missingId;
            }

            // Order matters only for reporting. If both allot_task_model_essay_no and
            // allot_task_topic_image were absent, this check would fail first. The message would
            // name only allot_task_model_essay_no, and the later id would never be examined.
            id = R.id.allot_task_model_essay_no;
            androidx.appcompat.widget.AppCompatTextView briraRexModelEssayNo = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (briraRexModelEssayNo == null) {
                break missingId;
            }

            id = R.id.allot_task_model_essay_title_ll;
            android.widget.LinearLayout briraRexModelEssayTitleLl = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (briraRexModelEssayTitleLl == null) {
                break missingId;
            }

            id = R.id.allot_task_model_essay_txt;
            androidx.appcompat.widget.AppCompatTextView briraRexModelEssayTxt = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (briraRexModelEssayTxt == null) {
                break missingId;
            }

            id = R.id.allot_task_model_essay_update;
            androidx.appcompat.widget.AppCompatTextView briraRexModelEssayUpdate = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (briraRexModelEssayUpdate == null) {
                break missingId;
            }

            id = R.id.allot_task_reuse_review;
            // The typed assignment fails if the view at allot_task_reuse_review is not an
            // RMSwitch.
            com.rm.rmswitch.RMSwitch briraRexReuseReview = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (briraRexReuseReview == null) {
                break missingId;
            }

            id = R.id.allot_task_reuse_review_answer_linear;
            android.widget.LinearLayout briraRexReuseReviewAnswerLinear = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (briraRexReuseReviewAnswerLinear == null) {
                break missingId;
            }

            id = R.id.allot_task_reuse_review_answer_recyclerview;
            androidx.recyclerview.widget.RecyclerView briraRexReuseReviewAnswerRecyclerview = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (briraRexReuseReviewAnswerRecyclerview == null) {
                break missingId;
            }

            id = R.id.allot_task_reuse_review_composition_type;
            androidx.appcompat.widget.AppCompatTextView briraRexReuseReviewCompositionType = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (briraRexReuseReviewCompositionType == null) {
                break missingId;
            }

            id = R.id.allot_task_reuse_review_count;
            androidx.appcompat.widget.AppCompatEditText briraRexReuseReviewCount = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (briraRexReuseReviewCount == null) {
                break missingId;
            }

            id = R.id.allot_task_reuse_review_count_check;
            androidx.appcompat.widget.AppCompatImageView briraRexReuseReviewCountCheck = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (briraRexReuseReviewCountCheck == null) {
                break missingId;
            }

            id = R.id.allot_task_reuse_review_count_down;
            // Typed as AppCompatEditText, the same as count_up. Changing either view to a
            // non-editable type in the layout means changing both the local type here and the
            // field type.
            androidx.appcompat.widget.AppCompatEditText briraRexReuseReviewCountDown = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (briraRexReuseReviewCountDown == null) {
                break missingId;
            }

            id = R.id.allot_task_reuse_review_count_linear;
            androidx.constraintlayout.widget.Group briraRexReuseReviewCountLinear = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (briraRexReuseReviewCountLinear == null) {
                break missingId;
            }

            id = R.id.allot_task_reuse_review_count_rule;
            androidx.appcompat.widget.AppCompatTextView briraRexReuseReviewCountRule = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (briraRexReuseReviewCountRule == null) {
                break missingId;
            }

            id = R.id.allot_task_reuse_review_count_title;
            androidx.appcompat.widget.AppCompatTextView briraRexReuseReviewCountTitle = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (briraRexReuseReviewCountTitle == null) {
                break missingId;
            }

            id = R.id.allot_task_reuse_review_count_up;
            androidx.appcompat.widget.AppCompatEditText briraRexReuseReviewCountUp = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (briraRexReuseReviewCountUp == null) {
                break missingId;
            }

            id = R.id.allot_task_reuse_review_image_linear;
            androidx.constraintlayout.widget.Group briraRexReuseReviewImageLinear = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (briraRexReuseReviewImageLinear == null) {
                break missingId;
            }

            id = R.id.allot_task_reuse_review_ll;
            androidx.constraintlayout.widget.Group briraRexReuseReviewLl = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (briraRexReuseReviewLl == null) {
                break missingId;
            }

            id = R.id.allot_task_reuse_review_score_check;
            androidx.appcompat.widget.AppCompatImageView briraRexReuseReviewScoreCheck = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (briraRexReuseReviewScoreCheck == null) {
                break missingId;
            }

            id = R.id.allot_task_reuse_review_score_custom_down;
            // Typed as AppCompatTextView, unlike the count_down and count_up edit fields. Swapping
            // these types in the layout requires editing the local type here and the field type
            // together.
            androidx.appcompat.widget.AppCompatTextView briraRexReuseReviewScoreCustomDown = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (briraRexReuseReviewScoreCustomDown == null) {
                break missingId;
            }

            id = R.id.allot_task_reuse_review_score_custom_rule;
            androidx.appcompat.widget.AppCompatTextView briraRexReuseReviewScoreCustomRule = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (briraRexReuseReviewScoreCustomRule == null) {
                break missingId;
            }

            id = R.id.allot_task_reuse_review_score_custom_up;
            androidx.appcompat.widget.AppCompatTextView briraRexReuseReviewScoreCustomUp = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (briraRexReuseReviewScoreCustomUp == null) {
                break missingId;
            }

            id = R.id.allot_task_reuse_review_tips;
            androidx.appcompat.widget.AppCompatImageView briraRexReuseReviewTips = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (briraRexReuseReviewTips == null) {
                break missingId;
            }

            id = R.id.allot_task_reuse_review_title;
            androidx.appcompat.widget.AppCompatTextView briraRexReuseReviewTitle = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (briraRexReuseReviewTitle == null) {
                break missingId;
            }

            id = R.id.allot_task_reuse_review_topic;
            androidx.appcompat.widget.AppCompatTextView briraRexReuseReviewTopic = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (briraRexReuseReviewTopic == null) {
                break missingId;
            }

            id = R.id.allot_task_reuse_review_topic_img;
            androidx.appcompat.widget.AppCompatTextView briraRexReuseReviewTopicImg = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (briraRexReuseReviewTopicImg == null) {
                break missingId;
            }

            id = R.id.allot_task_reuse_review_topic_input;
            androidx.appcompat.widget.AppCompatEditText briraRexReuseReviewTopicInput = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (briraRexReuseReviewTopicInput == null) {
                break missingId;
            }

            id = R.id.allot_task_reuse_review_topic_ll;
            android.widget.LinearLayout briraRexReuseReviewTopicLl = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (briraRexReuseReviewTopicLl == null) {
                break missingId;
            }

            id = R.id.allot_task_reuse_review_topic_title_ll;
            android.widget.LinearLayout briraRexReuseReviewTopicTitleLl = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (briraRexReuseReviewTopicTitleLl == null) {
                break missingId;
            }

            id = R.id.allot_task_reuse_review_topic_txt;
            androidx.appcompat.widget.AppCompatTextView briraRexReuseReviewTopicTxt = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (briraRexReuseReviewTopicTxt == null) {
                break missingId;
            }

            id = R.id.allot_task_reuse_review_update;
            androidx.appcompat.widget.AppCompatTextView briraRexReuseReviewUpdate = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (briraRexReuseReviewUpdate == null) {
                break missingId;
            }

            // Like allot_task_model_essay_image, this view must be a RoundImageView for the typed
            // assignment to hold.
            id = R.id.allot_task_topic_image;
            com.alnevel.library.widget.custom.RoundImageView briraRexTopicImage = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (briraRexTopicImage == null) {
                break missingId;
            }

            id = R.id.allot_task_topic_image_rotate;
            androidx.appcompat.widget.AppCompatImageView briraRexTopicImageRotate = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (briraRexTopicImageRotate == null) {
                break missingId;
            }

            id = R.id.allot_task_topic_update;
            androidx.appcompat.widget.AppCompatTextView briraRexTopicUpdate = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (briraRexTopicUpdate == null) {
                break missingId;
            }

            id = R.id.allot_task_topic_update_fill;
            androidx.appcompat.widget.AppCompatTextView briraRexTopicUpdateFill = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (briraRexTopicUpdateFill == null) {
                break missingId;
            }

            id = R.id.allot_task_writer_type_linear;
            androidx.constraintlayout.widget.Group briraRexWriterTypeLinear = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (briraRexWriterTypeLinear == null) {
                break missingId;
            }

            // The two read_pairs ids are checked last. A layout lacking one of them fails only
            // after every allot_task view has been found, and those found views are discarded when
            // the exception is thrown.
            id = R.id.read_pairs_model_essay_img_tips;
            androidx.appcompat.widget.AppCompatTextView readPairsModelEssayImgTips = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (readPairsModelEssayImgTips == null) {
                break missingId;
            }

            id = R.id.read_pairs_previous_topic_img_tips;
            androidx.appcompat.widget.AppCompatTextView readPairsPreviousTopicImgTips = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (readPairsPreviousTopicImgTips == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded, so every argument is non-null. A root that
            // contains all the ids but is not a ConstraintLayout throws ClassCastException at this
            // cast, not the missing-view exception.
            return new ReadLayoutPairsTaskBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, briraRexCompositionAfterRead,
                    briraRexCompositionAfterReadImage, briraRexCompositionApply, briraRexCompositionApplyImage, briraRexModelEssay,
                    briraRexModelEssayImage, briraRexModelEssayImg, briraRexModelEssayInput, briraRexModelEssayLinear,
                    briraRexModelEssayLl, briraRexModelEssayNo, briraRexModelEssayTitleLl, briraRexModelEssayTxt,
                    briraRexModelEssayUpdate, briraRexReuseReview, briraRexReuseReviewAnswerLinear, briraRexReuseReviewAnswerRecyclerview,
                    briraRexReuseReviewCompositionType, briraRexReuseReviewCount, briraRexReuseReviewCountCheck, briraRexReuseReviewCountDown,
                    briraRexReuseReviewCountLinear, briraRexReuseReviewCountRule, briraRexReuseReviewCountTitle, briraRexReuseReviewCountUp,
                    briraRexReuseReviewImageLinear, briraRexReuseReviewLl, briraRexReuseReviewScoreCheck, briraRexReuseReviewScoreCustomDown,
                    briraRexReuseReviewScoreCustomRule, briraRexReuseReviewScoreCustomUp, briraRexReuseReviewTips,
                    briraRexReuseReviewTitle, briraRexReuseReviewTopic, briraRexReuseReviewTopicImg, briraRexReuseReviewTopicInput,
                    briraRexReuseReviewTopicLl, briraRexReuseReviewTopicTitleLl, briraRexReuseReviewTopicTxt, briraRexReuseReviewUpdate,
                    briraRexTopicImage, briraRexTopicImageRotate, briraRexTopicUpdate, briraRexTopicUpdateFill,
                    briraRexWriterTypeLinear, readPairsModelEssayImgTips, readPairsPreviousTopicImgTips);
        }
        // Reached only through a break, with id holding the failed lookup. getResourceName turns
        // the integer into a full name of the form package:type/entry, for example
        // <package>:id/allot_task_model_essay_no. The message therefore names the view rather than
        // a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // Only one id is reported per failure. Once one missing view is added to the layout, the
        // next run can stop at the next absent id in the sequence.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
