/*
 * Serves the two paper analysis pages. Position 0 creates TopicTypeDifficultyFragment and every
 * other position creates KnowledgePointsFragment, and titles come from a string array loaded once
 * in the constructor.
 */
package com.alnevel.library.paper.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.alnevel.library.paper.R;
import com.alnevel.library.paper.fragment.KnowledgePointsFragment;
import com.alnevel.library.paper.fragment.TopicTypeDifficultyFragment;

import app.util.ActivityNavigator;

/**
 * The paper analysis pages: topic types and difficulty, then knowledge points, titled by
 * definition_exam_paper_analysis_tab_array.
 */
public class AnalysisPagerAdapter extends FragmentPagerAdapter {

    private final String[] titles;

    public AnalysisPagerAdapter(FragmentManager fm) {
        // Only the visible page reaches RESUMED, and off-screen pages stop at STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // The array needs at least two entries because getPageTitle indexes it with positions 0
        // and 1.
        titles = ActivityNavigator.getAppContext().getResources().getStringArray(R.array.definition_exam_paper_analysis_tab_array);
    }

    @Override
    public Fragment getItem(int position) {
        return position == 0 ? TopicTypeDifficultyFragment.newInstance() : KnowledgePointsFragment.newInstance();
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
