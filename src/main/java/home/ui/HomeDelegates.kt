/*
 * Builds the home screen's multi-type list. Five small holder classes carry each section's data,
 * and each nested QuickItemBinder inflates one layout and binds one holder type, so the outer
 * BaseBinderAdapter picks a binder by the class of each list item. Every binder is built with the
 * hosting IntellectHomeFragment, and those that need it use it as lifecycle owner, context source
 * or view-model access. Taps on the header views, grid cells, banner pages and paper rows log a
 * tracking event or go through handleTabNav/handleBanner, then start an activity or post a sticky
 * event. Many branches read the global subjectId, isGrayscale and the current user's section at
 * click time, not at bind time.
 */
package home.ui

import user.UserManager
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.Animation
import android.view.animation.OvershootInterpolator
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.settings.isGrayscale
import app.settings.subjectId
import app.shared.EventTracker
import app.shared.TrackEvent
import app.shared.handleBanner
import app.shared.handleTabNav
import app.shared.getSpSubjectId
import app.shared.getTextBookId
import app.util.AppUtils
import app.util.ImageLoader
import app.util.JsonUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.transformer.AlphaPageTransformer
import com.alnevel.libary.jetpack.base.appContext
import com.alnevel.library.bridge.entity.BannerEntity
import com.alnevel.library.bridge.entity.JumpTypeEntity
import com.alnevel.library.bridge.entity.TabNavEntity
import com.alnevel.library.net.entity.EventBusEntity
import com.alnevel.library.net.entity.home.HomeQualityPaperInfoEntity
import com.alnevel.library.paper.R
import com.alnevel.library.paper.definition.activity.DefinitionSelectTestPaperActivity
import com.alnevel.library.paper.intellect.activity.IntellectChangeTextBookActivity
import com.alnevel.library.paper.intellect.activity.IntellectSearchSubjectTopicActivity
import com.alnevel.library.paper.intellect.activity.IntellectSearchTopicActivity
import com.alnevel.library.paper.selection.activity.SelectionSubjectTopicsDetailsActivity
import com.alnevel.library.paper.selection.activity.SelectionTopicsDetailsActivity
import com.alnevel.library.paper.subject.activity.DefinitionTestPaperRecordActivity
import com.alnevel.library.paper.subject.activity.SubjectNewSelectionPaperActivity
import com.alnevel.library.paper.subject.activity.SubjectPaperRecordActivity
import com.alnevel.library.paper.subject.activity.SubjectSelectionPaperActivity
import com.alnevel.library.paper.subject.activity.SubjectSelectionTopicActivity
import com.alnevel.library.paper.subject.entity.HomeTabType
import decoration.SpaceItemDecoration
import util.DensityUtils
import app.ext.RecyclerViewUtils
import app.ext.ViewVisibility
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.binder.QuickItemBinder
import org.greenrobot.eventbus.EventBus
import intellect.home.IntellectHomeFragment
import intellect.home.ui.BannerAdapter2
import toast.ToastUtils
import ui.ext.ViewUtils

/**
 * 首页多布局机制
 */
class HomeDelegates : BaseBinderAdapter() {

    /**
     * 学科栏、搜索栏
     */
    class SubjectHeader(val type: Int, var subjectName: String)

    /**
     * 功能菜单
     */
    class TabNavGroup(var itemList: ArrayList<TabNavEntity>)

    /**
     * 轮播图
     */
    class BannerGroup(var bannerList: ArrayList<BannerEntity>)

    /**
     * 通知公告
     */
    class MarkItem

    /**
     * 推荐试卷
     */
    class PaperListGroup(var list: ArrayList<HomeQualityPaperInfoEntity>)


