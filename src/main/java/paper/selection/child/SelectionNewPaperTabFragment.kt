/*
 * Shows one category tab. It reads grade, textbook and category lists plus a tab index from the
 * fragment arguments. It titles the page with the chosen category and lists that category's child
 * entries, each with a count. newInstance writes the arguments under the same keys initView reads
 * back, so the keys must match in both places. Tapping a row passes all three lists, the tab index
 * and the row index to SelectionNewPaperActivity.start.
 */
package paper.selection.child

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.xadapter.adapter.XRecyclerViewAdapter
import com.alnevel.libary.jetpack.base.BaseVbFragment
import com.alnevel.libary.jetpack.base.BaseViewModel
import com.alnevel.library.net.entity.paper.PaperGradeEntity
import com.alnevel.library.net.entity.paper.PaperNewCategoryEntity
import com.alnevel.library.net.entity.paper.PaperTextbookEntity
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.DefinitionFragmentPaperTabChildBinding
import com.alnevel.library.paper.selection.activity.SelectionNewPaperActivity
import app.ext.ViewVisibility

@SuppressLint("WrongConstant")
class SelectionNewPaperTabFragment : BaseVbFragment<BaseViewModel, DefinitionFragmentPaperTabChildBinding>() {
    companion object Factory {
        /**
         * position indexes entity directly in initView, so it must be a valid index. operation
         * defaults to false and is only passed on when a row is clicked.
         */
        fun newInstance(grades:ArrayList<PaperGradeEntity>,textbooks:ArrayList<PaperTextbookEntity>,entity: ArrayList<PaperNewCategoryEntity>, position: Int, operation: Boolean = false): SelectionNewPaperTabFragment {
            return SelectionNewPaperTabFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList("table_grades", grades)
                    putParcelableArrayList("table_text_books", textbooks)
                    putParcelableArrayList("table_data", entity)
                    putInt("table_position", position)
                    putBoolean("table_operation", operation)
                }
            }
        }
    }

    lateinit var grades:ArrayList<PaperGradeEntity>
    lateinit var textbooks:ArrayList<PaperTextbookEntity>
    lateinit var tabEntity: ArrayList<PaperNewCategoryEntity>
    private var position = 0
    private var operation = false
    override fun getLayoutId() = R.layout.definition_fragment_paper_tab_child
    lateinit var mAdapter: XRecyclerViewAdapter<PaperNewCategoryEntity>

    override fun initView(bundle: Bundle?) {
        // If arguments is null this block is skipped and the lateinit lists stay unset, so the
        // next read of tabEntity throws UninitializedPropertyAccessException.
        arguments?.run {
            // A missing list falls back to an empty one. An empty tabEntity still makes the
            // tabEntity[position] reads below throw IndexOutOfBoundsException.
            grades = getParcelableArrayList("table_grades")?:arrayListOf()
            textbooks = getParcelableArrayList("table_text_books")?:arrayListOf()
            tabEntity = getParcelableArrayList("table_data")?: arrayListOf()
            position = getInt("table_position")
            operation = getBoolean("table_operation")
        }

        mBind.paperTabChildTitle.text = tabEntity[position].itemName

        val child = tabEntity[position].child
        // A null child list and an empty one are handled alike: the list is hidden and the empty
        // view is shown.
        if (child == null || child.isEmpty()) {
            ViewVisibility.hide(mBind.paperTabChildRecyclerView)
            ViewVisibility.show(mBind.paperTabChildEmptyView)
        } else {
            ViewVisibility.hide(mBind.paperTabChildEmptyView)
            ViewVisibility.show(mBind.paperTabChildRecyclerView)
        }

        mAdapter = XRecyclerViewAdapter<PaperNewCategoryEntity>()
                .addRecyclerView(mBind.paperTabChildRecyclerView)
                .initXData(tabEntity[position].child)
                .setEmptyView(LayoutInflater.from(mActivity).inflate(R.layout.layout_empty, null))
                .setLayoutId(R.layout.definition_item_paper_tab)
                .onXBind { holder, i: Int, entity: PaperNewCategoryEntity ->
                    holder.setTextView(R.id.paper_item_tab_title, entity.itemName)
                    // cou is text. When it is null or empty the count shows zero, so cou "" gives
                    // "0份" and cou "12" gives "12份".
                    holder.setTextView(R.id.paper_item_tab_count, "${if (TextUtils.isEmpty(entity.cou))
                        0 else entity.cou}份")
                }
        // In this lambda, position shadows the field. this.position is the tab index and position
        // is the tapped row, so tab 2, row 0 passes 2 and then 0.
        mAdapter.setOnItemClickListener { v, position, entity ->
            SelectionNewPaperActivity.start(grades,textbooks,tabEntity,this.position, position, operation)
        }
        mBind.paperTabChildRecyclerView.run {
            layoutManager = LinearLayoutManager(mActivity)
            setHasFixedSize(true)
            adapter = this@SelectionNewPaperTabFragment.mAdapter
        }
    }
}
