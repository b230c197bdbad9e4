/*
 * Feeds a ViewPager one HomeMathTrainDetailFragment per title, built from the page position, and
 * uses the titles as page labels.
 */
package testpaper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.alnevel.library.home.ui.fragment.HomeMathTrainDetailFragment;

public class HomeMathTrainPagerAdapter extends FragmentStatePagerAdapter {
    private String[] titles;

    public HomeMathTrainPagerAdapter(FragmentManager fm, String[] titles) {
        // Only the visible page is resumed; the other pages stay at most started.
        super(fm, androidx.fragment.app.FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public Fragment getItem(int position) {
        return HomeMathTrainDetailFragment.newInstance(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes every notifyDataSetChanged rebuild all pages instead of keeping the
        // existing fragments.
        return POSITION_NONE;
    }
}