    /**
     * 学科栏、搜索栏
     */
    class SubjectHeaderDelegate(private val fragment: IntellectHomeFragment) :
        QuickItemBinder<SubjectHeader>() {
        /**
         * Only these five ids are routed to onChildClick; a view left out of this list never
         * reaches the dispatch below.
         */
        init {
            addChildClickViewIds(
                R.id.mainHomeTopSubjectText, R.id.mainHomeTopSearcher,
                R.id.imageView13, R.id.imageView14, R.id.imageView15
            )
        }

        override fun getLayoutId(): Int {
            return R.layout.layout_main_home_top
        }

        override fun convert(holder: BaseViewHolder, item: SubjectHeader) {
            holder.setText(R.id.mainHomeTopSubjectText, item.subjectName)
            // The nav image row is shown when the item's own type passes either AppUtils check or
            // the current user is in section 3, and hidden otherwise. The click branches below
            // test the global subjectId instead of item.type.
            if (AppUtils.isTypeThreeSixFiftyOne(item.type)
                || AppUtils.isKnownType(item.type)
                || UserManager.current().section == 3
            ) {
                ViewUtils.visible(holder.getView(R.id.topImageViewNav))
            } else {
                ViewUtils.gone(holder.getView(R.id.topImageViewNav))
            }
        }

        override fun onChildClick(
            holder: BaseViewHolder,
            v: View,
            item: SubjectHeader,
            position: Int
        ) {
            super.onChildClick(holder, v, item, position)
            val viewId = v.id
            // Exactly one branch runs per tap, chosen by the tapped view's id.
            if (viewId == R.id.mainHomeTopSubjectText) {
                IntellectChangeTextBookActivity.start(fragment)

            } else if (viewId == R.id.mainHomeTopSearcher) {
                EventTracker.track(TrackEvent.HOME_SEARCH_TOPIC.eventId(), null)

                // The search activity is chosen by two conditions together: the global subjectId
                // must pass isTypeThreeSixFiftyOne and grayscale must be off. Any other
                // combination, for example grayscale on, opens
                // IntellectSearchSubjectTopicActivity. The three image branches below pick their
                // destinations with the same test.
                if (AppUtils.isTypeThreeSixFiftyOne(subjectId) && !isGrayscale) {
                    IntellectSearchTopicActivity.start()

                } else {
                    IntellectSearchSubjectTopicActivity.start()
                }
            } else if (viewId == R.id.imageView13) {
                EventTracker.track(TrackEvent.SUBJECT_SELECT_TOPIC.eventId(), null)

                if (AppUtils.isTypeThreeSixFiftyOne(subjectId) && !isGrayscale) {
                    // Both paths open the same activity but pass a different id: getSpSubjectId()
                    // when the test holds, the global subjectId otherwise.
                    SubjectSelectionTopicActivity.launch(getSpSubjectId())
                } else {
                    SubjectSelectionTopicActivity.launch(subjectId)
                }
            } else if (viewId == R.id.imageView14) {
                EventTracker.track(TrackEvent.SUBJECT_SELECTION_PAPER.eventId(), null)
                if (AppUtils.isTypeThreeSixFiftyOne(subjectId) && !isGrayscale) {
                    SubjectSelectionPaperActivity.launch()
                } else {
                    SubjectNewSelectionPaperActivity.start()
                }
            } else if (viewId == R.id.imageView15) {
                EventTracker.track(TrackEvent.DEFINITION_PAPER_RECORD.eventId(), null)
                if (AppUtils.isTypeThreeSixFiftyOne(subjectId) && !isGrayscale) {
                    // An empty Bundle is passed, so no arguments reach the record screen.
                    DefinitionTestPaperRecordActivity.start(Bundle())
                } else {
                    SubjectPaperRecordActivity.start()
                }
            }
        }
    }

    /**
     * 功能菜单
     */
    class TabGridDelegate(val fragment: IntellectHomeFragment) :
        QuickItemBinder<TabNavGroup>() {
        override fun getLayoutId(): Int {
            return R.layout.layout_main_home_gride
        }

        override fun convert(holder: BaseViewHolder, item: TabNavGroup) {
            // Every bind installs a new 4-column grid and a new adapter over the group's list.
            // With six entries, for example, the grid shows a row of 4 and a row of 2.
            holder.getView<RecyclerView>(R.id.mainHomeGridRecyclerView).run {
                layoutManager = GridLayoutManager(appContext, 4)
                setHasFixedSize(true)
                adapter = TabGridAdapter(item.itemList).apply { setOnItemClickListener(this, item) }
            }
        }

        /**
         * The listener reads the tapped entry from item.itemList by position. This stays correct
         * because that same list is the adapter's data.
         */
        private fun setOnItemClickListener(baseAdapter: TabGridAdapter, item: TabNavGroup) {
            baseAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, v: View, position: Int ->
                val data: TabNavEntity = item.itemList[position]
                // The lambda reacts to four jump types. Any other type value does nothing here.
                handleTabNav(data) { type: Int ->
                    if (type == HomeTabType.READ.jumpType) {
                        // A sticky post is kept by EventBus, so a subscriber that registers after
                        // this tap still receives it.
                        EventBus.getDefault().postSticky(EventBusEntity(4, null))

                    } else if (type == HomeTabType.REPORT.jumpType) {
                        EventBus.getDefault().postSticky(EventBusEntity(6, null))

                    } else if (type == HomeTabType.CUSTOM.jumpType) {
                        EventTracker.track(TrackEvent.DEFINITION_SELECT_PAPER_NAV.eventId(), null)
                        // Passes the stored subject id and textbook id, with the last flag set to
                        // false.
                        DefinitionSelectTestPaperActivity.launchWithSubject(
                            getSpSubjectId(), getTextBookId(), false
                        )
                    } else if (type == HomeTabType.ENGLISH_COMPOSITION.jumpType) {
                        // This case is handed to the fragment's view model.
                        fragment.mViewModel.onEnglishCompositionClick()
                    }
                }
            }
        }

