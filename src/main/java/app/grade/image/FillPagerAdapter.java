/*
 * Pages a fixed number of FillChildFragment pages and forwards data and selection calls to the
 * page the pager last made primary. setPrimaryItem records that fragment, and every getter and
 * setter reads it. Until one is recorded, they return a neutral value (null, -1 or false) or do
 * nothing. getItem builds a fresh fragment with no arguments, so content reaches a page only
 * through setData on the current page.
 */
package app.grade.image;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.alnevel.library.grade.subject.read.newx.fragment.FillChildFragment;
import com.alnevel.library.net.entity.SubjectScoreTaskEntity;

import java.util.List;

public class FillPagerAdapter extends FragmentPagerAdapter {

    /**
     * Fixed in the constructor; getCount reports it, so the pager never asks for more pages.
     */
    private int pageCount;
    /**
     * Set only by setPrimaryItem, and null until the pager first makes a page primary.
     */
    private FillChildFragment currentFragment;

    public FillPagerAdapter(FragmentManager fm, int pageCount) {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the primary page's fragment reaches the
        // resumed state; the others stay started.
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.pageCount = pageCount;
    }

    public List<SubjectScoreTaskEntity> getAllData() {
        if (getCurrentFragment() == null) {
            return null;
        }
        return getCurrentFragment().getData();
    }

    public FillChildFragment getCurrentFragment() {
        return currentFragment;
    }

    public SubjectScoreTaskEntity getCurrentTask() {
        if (getCurrentFragment() == null) {
            return null;
        }
        return getCurrentFragment().getCurrentTask();
    }

    /**
     * A result of -1 here, as in getCurrentPageIndex, means no page has been made primary yet.
     */
    public int getCurrentPosition() {
        if (getCurrentFragment() == null) {
            return -1;
        }
        return getCurrentFragment().getCurrentPosition();
    }

    public int getCurrentPageIndex() {
        if (getCurrentFragment() == null) {
            return -1;
        }
        return getCurrentFragment().getCurrentPageIndex();
    }

    /**
     * Answers false when there is no current page; otherwise the fragment's Boolean is returned as
     * it is.
     */
    public Boolean getCurrentFlag() {
        if (getCurrentFragment() == null) {
            return false;
        }
        return getCurrentFragment().getCurrentFlag();
    }

    /**
     * Does nothing when there is no current page or when data is null, so the page keeps what it
     * already shows.
     */
    public void setData(List<SubjectScoreTaskEntity> data) {
        if (getCurrentFragment() == null) {
            return;
        }
        if (null == data) {
            return;
        }
        getCurrentFragment().setData(data);
    }

    /**
     * Return the number of views available.
     */
    @Override
    public int getCount() {
        return pageCount;
    }

    /**
     * Return the Fragment associated with a specified position.
     */
    @Override
    public Fragment getItem(int position) {
        // Every position gets a new, empty fragment; pages differ only in the data later pushed to
        // the primary one.
        return new FillChildFragment();
    }

    public void refreshCurrent() {
        if (getCurrentFragment() == null) {
            return;
        }
        getCurrentFragment().refresh();
    }

    public void setCurrentIndex(int index) {
        if (getCurrentFragment() == null) {
            return;
        }
        getCurrentFragment().setCurrentIndex(index);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // The cast holds because getItem only returns FillChildFragment instances.
        currentFragment = (FillChildFragment) object;
    }
}
