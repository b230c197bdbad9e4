/*
 * Hosts a tabbed reading screen whose pages come from a lazy adapter built over the tab title
 * array, with a basket button that shows the basket size. The presenter's load result sets the
 * count, each page then moves it through the add/remove callback, and every change is written to
 * SpUtils under "basketNum". The basket and filter buttons open other screens for a result:
 * returning from the basket reloads, and a filter result is passed into the matching page. Tab
 * selections, filter clicks, basket additions and the time the screen stayed open are sent to
 * TrackingUtils.
 */
package com.alnevel.library.paper.journal.activity;

import app.support.TrackingUtils;

import app.journal.ui.LazyTabFragmentAdapter;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindArray;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alnevel.library.bridge.core.BaseMvpActivity;
import com.alnevel.library.net.body.journal.JournalReadBody;
import com.alnevel.library.net.entity.journal.JournalBasketEntity;
import com.alnevel.library.paper.R;
import com.alnevel.library.paper.journal.impl.JournalReadPresenterImpl;

import journal.read.JournalReadChildFragment;

import kotlin.Unit;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import app.shared.DateUtils;
import app.util.AppUtils;
import app.util.SpUtils;

import net.lucode.hackware.magicindicator.MagicIndicator;

import app.shared.IndicatorUtils;

@SuppressLint("WrongConstant")
@Route(path = "/journal/read")
public class JournalReadActivity extends BaseMvpActivity<JournalReadPresenterImpl, JournalBasketEntity> {

    @BindView(R.id.journal_indicator)
    MagicIndicator mMagicIndicator;
    @BindView(R.id.journal_view_pager2)
    ViewPager2 mViewPager2;
    @BindView(R.id.journal_basket)
    AppCompatButton btnJournalBasket;
    @BindArray(R.array.journal_read_tab_array)
    String[] tabTitles;
    @BindString(R.string.journal_basket_num)
    String basketStrFormat;

    /**
     * Set to the list size on each load and then changed by one for each page callback.
     */
    private int basketCount = 0;

    /**
     * Creation time in milliseconds, which onDestroy subtracts from the current time to get how
     * long the screen was open.
     */
    private long startTime = 0;

    LazyTabFragmentAdapter pagerAdapter;

    @Override
    protected JournalReadPresenterImpl initPresenter() {
        return new JournalReadPresenterImpl(this);
    }

