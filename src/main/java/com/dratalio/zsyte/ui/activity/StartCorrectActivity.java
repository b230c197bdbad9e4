/*
 * Hosts the marking screen as top tabs whose items come from StartCorrectPresenter. It opens on
 * the tab given by the defaultPosition extra, or 0 if absent. initTitleBar asks the presenter for
 * tabs using markType, examGroupId and subjectId from the extras, and the presenter returns them
 * through onTabsLoaded. initCreate builds the tab host from the stored array, so the tabs must be
 * loaded before it runs.
 */
package com.dratalio.zsyte.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.dratalio.zsyte.R;
import com.dratalio.zsyte.mvp.presenter.impl.StartCorrectPresenter;
import com.dratalio.zsyte.mvp.view.StartCorrectView;

import framework.base.BaseActivity;
import framework.util.UIUtils;
import framework.widget.tabhost.TabHostLayout;
import framework.widget.tabhost.TabItem;

public class StartCorrectActivity extends BaseActivity implements StartCorrectView {


    @BindView(R.id.correct_tabHost)
    TabHostLayout tabHostLayout;

    private TabItem[] tabs;

    @Override
    protected void initCreate(Bundle savedInstanceState) {
        tabHostLayout.setTabs(tabs)
                .setFragmentManager(getSupportFragmentManager())
                .setTabMode("top")
                .setDefaultPosition(getIntent().getIntExtra("defaultPosition", 0))
                .build();
    }


    @Override
    protected StartCorrectPresenter createPresenter() {
        return new StartCorrectPresenter(this);
    }

    @Override
    protected void initTitleBar() {
        super.initTitleBar();

        // Without extras, neither the tabs are requested nor the title text and right icon are set
        // up.
        if (extras == null)return;
        ((StartCorrectPresenter) presenter).loadTabs(extras.getInt("markType"),extras.getString("examGroupId"),extras.getInt("subjectId"));

        titleBar.setElevation(0);
        titleBar.setCenterTvText(R.string.f6);
        titleBar.getRightIv().setVisibility(View.VISIBLE);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) titleBar.getRightIv().getLayoutParams();
        layoutParams.width = (int) UIUtils.getDimension(R.dimen.gx);
        layoutParams.height = (int) UIUtils.getDimension(R.dimen.gx);
        titleBar.getRightIv().setLayoutParams(layoutParams);
        titleBar.setRightIvIcon(R.drawable.es);


    }

    /**
     * Opens the exam and topic details for the examGroupId from the launching intent.
     */
    @Override
    public void onRightIconClick() {
        Bundle bundle = new Bundle();
        bundle.putString("examGroupId",getIntent().getStringExtra("examGroupId"));
        UIUtils.startActivityWithBundle(ExamAndTopicDetailsActivity.class,bundle);
    }

    @Override
    protected boolean showTitleBar() {
        return true;
    }

    @Override
    protected void onDestroy() {

        // The tab host is destroyed and nulled before super.onDestroy; the null check skips this
        // if it is already gone.
        if (tabHostLayout != null) {
            tabHostLayout.destroy();
            tabHostLayout = null;
        }
        super.onDestroy();
    }

    @Override
    public void onTabsLoaded(TabItem[] tabs) {
        this.tabs = tabs;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.aj;
    }
}
