package com.alnevel.library.paper.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.alnevel.library.net.entity.TopicBasketEntity;
import com.alnevel.library.paper.fragment.ExamSelectTopicFragment;
import com.alnevel.library.paper.fragment.SQBSelectTopicFragment;

/**
 * The two ways of organizing a paper: by chapter (the textbook's exam point tree, for the basket)
 * and by knowledge point. The titles are the tabs'.
 */
public class OrganizePaperPagerAdapter extends FragmentPagerAdapter {

    private final TopicBasketEntity topicBasket;
    private final String[] titles;

    public OrganizePaperPagerAdapter(FragmentManager fm, TopicBasketEntity topicBasket, String[] titles) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.topicBasket = topicBasket;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return position == 0 ? ExamSelectTopicFragment.newInstance(topicBasket) : SQBSelectTopicFragment.newInstance();
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
