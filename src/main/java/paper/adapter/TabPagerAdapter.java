/*
 * ViewPager2 adapter that serves fragments built beforehand from a supplied list, so the list's
 * order sets the page order and its size sets the page count. A list of titles is stored next to
 * the fragments.
 */
package paper.adapter;

import android.annotation.SuppressLint;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.alnevel.library.paper.definition.fragment.DefinitionBasketTabChildFragment;

import java.util.List;

@SuppressLint("WrongConstant")
public class TabPagerAdapter extends FragmentStateAdapter {
    private List<DefinitionBasketTabChildFragment> fragments;
    private List<String> titles;

    public TabPagerAdapter(FragmentActivity fragmentActivity, List<DefinitionBasketTabChildFragment> fragments, List<String> list) {
        super(fragmentActivity);
        this.fragments = fragments;
        this.titles = list;
    }


    @Override
    public Fragment createFragment(int position) {
        // Returns the stored instance for this position instead of building a new one, so each
        // position always maps to the same fragment object from the list.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
