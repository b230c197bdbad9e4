/*
 * Owns the pager adapter for the old scoring screen. It creates the adapter in onCreate, before
 * super.onCreate, so the adapter exists before any setup that call runs. initCreate attaches the
 * adapter and the scroll listener to viewPager. The scroll directions then reach the adapter: left
 * resets the answer and right clears it. Also registers the screen with the event bus.
 */
package app.grade.score;

import static app.util.AppUtils.isNull;

import android.os.Bundle;

import com.alnevel.library.widget.custom.CustomViewPager;

import app.event.EventBusHelper;
import app.presenter.ScorePresenter;
import app.score.pager.OldScorePagerAdapter;

// 旧版评分页面
@Deprecated
public abstract class ScorePagerActivity extends ScoreGuideActivity<ScorePresenter>
        implements CustomViewPager.OnScrollOrientationListener {

    /**
     * Subclasses can replace this through setPagerAdapter. Every use is null-checked.
     */
    private OldScorePagerAdapter pagerAdapter;

    @Override
    public void onScrollLeft() {
        if (isNull(pagerAdapter)) return;
        // Scrolling left resets the answer on the adapter.
        pagerAdapter.resetAnswer();
    }

    @Override
    protected void initCreate(Bundle savedInstanceState) {
        super.initCreate(savedInstanceState);
        // Attaches whatever adapter exists at this point. ScoreActivity2.createScorePresenter
        // keeps the same one when it is set.
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOnScrollOrientationListener(this);
    }

    @Override
    public void onScrollRight() {
        if (isNull(pagerAdapter)) return;
        // Scrolling right clears the answer instead of resetting it.
        pagerAdapter.clearAnswer();
    }

    public OldScorePagerAdapter getPagerAdapter() {
        return pagerAdapter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come before super.onCreate so the adapter already exists for the setup that
        // follows.
        pagerAdapter = new OldScorePagerAdapter(getSupportFragmentManager(), (int) getPageCount());
        super.onCreate(savedInstanceState);
    }

    public void setPagerAdapter(OldScorePagerAdapter pagerAdapter) {
        this.pagerAdapter = pagerAdapter;
    }

    @Override
    public void registerEventBus() {
        // Register and unregister go through EventBusHelper with this activity as the subscriber.
        EventBusHelper.register(this);
    }

    @Override
    public void unregisterEventBus() {
        EventBusHelper.unregister(this);
    }
}
