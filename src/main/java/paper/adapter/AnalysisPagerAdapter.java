/*
 * ViewPager2 adapter hosted by an activity that always has two pages. Position 0 builds a
 * topic-type difficulty fragment, and every other position builds a knowledge-points fragment.
 */
package paper.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.alnevel.library.paper.definition.fragment.DefinitionKnowledgePointsFragment;
import com.alnevel.library.paper.definition.fragment.DefinitionTopicTypeDifficultyFragment;

public class AnalysisPagerAdapter extends FragmentStateAdapter {
    public AnalysisPagerAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @Override
    public Fragment createFragment(int position) {
        if (position == 0) {
            return DefinitionTopicTypeDifficultyFragment.newInstance();
        } else {
            return DefinitionKnowledgePointsFragment.newInstance();
        }
    }

    @Override
    public int getItemCount() {
        // Must stay at 2, because createFragment sends every index other than 0 to the
        // knowledge-points page.
        return 2;
    }
}
