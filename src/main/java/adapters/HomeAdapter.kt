/*
 * Feeds a multi-type home list for a signed-out user, with one binder per row type: a title row, a
 * module grid and a paper list. The module and paper rows hold their own copies of their lists and
 * refresh them in place through update. Each binding builds a fresh nested adapter over that list.
 * A tap on any module or paper opens the activity's login dialog instead of navigating.
 */
package adapters

import android.text.TextUtils
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alnevel.library.bridge.entity.TabNavEntity
import com.alnevel.library.net.entity.home.HomeQualityPaperInfoEntity
import com.alnevel.library.paper.R
import com.alnevel.library.paper.subject.activity.SubjectHomeActivity
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 首页（未登录）：标题行、首页模块（导航）和精品试卷三种行；点模块或试卷都先请用户登录
 */
class HomeAdapter : BaseBinderAdapter() {

    /** 标题行 */
    class TitleItem(val title: String = "学科组卷")

    /** 首页模块，刷新时原地更新 */
    class ModulesItem(modules: List<TabNavEntity>) {
        /**
         * Copied from the argument, so the caller's list stays separate; update clears and refills
         * this same object, which is the list the nested grid adapter is given.
         */
        val modules = ArrayList<TabNavEntity>(modules)

        fun update(list: List<TabNavEntity>) {
            modules.clear()
            modules.addAll(list)
        }
    }

    /** 精品试卷，刷新时原地更新 */
    class PaperListItem(papers: List<Any>) {
        /**
         * Typed as Any, so the list can carry other entries; only HomeQualityPaperInfoEntity ones
         * are drawn by the paper binder.
         */
        val papers = ArrayList<Any>(papers)

        fun update(list: List<Any>) {
            papers.clear()
            papers.addAll(list)
        }
    }

    class TitleBinder(private val activity: SubjectHomeActivity) : QuickItemBinder<TitleItem>() {
        override fun getLayoutId(): Int = R.layout.intellect_item_home_title

        override fun convert(holder: BaseViewHolder, data: TitleItem) {
            holder.setText(R.id.tv_home_item_title, data.title)
        }
    }

    /** 四列的模块格子 */
    class ModulesBinder(private val activity: SubjectHomeActivity) : QuickItemBinder<ModulesItem>() {
        override fun getLayoutId(): Int = R.layout.intellect_item_home_tab_nav

        override fun convert(holder: BaseViewHolder, data: ModulesItem) {
            val recycler = holder.getView<RecyclerView>(R.id.rv_home_item_tab_nav)
            // Layout manager and adapter are replaced on every bind, so a recycled row never keeps
            // the grid of the item it held before.
            recycler.layoutManager = GridLayoutManager(recycler.context, 4)
            recycler.adapter = object : BaseQuickAdapter<TabNavEntity, BaseViewHolder>(
                R.layout.intellect_item_home_tab_nav_child, data.modules
            ) {
                override fun convert(holder: BaseViewHolder, item: TabNavEntity) {
                    holder.setText(R.id.tv_home_tab_nav_item, item.name)
                }
            }.apply { setOnItemClickListener { _, _, _ -> activity.showLoginDialog() } }
        }
    }

    /** 精品试卷列表：试卷名、更新时间、题量和阅读数 */
    class PaperListBinder(private val activity: SubjectHomeActivity) : QuickItemBinder<PaperListItem>() {
        override fun getLayoutId(): Int = R.layout.subject_item_home_paper_list

        override fun convert(holder: BaseViewHolder, data: PaperListItem) {
            val recycler = holder.getView<RecyclerView>(R.id.subjectHomePaperListRv)
            recycler.layoutManager = LinearLayoutManager(recycler.context)
            recycler.adapter = object : BaseQuickAdapter<Any, BaseViewHolder>(
                R.layout.intellect_item_home_exam, data.papers
            ) {
                override fun convert(holder: BaseViewHolder, item: Any) {
                    // Entries of any other type are left unbound and keep whatever the recycled
                    // row showed.
                    val paper = item as? HomeQualityPaperInfoEntity ?: return
                    // The shown time is updateTime unless that is null or empty, then publishTime;
                    // a paper with 12 topics and 30 views reads 共12题 and 阅读30次.
                    holder.setText(R.id.tv_home_exam_title, paper.paperName)
                        .setText(R.id.tv_home_exam_update_time,
                            if (TextUtils.isEmpty(paper.updateTime)) paper.publishTime else paper.updateTime)
                        .setText(R.id.tv_home_exam_topic_total, "共" + paper.totalTopicCount + "题")
                        .setText(R.id.tv_home_exam_read_num, "阅读" + paper.viewNumber + "次")
                }
            }.apply { setOnItemClickListener { _, _, _ -> activity.showLoginDialog() } }
        }
    }
}
