/*
 * ViewPager2 adapter hosted by an activity that always has two pages. Position 0 builds the
 * exam-paper info fragment, and every other position builds the exam-paper object fragment.
 */
package paper.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.alnevel.library.paper.definition.fragment.DefinitionSettingExamPaperInfoFragment;
import com.alnevel.library.paper.definition.fragment.DefinitionSettingExamPaperObjectFragment;

public class SettingPagerAdapter extends FragmentStateAdapter {
    public SettingPagerAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @Override
    public Fragment createFragment(int position) {
        if (position == 0) {
            return DefinitionSettingExamPaperInfoFragment.newInstance();
        } else {
            return DefinitionSettingExamPaperObjectFragment.newInstance();
        }
    }

    @Override
    public int getItemCount() {
        // Must stay at 2, because createFragment sends every index other than 0 to the object
        // page.
        return 2;
    }
}
