/*
 * FragmentPagerAdapter whose page count and tab titles both come from the titles array. Position 0
 * builds an exam-point fragment from the type key, source key and editable flag. Position 1 builds
 * an SQB fragment, and every later position builds a collection fragment; both take only the type
 * key and editable flag.
 */
package paper.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alnevel.library.paper.definition.fragment.DefinitionCollectionSelectTopicFragment;
import com.alnevel.library.paper.definition.fragment.DefinitionExamPointSelectTopicFragment;
import com.alnevel.library.paper.definition.fragment.DefinitionSQBSelectTopicFragment;

import androidx.fragment.app.FragmentPagerAdapter;

public class SelectTopicPagerAdapter extends FragmentPagerAdapter {
    private String typeKey;
    private String sourceKey;
    private boolean editable;
    private boolean showFlag;
    private String[] titles;

    private String extraKey;

    public SelectTopicPagerAdapter(FragmentManager fm, String[] titles, String typeKey, String sourceKey, boolean editable, boolean showFlag, String extraKey) {
        super(fm);
        this.titles = titles;
        this.typeKey = typeKey;
        this.sourceKey = sourceKey;
        this.editable = editable;
        this.showFlag = showFlag;
        this.extraKey = extraKey;
    }


    @Override
    public int getCount() {
        // Four titles would give four pages, with pages 2 and 3 both built as collection
        // fragments.
        return titles.length;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment;
        switch (position) {
            case 0:
                fragment = DefinitionExamPointSelectTopicFragment.newInstance(typeKey, sourceKey, editable);
                break;
            case 1:
                fragment = DefinitionSQBSelectTopicFragment.newInstance(typeKey, editable);
                break;
            default:
                fragment
                        = DefinitionCollectionSelectTopicFragment.newInstance(typeKey, editable);
                break;
        }
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Reads titles directly by index, so the array sets each tab's label in page order.
        return titles[position];
    }
}
