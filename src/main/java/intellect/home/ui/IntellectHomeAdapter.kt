/*
 * Binds the home suggestion list by item type: getLayoutId maps each type to a layout, and convert
 * sends types 0/7, 1, 2 and 4 to their bind methods, while other types get only a static layout.
 * Bound rows open screens through ARouter routes, activity starters or EventBus posts, choosing
 * targets from the user's subjects in UserManager and ids saved in SpUtils. The banner row stores
 * its Banner in mBanner, which startBanner, stopBanner and releaseBanner act on. Before any banner
 * row is bound, those three do nothing.
 */
package intellect.home.ui

import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.OvershootInterpolator
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapter.RecyclerAdapterBuilder
import app.observer.BaseItemAdapter
import org.greenrobot.eventbus.EventBus
import app.ext.ViewVisibility
import holder.ViewHolder
import com.alibaba.android.arouter.launcher.ARouter
import app.shared.handleBanner
import app.support.TrackingUtils
import user.UserManager
import app.util.AppUtils
import app.screen.ScreenUtils
import app.util.SpUtils
import ui.ext.ViewUtils
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.transformer.AlphaPageTransformer
import com.alnevel.library.bridge.core.WebViewActivity
import com.alnevel.library.bridge.entity.BannerEntity
import com.alnevel.library.bridge.entity.ConfigListEntity
import com.alnevel.library.net.entity.EventBusEntity
import com.alnevel.library.net.entity.home.HomeQualityPaperInfoEntity
import com.alnevel.library.paper.R
import com.alnevel.library.paper.definition.activity.DefinitionSelectTestPaperActivity
import com.alnevel.library.paper.fifty.activity.FiftyHomeActivity
import com.alnevel.library.paper.intellect.activity.IntellectExamCreateActivity
import com.alnevel.library.paper.intellect.entity.IntellectHomeMultiItemEntity
import com.alnevel.library.paper.intellect.entity.IntellectHomeTabNavEntity
import com.alnevel.library.paper.operation.activity.OperationHomeActivity
import com.alnevel.library.paper.selection.activity.SelectionPaperActivity
import com.alnevel.library.paper.subject.activity.SubjectSelectionPaperActivity
import com.alnevel.library.paper.wrong.activity.WrongTopicPracticeNewActivity
import intellect.selecttopic.IntellectHomeSuggestFragment

class IntellectHomeAdapter(private val fragment: IntellectHomeSuggestFragment) : BaseItemAdapter<IntellectHomeMultiItemEntity>() {

    /**
     * Most recently bound banner; null before a banner row is bound and after releaseBanner.
     */
    private var mBanner: Banner<BannerEntity?, BannerAdapter2>? = null
    private var mFragment: IntellectHomeSuggestFragment = fragment
    /**
     * Fixed at construction to a quarter of the screen width, matching the 4-column grid in
     * bindTabNav; e.g. a 1080 px screen gives 270 px per tab cell.
     */
    private var mTabItemWidth: Int = ScreenUtils.getScreenWidth(fragment.context) / 4

    /**
     * Precondition: content must be a HomeQualityPaperInfoEntity, since the cast below is
     * unchecked against other types.
     */
    private fun bindPaperInfo(holder: ViewHolder, entity: IntellectHomeMultiItemEntity?, position: Int) {
        entity?.content ?: return
        val infoBean = entity.content as HomeQualityPaperInfoEntity
        holder.setText(R.id.tv_home_exam_title, infoBean.paperName)
        var time: String? = infoBean.updateTime
        // An update time that is null or empty falls back to the publish time; e.g. updateTime ""
        // and publishTime "T" shows "T".
        if (TextUtils.isEmpty(time)) time = infoBean.publishTime
        holder.setText(R.id.tv_home_exam_update_time, time)
        holder.setText(R.id.tv_home_exam_topic_total, "共" + infoBean.totalTopicCount + "题")
        holder.setText(R.id.tv_home_exam_read_num, "阅读" + infoBean.viewNumber + "次")
        // The click captures this bind's position, which openPaperDetail forwards as
        // selectPosition.
        holder.itemView.setOnClickListener { openPaperDetail(infoBean, position, this, it) }
    }

