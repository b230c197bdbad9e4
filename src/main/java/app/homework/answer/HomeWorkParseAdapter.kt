/*
 * Binds each non-choice question of a group: a title, grids of answer and parse images with upload
 * buttons, and a free-text answer box. A tap on an upload button reports the outer group position,
 * the row position and a kind code through uploadAction: 1 for answer images and 2 for parse
 * images. Each upload button is disabled once its list holds three or more images. Typed text and
 * image changes are written into the entity and followed by checkAction, so the owner can re-check
 * completeness.
 */
package app.homework.answer

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnevel.library.paper.R
import com.alnevel.library.paper.homework.entity.HomeWorkParseEntity
import app.layout.DividerBuilder
import app.layout.LayoutType
import app.ext.RecyclerViewUtils
import app.ext.ViewVisibility
import paper.enums.TopicType2

internal class HomeWorkParseAdapter(
    data: ArrayList<HomeWorkParseEntity>,
    val checkAction: () -> Unit,
    private val uploadAction: (Int, Int, Int) -> Unit,
    private val parentPosition: Int,
) : BaseQuickAdapter<HomeWorkParseEntity, BaseViewHolder>(R.layout.layout_work_answer_parse_root_item, data) {

    init {
        // Child clicks fire only for the view ids registered here.
        addChildClickViewIds(R.id.home_work_answer_parse_root_answer_btn, R.id.home_work_answer_parse_root_parse_btn)
        setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.home_work_answer_parse_root_answer_btn -> {
                    uploadAction.invoke(parentPosition, position, 1)
                }

                R.id.home_work_answer_parse_root_parse_btn -> {
                    uploadAction.invoke(parentPosition, position, 2)
                }
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun convert(holder: BaseViewHolder, item: HomeWorkParseEntity) {
        //标题
        holder.setText(R.id.home_work_answer_parse_root_title, item.topicNo)

        //答图
        holder.getView<View>(R.id.home_work_answer_parse_root_answer_btn).isEnabled = item.answerImages.size < 3
        //解析
        holder.getView<View>(R.id.home_work_answer_parse_root_parse_btn).isEnabled = item.parseImages.size < 3


        // setGone hides a view when its flag is true. With autoRead set, the answer button, tip
        // and image grid are hidden and the text input is shown; with it unset, the reverse
        // happens.
        holder.setGone(R.id.home_work_answer_parse_root_answer_btn, item.autoRead)
        holder.setGone(R.id.home_work_answer_parse_root_answer_tip, item.autoRead)
        holder.setGone(R.id.home_work_answer_parse_root_answer_recycler, item.autoRead)
        holder.setGone(R.id.home_work_answer_parse_root_answer_input, !item.autoRead)

        // Fill-in topics label the parse section as optional.
        if (item.type == TopicType2.TOPIC_FILL.code) {
            holder.setText(R.id.home_work_answer_parse_root_parse_text, "解析（选填）：")
        } else {
            holder.setText(R.id.home_work_answer_parse_root_parse_text, "解析：")
        }

        // The old watcher is removed before setText. If it stayed attached, setText would copy
        // this item's text into the previous entity and fire checkAction for it.
        holder.getView<EditText>(R.id.home_work_answer_parse_root_answer_input).apply {
            //复用视图时移除上次绑定的监听
            if (tag != null && tag is TextWatcher) {
                removeTextChangedListener(tag as TextWatcher)
            }
            setText(item.answerText)
            // The new watcher is attached only after setText, so binding alone never triggers
            // checkAction.
            val textWatcher = AnswerTextWatcher(item, this@HomeWorkParseAdapter)
            addTextChangedListener(textWatcher)
            tag = textWatcher
        }

        holder.getView<RecyclerView>(R.id.home_work_answer_parse_root_answer_recycler).apply {
            ViewVisibility.visible(this, item.answerImages.isNotEmpty())
            RecyclerViewUtils.setupGridLayout(this, 3)
            // Decorations survive view recycling, so the divider is added only once per grid to
            // keep the spacing from stacking.
            if (itemDecorationCount == 0) {
                RecyclerViewUtils.addDivider(this, GridDividerConfig)
            }
            adapter = HomeWorkImageAdapter(item.answerImages, checkAction).apply {
                // When the image list changes, the whole row is rebound so the button's enabled
                // state and the grid's visibility match the new count. The position is read when
                // the callback runs, not at bind time.
                onDataChanged = { this@HomeWorkParseAdapter.notifyItemChanged(holder.absoluteAdapterPosition) }
            }
        }

        holder.getView<RecyclerView>(R.id.home_work_answer_parse_root_parse_recycler).apply {
            ViewVisibility.visible(this, item.parseImages.isNotEmpty())
            RecyclerViewUtils.setupGridLayout(this, 3)
            if (itemDecorationCount == 0) {
                RecyclerViewUtils.addDivider(this, ParseGridDividerConfig)
            }
            adapter = HomeWorkImageAdapter(item.parseImages, checkAction).apply {
                onDataChanged = { this@HomeWorkParseAdapter.notifyItemChanged(holder.absoluteAdapterPosition) }
            }
        }
    }


    /**
     * Sets grid spacing of 12 with no trailing divider; the parse grid uses an identical but
     * separate config.
     */
    object GridDividerConfig : (DividerBuilder) -> Unit {
        override fun invoke(builder: DividerBuilder) {
            builder.setShowLastDivider(false)
            builder.setDividerSize(12, true)
            builder.setLayoutType(LayoutType.GRID)
        }
    }

    object ParseGridDividerConfig : (DividerBuilder) -> Unit {
        override fun invoke(builder: DividerBuilder) {
            builder.setShowLastDivider(false)
            builder.setDividerSize(12, true)
            builder.setLayoutType(LayoutType.GRID)
        }
    }

    /**
     * Copies every edit back into the bound entity and then calls the adapter's checkAction; a
     * null editable is ignored.
     */
    class AnswerTextWatcher(private val entity: HomeWorkParseEntity, private val adapter: HomeWorkParseAdapter) :
        TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }

        override fun afterTextChanged(editable: Editable?) {
            editable?.let {
                val result = it.toString()
                entity.answerText = result
                adapter.checkAction.invoke()
            }
        }
    }
}
