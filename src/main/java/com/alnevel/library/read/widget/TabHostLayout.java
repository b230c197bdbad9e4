package com.alnevel.library.read.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.util.AppUtils;

import com.alnevel.library.read.R;

import java.util.List;

/**
 * @description: 底部选项卡布局
 */
@Deprecated
public class TabHostLayout extends FrameLayout implements RadioGroup.OnCheckedChangeListener {

    @SuppressWarnings("unused")
    private int currentIndex = 0;
    private int normalTextColor = AppUtils.getColor(R.color.colorWhite);
    private int selectedTextColor = AppUtils.getColor(R.color.colorGreen);
    private Drawable normalBackground = AppUtils.getDrawable(R.color.tab_host_top_check_false);
    private Drawable selectedBackground = AppUtils.getDrawable(R.color.tab_host_top_check_true);
    private float textSize = 16;
    private float iconWidth = AppUtils.getDimension(R.dimen.dp_18);
    private float iconHeight = AppUtils.getDimension(R.dimen.dp_18);
    private String tabPosition = "bottom";
    private RadioGroup radioGroup;
    private List<TabItem> tabs;
    private OnTabChangedListener listener;
    protected FragmentManager fragmentManager;
    protected FragmentTransaction fragmentTransaction;

    /**
     * Instantiates a new Tab host layout.
     *
     * @param context the context
     * @param attrs   the attrs
     */
    public TabHostLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Builds one tab per item in the radio group, listens for its changes and shows the first tab.
     *
     * @param fragmentManager the fragment manager
     * @param tabs            the tabs
     */
    public void setup(FragmentManager fragmentManager, List<TabItem> tabs) {
        this.fragmentManager = fragmentManager;
        this.tabs = tabs;
        View tabView = LayoutInflater.from(getContext()).inflate("top".equals(tabPosition)
                ? R.layout.read_layout_tab_host_top : R.layout.read_layout_tab_host_bottom, this, false);
        radioGroup = tabView.findViewById(R.id.rg_group);
        // Each child's id is its position, so selectTab finds the tab by the id it is given.
        for (int i = 0; i < tabs.size(); i++) {
            View child = LayoutInflater.from(getContext()).inflate(R.layout.read_layout_tab_host_child, radioGroup, false);
            AppCompatTextView label = child.findViewById(R.id.tv_tabHost);
            label.setText(tabs.get(i).getTitle());
            label.setTextSize(textSize);
            child.setId(i);
            child.setOnClickListener(v -> selectTab(v.getId()));
            radioGroup.addView(child);
        }
        radioGroup.setOnCheckedChangeListener(this);
        addView(tabView);
        selectTab(0);
    }

    /**
     * Clear tabs.
     */
    public void clearTabs() {
        // Does nothing until a transaction has been started by selectTab and the tab list is
        // non-empty; tabs must be set first or this throws. The removals are committed in a new
        // transaction here.
        if (fragmentTransaction != null && tabs.size() != 0) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            for (TabItem tab : tabs) {
                transaction.remove(tab.getFragment());
            }
            if (fragmentManager.isStateSaved()) {
                transaction.commitAllowingStateLoss();
            } else {
                transaction.commit();
            }
            tabs.clear();
            radioGroup.removeAllViews();
            // Dropping the manager means selectTab cannot run again until a new one is assigned.
            fragmentManager = null;
            fragmentTransaction = null;
        }
    }

    /**
     * Select tab.
     *
     * @param checkId the check id
     */
    public void selectTab(int checkId) {
        // Ignores ids that are not children of the radio group, so a stray id leaves the current
        // selection untouched.
        if (radioGroup.findViewById(checkId) == null) {
            return;
        }
        // Children and tabs are matched by position, so the radio group must hold exactly one
        // child per tab in the same order.
        int index = 0;
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            boolean isSelect = radioGroup.getChildAt(i).getId() == checkId;
            if (isSelect) {
                index = i;
            }
            TabItem tab = tabs.get(i);
            Drawable icon = isSelect ? tab.getSelectedIcon() : tab.getNormalIcon();

            AppCompatImageView mTvIcon = radioGroup.getChildAt(i).findViewById(R.id.iv_tabHost);
            AppCompatTextView mTvLabel = radioGroup.getChildAt(i).findViewById(R.id.tv_tabHost);
            mTvLabel.setTextColor(isSelect ? selectedTextColor : normalTextColor);
            mTvIcon.setImageDrawable(icon);
            // A tab with no icon for this state hides its image view instead of leaving an empty
            // gap.
            mTvIcon.setVisibility(icon != null ? VISIBLE : GONE);
            radioGroup.getChildAt(i).setBackground(isSelect ? selectedBackground : normalBackground);
        }
        // process fragments
        fragmentTransaction = fragmentManager.beginTransaction();

        // Hides every visible fragment first so only the chosen one ends up shown.
        for (TabItem tab : tabs) {
            if (tab.getFragment() != null && !tab.getFragment().isHidden()) {
                fragmentTransaction.hide(tab.getFragment());
            }
        }

        // The position of the checked child is used as the index into tabs. Fragments are tagged
        // by simple class name plus tab position, so each tab has its own tag.
        String tag = tabs.get(index).getFragment().getClass().getSimpleName() + index;
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        if (fragment == null) {
            fragment = tabs.get(index).getFragment();
            // A fragment already attached to a container is not added a second time.
            if (!fragment.isAdded() && fragment.getId() == 0) {
                fragmentTransaction.add(R.id.fragment, fragment, tag);
            }
        }

        fragmentTransaction.show(fragment);
        // After state is saved a plain commit throws, so the loss-allowing commit is used then.
        if (fragmentManager.isStateSaved()) {
            fragmentTransaction.commitAllowingStateLoss();
        } else {
            fragmentTransaction.commit();
        }

        if (listener != null) {
            listener.onCheckedChanged(radioGroup, checkId);
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Every radio-group check change goes through selectTab, so UI, fragments and listener
        // stay in step.
        selectTab(checkedId);
    }

}