    @Override
    public void onViewSuccess(JournalBasketEntity data) {
        // The load can finish after the user has left, so views of a finishing activity are not
        // touched.
        if (isFinishing()) {
            return;
        }
        if (!AppUtils.isListEmpty(data.getList())) {
            btnJournalBasket.setEnabled(true);
            // The assignment inside the call also stores the size as the new count, e.g. a list of
            // 3 items formats the label with 3 and sets basketCount to 3.
            btnJournalBasket.setText(String.format(basketStrFormat,
                    (basketCount = data.getList().size())));
            // The stored count is what the detail screen starts from; an empty list stores 0.
            SpUtils.put("basketNum", data.getList().size());
        } else {
            btnJournalBasket.setEnabled(false);
            btnJournalBasket.setText(R.string.journal_basket_title);
            basketCount = 0;
            SpUtils.put("basketNum", 0);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.journal_activity_read;
    }

    @Override
    protected void initCreate(Bundle bundle) {
        startTime= System.currentTimeMillis();

        // The adapter receives updateBasketCount as its callback, so pages can change the count
        // without a reference to this activity.
        pagerAdapter = new LazyTabFragmentAdapter(JournalReadActivity.this, Arrays.asList(tabTitles), this::updateBasketCount);
        // An offscreen limit equal to the page count keeps every page retained once created,
        // instead of being destroyed when swiped away.
        mViewPager2.setOffscreenPageLimit(pagerAdapter.getItemCount());
        mViewPager2.setAdapter(pagerAdapter);
        mViewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Position indexes tabTitles, the same array the adapter and indicator were built
                // from, so each page has a title.
                TrackingUtils.onEventWithTopic(AppUtils.getAppContext(), TrackingUtils.HomeEvents.englishRead, "外刊阅读/" + tabTitles[position]);
            }
        });
        IndicatorUtils.bindIndicator(this, mMagicIndicator, mViewPager2, Arrays.asList(tabTitles));
        // First load of the basket contents; the same call serves retry and return from the basket
        // screen.
        onStatusRetry();
    }

    @Override
    protected void initToolBar() {
        toolBar.setCenterTvText(R.string.journal_read_title);
    }

    // Called by the pages with true when an item is added to the basket and false when one is removed.
    private Unit updateBasketCount(Boolean isAdd) {
        if (isAdd){
            basketCount += 1;
            TrackingUtils.onEventWithTopic(AppUtils.getAppContext(), TrackingUtils.HomeEvents.englishRead, "外刊阅读/添加资源蓝");
        }else{
            basketCount -= 1;
        }

        // A non-zero count shows the number, while zero disables the button and restores the plain
        // title, e.g. removing the only item goes from 1 to 0 and turns the button off.
        if (Math.abs(basketCount) != 0) {
            btnJournalBasket.setEnabled(true);
            btnJournalBasket.setText(String.format(basketStrFormat, basketCount));
            SpUtils.put("basketNum", basketCount);
        } else {
            btnJournalBasket.setEnabled(false);
            btnJournalBasket.setText(R.string.journal_basket_title);
            SpUtils.put("basketNum", 0);
        }
        // Returns Unit so the method reference fits the Kotlin function type the adapter takes.
        return null;
    }

    @Override
    protected boolean showToolBar() {
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // 257 is the request code the basket screen is opened with; on return from it or from
            // 259 the basket is reloaded whatever the result code.
            case 257:
            case 259:
                onStatusRetry();
                break;
            case 258:
                // Result of the filter screen
                if (data == null || data.getExtras() == null || resultCode != RESULT_OK) {
                    return;
                }
                JournalReadBody readBody = data.getParcelableExtra("readBody");
                // The label group id doubles as the tab index: the pager moves to that tab and
                // that page receives the filtered body.
                mViewPager2.setCurrentItem(readBody.getLabelGroupId());
                ((JournalReadChildFragment) pagerAdapter.createFragment(readBody.getLabelGroupId())).setReadBody(readBody);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        long endTime=(System.currentTimeMillis()-startTime);
        // Under 60 000 ms a fixed label is logged; otherwise the time is turned into whole
        // seconds, e.g. 150 000 ms gives 150, and formatted by DateUtils.
        if(endTime<60*1000){
            Map<String, String> params = new HashMap<>();
            params.put("duration", "不到1分钟");
            TrackingUtils.onEventWithParams(AppUtils.getAppContext(), TrackingUtils.HomeEvents.homePage, "外刊阅读/使用时长", params);
        }else{
            Map<String, String> params = new HashMap<>();
            params.put("duration", DateUtils.formatDuration(endTime/1000).toString());
            TrackingUtils.onEventWithParams(AppUtils.getAppContext(), TrackingUtils.HomeEvents.homePage, "外刊阅读/使用时长", params);
        }
        super.onDestroy();
    }

    @Override
    protected void onStatusRetry() {
        presenter.loadReadJournals();
    }

    @OnClick({R.id.journal_basket, R.id.journal_filter})
    public void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.journal_filter) {
            TrackingUtils.onEventWithTopic(AppUtils.getAppContext(), TrackingUtils.HomeEvents.englishRead, "外刊阅读/筛选");
            Bundle bundle = new Bundle();
            // The current page's body goes to the filter screen so it opens with that page's
            // settings; the result returns under request 258.
            bundle.putParcelable("readBody", ((JournalReadChildFragment) pagerAdapter.createFragment(mViewPager2.getCurrentItem())).getReadBody());
            AppUtils.startActivityForResult(this, JournalFilterActivity.class, 258, bundle);
        } else if (id == R.id.journal_basket) {
            JournalBasketActivity.Companion.start(257,this);
        }
    }
}
