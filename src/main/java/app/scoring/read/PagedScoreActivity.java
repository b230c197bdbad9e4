/*
 * Feeds a fragment pager adapter into the screen's view pager and turns its horizontal swipes into
 * page moves. onCreate creates the adapter, sized by markingCountLimit, before the superclass
 * onCreate runs. initCreate then attaches it, with this class as page-change and scroll listener.
 * Page callbacks are empty here for subclasses to override.
 */
package app.scoring.read;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.alnevel.library.widget.custom.CustomViewPager;

import app.grade.scoreimage.ScoreFragmentPagerAdapter;

import app.score.task.ScoreTaskView;

import app.event.EventBusHelper;

import app.util.AppUtils;

public abstract class PagedScoreActivity extends GuidedScoreActivity<ScoreTaskView> implements CustomViewPager.OnScrollOrientationListener, ViewPager.OnPageChangeListener {

    private ScoreFragmentPagerAdapter pagerAdapter;

    @Override
    public void onScrollLeft() {
        // A null adapter, possible through setPagerAdapter, makes the swipe a no-op. A left swipe
        // moves to the next page and a right swipe to the previous one.
        if (AppUtils.isNull(pagerAdapter)) return;
        pagerAdapter.slideNextPage();
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    protected void initCreate(Bundle savedInstanceState) {
        super.initCreate(savedInstanceState);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(this);
        viewPager.setOnScrollOrientationListener(this);
    }

    @Override
    public void onScrollRight() {
        if (AppUtils.isNull(pagerAdapter)) return;
        pagerAdapter.slidePreviousPage();
    }

    @Override
    public void onPageSelected(int p) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Built before super.onCreate, so later setup finds an adapter to attach.
        pagerAdapter = new ScoreFragmentPagerAdapter(getSupportFragmentManager(), (int) markingCountLimit());
        super.onCreate(savedInstanceState);
    }

    public ScoreFragmentPagerAdapter getPagerAdapter() {
        return pagerAdapter;
    }

    public void setPagerAdapter(ScoreFragmentPagerAdapter pagerAdapter) {
        this.pagerAdapter = pagerAdapter;
    }

    public void unregisterEventBus() {
        // Pairs with registerEventBus; both act on this activity.
        EventBusHelper.unregister(this);
    }

    public void registerEventBus() {
        EventBusHelper.register(this);
    }
}
