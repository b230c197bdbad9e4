/*
 * Connects tab titles to a ViewPager2 in two ways. The first is a MagicIndicator whose
 * CommonNavigator builds one colour-fading title per entry, with a line under the selected one.
 * The second is a TabLayout joined through TabLayoutMediator. In the MagicIndicator path, title
 * clicks move the pager and the pager's page callbacks are forwarded to the indicator, so the
 * highlight follows both taps and swipes.
 */
package app.shared;

import android.content.Context;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.alnevel.library.bridge.R;

import java.util.List;

import app.util.AppUtils;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class IndicatorUtils {

    public static void bindIndicator(Context context, MagicIndicator indicator,
                                     ViewPager2 viewPager, final List<String> titles) {
        CommonNavigator commonNavigator = new CommonNavigator(context);
        // Adjust mode spreads the titles evenly across the indicator's width instead of letting
        // them scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null or empty list yields zero titles and no calls to getTitleView.
                return AppUtils.isListEmpty(titles) ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ColorTransitionPagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                // Titles fade from colorText when unselected to colorGreen when selected, matching
                // the green line below.
                simplePagerTitleView.setNormalColor(AppUtils.getColor(R.color.colorText));
                simplePagerTitleView.setSelectedColor(AppUtils.getColor(R.color.colorGreen));
                simplePagerTitleView.setText(titles.get(index));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clicking only moves the pager; the highlight then updates through the
                        // page callback registered below.
                        selectPage(viewPager, index, v);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_WRAP_CONTENT makes the line as wide as the title text rather than the whole
                // tab.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(AppUtils.getColor(R.color.colorGreen));
                return indicator;
            }
        });
        indicator.setNavigator(commonNavigator);
        // Every ViewPager2 event is passed on unchanged, which is how the indicator tracks swipes
        // and scroll offsets.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                indicator.onPageSelected(position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                indicator.onPageScrollStateChanged(state);
            }
        });
    }


    private static void selectPage(ViewPager2 pager, int position, View v) {
        pager.setCurrentItem(position);
    }


    /**
     * A null or empty list leaves the tab without text; otherwise titles must have an entry for
     * every page position or get fails.
     */
    private static void setTabTitle(final List titles, TabLayout.Tab tab, int position) {
        if (AppUtils.isListEmpty(titles)) {
            return;
        }
        tab.setText((CharSequence) titles.get(position));
    }


    public static void bindTabLayout(TabLayout tabLayout, ViewPager2 pager2, final List<String> titles) {
        // attach() links the tabs to the pager right away, building one tab per adapter item and
        // calling setTabTitle for each.
        new TabLayoutMediator(tabLayout, pager2, (tab, position) -> setTabTitle(titles, tab, position)).attach();
    }
}
