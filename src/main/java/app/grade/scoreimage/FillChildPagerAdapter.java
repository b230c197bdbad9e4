/*
 * Exposes the page the pager last made primary and forwards data, page and refresh calls to that
 * FillChildFragment. setPrimaryItem records the fragment, and every other method reads it. Before
 * the first primary item, the getters return null or -1 and the setters do nothing. The page count
 * is fixed at construction.
 */
package app.grade.scoreimage;

import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.alnevel.library.grade.read.newx.fragment.FillChildFragment;
import com.alnevel.library.net.entity.ScoreTaskEntity;

import java.util.List;

public class FillChildPagerAdapter extends FragmentPagerAdapter {

	/**
	 * Set only in setPrimaryItem, so it stays null until the pager has shown a page.
	 */
	private FillChildFragment currentFragment;

	private int count;

	public FillChildPagerAdapter(FragmentManager fm, int count) {
		// With this behavior only the primary fragment is resumed; the other pages stay at most
		// started.
		super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
		this.count = count;
	}

	@Nullable
	public List<ScoreTaskEntity> getScoreTasks() {
		if (getCurrentFragment() == null) {
			return null;
		}
		return getCurrentFragment().getData();
	}

	@Nullable
	public FillChildFragment getCurrentFragment() {
		return currentFragment;
	}

	@Nullable
	public ScoreTaskEntity getCurrentTask() {
		if (getCurrentFragment() == null) {
			return null;
		}
		return getCurrentFragment().getCurrentTask();
	}

	public int getCurrentPage() {
		if (getCurrentFragment() == null) {
			return -1;
		}
		return getCurrentFragment().getCurrentPage();
	}

	public void setScoreTasks(List<ScoreTaskEntity> taskDetailEntityList) {
		// A null list is ignored rather than passed on, so the fragment keeps its previous data.
		if (getCurrentFragment() == null || taskDetailEntityList == null) {
			return;
		}
		getCurrentFragment().setData(taskDetailEntityList);
	}

	public void refreshCurrent() {
		if (getCurrentFragment() == null) {
			return;
		}
		getCurrentFragment().refresh();
	}

	/** The next unscored task of the current page, -1 when there is none. */
	public int getNextPosition() {
		if (getCurrentFragment() == null) {
			return -1;
		}
		return getCurrentFragment().getNextPosition();
	}

	public void setCurrentPage(int currentPage) {
		if (getCurrentFragment() == null) {
			return;
		}
		getCurrentFragment().setCurrentPage(currentPage);
	}

	@Override
	public int getCount() {
		return count;
	}

	@Override
	public Fragment getItem(int position) {
		// Every page is the same fragment type, which is what lets setPrimaryItem cast the primary
		// object.
		return new FillChildFragment();
	}

	@Override
	public void setPrimaryItem(ViewGroup container, int position, Object object) {
		super.setPrimaryItem(container, position, object);
		// getItem only creates FillChildFragment instances, so the cast matches the fragments this
		// adapter supplies.
		currentFragment = (FillChildFragment) object;
	}
}
