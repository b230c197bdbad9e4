/*
 * Binds the rows of a home-screen list, choosing each row's layout and binding by its item type:
 * titles (with an icon for the new-paper type), a top image banner, a four-column icon grid, a
 * notification banner and exam paper cards. Click handlers open paper detail or exam topic
 * screens, chosen by the user's subjects; others navigate through ARouter, post an EventBus event,
 * or hand a banner to JumpDispatchKt. The two banners are kept in fields when they are bound, so
 * that resume, pause and release can start, stop and destroy them.
 */
package testpaper;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.transformer.AlphaPageTransformer;
import com.alnevel.library.bridge.entity.BannerEntity;
import com.alnevel.library.home.R;
import com.alnevel.library.home.entity.HomeMultiItemEntity;
import com.alnevel.library.home.entity.HomeTabNavEntity;
import com.alnevel.library.home.ui.activity.HomeEnglishExamTopicActivity;
import com.alnevel.library.home.ui.activity.HomeEnglishTestPaperDetailActivity;
import com.alnevel.library.home.ui.activity.HomeMathExamTopicActivity;
import com.alnevel.library.home.ui.activity.HomeMathTestPaperDetailActivity;
import com.alnevel.library.home.ui.activity.HomeMicroTopicsNewActivity;
import com.alnevel.library.home.ui.fragment.HomeFragment;
import com.alnevel.library.net.entity.EventBusEntity;
import com.alnevel.library.net.entity.home.HomeQualityPaperInfoEntity;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import user.UserManager;
import adapter.RecyclerAdapterBuilder;
import org.greenrobot.eventbus.EventBus;
import framework.util.NavigationUtils;
import app.observer.BaseItemAdapter;
import holder.ViewHolder;
import com.alibaba.android.arouter.launcher.ARouter;
import app.shared.JumpDispatchKt;
import app.support.TrackingUtils;
import app.util.AppUtils;
import app.util.ImageLoader;
import app.screen.ScreenUtils;
import ui.ext.ViewUtils;
import app.widget.ImageBannerAdapter;

public class ListLifecycleHelper extends BaseItemAdapter<HomeMultiItemEntity> {
    /**
     * Item type values read from each entity. A type with no constant here gets the line layout,
     * and convert binds nothing for it.
     */
    private static final int ITEM_TITLE = 0;
    private static final int ITEM_TOP_IMG = 1;
    private static final int ITEM_TAB_NAV = 2;
    private static final int ITEM_NOTICE = 3;
    private static final int ITEM_EXAM = 4;
    private static final int ITEM_NEW = 6;

    /**
     * Used as the starting point for detail screens and navigation.
     */
    private HomeFragment fragment;
    private Banner topBanner;
    private Banner notificationBanner;
    /**
     * A quarter of the screen width, to match the four-column grid; each grid cell's text view is
     * given this width.
     */
    private int tabItemWidth;

    public ListLifecycleHelper(HomeFragment fragment) {
        this.fragment = fragment;
        // Integer division: a screen 1080 pixels wide gives 270 per cell.
        tabItemWidth = ScreenUtils.getScreenWidth(fragment.getContext()) / 4;
    }

    @Override
    public int getLayoutId(int itemType) {
        // ITEM_TITLE and ITEM_NEW share one layout and differ only in the drawable that
        // bindTitleItem sets.
        switch (itemType) {
            case ITEM_TOP_IMG:
                return R.layout.home_item_img_banner;
            case ITEM_TITLE:
            case ITEM_NEW:
                return R.layout.home_item_title;
            case ITEM_NOTICE:
                return R.layout.home_item_notification_banner;
            case ITEM_TAB_NAV:
                return R.layout.home_item_tab_nav;
            case ITEM_EXAM:
                return R.layout.home_item_exam;
        }
        return R.layout.home_item_line;
    }

    @Override
    public void convert(ViewHolder holder, HomeMultiItemEntity itemEntity, int itemType, int position) {
        switch (itemType) {
            case ITEM_TITLE:
            case ITEM_NEW:
                bindTitleItem(holder, itemEntity, position);
                break;
            case ITEM_TAB_NAV:
                bindTabNav(holder, itemEntity, position);
                break;
            case ITEM_TOP_IMG:
                bindTopBanner(holder, itemEntity, position);
                break;
            case ITEM_NOTICE:
                bindNotificationBanner(holder, itemEntity, position);
                break;
            case ITEM_EXAM:
                bindExamItem(holder, itemEntity, position);
                break;
        }
    }

