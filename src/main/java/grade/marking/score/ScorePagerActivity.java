/*
 * Connects a ScorePagerAdapter to the inherited viewPager and passes the pager's left and right
 * scroll gestures on to it. onCreate builds the adapter from getPageCount before calling
 * super.onCreate, and initCreate attaches it along with this activity as page-change and
 * scroll-orientation listener. The page-change callbacks are empty here.
 */
package grade.marking.score;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import app.grade.image.ScorePagerAdapter;
import app.util.AppUtils;
import mvp.BasePresenter;
import app.event.EventBusHelper;

import com.alnevel.library.widget.custom.CustomViewPager;

public abstract class ScorePagerActivity extends ScoreGuideActivity<BasePresenter> implements CustomViewPager.OnScrollOrientationListener, ViewPager.OnPageChangeListener {
    private ScorePagerAdapter pagerAdapter;


    @Override
    protected void initCreate(Bundle savedInstanceState) {
        super.initCreate(savedInstanceState);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(this);
        viewPager.setOnScrollOrientationListener(this);
    }


    @Override
    public void onScrollRight() {
        // setPagerAdapter can replace the adapter, including with null, so the gesture is ignored
        // then.
        if (AppUtils.isNull(pagerAdapter)) {
            return;
        }
        pagerAdapter.scrollRight();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Created before super.onCreate so the field is set when initCreate hands it to viewPager;
        // the page count is narrowed with an int cast.
        pagerAdapter = new ScorePagerAdapter(getSupportFragmentManager(), (int) getPageCount());
        super.onCreate(savedInstanceState);
    }

    /**
     * Returns the pager adapter under the presenter name; ScoreTopicActivity routes switching,
     * host, reset and submit calls through it.
     */
    public ScorePagerAdapter getPresenter() {
        return pagerAdapter;
    }

    /**
     * Only the field changes; the adapter already attached to viewPager is not replaced here.
     */
    public void setPagerAdapter(ScorePagerAdapter pagerAdapter) {
        this.pagerAdapter = pagerAdapter;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    public void registerEventBus() {
        EventBusHelper.register(this);
    }

    public void unregisterEventBus() {
        EventBusHelper.unregister(this);
    }

    @Override
    public void onScrollLeft() {
        if (AppUtils.isNull(pagerAdapter)) {
            return;
        }
        pagerAdapter.scrollLeft();
    }
}
