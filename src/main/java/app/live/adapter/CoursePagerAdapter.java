/*
 * Supplies one LiveCourseChildFragment page per tab title to a ViewPager2 inside an activity,
 * turning each page position into the fragment's type argument.
 */
package app.live.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.alnevel.library.user.fragment.LiveCourseChildFragment;

public class CoursePagerAdapter extends FragmentStateAdapter {
    private String[] tabs;

    public CoursePagerAdapter(FragmentActivity fragmentActivity, String[] tabs) {
        super(fragmentActivity);
        this.tabs = tabs;
    }

    @Override
    public Fragment createFragment(int position) {
        // Position 0 becomes type 2, position 1 becomes type 0, and every later position keeps the
        // default type 1.
        int type = 1;
        if (position == 0) {
            type = 2;
        } else if (position == 1) {
            type = 0;
        }
        return LiveCourseChildFragment.newInstance(type);
    }

    @Override
    public int getItemCount() {
        return tabs.length;
    }
}
