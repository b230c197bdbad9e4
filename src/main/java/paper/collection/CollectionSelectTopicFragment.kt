/*
 * Lists the collected topics in a chosen folder, lets the user add or remove each topic from a
 * cached basket, and keeps a bottom bar of per-type counts in step with that basket. initView
 * loads the basket and calls onStatusRetry, which requests the folder list. The folder observer
 * picks a folder and requests topics, and the topic observer fills the adapter. A row toggle calls
 * the view model and replaces the local basket at once; when the view model's position LiveData
 * fires, the basket is saved, the counts are rebound, the row is refreshed and an animation plays.
 * When the user returns from another screen, the basket is reloaded from the cache by its key.
 */
package paper.collection

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnevel.libary.jetpack.base.BaseVbFragment
import com.alnevel.library.db.entity.DbTopicBasketEntity
import com.alnevel.library.net.entity.CollectionSelectTopicEntity
import com.alnevel.library.paper.PaperJsInterface
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.DefinitionFragmentCollectionSelectTopicNewBinding
import com.alnevel.library.paper.definition.activity.DefinitionBasketActivity
import com.alnevel.library.paper.definition.activity.DefinitionPreviewPaperActivity
import com.alnevel.library.paper.definition.dialog.DefinitionSingleSelectDialog
import com.alnevel.library.paper.definition.entity.dialog.SelectTagDialogEntity
import com.alnevel.library.widget.custom.CustomWebView
import cache.BasketCache
import app.loading.LoadStatusEntity
import app.paper.topic2.AddPaperAnimator
import app.selection.viewmodel.CollectTopicViewModel
import app.util.AppUtils
import ui.ext.ViewUtils
import app.widget.finishLoad
import app.widget.setLoadMore
import app.widget.setRefresh
import androidx.recyclerview.widget.DividerItemDecoration
import paper.definition.helper.PaperDefinitionHelper
import paper.definition.helper.SelectTagBuilder
import topic.ui.TopicHtmlBuilder

/**
 * Also acts as the listener of the folder dialog: onItemSelected records the chosen folder and
 * closes the dialog, and onDismissed reloads the topic list for that folder.
 */