    /**
     * Sends paper id, read count, list position and the raw updateTime, not the publishTime
     * fallback shown on screen. It opens the paper screen with request code 257, so the result
     * returns to the host fragment's activity.
     */
    private fun openPaperDetail(infoBean: HomeQualityPaperInfoEntity, position: Int,
                                adapter: IntellectHomeAdapter, v: View?) {
        val bundle = Bundle().apply {
            putString("paperId", infoBean.paperId)
            putInt("readNum", infoBean.viewNumber)
            putInt("selectPosition", position)
            putString("updateTime", infoBean.updateTime)
        }
        // Subjects for which AppUtils.isTypeEight holds use the English route; all others use the
        // math route.
        if (AppUtils.isTypeEight(UserManager.getInstance().subjects)) {
            ARouter.getInstance().build("/home/english/paper")
                    ?.with(bundle)
                    ?.navigation(adapter.fragment.activity, 257)
        } else {
            ARouter.getInstance().build("/home/math/paper")
                    ?.with(bundle)
                    ?.navigation(adapter.fragment.activity, 257)
        }

    }

    /**
     * Type 7 titles get the new-paper tag drawable. Every other type clears drawables so a
     * recycled view never keeps a stale tag.
     */
    private fun bindTitle(holder: ViewHolder, entity: IntellectHomeMultiItemEntity?, position: Int) {
        entity?.content ?: return
        val textView: TextView? = holder.getTextView(R.id.tv_home_item_title)
        when (entity.itemTypeValue) {
            // title of the new paper section
            7 -> {
                ViewUtils.setTagDrawable(textView!!, R.drawable.intellect_ic_new_paper)
            }
            else -> {
                ViewUtils.clearDrawables(textView!!)
            }
        }
        // The title text is the content's toString, so title items carry the display string as
        // content.
        textView.text = entity.content.toString()
    }

    /**
     * Each bind builds a fresh 4-column grid and child adapter over the content list of
     * IntellectHomeTabNavEntity.
     */
    private fun bindTabNav(holder: ViewHolder, entity: IntellectHomeMultiItemEntity?, position: Int) {
        entity?.content ?: return
        val recycler: RecyclerView = holder.getView(R.id.rv_home_item_tab_nav)
        recycler.setHasFixedSize(true)
        recycler.layoutManager = GridLayoutManager(holder.getContext(), 4)
        val list: List<IntellectHomeTabNavEntity>? = entity.content as List<IntellectHomeTabNavEntity>
        val adapter = this@IntellectHomeAdapter
        recycler.adapter = RecyclerAdapterBuilder<IntellectHomeTabNavEntity>()
            .initRecyclerView(recycler)
            .setDataList(list)
            .setItemLayout(R.layout.intellect_item_home_tab_nav_child)
            .setOnBind { holder, position, entity -> bindTabNavItem(adapter, holder, position, entity) }
            .setOnItemClick { v, position, entity -> onTabNavClick(adapter, v, position, entity) }

    }

    /**
     * The cell's text view must sit in a FrameLayout, because its layout params are cast to
     * FrameLayout.LayoutParams before the width is set.
     */
    private fun bindTabNavItem(adapter: IntellectHomeAdapter, holder: ViewHolder, position: Int,
                               entity: IntellectHomeTabNavEntity) {
        val appCompatTextView = holder.getTextView(R.id.tv_home_tab_nav_item) as AppCompatTextView
        val layoutParams: ViewGroup.LayoutParams? = appCompatTextView.layoutParams
        (layoutParams as FrameLayout.LayoutParams).width = mTabItemWidth
        appCompatTextView.layoutParams = layoutParams
        appCompatTextView.text = entity.content
        ViewUtils.setIconDrawable(appCompatTextView, entity.tabNavIcon)

        val operationView: ImageView? = holder.getImageView(R.id.iv_home_tab_nav_operation)
        // 运营
        if (entity.position == 9) {
            ViewVisibility.show(operationView!!)
            adapter.startShakeAnimation(operationView)
        } else {
            ViewVisibility.hide(operationView!!)
        }

    }

