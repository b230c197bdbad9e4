/*
 * Runs one screen that creates, edits or shows a third-party writing group: a full score, a word
 * target given as an average or as a min–max range, one of two topic types, stem text, reference
 * text and up to three images for each text. Intent extras pick the mode. Edit and view modes ask
 * the view model for the stored group, and its observer calls fillFromGroup, which parses the JSON
 * content back into the form. On submit, the click handler checks the fields and then calls
 * saveThirdWriteGroup. That method renders both texts to image files, submits them with the picked
 * images, then sends the group as JSON through the add or edit call.
 */
package com.alnevel.library.paper.write.activity

import com.lxj.xpopup.XPopup

import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.alnevel.libary.jetpack.base.BaseVbActivity
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.WriteActivityCreateThirdWriteGroupBinding
import com.alnevel.library.paper.write.entity.ImageAdapterEntity
import com.alnevel.library.paper.write.entity.WriteGroupBody
import com.alnevel.library.paper.write.entity.WriteGroupEntity
import com.alnevel.library.paper.write.entity.WriteThirdGroupEntity
import com.alnevel.library.paper.write.widget.WriteCreateWriteGroupPopup
import ext.click
import app.ext.isTextEmpty
import app.ext.setVisibleIf
import ui.ext.toJson
import toast.toast
import app.ext.setVisible
import app.shared.DateUtils
import ext.KeyboardHelper
import app.ext.addNumberRangeWatcher
import util.DensityUtils.dp2px
import app.ext.textString
import app.ext.setGone
import app.ext.grid
import ext.intentExtra
import ext.itemDecoration
import ext.ResourceUtils
import ext.ResourceUtils.getDimension as resDimension
import ext.ResourceUtils.getString as resString
import app.permission.PictureSelectHelper
import ui.ImageAdapter
import app.util.ImageUtils
import app.util.AppUtils.fromHtml
import app.writegroup.WriteGroupViewModel
import java.util.Date

