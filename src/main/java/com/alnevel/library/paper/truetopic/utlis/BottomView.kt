/*
 * Shows a bottom sheet with three grids of choices: years, volume areas and difficulty levels. It
 * reports the chosen indices through onClearAction. Each grid has a pending index (pre*) that a
 * tap changes and that decides which cell is drawn green. Each also has a confirmed index that
 * only the confirm button updates. Confirm copies pending to confirmed, calls the callback and
 * dismisses; any dismissal then resets the pending indices from the confirmed ones and redraws, so
 * a cancelled edit is dropped. All indices start at 0, so the first item of each list is
 * highlighted before any tap.
 */
package com.alnevel.library.paper.truetopic.utlis

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.core.BottomPopupView
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.DialogBottomTrueTopicBinding
import com.alnevel.library.paper.truetopic.entity.PaperAreaListEntity
import com.alnevel.library.paper.truetopic.entity.YearListEntity
import app.util.AppUtils
import ext.ResourceUtils
import app.ext.setGone
import com.chad.library.adapter.base.BaseQuickAdapter
/**
 * The three lists are read once in onCreate and handed to the adapters; onClearAction receives
 * positions in them (year, paper area, difficulty), not the items themselves.
 */
class BottomView(
    context: Context,
    var yearList: ArrayList<YearListEntity>,
    var volumeLits: ArrayList<PaperAreaListEntity>,
    var difficultyList: List<String>,
    var onClearAction: (year: Int, paperArea: Int, difficulty: Int) -> Unit,
) : BottomPopupView(context) {
    /**已点击的*/
    private var confirmedYearNumber = 0
    /**
     * Pending year index, set on tap and restored from confirmedYearNumber in onDismiss; the year
     * adapter highlights the cell whose layout position equals it.
     */
    var preYearNumber = 0
    private var confirmedVolumeNumber = 0
    var preVolumeNumber = 0
    private var confirmedDifficultyNumber = 0
    var preDifficultyNumber = 0

    /**
     * Bound on first use, which is in onCreate, to popupImplView, the view inflated from
     * getImplLayoutId.
     */
    private val mBind: DialogBottomTrueTopicBinding by lazy {
        DialogBottomTrueTopicBinding.bind(popupImplView)
    }

    /**
     * Assigned in onCreate; onDismiss also uses all three, so it depends on onCreate having run
     * first.
     */
    private lateinit var yearAdapter: BaseQuickAdapter<YearListEntity, BaseViewHolder>
    private lateinit var volumeAdapter: BaseQuickAdapter<PaperAreaListEntity, BaseViewHolder>
    private lateinit var difficultyAdapter: BaseQuickAdapter<String, BaseViewHolder>

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_bottom_true_topic
    }

    override fun onCreate() {
        super.onCreate()
        mBind.run {
            //点击取消
            dialogBottomTrueTopicCancelTv.setOnClickListener {
                dismiss()
            }
            //点击确认，保存所选项并回调
            dialogBottomTrueTopicDetermineTv.setOnClickListener {
                // Pending values must be copied before dismiss, because onDismiss overwrites
                // pending from confirmed; e.g. tapping year 3 then confirming leaves both at 3, so
                // the next opening shows 3 highlighted.
                confirmedYearNumber = preYearNumber
                confirmedVolumeNumber = preVolumeNumber
                confirmedDifficultyNumber = preDifficultyNumber
                onClearAction(confirmedYearNumber, confirmedVolumeNumber, confirmedDifficultyNumber)
                dismiss()
            }
        }
        //设置适配器的样式
        yearAdapter = object : BaseQuickAdapter<YearListEntity, BaseViewHolder>(
            R.layout.paper_dialog_item_true_topic,
            ArrayList()
        ) {
            // Styling depends on position, not on the item: the cell at position preYearNumber
            // gets the green background and white text, every other cell the light grey look. Both
            // branches set both properties, so a recycled view never keeps the previous style.
            override fun convert(holder: BaseViewHolder, item: YearListEntity) {
                holder.setText(R.id.dialogItemTrueTopicTv, item.year)
                if (preYearNumber == holder.layoutPosition) {
                    holder.getView<AppCompatTextView>(R.id.dialogItemTrueTopicTv).run {
                        background = ContextCompat.getDrawable(context, R.drawable.shape_btn_green)
                        setTextColor(ResourceUtils.getColor(R.color.widget_color_white))
                    }
                } else {
                    holder.getView<AppCompatTextView>(R.id.dialogItemTrueTopicTv).run {
                        background =
                            ContextCompat.getDrawable(context, R.drawable.paper_shape_btn_light_grey)
                        setTextColor(ResourceUtils.getColor(R.color.colorText))
                    }
                }
            }
        }
        //设置适配器的样式
        volumeAdapter = object : BaseQuickAdapter<PaperAreaListEntity, BaseViewHolder>(
            R.layout.paper_dialog_item_true_topic,
            ArrayList()
        ) {
            // Same position-based highlight as the year grid, driven by preVolumeNumber.
            override fun convert(holder: BaseViewHolder, item: PaperAreaListEntity) {
                holder.setText(R.id.dialogItemTrueTopicTv, item.paperArea)
                if (preVolumeNumber == holder.layoutPosition) {
                    holder.getView<AppCompatTextView>(R.id.dialogItemTrueTopicTv).run {
                        background = ContextCompat.getDrawable(context, R.drawable.shape_btn_green)
                        setTextColor(ResourceUtils.getColor(R.color.widget_color_white))
                    }
                } else {
                    holder.getView<AppCompatTextView>(R.id.dialogItemTrueTopicTv).run {
                        background =
                            ContextCompat.getDrawable(context, R.drawable.paper_shape_btn_light_grey)
                        setTextColor(ResourceUtils.getColor(R.color.colorText))
                    }
                }
            }
        }
        //设置适配器的样式
        difficultyAdapter = object : BaseQuickAdapter<String, BaseViewHolder>(
            R.layout.paper_dialog_item_true_topic,
            ArrayList()
        ) {
            // Same position-based highlight, driven by preDifficultyNumber; the items are plain
            // strings shown as they are.
            override fun convert(holder: BaseViewHolder, item: String) {
                holder.setText(R.id.dialogItemTrueTopicTv, item)
                if (preDifficultyNumber == holder.layoutPosition) {
                    holder.getView<AppCompatTextView>(R.id.dialogItemTrueTopicTv).run {
                        background = ContextCompat.getDrawable(context, R.drawable.shape_btn_green)
                        setTextColor(ResourceUtils.getColor(R.color.widget_color_white))
                    }
                } else {
                    holder.getView<AppCompatTextView>(R.id.dialogItemTrueTopicTv).run {
                        background =
                            ContextCompat.getDrawable(context, R.drawable.paper_shape_btn_light_grey)
                        setTextColor(ResourceUtils.getColor(R.color.colorText))
                    }
                }
            }
        }

        //设置适配器的数据
        yearAdapter.setList(yearList)
        //若无卷类型数据，不显示相关布局
        if (AppUtils.isListEmpty(volumeLits)) {
            // When AppUtils.isListEmpty reports no volume data, the label and grid are hidden and
            // the volume adapter gets no items.
            mBind.dialogBottomTrueTopicVolumeTv.setGone()
            mBind.dialogBottomTrueTopicVolumeRv.setGone()
        } else {
            volumeAdapter.setList(volumeLits)
        }
        //设置适配器的数据
        difficultyAdapter.setList(difficultyList)
        //设置布局管理器
        mBind.run {
            dialogBottomTrueTopicYearRv.run {
                // Each of the three grids shows four cells per row.
                layoutManager = GridLayoutManager(context, 4)
                adapter = yearAdapter
            }
            dialogBottomTrueTopicVolumeRv.run {
                layoutManager = GridLayoutManager(context, 4)
                adapter = volumeAdapter
            }
            dialogBottomTrueTopicDifficultyRv.run {
                layoutManager = GridLayoutManager(context, 4)
                adapter = difficultyAdapter
            }
        }

        //添加点击事件
        //点击年
        yearAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            preYearNumber = position
            // Rebinds all cells so the old highlight clears and the tapped one turns green; e.g.
            // tapping position 2 after 0 restyles both cells.
            yearAdapter.notifyDataSetChanged()
        }
        //点击卷
        volumeAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            preVolumeNumber = position
            volumeAdapter.notifyDataSetChanged()
        }
        //点击难易度
        difficultyAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            preDifficultyNumber = position
            difficultyAdapter.notifyDataSetChanged()
        }

        mBind.dialogBottomTrueTopicVolumeTv.setGone()
        mBind.dialogBottomTrueTopicVolumeRv.setGone()
    }

    override fun onDismiss() {
        super.onDismiss()
        // Discards unconfirmed taps. After a cancel, the pending indices go back to the last
        // confirmed ones (0 if nothing was confirmed). The grids then redraw to match.
        preYearNumber = confirmedYearNumber
        preVolumeNumber = confirmedVolumeNumber
        preDifficultyNumber = confirmedDifficultyNumber
        yearAdapter.notifyDataSetChanged()
        volumeAdapter.notifyDataSetChanged()
        difficultyAdapter.notifyDataSetChanged()
    }
}
