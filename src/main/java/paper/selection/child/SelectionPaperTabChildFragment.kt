/*
 * Shows one tab of the older category model. It reads a category list and tab index from the
 * arguments, titles the page with that category's name and lists its childCategories with their
 * paperNumber counts. newInstance and initView share the argument keys, so both must change
 * together. Tapping a row passes the full list, the tab index and the row index to
 * SelectionPaperActivity.start.
 */
package paper.selection.child

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.xadapter.adapter.XRecyclerViewAdapter
import com.alnevel.libary.jetpack.base.BaseVbFragment
import com.alnevel.libary.jetpack.base.BaseViewModel
import com.alnevel.library.net.entity.paper.PaperCategoryChildEntity
import com.alnevel.library.net.entity.paper.PaperCategoryEntity
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.DefinitionFragmentPaperTabChildBinding
import com.alnevel.library.paper.selection.activity.SelectionPaperActivity

@SuppressLint("WrongConstant")
class SelectionPaperTabChildFragment : BaseVbFragment<BaseViewModel, DefinitionFragmentPaperTabChildBinding>() {
    companion object Factory {
        /**
         * initView indexes entity with position without a bounds check, so entity must hold an
         * element at position.
         */
        fun newInstance(entity: ArrayList<PaperCategoryEntity>, position: Int, operation: Boolean = false): SelectionPaperTabChildFragment {
            return SelectionPaperTabChildFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList("table_data", entity)
                    putInt("table_position", position)
                    putBoolean("table_operation", operation)
                }
            }
        }
    }

    lateinit var tabEntity: ArrayList<PaperCategoryEntity>
    private var position = 0
    private var operation = false
    override fun getLayoutId() = R.layout.definition_fragment_paper_tab_child
    lateinit var mAdapter: XRecyclerViewAdapter<PaperCategoryChildEntity>

    override fun initView(bundle: Bundle?) {
        arguments?.run {
            // With !!, a missing "table_data" list throws NullPointerException. If arguments is
            // null, tabEntity stays unset and the title line throws
            // UninitializedPropertyAccessException.
            tabEntity = getParcelableArrayList("table_data")!!
            position = getInt("table_position")
            operation = getBoolean("table_operation")
        }

        mBind.paperTabChildTitle.text = tabEntity[position].name

        // No empty view is configured here, and the list and empty view are not toggled.
        mAdapter = XRecyclerViewAdapter<PaperCategoryChildEntity>()
                .addRecyclerView(mBind.paperTabChildRecyclerView)
                .initXData(tabEntity[position].childCategories)
                .setLayoutId(R.layout.definition_item_paper_tab)
                .onXBind { holder, i: Int, entity: PaperCategoryChildEntity ->
                    holder.setTextView(R.id.paper_item_tab_title, entity.name)
                    // paperNumber is put into the text as is, for example 8 becomes "8份".
                    holder.setTextView(R.id.paper_item_tab_count, "${entity.paperNumber}份")
                }
        // this.position is the tab index and the lambda's position is the tapped row; both are
        // passed on along with operation.
        mAdapter.setOnItemClickListener { v, position, entity ->
            SelectionPaperActivity.start(tabEntity, this.position, position, operation)
        }
        mBind.paperTabChildRecyclerView.run {
            layoutManager = LinearLayoutManager(mActivity)
            setHasFixedSize(true)
            adapter = this@SelectionPaperTabChildFragment.mAdapter
        }
    }
}