    /**
     * 绑定考试类型
     */
    private void bindExamItem(ViewHolder holder, HomeMultiItemEntity itemEntity, int position) {
        // Nothing is bound when AppUtils.isNull reports the content; otherwise the content must be
        // a HomeQualityPaperInfoEntity.
        if (AppUtils.isNull(itemEntity.getContent())) return;

        String content = AppUtils.getString(R.string.home_exam_content);
        HomeQualityPaperInfoEntity entity = (HomeQualityPaperInfoEntity) itemEntity.getContent();
        holder.setText(R.id.tv_home_exam_title, entity.getPaperName());
        // For subject ids that AppUtils.isTypeEight accepts, the update time is shown, otherwise
        // the publish time; it fills home_exam_content together with the topic count and the view
        // count, in that order.
        holder.setText(R.id.tv_home_exam_content, String.format(content,
                AppUtils.isTypeEight(itemEntity.getSubjectId()) ? entity.getUpdateTime() : entity.getPublishTime(),
                entity.getTotalTopicCount(),
                entity.getViewNumber()));

        // position is the row's position at bind time and is passed on to the detail screen.
        holder.itemView.setOnClickListener(v -> onExamClick(entity, position, v));
    }

    /**
     * 绑定标题
     */
    private void bindTitleItem(ViewHolder holder, HomeMultiItemEntity entity, int position) {
        if (AppUtils.isNull(entity.getContent())) return;

        TextView textView = holder.getTextView(R.id.tv_home_item_title);
        // New-paper rows get the icon and other rows clear it, because a recycled title view may
        // still carry it.
        if (entity.getItemType() == ITEM_NEW) {
            ViewUtils.setDrawable(textView, R.drawable.home_ic_new_paper);
        } else {
            ViewUtils.clearDrawables(textView);
        }
        // String.valueOf lets any content object be shown as text.
        textView.setText(String.valueOf(entity.getContent()));
    }

    /**
     * 绑定通知栏
     */
    private void bindNotificationBanner(ViewHolder holder, HomeMultiItemEntity entity, int position) {
        if (AppUtils.isNull(entity.getContent())) return;

        // Kept in a field for pause, resume and release. The content must be a List of Drawable,
        // and that cast is not checked.
        notificationBanner = holder.getView(R.id.banner_home_item_notification);
        notificationBanner.setAdapter(new ImageBannerAdapter<Drawable>(((List<Drawable>) entity.getContent())) {

            @Override
            public void onBindView(BannerImageHolder holder, Drawable data, int position, int size) {
                ImageLoader.loadDrawable(holder.imageView, data, AppUtils.getDrawable(R.drawable.home_ic_notification));
            }
        }).setOnBannerListener((data, pos) -> onNotificationClick(data, pos)).start();

    }

    /**
     * 绑定首页 图标列表
     */
    private void bindTabNav(ViewHolder holder, HomeMultiItemEntity entity, int position) {
        if (AppUtils.isNull(entity.getContent())) return;

        // Four columns, matching tabItemWidth, which is a quarter of the screen width.
        RecyclerView rcTabNav = holder.getView(R.id.rv_home_item_tab_nav);
        rcTabNav.setHasFixedSize(true);
        rcTabNav.setLayoutManager(new GridLayoutManager(holder.getContext(), 4));
        // A new adapter is built on every bind; the content must be a List of HomeTabNavEntity.
        rcTabNav.setAdapter((RecyclerAdapterBuilder<HomeTabNavEntity>) new RecyclerAdapterBuilder<HomeTabNavEntity>()
                .attachTo(rcTabNav)
                .setItems(((List<HomeTabNavEntity>) entity.getContent()))
                .setItemLayout(R.layout.home_item_tab_nav_child)
                .setOnBindListener((vh, position1, item) -> bindTabNavItem(vh, position1, item))
                .setOnItemClickListener((view, position1, item) -> onTabNavClick(view, position1, item))
        );
    }

    /**
     * 绑定顶部图片轮播
     */
    private void bindTopBanner(ViewHolder holder, HomeMultiItemEntity entity, int position) {
        if (AppUtils.isNull(entity.getContent())) return;

        // Kept in a field for pause, resume and release. The content must be a List of
        // BannerEntity.
        topBanner = holder.getView(R.id.banner_home_item_top_img);
        topBanner.setAdapter(new ImageBannerAdapter<BannerEntity>((List<BannerEntity>) entity.getContent()) {
            @Override
            public void onBindView(BannerImageHolder holder, BannerEntity data, int position, int size) {
                ImageLoader.loadUrl(holder.imageView, data.getImageUrl(), R.drawable.home_ic_math_banner);
            }
        }).setIndicator(new CircleIndicator(topBanner.getContext()))
                .setBannerGalleryEffect(18, 10)
                .addPageTransformer(new AlphaPageTransformer())
                .setOnBannerListener((data, pos) -> onBannerClick(data, pos))
                .start();
    }

