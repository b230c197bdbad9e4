/*
 * Puts an OldScoreView adapter behind the activity's view pager and listens for scroll direction
 * on it. onCreate builds the adapter before calling super, so the adapter exists before any setup
 * the superclass runs from there, including initCreate, which binds it to viewPager and registers
 * this activity as the scroll listener. Event bus registration goes through EventBusHelper.
 */
package app.score;

import android.os.Bundle;

import com.alnevel.library.widget.custom.CustomViewPager;

import app.tracking.EventTracker;
import app.util.AppUtils;
import grade.pager.OldScoreView;
import app.event.EventBusHelper;

@Deprecated
public abstract class BaseScoreViewPagerActivity extends BaseScoreActivity<EventTracker> implements CustomViewPager.OnScrollOrientationListener {
    private OldScoreView pagerAdapter;

    @Override
    public void onScrollLeft() {
        if (AppUtils.isNull(pagerAdapter)) return;
        // Paused while a page drag runs, and resumed in onScrollRight.
        pagerAdapter.pause();
    }

    @Override
    protected void initCreate(Bundle saveInstanceState) {
        super.initCreate(saveInstanceState);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOnScrollOrientationListener(this);
    }

    @Override
    public void onScrollRight() {
        if (AppUtils.isNull(pagerAdapter)) return;
        pagerAdapter.resume();
    }

    public OldScoreView getPagerAdapter() {
        return pagerAdapter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // getPageCount is cast to int for the adapter's page count.
        pagerAdapter = new OldScoreView(getSupportFragmentManager(), (int) getPageCount());
        super.onCreate(savedInstanceState);
    }

    public void setPagerAdapter(OldScoreView pagerAdapter) {
        // A replacement set after initCreate is not bound to viewPager.
        this.pagerAdapter = pagerAdapter;
    }


    @Override
    public void registerEventBus() {
        EventBusHelper.register(this);
    }

    @Override
    public void unregisterEventBus() {
        EventBusHelper.unregister(this);
    }
}
