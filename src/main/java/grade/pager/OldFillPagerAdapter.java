/*
 * Fragment pager over a fixed page count in which every page is a new OldFillChildFragment. It
 * remembers the primary fragment and forwards score data reads, writes and refreshes to it. Each
 * of these does nothing or returns null when no fragment is set.
 */
package grade.pager;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.alnevel.library.grade.subject.read.oldx.fragment.OldFillChildFragment;
import com.alnevel.library.net.entity.ScoreEntity;

import java.util.List;

@Deprecated
public class OldFillPagerAdapter extends FragmentPagerAdapter {
    private int count;
    private OldFillChildFragment currentFragment;

    public OldFillPagerAdapter(FragmentManager fm, int count) {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page's fragment reaches the
        // resumed state.
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.count = count;
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public Fragment getItem(int position) {
        return new OldFillChildFragment();
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        currentFragment = (OldFillChildFragment) object;
    }

    /**
     * Does not call super, so the ViewPager is not told to rebuild its pages; only the current
     * fragment is told its data changed.
     */
    @Override
    public void notifyDataSetChanged() {
        if (getCurrentFragment() != null) {
            getCurrentFragment().notifyDataChanged();
        }
    }

    public List<ScoreEntity> getScores() {
        if (getCurrentFragment() == null) return null;
        return getCurrentFragment().getData();
    }

    public void setScores(List<ScoreEntity> list) {
        // A null list is ignored, leaving the fragment's data as it was.
        if (getCurrentFragment() == null || list == null) return;
        getCurrentFragment().setData(list);
    }

    public ScoreEntity getCurrentScore() {
        if (getCurrentFragment() == null) return null;
        return getCurrentFragment().getCurrentScore();
    }

    public OldFillChildFragment getCurrentFragment() {
        return currentFragment;
    }

    public void refreshCurrent() {
        if (getCurrentFragment() != null) {
            getCurrentFragment().refresh();
        }
    }
}