    /**
     * 考试点击事件
     */
    private void onExamClick(HomeQualityPaperInfoEntity entity, int position, View v) {
        // The screen is chosen by the user's subjects, not by the item's subject id that
        // bindExamItem uses to pick the date.
        if (AppUtils.isTypeEight(UserManager.getInstance().getSubjects())) {
            HomeEnglishTestPaperDetailActivity.startFromFragment(fragment, entity.getPaperId(), entity.getViewNumber(), position, entity.getUpdateTime());
        } else {
            HomeMathTestPaperDetailActivity.startFromFragment(fragment, entity.getPaperId(), entity.getViewNumber(), position);
        }
    }

    /**
     * banner点击事件
     */
    private static void onNotificationClick(Object data, int pos) {
        // Posts the same EventBusEntity as the first grid icon; the clicked data and position are
        // not used.
        EventBus.getDefault().post(new EventBusEntity(4, null));
    }

    /**
     * 绑定view
     */
    private void bindTabNavItem(ViewHolder holder, int position, HomeTabNavEntity item) {
        // Each cell's width is forced to tabItemWidth so that four cells fill the row. This
        // requires the text view's layout params to be FrameLayout params.
        AppCompatTextView tv = (AppCompatTextView) holder.getTextView(R.id.tv_home_tab_nav_item);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) tv.getLayoutParams();
        layoutParams.width = tabItemWidth;
        tv.setLayoutParams(layoutParams);
        tv.setText(item.getContent());
        ViewUtils.setIconDrawable(tv, item.getTabNavIcon());
    }

    /**
     * 监听器
     */
    private void onTabNavClick(View view, int position, HomeTabNavEntity item) {
        // Switches on the item's own position field, not on the grid position passed in.
        switch (item.getPosition()) {
            case 0:
                EventBus.getDefault().post(new EventBusEntity(4, null));
                break;
            case 1:
                //所有考试
                if (AppUtils.isTypeEight(UserManager.getInstance().getSubjects())) {
                    HomeEnglishExamTopicActivity.openExamTopic(UserManager.getInstance().getSubjects());
                } else {
                    HomeMathExamTopicActivity.start(UserManager.getInstance().getSubjects());
                }
                break;
            // Cases 2 and 3 share one web route. The path is chosen by the grid position argument
            // rather than by item.getPosition(), and is URL-encoded before it is put in the url
            // extra.
            case 2:
            case 3:
                //AI 学 和 同步学
                NavigationUtils.navigate(fragment, ARouter.getInstance()
                        .build("/web/url")
                        .withString("url",
                                (position == 2 ? "&path=" + URLEncoder.encode("/ai") : "&path=" + URLEncoder.encode("/customtmpl?isPractice=1")))
                );
                break;
            case 4:
                //微专题
                HomeMicroTopicsNewActivity.Companion.start();
                break;
            case 5:
                //外刊阅读
                Map<String, String> map = new HashMap();
                // Records a tracking event with path set to button before the journal reader
                // opens.
                map.put("path", "button");
                TrackingUtils.onEventWithParams(AppUtils.getAppContext(), TrackingUtils.HomeEvents.homePage, "外刊阅读", map);
                ARouter.getInstance().build("/journal/read")
                        .navigation();
                break;
            default:
                break;
        }
    }

    /**
     * banner点击事件
     */
    private static void onBannerClick(Object data, int pos) {
        // The cast holds because the top banner's items are BannerEntity objects.
        BannerEntity entity = (BannerEntity) data;
        JumpDispatchKt.handleBanner(entity);
    }

    /**
     * Destroys both banners and drops the references, so resume and pause skip them until the rows
     * are bound again.
     */
    public void release() {
        if (topBanner != null) {
            topBanner.destroy();
            topBanner = null;
        }
        if (notificationBanner != null) {
            notificationBanner.destroy();
            notificationBanner = null;
        }
    }

    /**
     * Restarts any banner that has been bound and not released.
     */
    public void resume() {
        if (topBanner != null) topBanner.start();
        if (notificationBanner != null) notificationBanner.start();
    }

    /**
     * Stops any banner that has been bound and not released.
     */
    public void pause() {
        if (topBanner != null) topBanner.stop();
        if (notificationBanner != null) notificationBanner.stop();
    }
}
