/*
 * Shows a tab layout whose tabs come from ReadPresenter. initData asks the presenter to load tabs,
 * and the presenter is expected to call back showTabs. showTabs builds the tab host with the tabs
 * placed on top.
 */
package com.dratalio.zsyte.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import butterknife.BindView;

import com.dratalio.zsyte.R;
import com.dratalio.zsyte.mvp.presenter.impl.ReadPresenter;
import com.dratalio.zsyte.mvp.view.ReadView;

import framework.base.PresenterFragment;
import framework.mvp.Presenter;
import framework.widget.tabhost.TabHostLayout;
import framework.widget.tabhost.TabItem;

public class ReadFragment extends PresenterFragment implements ReadView {

    @BindView(R.id.read_tabHost)
    TabHostLayout mTabHostLayout;

    @Override
    protected Presenter newPresenter() {
        // Routes through createPresenter, which a subclass can override to supply another
        // presenter.
        return createPresenter();
    }

    public static ReadFragment newInstance() {
        return new ReadFragment();
    }

    @Override
    protected void initData(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((ReadPresenter) presenter).loadTabs();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ba;
    }

    protected ReadPresenter createPresenter() {
        return new ReadPresenter(this);
    }

    @Override
    public void showTabs(final TabItem[] items) {
        // The child fragment manager keeps the tab pages nested inside this fragment's lifecycle.
        mTabHostLayout.setTabs(items).setFragmentManager(getChildFragmentManager()).setTabPosition("top").build();
    }
}