        /**
         * 功能菜单适配器
         */
        class TabGridAdapter(data: ArrayList<TabNavEntity>) :
            BaseQuickAdapter<TabNavEntity, BaseViewHolder>(
                R.layout.layout_main_home_gride_item, data
            ) {
            override fun convert(holder: BaseViewHolder, item: TabNavEntity) {
                ImageLoader.load(
                    holder.getView(R.id.mainHomeGrideItemImg), item.icon
                )
                holder.setText(R.id.mainHomeGrideItemText, item.name)
                val view = holder.getView<ImageView>(R.id.iv_home_tab_nav_operation)
                // Holders are reused, so the badge is hidden first. An entry without a qualifying
                // config then never shows a badge left over from an earlier bind.
                ViewUtils.gone(view)
                // Only the first config whose configType is 1 drives the badge. With no such
                // config, or with an empty parameter, the method returns early and the badge stays
                // hidden.
                val config = item.configs.firstOrNull {
                    it.configType == 1
                } ?: return
                val paramsString = config.parameter
                if (paramsString.isNullOrEmpty()) {
                    return
                }
                // The parameter string is parsed as a JumpTypeEntity. Only its showNews flag is
                // read.
                val bolt = JsonUtils.fromJson(paramsString, JumpTypeEntity::class.java)
                // If the parameter JSON does not parse, the badge stays hidden.
                if (bolt != null) {
                    if (bolt.showNews) {
                        ViewUtils.visible(view)
                        // The badge is made visible before the animation starts.
                        shakeView(view)

                    } else {
                        ViewUtils.gone(view)
                    }
                }
            }

            fun shakeView(view: View) {
                // Moves the view vertically from 10 pixels above its place down to its place, with
                // an overshoot, over 2000 ms.
                val animation: TranslateAnimation = TranslateAnimation(0F, 0F, -10.0F, 0F)
                animation.setInterpolator(OvershootInterpolator())
                animation.setDuration(2000)
                animation.setRepeatMode(Animation.REVERSE)
                animation.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {
                    }

                    // Starting the captured animation again on every end makes the bounce loop for
                    // as long as the view is attached.
                    override fun onAnimationEnd(anim: Animation?) {
                        // 动画结束后重新开始播放动画
                        view.startAnimation(animation)
                    }

                    override fun onAnimationRepeat(animation: Animation?) {
                    }
                })
                // 开始播放动画
                view.startAnimation(animation)
            }
        }
    }

    /**
     * 通知公告
     */
    class MarkDelegate(private val fragment: IntellectHomeFragment) :
        QuickItemBinder<MarkItem>() {
        override fun getLayoutId(): Int {
            return R.layout.layout_main_home_mark
        }

        override fun onClick(
            holder: BaseViewHolder,
            v: View,
            item: MarkItem,
            position: Int
        ) {
            super.onClick(holder, v, item, position)
            // Every tap on the notice row shows the same fixed toast. The item carries no data.
            ToastUtils.show("点击了通知")
        }

        /**
         * The notice layout is static, so there is nothing to bind.
         */
        override fun convert(holder: BaseViewHolder, item: MarkItem) {}
    }

    /**
     * 轮播
     */
    class BannerDelegate(private val fragment: IntellectHomeFragment) :
        QuickItemBinder<BannerGroup>() {
        override fun getLayoutId(): Int {
            return R.layout.layout_main_home_banner
        }

        override fun convert(holder: BaseViewHolder, item: BannerGroup) {
            // The banner is set up on each bind. Its auto-play follows the fragment's lifecycle,
            // it advances every 4000 ms, and it gets a new BannerAdapter2 over the group's list, a
            // circle indicator, a gallery effect and an alpha page transformer.
            holder.getView<Banner<BannerEntity?, BannerAdapter2>>(R.id.mainHomeBanner).apply {
                addBannerLifecycleObserver(fragment)
                setLoopTime(4000)
                setAdapter(BannerAdapter2(fragment, item.bannerList))
                setIndicator(CircleIndicator(fragment.context))
                setBannerGalleryEffect(
                    18, 10
                )
                addPageTransformer(AlphaPageTransformer())
                setOnBannerListener { data: Any?, position: Int ->
                    onBannerClicked(data, position)
                }
            }
        }


        private fun onBannerClicked(data: Any?, position: Int) {
            EventTracker.track(TrackEvent.BANNER_ITEM_CLICK.eventId(), null)
            // The page datum is cast to BannerEntity and handed to handleBanner after the click is
            // tracked.
            val bannerEntity = data as BannerEntity
            handleBanner(bannerEntity)
        }
    }

    /**
     * 推荐试卷
     */
    class PaperDelegate(private val fragment: IntellectHomeFragment) :
        QuickItemBinder<PaperListGroup>() {

        override fun getLayoutId(): Int {
            return R.layout.layout_main_home_paper
        }

        override fun convert(helper: BaseViewHolder, item: PaperListGroup) {
            //试卷题目
            helper.setGone(R.id.mainHomePaperTitle, item.list.isEmpty())
            //试卷列表
            val paperListRecyclerView = helper.getView<RecyclerView>(R.id.mainHomePaperRecyclerView)
            // A new PaperAdapter is built on each bind, and its click listener indexes the same
            // item.list.
            val paperAdapter = PaperAdapter(item.list).apply {
                setOnItemClickListener(this, item)
            }
            RecyclerViewUtils.bindAdapter(paperListRecyclerView, paperAdapter).run {
                // Recycled views keep their decorations, so the 8dp spacing is added only when
                // none is present. Without this check it would stack on each rebind.
                if (itemDecorationCount == 0) {
                    addItemDecoration(
                        SpaceItemDecoration(
                            DensityUtils.dp2px(8),
                            DensityUtils.dp2px(8)
                        )
                    )
                }
            }
        }

        private fun setOnItemClickListener(
            paperAdapter: BaseQuickAdapter<HomeQualityPaperInfoEntity, BaseViewHolder>,
            item: PaperListGroup
        ) {
            paperAdapter?.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, v: View, position: Int ->
                val infoBean: HomeQualityPaperInfoEntity = item.list[position]
                EventTracker.track(TrackEvent.NEW_PAPER_ITEM_CLICK.eventId(), null)
                // Papers whose subject passes isKnownType, or any paper when the user is in
                // section 3, open the subject details screen with paperId, position, 0 and false.
                // All other papers open the general screen, which also receives the view and
                // download counts.
                if (AppUtils.isKnownType(infoBean.subjectId)
                    || UserManager.current().section == 3
                ) {
                    SelectionSubjectTopicsDetailsActivity.launch(
                        infoBean.paperId,
                        position,
                        0,
                        false
                    )
                } else {
                    SelectionTopicsDetailsActivity.launch(
                        infoBean.paperId,
                        infoBean.viewNumber,
                        infoBean.downLoadNum,
                        position,
                        0,
                        false
                    )
                }
            }
        }

        class PaperAdapter(data: ArrayList<HomeQualityPaperInfoEntity>) :
            BaseQuickAdapter<HomeQualityPaperInfoEntity, BaseViewHolder>(
                R.layout.intellect_item_home_exam, data
            ) {
            override fun convert(helper: BaseViewHolder, item: HomeQualityPaperInfoEntity) {
                helper.setText(R.id.tv_home_exam_title, item.paperName)
                helper.setText(
                    R.id.tv_home_exam_update_time,
                    when (TextUtils.isEmpty(item.updateTime)) {
                        true -> item.publishTime
                        else -> item.updateTime
                    }
                )
                // Formats the count inside fixed text. A totalTopicCount of 12, for example, gives
                // "共12题".
                helper.setText(R.id.tv_home_exam_topic_total, "共" + item.totalTopicCount + "题")
                val viewById = helper.getView<View>(R.id.tv_home_exam_read_num)
                // The usage-count view is shown under the same condition that routes clicks to the
                // subject details screen.
                ViewVisibility.applyVisibility(
                    viewById, (AppUtils.isKnownType(item.subjectId) || UserManager.current().section == 3)
                )
                helper.setText(R.id.tv_home_exam_read_num, "使用" + item.useNum + "次")
            }
        }
    }
}
