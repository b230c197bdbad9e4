/*
 * Supplies ViewPager2 pages. Positions 0, 1 and 2 get the info, difficulty and analysis fragments,
 * and each is built with the same argument string. The titles are used only for the page count.
 */
package testpaper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.alnevel.library.home.ui.fragment.analysis.math.HomeMathAnalysisFragment;
import com.alnevel.library.home.ui.fragment.analysis.math.HomeMathDifficultyFragment;
import com.alnevel.library.home.ui.fragment.analysis.math.HomeMathInfoFragment;

public class HomeMathFragmentAdapter extends FragmentStateAdapter {
    private String[] titles;
    private String argument;

    public HomeMathFragmentAdapter(FragmentActivity fragmentActivity, String[] titles, String argument) {
        super(fragmentActivity);
        this.titles = titles;
        this.argument = argument;
    }

    @Override
    public Fragment createFragment(int i) {
        Fragment fragment = null;
        // Any position outside 0 to 2 leaves fragment null. Because getItemCount is the number of
        // titles, titles must hold no more than three entries.
        switch (i) {
            case 0:
                fragment = HomeMathInfoFragment.newInstance(argument);
                break;
            case 1:
                fragment = HomeMathDifficultyFragment.newInstance(argument);
                break;
            case 2:
                fragment = HomeMathAnalysisFragment.newInstance(argument);
                break;
        }
        return fragment;
    }

    @Override
    public int getItemCount() {
        return titles.length;
    }
}
