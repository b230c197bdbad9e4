/*
 * Shows one card per JournalReadChildEntity in a ViewPager. instantiateItem inflates a card,
 * bindCard fills in its text, label list and delete icon, and the card's CardView is stored in
 * views at its page index. Callers reach the stored cards through getCardView and setCardSelected,
 * and setCardSelected also writes the entity's id so that the icon state survives a rebind.
 * Overriding notifyDataSetChanged together with getItemPosition makes the pager rebuild every page
 * after a data change.
 */
package app.journal.ui

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.xadapter.adapter.XRecyclerViewAdapter
import com.alnevel.library.net.entity.journal.JournalReadChildEntity
import com.alnevel.library.paper.R
import com.alnevel.library.paper.journal.entity.ChildJournalLabEntity
import exam.options.Difficulty
import app.journal.JournalItemFactory
import com.xadapter.holder.XViewHolder
import app.util.AppUtils

class ChildCardPagerAdapter(var mData: List<JournalReadChildEntity>,
                            private var total: Int) : PagerAdapter() {

    /**
     * Indexed by page position; slots for pages that have not been created or were already
     * destroyed hold null.
     */
    private var views = mutableListOf<CardView?>()
    /**
     * How many more getItemPosition calls are answered with POSITION_NONE since the last
     * notifyDataSetChanged.
     */
    private var mChildCount: Int = 0
    /**
     * Stays zero until the first card is inflated, then holds that card's cardElevation.
     */
    var cardElevation: Float = 0.toFloat() //取得默认高度


    var onDeleteListener:((JournalReadChildEntity, View, Int) -> Unit) =
            { _, _, _ -> }

    var onContentClickListener: ((JournalReadChildEntity, View) -> Unit) =
            { _, _ -> }

    @SuppressLint("SetTextI18n")
    private fun bindCard(position: Int, data: JournalReadChildEntity, itemView: View) {
        val del = itemView.findViewById<AppCompatImageView>(R.id.journalChildCardDel)
        val tv = itemView.findViewById<TextView>(R.id.journalChildCardContent)
        val tips = itemView.findViewById<TextView>(R.id.journalChildCardTips)
        val pageTV = itemView.findViewById<TextView>(R.id.journalChildCardPage)
        val rv = itemView.findViewById<RecyclerView>(R.id.journalChildCardFlexBox)
        // total is separate from mData.size, so position 0 with total 12 shows "1/12".
        pageTV.text = "${position + 1}/${total}"
        tv.text = AppUtils.fromHtml(data.title)
        tips.text = String.format(
                AppUtils.getString(R.string.journal_item_card_tips),
                data.createTime,
                data.topicLevel,
                data.useTime
        )

        //Flex
        val layoutManager by lazy {
            // A new layout manager and a new label adapter are built every time the card is bound.
            FlexboxLayoutManager(rv.context).apply {
                setFlexDirection(FlexDirection.ROW)
                // Labels are packed at the start of the row.
                setJustifyContent(JustifyContent.FLEX_START)
            }
        }
        rv.layoutManager = layoutManager
        rv.setHasFixedSize(true)
        rv.isNestedScrollingEnabled = false
        // The labels come from JournalItemFactory.buildLabels, fed with mtalk and the label of the
        // Difficulty decoded from data.difficulty.
        rv.adapter = XRecyclerViewAdapter<ChildJournalLabEntity>()
                .initXData(JournalItemFactory.buildLabels(data.mtalk, Difficulty.fromCode(data.difficulty).label))
                .addRecyclerView(rv)
                .setLayoutId(R.layout.journal_item_child_lable)
                .onXBind { holder, index, item -> bindLabel(holder, index, item) }

        //Del
        del.isSelected = !AppUtils.isNull(data.id) && data.id!!.isNotEmpty()
        del.setOnClickListener {
            onDeleteListener(data,del,position)
        }
        tv.setOnClickListener {
            // The content listener receives the delete icon view, not the text view that was
            // clicked.
            onContentClickListener(data,del)
        }
    }

    private fun bindLabel(holder: XViewHolder?, position: Int, item: ChildJournalLabEntity?) {
        if (holder == null) return
        if (item == null) return
        holder.getTextView(R.id.journal_item_child_label).text = item.title
        // A label is shown as selected when its entity's difficulty flag is true.
        holder.getTextView(R.id.journal_item_child_label).isSelected = item.difficulty
    }


    override fun getCount(): Int = mData.size


    override fun isViewFromObject(view: View, objectView: Any): Boolean = view == objectView


    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = LayoutInflater.from(container.context)
                .inflate(R.layout.journal_layout_child_card, container, false)
        container.addView(view)
        bindCard(position, mData[position], view)
        val cv = view.findViewById<CardView>(R.id.journal_child_card_view)
        // The first inflated card's elevation becomes the default and later cards reuse it; the
        // maximum elevation is eight times that value, so 2 becomes 16.
        if (cardElevation == 0F) {
            cardElevation = cv.cardElevation
        }
        cv.maxCardElevation = cardElevation * 8
        // Pads the list with nulls so that views[position] exists even when pages are created out
        // of order; creating position 3 first leaves slots 0 to 2 null.
        while (views.size <= position) {
            views.add(null)
        }
        views[position] = cv
        return view
    }


    override fun destroyItem(container: ViewGroup, position: Int, objects: Any) {
        // The views list is indexed by page position, so a position past its end has nothing
        // to remove.
        if (position >= views.size) {
            return
        }
        container.removeView(objects as View)
        // Clearing the slot keeps getCardView and setCardSelected from reaching a card that has
        // been removed.
        views[position] = null
    }


    override fun notifyDataSetChanged() {
        // Each page now counted is reported once as POSITION_NONE, so the pager destroys and
        // recreates it.
        mChildCount = count
        super.notifyDataSetChanged()
    }


    override fun getItemPosition(objects: Any): Int {
        return if (mChildCount > 0) {
            mChildCount--
            PagerAdapter.POSITION_NONE
        } else {
            // Once that count runs out, the default PagerAdapter answer, POSITION_UNCHANGED,
            // applies.
            super.getItemPosition(objects)
        }
    }


    fun getDefaultElevation(): Float {
        return 0f
    }


    fun getCardView(position: Int): CardView? {
        // Returns null for positions past the list and for slots whose page is not instantiated at
        // the moment.
        return if (views.size > 0 && position < views.size) {
            views[position]
        } else {
            null
        }
    }


    fun setCardSelected(position: Int, selected: Boolean){
        if (position >= views.size){
            return
        }
        if (position >= mData.size){
            return
        }
        // Only the icon of an instantiated card is updated; the entity id is still written when
        // the slot is null.
        views[position]?.findViewById<AppCompatImageView>(R.id.journalChildCardDel)?.apply {
            isSelected = selected
        }
        if (selected){
            // A non-empty id makes bindCard mark the icon selected on the next bind; null clears
            // it.
            mData[position].id = "-1"
        }else{
            mData[position].id = null
        }
    }
}
