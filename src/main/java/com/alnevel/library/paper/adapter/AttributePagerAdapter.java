/*
 * Supplies the three wizard steps in a fixed order: information at 0, model at 1, and object for 2
 * and any other position. Each step is created new whenever the pager asks for it.
 */
package com.alnevel.library.paper.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.alnevel.library.paper.fragment.SettingTestPaperInfoFragment;
import com.alnevel.library.paper.fragment.SettingTestPaperModelFragment;
import com.alnevel.library.paper.fragment.SettingTestPaperObjectFragment;

/**
 * The three steps of the paper attribute wizard: information, model, then object.
 */
public class AttributePagerAdapter extends FragmentPagerAdapter {

    public AttributePagerAdapter(FragmentManager fm) {
        // Only the shown step is resumed, so off-screen steps get no onResume.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return SettingTestPaperInfoFragment.newInstance();
            case 1:
                return SettingTestPaperModelFragment.newInstance();
            // Also catches position 2, so the object step is the last of the three.
            default:
                return SettingTestPaperObjectFragment.newInstance();
        }
    }

    @Override
    public int getCount() {
        return 3;
    }
}