    /**
     * 各个按钮的跳转，
     *
     * @param v
     * @param position
     * @param entity
     */
    private fun onTabNavClick(adapter: IntellectHomeAdapter, v: View?, position: Int, entity: IntellectHomeTabNavEntity?) {
        when (entity!!.position) {
            0 -> EventBus.getDefault().post(EventBusEntity(4, null))// 核心题库
            1 -> {
                val bundle = Bundle()
                bundle.putInt("subjectId", UserManager.getInstance().subjects)
                if (AppUtils.isTypeEight(UserManager.getInstance().subjects)) {
                    ARouter.getInstance().build("/home/english/exam")?.with(bundle)?.navigation()
                } else {
                    ARouter.getInstance().build("/home/math/exam")?.with(bundle)?.navigation()
                }

            } // 我的考试
            2 -> {
                // With no saved subject id (0), the fragment is asked to reloadByType(1) instead
                // of opening the create screen. The tracking event with path "button" fires in
                // both cases.
                val subjectId: Int = SpUtils.getInt("SP_SUBJECT_ID_KEY", 0)
                if (subjectId == 0) {
                    adapter.fragment.reloadByType(1)

                } else {
                    IntellectExamCreateActivity.start()
                }

                val map: MutableMap<String, String> = HashMap()
                map["path"] = "button"
                TrackingUtils.onEventWithParams(AppUtils.getAppContext(), TrackingUtils.HomeEvents.homePage, "智能组卷", map)
            } // 智能组卷
            3 -> {
                TrackingUtils.onEventWithTopic(AppUtils.getAppContext(), TrackingUtils.MakePaperEvents.makePaper, "组卷/创建试卷/自定义组卷-新版")
                // A missing textBookId is passed on as 0; only a missing subject id diverts to
                // reloadByType(2).
                val subjectId: Int = SpUtils.getInt("SP_SUBJECT_ID_KEY", 0)
                val textBookId: Int = SpUtils.getInt("textBookId", 0)
                if (subjectId == 0) {
                    adapter.fragment.reloadByType(2)

                } else {
                    DefinitionSelectTestPaperActivity.launchWithSubject(subjectId, textBookId, false);
                }
            } // 自定义试卷
            4 -> ARouter.getInstance().build("/home/micro/topics").navigation()
            5 -> WrongTopicPracticeNewActivity.start()// 自主练错题
            6 -> SelectionPaperActivity.startWithJump(1)// 精选
            8 -> FiftyHomeActivity.open()// 核心50
            9 -> OperationHomeActivity.start()// 运营
            else -> EventBus.getDefault().post(EventBusEntity(4, null))// 核心题库
        }
    }

    /**
     * Each bind replaces mBanner with this holder's banner and a new BannerAdapter2 over the
     * content list, so banner controls act on the latest bound view.
     */
    private fun bindBanner(holder: ViewHolder, entity: IntellectHomeMultiItemEntity?, position: Int) {
        entity?.content ?: return
        mBanner = holder.getView(R.id.banner_home_item_top_img)
        val adapter = BannerAdapter2(mFragment, entity.content as List<BannerEntity>)
        mBanner?.run {
            setAdapter(adapter)
                    .setIndicator(CircleIndicator(context))
                    .setBannerGalleryEffect(18, 10)
                    .addPageTransformer(AlphaPageTransformer())
                    .setOnBannerListener { data, position -> onBannerClick(data, position) }
        }
    }

