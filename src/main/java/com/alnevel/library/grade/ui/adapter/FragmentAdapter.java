package com.alnevel.library.grade.ui.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.alnevel.library.grade.listener.ScoreStateProvider;
import com.alnevel.library.grade.ui.fragment.AnswerScoreFragment;
import com.alnevel.library.grade.ui.fragment.BaseScoreFragment;
import com.alnevel.library.grade.ui.fragment.FillScoreFragment;
import com.alnevel.library.net.entity.ScoreParameterEntity;

/**
 * The pages of the score screen: each page scores the marking group the screen names at the time
 * the page is made, fill-in blanks (type 5) or answers (any other type). clear() drops the pages,
 * so the next page made follows the screen's new parameters.
 */
public class FragmentAdapter extends FragmentPagerAdapter {
    private ScoreStateProvider provider;
    private BaseScoreFragment currentFragment;
    /** Counts the clear() calls: a page made after one is a new page. */
    private long generation;

    public FragmentAdapter(FragmentManager manager) {
        super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public int getCount() {
        return Integer.MAX_VALUE;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        if (container.getContext() instanceof ScoreStateProvider) {
            provider = (ScoreStateProvider) container.getContext();
        }
        return super.instantiateItem(container, position);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        ScoreParameterEntity parameter = provider.getScoreParameter();
        return parameter.getScoreType() == 5
                ? FillScoreFragment.newInstance(parameter)
                : AnswerScoreFragment.newInstance(parameter);
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.setPrimaryItem(container, position, object);
        currentFragment = (BaseScoreFragment) object;
    }

    @Override
    public long getItemId(int position) {
        return (generation << 32) | position;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    public void clear() {
        currentFragment = null;
        generation++;
        notifyDataSetChanged();
    }

    public BaseScoreFragment getCurrentFragment() {
        return currentFragment;
    }

    public AnswerScoreFragment getAnswerFragment() {
        return currentFragment instanceof AnswerScoreFragment ? (AnswerScoreFragment) currentFragment : null;
    }

    public FillScoreFragment getFillFragment() {
        return currentFragment instanceof FillScoreFragment ? (FillScoreFragment) currentFragment : null;
    }
}
