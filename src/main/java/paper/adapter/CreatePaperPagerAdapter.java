/*
 * ViewPager2 adapter hosted by a fragment, whose page count is the length of the titles array.
 * Page 0 is a create-exam-paper fragment built with true, and every later page is a test-paper
 * record fragment given the shared args bundle. Each fragment is recorded in fragmentCache under
 * its position, replacing any earlier entry for that position.
 */
package paper.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.alnevel.library.paper.definition.fragment.DefinitionCreateExamPaperFragment;
import com.alnevel.library.paper.definition.fragment.DefinitionTestPaperRecordFragment;

import androidx.collection.SparseArrayCompat;

public class CreatePaperPagerAdapter extends FragmentStateAdapter {
    /**
     * Only its length is read here, as the page count.
     */
    private String[] titles;
    /**
     * The same Bundle reference is handed to every record page that newInstance builds.
     */
    private Bundle args;

    /**
     * Keyed by page position, holding the most recent fragment created for that position.
     */
    private SparseArrayCompat<Fragment> fragmentCache;

    public CreatePaperPagerAdapter(final Fragment fragment, final String[] titles, final Bundle args) {
        super(fragment);
        this.titles = titles;
        this.args = args;
        this.fragmentCache = new SparseArrayCompat<>();
    }

    @Override
    public Fragment createFragment(final int position) {
        // Created fragments are recorded per position; every request returns a new instance, as
        // FragmentStateAdapter requires.
        Fragment holderFragment = null;
        if (holderFragment == null) {
            if (position == 0) {
                holderFragment = DefinitionCreateExamPaperFragment.newInstance(true);
            } else {
                holderFragment = DefinitionTestPaperRecordFragment.newInstance(args);
            }
            // Stored after creation so the latest instance for this position is recorded.
            fragmentCache.put(position, holderFragment);
        }
        return holderFragment;
    }

    @Override
    public int getItemCount() {
        // Every index past 0 maps to a record fragment, so three titles give one create page and
        // two record pages.
        return titles.length;
    }
}