    /**
     * Banner中的按钮的点击事件处理
     *
     * @param data
     * @param position1
     */
    private fun onBannerClick(data: Any?, position1: Int) {
        // handleBanner always runs first. A configType 1 entry then routes by its parameter, and
        // without one the first configType 0 entry opens a web page with the saved token.
        val bannerInfo = data as BannerEntity
        handleBanner(bannerInfo)
        val configListEntity: ConfigListEntity? = bannerInfo.configList.firstOrNull { it.configType==1 }
        if(configListEntity==null){
            // NEW_TOKEN is split on single spaces and needs at least two parts; e.g. "a b" yields
            // token "b", and an empty second part returns early.
            val arrays = SpUtils.getString("NEW_TOKEN").split(" ".toRegex())
                    .toTypedArray()
            if (arrays.size < 2) {
                return
            }
            val token = SpUtils.getString("NEW_TOKEN").split(" ".toRegex())
                    .toTypedArray()[1]
            if (TextUtils.isEmpty(token)) {
                return
            }
            // With no configType 0 entry the click ends here after handleBanner.
            val mConfigListEntity: ConfigListEntity? = bannerInfo.configList.firstOrNull { it.configType==0 } ?: return
            // The token is URI-encoded and joined with "&" if the parameter already has a "?",
            // else "?"; e.g. "p?id=3" becomes "p?id=3&token=b", and "p" becomes "p?token=b".
            WebViewActivity.launch(mConfigListEntity!!.parameter + (if (mConfigListEntity.parameter.contains("?")) "&" else "?") + "token=" + Uri.encode(token), mConfigListEntity.value, true)
            return
        }

        // Parameter values not listed here do nothing beyond handleBanner.
        when (configListEntity.parameter) {
            "5" -> OperationHomeActivity.start()// 运营
            "6" -> FiftyHomeActivity.open()// 核心50
            "11" -> {
                // As with the tab button, no saved subject id means nothing opens, but the event
                // still logs with path "banner".
                val subjectId: Int = SpUtils.getInt("SP_SUBJECT_ID_KEY", 0)
                if (subjectId != 0) {
                    IntellectExamCreateActivity.start()
                }
                val params: MutableMap<String, String> = HashMap()
                params["path"] = "banner"
                TrackingUtils.onEventWithParams(AppUtils.getAppContext(), TrackingUtils.HomeEvents.homePage, "智能组卷", params)
            }// 智能组卷
            "12" -> SubjectSelectionPaperActivity.launch()// 精选试卷
            "14" -> {
                val bundle = Bundle()
                bundle.putInt("subjectId", UserManager.getInstance().subjects)
                if (AppUtils.isTypeEight(UserManager.getInstance().subjects)) {
                    ARouter.getInstance().build("/home/english/exam")?.with(bundle)?.navigation()
                } else {
                    ARouter.getInstance().build("/home/math/exam")?.with(bundle)?.navigation()
                }
            }// 我的考试
            "23" -> SelectionPaperActivity.startWithJump(1)
        }
    }

    /**
     * 实体类需要循环播放的动画
     *
     * @param view
     */
    private fun startShakeAnimation(view: View) {
        //定义动画效果的shift，相对于起始位置
        val translateAnimation = TranslateAnimation(0F, 0F, -10F, 0F)
        translateAnimation.interpolator = OvershootInterpolator()
        translateAnimation.duration = 2000
        //设置循环模式
        translateAnimation.repeatMode = Animation.REVERSE

        translateAnimation.setAnimationListener(LoopAnimationListener(view, translateAnimation))
        view.startAnimation(translateAnimation)
    }

    /**
     * Restarts the same animation on the same view each time it ends, so the shake runs until the
     * view's animation is replaced or cleared.
     */
    class LoopAnimationListener(view: View, translate: TranslateAnimation) : Animation.AnimationListener {
        private val animation = translate
        private val view = view

        override fun onAnimationRepeat(animation: Animation?) {
        }

        override fun onAnimationEnd(animation1: Animation?) {
            view.startAnimation(animation)
        }

        override fun onAnimationStart(animation: Animation?) {
        }

    }

    /**
     * Types 0 and 7 share the title layout; any other unlisted type, such as 3 or 6, gets the
     * bottom-line layout.
     */
    override fun getLayoutId(type: Int): Int = when (type) {
        1 -> R.layout.intellect_item_home_img_banner
        2 -> R.layout.intellect_item_home_tab_nav
        5 -> R.layout.intellect_item_home_line
        4 -> R.layout.intellect_item_home_exam
        7,
        0 -> R.layout.intellect_item_home_title
        else -> R.layout.intellect_item_home_botom_line
    }

    /**
     * Types 5 and other unlisted ones have static layouts, so nothing is bound for them.
     */
    override fun convert(holder: ViewHolder, item: IntellectHomeMultiItemEntity?, type: Int, position: Int) {
        when (type) {
            0,
            7 -> bindTitle(holder, item, position)
            1 -> bindBanner(holder, item, position)
            2 -> bindTabNav(holder, item, position)
            4 -> bindPaperInfo(holder, item, position)
        }
    }

    /**
     * Destroys the banner and drops the reference; a later bindBanner sets it again.
     */
    fun releaseBanner() {
        mBanner?.destroy()
        if (mBanner != null) mBanner = null
    }

    fun startBanner() {
        mBanner?.start()
    }

    // 停止轮播
    fun stopBanner() {
        mBanner?.stop()
    }

}
