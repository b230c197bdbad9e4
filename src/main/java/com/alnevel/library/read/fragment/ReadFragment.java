/*
 * Hosts the reading tabs: a ViewPager filled by ReadPagerAdapter from the tab values array and
 * linked to a TabLayout, with no presenter. It registers with EventBus during setup and
 * unregisters in onDestroy, and an event whose tag is 20 switches back to the first tab.
 */
package com.alnevel.library.read.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindArray;
import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.alnevel.library.bridge.core.BaseMvpFragment2;
import com.alnevel.library.net.entity.EventBusEntity;
import com.alnevel.library.read.R;

import pager.ReadPagerAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import mvp.BasePresenter;

public class ReadFragment extends BaseMvpFragment2 {
    @BindArray(R.array.read_tab_value)
    String[] tabValues;
    @BindView(R.id.read_tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.read_view_pager)
    ViewPager mViewPager;

    @Override
    protected int getLayoutId() {
        return R.layout.read_fragment_read;
    }

    @Override
    protected void initCreate(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // When the fragment is not attached, setup is skipped, EventBus registration included.
        if (!isAdded()) {
            return;
        }
        EventBus.getDefault().register(this);
        // Uses the child fragment manager so the pages belong to this fragment.
        ReadPagerAdapter pagerAdapter = new ReadPagerAdapter(getChildFragmentManager(), tabValues);
        mViewPager.setAdapter(pagerAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @Subscribe
    public void changePosition(EventBusEntity entity) {
        // Events with any other tag are ignored.
        if (entity.getTag() == 20) {
            mViewPager.setCurrentItem(0);
        }
    }

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration made in initCreate.
        EventBus.getDefault().unregister(this);
    }
}
