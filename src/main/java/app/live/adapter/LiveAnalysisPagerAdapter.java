/*
 * Supplies the pages of a ViewPager2 hosted in a fragment for one live session and class: page 0
 * is the class analysis and page 1 the detail analysis. Both pages receive the live id and class
 * id given at construction.
 */
package app.live.adapter;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.alnevel.library.user.fragment.LiveClazzAnalysisFragment;
import com.alnevel.library.user.fragment.LiveDetailAnalysisFragment;

public class LiveAnalysisPagerAdapter extends FragmentStateAdapter {
    private String[] titles;
    private String liveId,classId;
    public LiveAnalysisPagerAdapter(Fragment fragment,String[] titles,String liveId,String classId) {
        super(fragment);
        this.titles=titles;
        this.liveId=liveId;
        this.classId=classId;
    }

    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 0:
                return LiveClazzAnalysisFragment.newInstance(liveId,classId,false);
            case 1:
                return LiveDetailAnalysisFragment.newInstance(liveId,classId);
        }
        // The page count comes from titles.length, so titles must hold no more than two entries
        // for every page to get a fragment.
        return null;
    }

    @Override
    public int getItemCount() {
        return titles.length;
    }
}