class CollectionSelectTopicFragment :
    BaseVbFragment<CollectTopicViewModel, DefinitionFragmentCollectionSelectTopicNewBinding>(),
    DefinitionSingleSelectDialog.OnItemSelectListener {

    /**
     * Created in setupRecyclerView; being lateinit, it must exist before any observer or activity
     * result touches it.
     */
    private lateinit var mAdapter: BaseQuickAdapter<CollectionSelectTopicEntity, BaseViewHolder>
    /**
     * Null until initView loads it; most uses apply !!, so the cache must return a basket for the
     * key. It is replaced after each toggle and after some activity results.
     */
    private var basket: DbTopicBasketEntity? = null
    /**
     * Built from the folder list; onItemSelected rewrites the isChecked flags so that only the
     * chosen entry is checked.
     */
    private var selectTags: List<SelectTagDialogEntity> = ArrayList()
    private var selectDialog: DefinitionSingleSelectDialog? = null
    /**
     * "-1" is kept when there are no folders or when the dialog returns no item; every
     * loadTopicList call passes the current value.
     */
    var selectedFolderId: String = "-1"
        private set
    /**
     * Selects which argument supplies the basket key, and is forwarded to the view model, the JS
     * data (as 1 or 0) and every launched activity.
     */
    private var reviewPaperRecord: Boolean = false

    override fun getLoadingView(): View {
        return mBind.srlCollectionSelectTopic
    }

    override fun initView(bundle: Bundle?) {
        selectDialog = DefinitionSingleSelectDialog().apply {
            setListener(this@CollectionSelectTopicFragment)
        }
        // Both ids fall back to an empty string when the argument or the arguments bundle is
        // missing.
        val basketIdArg = arguments?.getString("basketId", "") ?: ""
        val paperId = arguments?.getString("examGroupId", "") ?: ""
        reviewPaperRecord = arguments?.getBoolean("isReviewPaperRecord", reviewPaperRecord) ?: false
        // In review mode the basket comes from examGroupId, otherwise from basketId. For example,
        // isReviewPaperRecord true with examGroupId "g1" loads the basket "g1".
        basket = BasketCache.loadBasket(if (reviewPaperRecord) paperId else basketIdArg)
        setupRecyclerView()
        // Throws if the cache returned no basket for the key.
        bindTopicCounts(basket!!)
        // Starts the load chain: folders first, then topics from the folder observer.
        onStatusRetry()
    }

    fun setupRecyclerView() {
        mBind.recyclerViewCollectionSelectTopic.layoutManager = LinearLayoutManager(
            AppUtils.getAppContext()
        )
        val divider = DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL)
        divider.setDrawable(AppUtils.getDrawable(R.drawable.definition_shape_item_divider))
        mBind.recyclerViewCollectionSelectTopic.addItemDecoration(divider)
        // Turns off change animations, so the notifyItemChanged sent after a toggle rebinds the
        // row without a cross-fade.
        if (AppUtils.isNotNull(mBind.recyclerViewCollectionSelectTopic.itemAnimator)) {
            (mBind.recyclerViewCollectionSelectTopic.itemAnimator as SimpleItemAnimator).setSupportsChangeAnimations(false)
        }
        mAdapter = object : BaseQuickAdapter<CollectionSelectTopicEntity, BaseViewHolder>(
            R.layout.definition_item_collection_select_topic, arrayListOf()
        ) {
            // Runs on every bind. The web view reloads its HTML and gets a new JS interface each
            // time, built with the adapter position at bind time.
            override fun convert(holder: BaseViewHolder, item: CollectionSelectTopicEntity) {
                val webView = holder.getView<CustomWebView>(R.id.item_collection_web_view)
                webView.loadHtml(TopicHtmlBuilder.buildCollectionSelectHtml(item))
                // topic id, topic type, basket key, position, collect flag, review flag (1/0)
                val webData =
                    "${item.topicId},${item.topicType},${basket!!.key},${holder.absoluteAdapterPosition},${item.collect},${if (reviewPaperRecord) 1 else 0}"
                // The comma-joined string is handed to the page under the name "JsTopicListener";
                // a later removal of rows does not update a position that was already captured.
                webView.addJavascriptInterface(
                    PaperJsInterface(
                        webData, this@CollectionSelectTopicFragment
                    ), "JsTopicListener"
                )
                val tvAdaOrganizePaper =
                    holder.getView<ImageView>(R.id.item_tv_collection_add_organize_paper)
                // The selected state is derived only from whether the basket holds this topic id
                // and type, and the icon at the next line follows that state.
                tvAdaOrganizePaper.isSelected = PaperDefinitionHelper.containsTopic(
                    basket, item.topicId, item.topicType
                )
                tvAdaOrganizePaper.setImageResource(if (tvAdaOrganizePaper.isSelected) R.drawable.definition_ic_custom_template_min else R.drawable.definition_ic_custom_template_add)
                // Both calls pass !isSelected: an unselected row asks to add and a selected row
                // asks to remove. The view model receives the basket before it is replaced.
                // isSelected itself is not flipped here; it changes when the position observer
                // rebinds the row and convert reads the new basket.
                tvAdaOrganizePaper.setOnClickListener {
                    mViewModel.updateRalroDex(
                        reviewPaperRecord, item, holder.absoluteAdapterPosition,
                        !tvAdaOrganizePaper.isSelected,
                        basket!!
                    )
                    // The returned basket replaces the field, and the position observer later
                    // saves this instance to the cache.
                    basket =
                            PaperDefinitionHelper.updateBasketTopic(
                                basket, item.topicId, -1.0, item.topicType,
                                !tvAdaOrganizePaper.isSelected
                            )
                }
            }
        }
        mAdapter.setEmptyView(R.layout.layout_empty)
        mBind.recyclerViewCollectionSelectTopic.adapter = mAdapter
        // A refresh requests the first page (true) and a load-more requests the next page (false),
        // both for the folder currently selected.
        mBind.srlCollectionSelectTopic.setRefresh {
            mViewModel.loadTopicList(selectedFolderId, reviewPaperRecord, true)
        }.setLoadMore {
            mViewModel.loadTopicList(selectedFolderId, reviewPaperRecord, false)
        }
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        // Only these two views get handlers; the id decides which branch runs.
        ViewUtils.setOnClick(
            mBind.tvCollectionSelectTopicFiles,
            mBind.collectionSelectTopicBottom.btnSelectTopicOrganizePaper,
        ) {
            when (it.id) {
                mBind.tvCollectionSelectTopicFiles.id -> {
                    // Builds a new dialog on each tap, replacing the one from initView, and gives
                    // it the listener and the current tags before showing it.
                    selectDialog = DefinitionSingleSelectDialog()
                    selectDialog!!.setListener(this@CollectionSelectTopicFragment)
                    selectDialog!!.setItems(selectTags)
                    selectDialog!!.show(
                        childFragmentManager, DefinitionSingleSelectDialog::class.java.simpleName
                    )
                }

                mBind.collectionSelectTopicBottom.btnSelectTopicOrganizePaper.id -> {
                    // Request code 1 is passed, but onActivityResult branches only on resultCode.
                    AppUtils.startActivityForResult(
                        this, DefinitionPreviewPaperActivity::class.java,
                        1,
                        Bundle().apply {
                            // "url" carries this fragment's simple class name. basketId and
                            // examGroupId both get the basket key, so the preview can read either
                            // one.
                            putString("url", this@CollectionSelectTopicFragment.javaClass.simpleName)
                            putString("basketId", basket!!.key)
                            putString("examGroupId", basket!!.key)
                            putBoolean("isReviewPaperRecord", reviewPaperRecord)
                        })
                }

            }
        }
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        // With no folders, selectedFolderId keeps its value (initially "-1") and the label is left
        // alone. Otherwise the first folder becomes the selection and its name is shown.
        mViewModel.folderList.observe(viewLifecycleOwner) { folders ->
            selectTags = SelectTagBuilder.folderTags(folders)
            if (AppUtils.isListEmpty(folders)) {
                mViewModel.loadTopicList(selectedFolderId, reviewPaperRecord, true)
            } else {
                selectedFolderId = folders[0].folderId
                mViewModel.loadTopicList(selectedFolderId, reviewPaperRecord, true)
                mBind.tvCollectionSelectTopicFiles.text = folders[0].folderName
            }
        }
        mViewModel.topicList.observe(viewLifecycleOwner) { data ->
            mAdapter.finishLoad(data, mBind.srlCollectionSelectTopic)
            // The empty view is toggled from the adapter's merged data after finishLoad, not from
            // the new page alone.
            if (mAdapter.data.size > 0) {
                mAdapter.removeEmptyView()
            } else {
                mAdapter.setEmptyView(R.layout.layout_empty)
            }
        }
        // The order matters: the basket is saved first so the cache matches, the counts are
        // rebound, and then the row is notified so that convert reads the updated basket and flips
        // the icon.
        mViewModel.getPosition().observe(viewLifecycleOwner) {
            BasketCache.saveBasket(basket)
            bindTopicCounts(basket!!)
            mAdapter.notifyItemChanged(it)
            // Waits 200 ms so the rebind has finished before isSelected is read. The guard quits
            // if the position is no longer in the data or the row's view is gone.
            mAdapter.getViewByPosition(it, R.id.item_tv_collection_add_organize_paper)?.postDelayed({
                if (it !in mAdapter.data.indices ||
                    mAdapter.getViewByPosition(it, R.id.item_tv_collection_add_organize_paper) == null
                ) return@postDelayed
                // Each topic type sends the animation to its own count: 1 and 11 to the choice
                // count, 2 to multiple, 5 and 6 to fill, 7 to answer and 17 to optional. Any other
                // type plays no animation.
                when (mAdapter.data[it].topicType) {
                    1, 11 -> {
                        AddPaperAnimator.playAddAnimation(
                            mAdapter.getViewByPosition(
                                it, R.id.item_tv_collection_add_organize_paper
                            ), mBind.collectionSelectTopicBottom.tvSelectTopicNum,
                            mActivity, mBind.collectionSelectTopicRootView,
                            mAdapter.getViewByPosition(it, R.id.item_tv_collection_add_organize_paper)!!.isSelected,
                            60
                        )
                    }

                    2 -> {
                        AddPaperAnimator.playAddAnimation(
                            mAdapter.getViewByPosition(
                                it, R.id.item_tv_collection_add_organize_paper
                            ), mBind.collectionSelectTopicBottom.tvMultipleTopicNum,
                            mActivity, mBind.collectionSelectTopicRootView,
                            mAdapter.getViewByPosition(it, R.id.item_tv_collection_add_organize_paper)!!.isSelected,
                            60
                        )
                    }

                    5, 6 -> {
                        AddPaperAnimator.playAddAnimation(
                            mAdapter.getViewByPosition(
                                it, R.id.item_tv_collection_add_organize_paper
                            ), mBind.collectionSelectTopicBottom.tvFillTopicNum,
                            mActivity, mBind.collectionSelectTopicRootView,
                            mAdapter.getViewByPosition(it, R.id.item_tv_collection_add_organize_paper)!!.isSelected,
                            60
                        )
                    }

                    7 -> {
                        AddPaperAnimator.playAddAnimation(
                            mAdapter.getViewByPosition(
                                it, R.id.item_tv_collection_add_organize_paper
                            ), mBind.collectionSelectTopicBottom.tvAnswerTopicNum,
                            mActivity, mBind.collectionSelectTopicRootView,
                            mAdapter.getViewByPosition(it, R.id.item_tv_collection_add_organize_paper)!!.isSelected,
                            60
                        )
                    }

                    17 -> {
                        AddPaperAnimator.playAddAnimation(
                            mAdapter.getViewByPosition(
                                it, R.id.item_tv_collection_add_organize_paper
                            ), mBind.collectionSelectTopicBottom.tvOptionalTopicNum,
                            mActivity, mBind.collectionSelectTopicRootView,
                            mAdapter.getViewByPosition(it, R.id.item_tv_collection_add_organize_paper)!!.isSelected,
                            60
                        )
                    }
                }
            }, 200L)
        }
    }

    /**
     * The body is empty; an empty result shows only through the adapter's empty view set in the
     * topic observer.
     */
    override fun onRequestEmpty(loadStatus: LoadStatusEntity) {
    }

    /**
     * A retry restarts the whole chain from the folder request.
     */
    override fun onStatusRetry() {
        super.onStatusRetry()
        mViewModel.loadFolderList()
    }

    /**
     * A null item gives an empty label and folder "-1". Only the entry at position is checked, and
     * a position out of range leaves none checked. No load happens here; onDismissed performs it.
     */
    override fun onItemSelected(item: SelectTagDialogEntity?, position: Int, isCancelled: Boolean) {
        mBind.tvCollectionSelectTopicFiles.text = item?.selectName ?: ""
        selectedFolderId = item?.selectId ?: "-1"
        for (i in selectTags.indices) {
            selectTags[i].isChecked = i == position
        }
        if (selectDialog?.isAdded == true) {
            selectDialog?.dismiss()
        }
    }

    /**
     * Reloads the first page on every dismissal, including the one that onItemSelected triggers.
     */
    override fun onDismissed() {
        mViewModel.loadTopicList(selectedFolderId, reviewPaperRecord, true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // For result codes 1 and 6, the basket is reloaded from the cache by its current key and
        // all rows and counts are redrawn.
        if (resultCode == 1 || resultCode == 6) {
            basket = BasketCache.loadBasket(basket!!.key)
            mAdapter.notifyDataSetChanged()
            bindTopicCounts(basket!!)
        } else if (resultCode == 4) {
            // Result code 4 needs extras; without them nothing changes.
            if (data == null || data.extras == null) {
                return
            }
            // The position defaults to 0 and must be a valid index in the adapter data before
            // removeAt.
            val position = data.extras!!.getInt("position", 0)
            // For type 1, the row is removed when it is no longer collected and the basket is not
            // reloaded. Type 2 reloads the basket, rebinds the counts and removes an uncollected
            // row. Any other type reloads and rebinds without removing rows.
            if (data.extras!!.getInt("collection_or_test_paper_type", 0) == 1) {
                if (!data.extras!!.getBoolean("boolCollection")) {
                    mAdapter.data.removeAt(position)
                    mAdapter.notifyDataSetChanged()
                }
            } else {
                basket = BasketCache.loadBasket(basket!!.key)
                if (data.extras!!.getInt("collection_or_test_paper_type", 0) == 2) {
                    bindTopicCounts(basket!!)
                    if (!data.extras!!.getBoolean("boolCollection")) {
                        mAdapter.data.removeAt(position)
                    }
                    mAdapter.notifyDataSetChanged()
                } else {
                    bindTopicCounts(basket!!)
                    mAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    companion object

    /**
     * Each of the five topic lists shows its group with its size, or hides the group when the list
     * is empty. Tapping a group opens the basket screen with the group's type code (1, 2, 5, 7 or
     * 17). The click lambdas read the field this.basket at tap time, not the parameter.
     */
    private fun bindTopicCounts(basket: DbTopicBasketEntity) {
        if (AppUtils.isListEmpty(basket.choiceTopics)) {
            mBind.collectionSelectTopicBottom.llLayoutSelectTopic.visibility = View.GONE
        } else {
            mBind.collectionSelectTopicBottom.llLayoutSelectTopic.visibility = View.VISIBLE
            mBind.collectionSelectTopicBottom.tvSelectTopicNum.text =
                basket.choiceTopics.size.toString()
            mBind.collectionSelectTopicBottom.llLayoutSelectTopic.setOnClickListener {
                DefinitionBasketActivity.launchFromFragment(
                    this, this.basket, 1, reviewPaperRecord
                )
            }
        }

        if (AppUtils.isListEmpty(basket.certaintyChoiceTopics)) {
            mBind.collectionSelectTopicBottom.llLayoutMultipleTopic.visibility = View.GONE
        } else {
            mBind.collectionSelectTopicBottom.llLayoutMultipleTopic.visibility = View.VISIBLE
            mBind.collectionSelectTopicBottom.tvMultipleTopicNum.text =
                basket.certaintyChoiceTopics.size.toString()
            mBind.collectionSelectTopicBottom.llLayoutMultipleTopic.setOnClickListener {
                DefinitionBasketActivity.launchFromFragment(
                    this, this.basket, 2, reviewPaperRecord
                )
            }
        }

        if (AppUtils.isListEmpty(basket.completionTopics)) {
            mBind.collectionSelectTopicBottom.llLayoutFillTopic.visibility = View.GONE
        } else {
            mBind.collectionSelectTopicBottom.llLayoutFillTopic.visibility = View.VISIBLE
            mBind.collectionSelectTopicBottom.tvFillTopicNum.text =
                basket.completionTopics.size.toString()
            mBind.collectionSelectTopicBottom.llLayoutFillTopic.setOnClickListener {
                DefinitionBasketActivity.launchFromFragment(
                    this, this.basket, 5, reviewPaperRecord
                )
            }
        }
        if (AppUtils.isListEmpty(basket.answerTopics)) {
            mBind.collectionSelectTopicBottom.llLayoutAnswerTopic.visibility = View.GONE
        } else {
            mBind.collectionSelectTopicBottom.llLayoutAnswerTopic.visibility = View.VISIBLE
            mBind.collectionSelectTopicBottom.tvAnswerTopicNum.text =
                basket.answerTopics.size.toString()
            mBind.collectionSelectTopicBottom.llLayoutAnswerTopic.setOnClickListener {
                DefinitionBasketActivity.launchFromFragment(
                    this, this.basket, 7, reviewPaperRecord
                )
            }
        }
        if (AppUtils.isListEmpty(basket.chooseToDoTopics)) {
            mBind.collectionSelectTopicBottom.llLayoutOptionalTopic.visibility = View.GONE
        } else {
            mBind.collectionSelectTopicBottom.llLayoutOptionalTopic.visibility = View.VISIBLE
            mBind.collectionSelectTopicBottom.tvOptionalTopicNum.text =
                basket.chooseToDoTopics.size.toString()
            mBind.collectionSelectTopicBottom.llLayoutOptionalTopic.setOnClickListener {
                DefinitionBasketActivity.launchFromFragment(
                    this, this.basket, 17, reviewPaperRecord
                )
            }
        }

        // The label is reset on every call, whatever the basket holds.
        mBind.collectionSelectTopicBottom.btnSelectTopicOrganizePaper.text =
            AppUtils.getString(R.string.definition_preview_test_paper)
        // Enabled when at least one of the five lists has entries. For example, two answer topics
        // and nothing else enable it, while five empty lists disable it.
        mBind.collectionSelectTopicBottom.btnSelectTopicOrganizePaper.isEnabled =
            !AppUtils.isListEmpty(basket.choiceTopics) || !AppUtils.isListEmpty(basket.certaintyChoiceTopics) || !AppUtils.isListEmpty(
                basket.completionTopics
            ) || !AppUtils.isListEmpty(basket.answerTopics) || !AppUtils.isListEmpty(basket.chooseToDoTopics)
    }
}