class WriteThirdWriteGroupActivity :
    BaseVbActivity<WriteGroupViewModel, WriteActivityCreateThirdWriteGroupBinding>() {

    /**
     * Id of the group to load and send back on save; stays "" when the screen is opened to create
     * a group.
     */
    private val ewgId: String by intentExtra(this, StringExtraDelegate("ewgId", ""))
    private val isEdit: Boolean by intentExtra(this, BooleanExtraDelegate("isEdit", false))
    private val isSee: Boolean by intentExtra(this, BooleanExtraLoader("isSee", false))
    /**
     * Set only by fillFromGroup and stays null when nothing was loaded or the JSON failed to
     * parse; on save, null means a new timestamped name is made instead of reusing the loaded
     * title.
     */
    private var thirdGroupEntity: WriteThirdGroupEntity? = null
    /**
     * Reused across submissions; every field it sends is assigned again in the submit callback.
     */
    private val writeGroupBody = WriteGroupBody()
    /**
     * Grid of stem images; refImageAdapter below is the reference-answer grid, and both take isSee
     * at creation.
     */
    internal val dryImageAdapter: ImageAdapter by lazy { ImageAdapter(3, isSee) }
    internal val refImageAdapter: ImageAdapter by lazy { ImageAdapter(3, isSee) }


    /**
     * Starts in average mode with the first topic type, sets up both three-column image grids, and
     * limits each score field to its own numeric range.
     */
    override fun initView(savedInstanceState: Bundle?) {
        initToolBar()
        updateModeViews(true)

        mBind.writeThirdDryRv.let { rv ->
            rv.grid(3).itemDecoration(ThirdGroupDividerInit)
                .adapter = dryImageAdapter
        }
        mBind.writeThirdIdolRv.let { rv ->
            rv.grid(3).itemDecoration(ThirdGroupDividerSetup)
                .adapter = refImageAdapter
        }
        dryImageAdapter.setOnItemChildClickListener { _, view, position -> handleDryImageAction(view, position) }
        refImageAdapter.setOnItemChildClickListener { _, view, position -> handleRefImageAction(view, position) }

        // Both grids start empty; fillFromGroup replaces these lists when a stored group arrives.
        dryImageAdapter.updateList(ArrayList())
        refImageAdapter.updateList(ArrayList())

        // Resizes the spacer to follow the soft keyboard: height 0 (keyboard hidden) gives a 1 px
        // spacer, otherwise the keyboard height minus 68 dp.
        KeyboardHelper.observeHeight(window) { h ->
            mBind.writeThirdEmptyView.run {
                layoutParams = layoutParams.apply { height = if (h == 0) 1 else h - dp2px(68) }
            }
        }

        mBind.writeThirdSum.addNumberRangeWatcher(1.0, 100.0)
        mBind. writeThirdAvgEdit.addNumberRangeWatcher(1.0, 500.0)
        mBind.writeThirdMinEdit.addNumberRangeWatcher(1.0, 1000.0)
        mBind. writeThirdMaxEdit.addNumberRangeWatcher(1.0, 1000.0)
    }

    /**
     * Reloads the stored group only in edit or view mode; a new group has nothing to fetch.
     */
    override fun onStatusRetry() {
        if (isEdit || isSee) {
            mViewModel.getSeeWriteDetail(ewgId)
        }
    }

    override fun onBindViewClick() {
        click(
            mBind.writeHomeBottomCreateThirdWrite,
            mBind.writeThirdAvgBtn, mBind.writeThirdAvgBtnTip,
            mBind.writeThirdRangeBtn, mBind.writeThirdRangeBtnTip,
            mBind.writeThirdType1, mBind.writeThirdType1Tip,
            mBind.writeThirdType2, mBind.writeThirdType2Tip
        ) { view ->
            when (view.id) {
                // Checks run in this order and stop at the first failure with a toast: full score,
                // average (average mode), min then max and min ≤ max (range mode), then stem text.
                // Reference text and images are optional.
                mBind.writeHomeBottomCreateThirdWrite.id -> {
                    if (mBind.writeThirdSum.isTextEmpty()) {
                        "请输入满分".toast()
                        return@click
                    }
                    // Only the fields of the selected mode are checked, so a blank field of the
                    // hidden mode never blocks saving.
                    if (mBind.writeThirdAvgBtn.isSelected) {
                        if (mBind.writeThirdAvgEdit.isTextEmpty()) {
                            "请输入平均分数".toast()
                            return@click
                        }
                    }
                    if (mBind.writeThirdRangeBtn.isSelected) {
                        if (mBind.writeThirdMinEdit.isTextEmpty()) {
                            "请输入最低分数".toast()
                            return@click
                        }
                    }
                    if (mBind.writeThirdRangeBtn.isSelected) {
                        if (mBind.writeThirdMaxEdit.isTextEmpty()) {
                            "请输入最高分数".toast()
                            return@click
                        }
                    }
                    if (mBind.writeThirdRangeBtn.isSelected) {
                        // The clamps on the min and max fields allow fractional values up to 1000,
                        // so this comparison parses both as decimals.
                        if (mBind.writeThirdMinEdit.textString().toDouble() > mBind.writeThirdMaxEdit.textString().toDouble()) {
                            "最低分数不能大于最高分数".toast()
                            return@click
                        }
                    }
                    if (mBind.writeThirdDryEdit.isTextEmpty()) {
                        "请输入题干文本".toast()
                        return@click
                    }
                    saveThirdWriteGroup()
                }

                // Switching modes clears the other mode's fields, so saveThirdWriteGroup never
                // sends stale values; the topic type selection is kept.
                mBind.writeThirdAvgBtn.id, mBind.writeThirdAvgBtnTip.id -> {
                    // View mode ignores every mode and type toggle, though the buttons still
                    // receive clicks.
                    if (isSee) return@click
                    mBind.writeThirdMinEdit.setText("")
                    mBind.writeThirdMaxEdit.setText("")
                    updateModeViews(true, mBind.writeThirdType1.isSelected)
                }

                mBind.writeThirdRangeBtn.id, mBind.writeThirdRangeBtnTip.id -> {
                    if (isSee) return@click
                    mBind.writeThirdAvgEdit.setText("")
                    updateModeViews(false, mBind.writeThirdType1.isSelected)
                }

                mBind.writeThirdType1.id, mBind.writeThirdType1Tip.id -> {
                    if (isSee) return@click
                    updateModeViews(mBind.writeThirdAvgBtn.isSelected, true)
                }

                mBind.writeThirdType2.id, mBind.writeThirdType2Tip.id -> {
                    if (isSee) return@click
                    updateModeViews(mBind.writeThirdAvgBtn.isSelected, false)
                }

            }
        }
    }

    /**
     * The addResult observer shows a success toast and closes the screen.
     */
    override fun onRequestSuccess() {
        mViewModel.writeGroup.observe(this) {
            fillFromGroup(it)
        }
        mViewModel.addResult.observe(this) {
            "提交成功".toast()
            finish()
        }
    }

    /**
     * isEdit is tested before isSee, so if both extras are true the screen acts as edit mode with
     * editable fields.
     */
    private fun initToolBar() {
        when {
            isEdit -> {
                mToolbar.setCenterTvText(resString(R.string.write_edit_third_write))
                onStatusRetry()
            }

            isSee -> {
                mToolbar.setCenterTvText(resString(R.string.write_see_third_write))
                // View mode hides the submit button and disables every text field, so the form
                // cannot be changed.
                mBind.writeHomeBottomCreateThirdWrite.setGone()
                mBind.writeThirdSum.isEnabled = false
                mBind.writeThirdAvgEdit.isEnabled = false
                mBind.writeThirdMinEdit.isEnabled = false
                mBind.writeThirdMaxEdit.isEnabled = false
                mBind.writeThirdDryEdit.isEnabled = false
                mBind.writeThirdIdolEdit.isEnabled = false
                // 看写作组,隐藏提示语文控件
                mBind.writeThirdDryImageTip.setGone()
                mBind.writeThirdIdoImageTip.setGone()
                onStatusRetry()
            }

            else ->
                mToolbar.setCenterTvText(resString(R.string.write_create_third_write))
        }
        // In every mode the toolbar's right icon is shown at 20 dp square and opens the
        // creation-tips popup.
        mToolbar.rightIv.setVisible()
        mToolbar.rightIv.setImageResource(R.drawable.write_ic_create_tips)
        mToolbar.rightIv.setOnClickListener {
            showCreateTipsPopup(this, it)
        }
        mToolbar.rightIv.layoutParams = mToolbar.rightIv.layoutParams.apply {
            width = resDimension(R.dimen.dp_20).toInt()
            height = resDimension(R.dimen.dp_20).toInt()
        }
    }

    /**
     * Sets both selection pairs as opposites, so exactly one word mode and one topic type are ever
     * selected. Then it shows the average field or the min/max fields with their labels, matching
     * the mode.
     */
    private fun updateModeViews(isAverage: Boolean = true, isObject: Boolean = true) {
        mBind.writeThirdAvgBtn.isSelected = isAverage
        mBind.writeThirdRangeBtn.isSelected = !isAverage
        mBind.writeThirdType1.isSelected = isObject
        mBind.writeThirdType2.isSelected = !isObject

        mBind.writeThirdAvgEdit.setVisibleIf(isAverage)
        mBind.writeThirdAvgRightText.setVisibleIf(isAverage)
        mBind.writeThirdMinEdit.setVisibleIf(!isAverage)
        mBind.writeThirdMinLeftText.setVisibleIf(!isAverage)
        mBind.writeThirdMinRightText.setVisibleIf(!isAverage)
        mBind.writeThirdMaxEdit.setVisibleIf(!isAverage)
        mBind.writeThirdMaxLeftText.setVisibleIf(!isAverage)
        mBind.writeThirdMaxRightText.setVisibleIf(!isAverage)
    }

    /**
     * A delete tap removes that image. An icon tap opens the picker only on the last item, and
     * only while the adapter's isAddEnabled is true; taps on other items do nothing here.
     */
    private fun handleDryImageAction(view: View, position: Int) {
        when (view.id) {
            R.id.write_image_del -> dryImageAdapter.removeAt(position)
            R.id.write_image_icon -> {
                if (dryImageAdapter.isAddEnabled && position == dryImageAdapter.data.lastIndex) {
                    pickImages(true)
                }
            }
        }
    }

    /**
     * Same handling as the stem grid, but for the reference grid; pickImages(false) sends the
     * result to it.
     */
    private fun handleRefImageAction(view: View, position: Int) {
        when (view.id) {
            R.id.write_image_del -> refImageAdapter.removeAt(position)
            R.id.write_image_icon -> {
                if (refImageAdapter.isAddEnabled && position == refImageAdapter.data.lastIndex) {
                    pickImages(false)
                }
            }
        }
    }

    /**
     * Asks the album for only the remaining slots: a grid with one valid image allows 2 more,
     * keeping each grid at three images or fewer. isAdd true targets the stem grid, false the
     * reference grid.
     */
    fun pickImages(isAdd: Boolean) {
        PictureSelectHelper.selectAlbumWithLimit(
            this, 3 - (if (isAdd) dryImageAdapter else refImageAdapter).validImages.size,
            ImageSelectCallback(isAdd, this)
        )
    }

    /**
     * wordsType 0 stores the average in totalWordsList; 1 stores min and max. typeList is 1 for
     * the first topic type, else 2.
     */
    fun saveThirdWriteGroup() {
        val writeThirdGroupEntity = WriteThirdGroupEntity().apply {
            totalScoreList = mBind.writeThirdSum.textString()
            if (mBind.writeThirdAvgBtn.isSelected) {
                wordsType = 0
                totalWordsList = mBind.writeThirdAvgEdit.textString()
            } else {
                wordsType = 1
                minWordsList = mBind.writeThirdMinEdit.textString()
                maxWordsList = mBind.writeThirdMaxEdit.textString()
            }
            typeList = if (mBind.writeThirdType1.isSelected) 1 else 2
        }
        // The cursor is hidden while both text bitmaps are built and shown again right after.
        mBind.writeThirdDryEdit.isCursorVisible = false
        mBind.writeThirdIdolEdit.isCursorVisible = false
        // Stem text is always rendered, at the field's text size and width; validation has already
        // made sure it is not empty.
        val dryImageBitmap = ImageUtils.createTextBitmap(
            mBind.writeThirdDryEdit.textString(),
            mBind.writeThirdDryEdit.textSize,
            mBind.writeThirdDryEdit.width
        )
        // The reference text is rendered only when present; otherwise no file is written and its
        // image entity gets an empty path.
        val refImageBitmap: Bitmap? = if (mBind.writeThirdIdolEdit.textString().isNotEmpty()) {
            ImageUtils.createTextBitmap(
                mBind.writeThirdIdolEdit.textString(),
                mBind.writeThirdIdolEdit.textSize,
                mBind.writeThirdIdolEdit.width
            )
        } else {
            null
        }
        mBind.writeThirdDryEdit.isCursorVisible = true
        mBind.writeThirdIdolEdit.isCursorVisible = true

        val writeTitleImgFile = ImageUtils.saveBitmapToFile(this, dryImageBitmap)
        val writeAnswerImgFile = refImageBitmap?.let { ImageUtils.saveBitmapToFile(this, it) }
        // Lists are captured before submitting so the callback joins the same entities that were
        // uploaded.
        val validDryImages = dryImageAdapter.validImages
        val validRefImages = refImageAdapter.validImages
        val writeTitleImgUrlImage =
            ImageAdapterEntity(writeTitleImgFile.absolutePath)
        val writeAnswerImgUrlImage = ImageAdapterEntity(
            writeAnswerImgFile?.absolutePath ?: ""
        )
        // When submitWriteFiles returns null, nothing is observed and no add or edit request is
        // sent.
        mViewModel.submitWriteFiles(
            validDryImages, validRefImages,
            writeTitleImgUrlImage, writeAnswerImgUrlImage
        )?.observe(this) {
            // Runs when the submission LiveData emits. It reads each entity's httpPath, joins
            // image paths with commas, and stores the entity as JSON in the body's content.
            writeGroupBody.source = 1
            writeGroupBody.ewgId = ewgId
            writeGroupBody.topicType = if (mBind.writeThirdType1.isSelected) 1 else 2
            // A new group is named with the current date-time plus a fixed suffix, and the same
            // string is its title; an edited group keeps the title that fillFromGroup copied from
            // the stored name.
            if (thirdGroupEntity == null) {
                val generatedName = DateUtils.formatDate(Date(), DateUtils.DATE_TIME_PATTERN) + "-写作组"
                writeGroupBody.name = generatedName
                writeThirdGroupEntity.title = generatedName
            } else {
                writeGroupBody.name = thirdGroupEntity!!.title
                writeThirdGroupEntity.title = thirdGroupEntity!!.title
            }
            writeThirdGroupEntity.questionText = mBind.writeThirdDryEdit.textString()
            writeThirdGroupEntity.referenceText = mBind.writeThirdIdolEdit.textString()
            writeThirdGroupEntity.writeTitleImgUrl = writeTitleImgUrlImage.httpPath
            writeThirdGroupEntity.writeAnswerImgUrl = writeAnswerImgUrlImage.httpPath
            writeThirdGroupEntity.questionImage = validDryImages.joinToString(",") { it.httpPath }
            writeThirdGroupEntity.referenceImage = validRefImages.joinToString(",") { it.httpPath }
            writeGroupBody.content = writeThirdGroupEntity.toJson()
            // Edit mode updates the existing group by ewgId; otherwise a new group is added.
            if (isEdit) {
                mViewModel.editWriteGroup(writeGroupBody)
            } else {
                mViewModel.addWriteGroup(writeGroupBody)
            }
        }
    }

    /**
     * Parse errors are printed and leave thirdGroupEntity null, so the form stays at its defaults
     * and later saves get a generated name.
     */
    private fun fillFromGroup(entity: WriteGroupEntity) {
        thirdGroupEntity = try {
            Gson().fromJson<WriteThirdGroupEntity>(entity.content, ThirdGroupEntityToken().type)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        // The stored name overrides the title in the JSON, so saving keeps the name the list
        // shows.
        thirdGroupEntity?.apply {
            title = entity.name
            mBind.writeThirdSum.setText(totalScoreList)
            // The word mode comes from minWordsList: empty means average mode. typeList 2 selects
            // the second type; any other value selects the first.
            mBind.writeThirdAvgBtn.isSelected = minWordsList.isEmpty()
            mBind.writeThirdRangeBtn.isSelected = minWordsList.isNotEmpty()
            mBind.writeThirdType1.isSelected = typeList != 2
            mBind.writeThirdType2.isSelected = typeList == 2
            if (mBind.writeThirdAvgBtn.isSelected) {
                mBind.writeThirdAvgEdit.setText(totalWordsList ?: "")
            } else {
                mBind.writeThirdMinEdit.setText(minWordsList)
                mBind.writeThirdMaxEdit.setText(maxWordsList)
            }
            mBind.writeThirdDryEdit.setText(fromHtml(questionText))
            // An empty reference clears the field; in view mode it also shows a "not filled in"
            // hint instead of a blank box.
            if (referenceText.isEmpty()) {
                if (isSee) {
                    mBind.writeThirdIdolEdit.hint = "未填写"
                }
                mBind.writeThirdIdolEdit.setText("")
            } else {
                mBind.writeThirdIdolEdit.setText(fromHtml(referenceText))
            }
            // 更新选项 UI
            updateModeViews(
                mBind.writeThirdAvgBtn.isSelected,
                mBind.writeThirdType1.isSelected
            )
            if (questionImage.isNotEmpty()) {
                val tempDryList: List<ImageAdapterEntity> = questionImage
                    .split(",")
                    .map { url ->
                        // 若 url 中含有 "="，取其后到 '>' 之前的内容作为图片地址
                        val startIndex = url.indexOf("=")
                        if (startIndex != -1 && url.indexOf(">", startIndex) != -1) {
                            // 截取 "=" 之后的字符串
                            val suffix = url.subSequence(startIndex + 1, url.length)
                            // 查找 suffix 中第一个 ">" 的位置
                            val endIndex = suffix.indexOfFirst { it == '>' }
                            var path = suffix
                                .subSequence(0, endIndex).toString()
                                .replace("'", "")
                                .replace("\"", "")
                            // The '=' branch is taken only when a '>' follows the '='; otherwise the
                            // entry is kept as is. An empty extracted path makes last()
                            // throw. Quotes and one trailing '/' are stripped, so src='a.png'/>
                            // becomes a.png.
                            if (path.last() == '/') {
                                path = path.substring(0, path.length - 1)
                            }
                            path
                        } else {
                            // 如果 url 中没有 "="，则原样返回
                            url
                        }
                    }
                    .map { url ->
                        ImageAdapterEntity(
                            httpPath = url
                        )
                    }

                dryImageAdapter.updateList(tempDryList.toCollection(ArrayList()))
            }
            if (referenceImage.isNotEmpty()) {
                val temRefList: List<ImageAdapterEntity> = referenceImage
                    .split(",")
                    .map { url ->
                        // 若 url 中含有 "="，取其后到 '>' 之前的内容作为图片地址
                        val startIndex = url.indexOf("=")
                        // Same extraction as for the stem images, including the exception when the
                        // text between '=' and '>' is empty.
                        if (startIndex != -1 && url.indexOf(">", startIndex) != -1) {
                            // 截取 "=" 之后的字符串
                            val suffix = url.subSequence(startIndex + 1, url.length)
                            // 查找 suffix 中第一个 ">" 的位置
                            val endIndex = suffix.indexOfFirst { it == '>' }
                            var path = suffix
                                .subSequence(0, endIndex).toString()
                                .replace("'", "")
                                .replace("\"", "")
                            if (path.last() == '/') {
                                path = path.substring(0, path.length - 1)
                            }
                            path
                        } else {
                            // 如果 url 中没有 "="，则原样返回
                            url
                        }
                    }
                    .map { url ->
                        ImageAdapterEntity(
                            httpPath = url
                        )
                    }

                refImageAdapter.updateList(temRefList.toCollection(ArrayList()))
            }
        }
    }

    companion object {
        /** Opens the screen to create (no arguments), edit or view the third-party writing group [ewgId]. */
        fun start(ewgId: String = "", isEdit: Boolean = false, isSee: Boolean = false) {
            // Keys match the intentExtra delegates read in the activity; calling with no arguments
            // opens an empty create form.
            val bundle = Bundle()
            bundle.putString("ewgId", ewgId)
            bundle.putBoolean("isEdit", isEdit)
            bundle.putBoolean("isSee", isSee)
            ResourceUtils.startActivity(WriteThirdWriteGroupActivity::class.java, bundle)
        }
    }

}

/**
 * Adds 5 dp on the right and bottom of every cell and nothing on the left or top, so the first
 * column and row sit flush with the grid's edges.
 */
internal object ThirdGroupDividerInit : (Rect, View, RecyclerView) -> Unit {
    override fun invoke(outRect: Rect, view: View, parent: RecyclerView) {
        // Spacing between the image cells of the grid
        outRect.set(0, 0, dp2px(5), dp2px(5))
    }
}

/**
 * Same 5 dp right and bottom spacing, used for the reference-image grid.
 */
internal object ThirdGroupDividerSetup : (Rect, View, RecyclerView) -> Unit {
    override fun invoke(outRect: Rect, view: View, parent: RecyclerView) {
        // Spacing between the image cells of the grid
        outRect.set(0, 0, dp2px(5), dp2px(5))
    }
}

/**
 * Shown from the toolbar's right icon; builds a new popup on each tap.
 */
private fun showCreateTipsPopup(activity: WriteThirdWriteGroupActivity, view: View) {
    XPopup.Builder(activity)
        .asCustom(WriteCreateWriteGroupPopup(activity))
        .show()
}
