/*
 * Fragment pager whose pages are all new OldFillChildFragment instances. It remembers the primary
 * one and forwards data, refresh and change calls to it. Until a primary fragment exists, those
 * calls do nothing.
 */
package app.score.pager;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.alnevel.library.grade.subject.read.oldx.fragment.OldFillChildFragment;
import com.alnevel.library.net.entity.ScoreEntity;

import java.util.List;

@Deprecated
public class OldFillPagerAdapter extends FragmentPagerAdapter {
    private int count;
    private OldFillChildFragment fragment;

    public OldFillPagerAdapter(FragmentManager fm, int count) {
        // With this behaviour only the current fragment is resumed; the others stay started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.count = count;
    }

    public List<ScoreEntity> getScoreList() {
        if (getFragment() == null) return null;
        return getFragment().getData();
    }

    public OldFillChildFragment getFragment() {
        return fragment;
    }

    public ScoreEntity getCurrentScore() {
        if (getFragment() == null) return null;
        return getFragment().getCurrentScore();
    }

    public void setScoreList(List<ScoreEntity> scoreList) {
        // A null list is ignored rather than passed on.
        if (getFragment() == null || scoreList == null) return;
        getFragment().setData(scoreList);
    }

    public void refresh() {
        if (getFragment() == null) return;
        getFragment().refresh();
    }

    @Override
    public int getCount() {
        return count;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // The position is unused, so every page gets the same kind of fragment.
        return new OldFillChildFragment();
    }

    @Override
    public void notifyDataSetChanged() {
        // super is not called, so the pager does not re-read its pages; only the current fragment
        // is told that its data changed.
        if (getFragment() == null) return;
        getFragment().notifyDataChanged();
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.setPrimaryItem(container, position, object);
        // The primary fragment is replaced on every call, so after a swipe all other methods act
        // on the newly shown page.
        fragment = (OldFillChildFragment) object;
    }
}
