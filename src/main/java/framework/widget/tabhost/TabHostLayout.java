/*
 * Builds a tab bar from an array of TabEntity objects and swaps fragments when a tab is selected.
 * setup() inflates a container through TabViewFactory according to the position string and adds
 * one inflated view per entity to its RadioGroup, using the array index as the view id.
 * selectTab() then restyles every tab, picks the selected fragment by its class-name tag, and
 * notifies the listener. The entity array and the FragmentManager must be set through the chained
 * setters before setup(); clearTabs() tears the tabs down and drops the manager.
 */
package framework.widget.tabhost;

import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.dratalio.zsyte.R;

import framework.util.NavigationUtils;

/**
 * @类名: TabHostLayout
 * @描述: 选项卡
 */
public class TabHostLayout extends FrameLayout implements RadioGroup.OnCheckedChangeListener {

    /**
     * 默认选项卡
     */
    private int defaultChild = 0;
    /**
     * 默认文字颜色
     */
    private int textDefaultColor = NavigationUtils.getColor(R.color.c5);
    /**
     * 选中文字颜色
     */
    private int textCheckedColor = NavigationUtils.getColor(R.color.br);
    /**
     * 默认背景
     */
    private Drawable defaultBackground = NavigationUtils.getDrawable(R.color.aa);
    /**
     * 选中背景
     */
    private Drawable checkedBackground = NavigationUtils.getDrawable(R.color.ab);
    /**
     * 文字大小
     */
    private float textSize = 16;
    /**
     * drawable图片宽度
     */
    private float drawableWidth = NavigationUtils.getDimension(R.dimen.fe);
    /**
     * drawable图片高度
     */
    private float drawableHeight = NavigationUtils.getDimension(R.dimen.fe);
    /**
     * TabHost位置
     */
    private String tabHostPosition = "bottom";

    /**
     * Tab Layout包含的Tab数量、相关属性以及对应的 Fragment
     */
    private TabEntity[] childEntityArray;
    private TabHostListener onTabHostListener;

    protected FragmentManager fragmentManager;
    /**
     * Reassigned on every selectTab; clearTabs reads it as the sign that at least one selection
     * has run since the last clear.
     */
    protected FragmentTransaction fragmentTransaction;
    private RadioGroup radioGroup;

    public TabHostLayout(Context context) {
        super(context);
    }

    public TabHostLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TabHostLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 功能描述: 根据位置初始化TabHost View并且添加到布局
     */
    public void setup() {
        // If the factory returns null nothing is added and radioGroup stays unset.
        View tabView = TabViewFactory.createTabHostView(getContext(), getTabHostPosition());
        if (tabView == null) {
            return;
        }
        radioGroup = (RadioGroup) tabView.findViewById(R.id.rg_group);
        // childEntityArray must already be set; its length also sizes the shared layout params,
        // which every tab view receives.
        int number = getChildEntityArray().length;
        LinearLayout.LayoutParams params = TabViewFactory.createTabParams(getContext(), number);
        for (int i1 = 0; i1 < number; i1++) {
            radioGroup.addView(createTabView(params,getChildEntityArray()[i1],i1));
        }
        // Checked-change events carry a view id, which equals the tab index, so they reach
        // selectTab unchanged.
        radioGroup.setOnCheckedChangeListener(this);
        addView(tabView);
        // Runs after the views are added, so the default tab's fragment is shown as soon as setup
        // finishes.
        selectTab(getDefaultChild());
    }

    /**
     * 功能描述：设置TabLayout 属性
     */
    private View createTabView(LinearLayout.LayoutParams params,TabEntity tabEntity,int position){
        // Inflated without a parent, so the params passed in replace any root layout params from
        // the XML.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.cu, null);
        LinearLayout llLayout = (LinearLayout) view.findViewById(R.id.llLayout);
        AppCompatTextView tabTx = (AppCompatTextView) view.findViewById(R.id.tv_tabHost);
        AppCompatImageView tabIv = (AppCompatImageView) view.findViewById(R.id.iv_tabHost);
        LinearLayout.LayoutParams ivParams = (LinearLayout.LayoutParams) tabIv.getLayoutParams();
        // Float sizes are truncated, e.g. 24.7 becomes 24 pixels.
        ivParams.width = (int) getDrawableWidth();
        ivParams.height = (int) getDrawableHeight();
        tabIv.setLayoutParams(ivParams);
        tabTx.setText(tabEntity.getTitle());
        tabTx.setTextColor(getTextDefaultColor());
        tabTx.setTextSize(getTextSize());
        // A tab without a default icon hides its image; selectTab later shows or hides it again
        // from the drawable that matches its state.
        if (tabEntity.getDefaultDrawable() != null) {
            tabIv.setImageDrawable(tabEntity.getDefaultDrawable());
        } else {
            tabIv.setVisibility(GONE);
        }
        llLayout.setOrientation(getTabHostPosition().equals("top") ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        // The id is the array index, which lets selectTab and onCheckedChanged locate a tab with
        // findViewById(position).
        view.setId(position);
        view.setOnClickListener(v -> selectTab(position));
        view.setBackground(getDefaultBackground());
        view.setLayoutParams(params);
        return view;
    }
    /**
     * 功能描述：根据所选项，显示相应的页面
     */
    public void selectTab(int position) {
        // Ignores indexes that match no tab, e.g. position 5 with three tabs.
        if (radioGroup.findViewById(position)==null){
            return;
        }
        // Child i is paired with entity i because setup added the children in array order.
        for (int i1 = 0; i1 < radioGroup.getChildCount(); i1++) {
            View view = radioGroup.getChildAt(i1);
            TabEntity entity = getChildEntityArray()[i1];
            AppCompatImageView iconImg = (AppCompatImageView) view.findViewById(R.id.iv_tabHost);
            AppCompatTextView nameTab = (AppCompatTextView) view.findViewById(R.id.tv_tabHost);
            if (view.getId() == position) {
                nameTab.setTextColor(getTextCheckedColor());
                if (entity.getCheckedDrawable() != null) {
                    iconImg.setVisibility(VISIBLE);
                    iconImg.setImageDrawable(entity.getCheckedDrawable());
                } else {
                    iconImg.setVisibility(GONE);
                }
                view.setBackground(getCheckedBackground());
            } else {
                nameTab.setTextColor(getTextDefaultColor());
                if (entity.getDefaultDrawable() != null) {
                    iconImg.setVisibility(VISIBLE);
                    iconImg.setImageDrawable(entity.getDefaultDrawable());
                } else {
                    iconImg.setVisibility(GONE);
                }
                view.setBackground(getDefaultBackground());
            }
        }
        fragmentTransaction = getFragmentManager().a();
        // The tag is the fragment's simple class name, so each tab needs a fragment of a distinct
        // class for tags to map one-to-one; the selected entity's fragment must be non-null, while
        // the hide loop below skips null fragments.
        Fragment mFragment = getFragmentManager().findFragmentByTag(getChildEntityArray()[position].getFragment().getClass().getSimpleName());
        // 隐藏所有fragment
        for (TabEntity entity : getChildEntityArray()) {
            if (entity.getFragment() != null)
                fragmentTransaction.b(entity.getFragment());
        }
        // On the first visit the tag lookup finds nothing, so the entity's own fragment is passed
        // with container R.id.fragment and its class-name tag; later visits reuse the instance
        // found by tag.
        if (mFragment == null) {
            mFragment = getChildEntityArray()[position].getFragment();
            fragmentTransaction.a(R.id.fragment, mFragment, mFragment.getClass().getSimpleName());
        }
        fragmentTransaction.c(mFragment);
        fragmentTransaction.c();
        // 通知选项卡切换监听
        if (getOnTabHostListener() != null) {
            // Called after the fragment change, with the tab index rather than the view.
            getOnTabHostListener().onTabSelected(radioGroup,position);
        }
    }

    /**
     * 功能描述: 清除Fragment
     */
    public void clearTabs(){
        // Returns early before any selection or after a previous clear, since both leave
        // fragmentTransaction null.
        if (fragmentTransaction == null || getChildEntityArray().length == 0) {
            return;
        }
        fragmentTransaction = getFragmentManager().a();
        // Every entity's fragment is passed in, not only those that were shown.
        for (TabEntity etity : getChildEntityArray()) {
            fragmentTransaction.a(etity.getFragment());
        }
        fragmentTransaction.c();
        radioGroup.removeAllViews();
        // Nulling both fields makes a repeated clearTabs return early; a new FragmentManager must
        // be set before setup or selectTab runs again. childEntityArray is kept.
        fragmentManager = null;
        fragmentTransaction = null;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
       // checkedId is used directly as the tab index.
       selectTab(checkedId);
    }
    //------------------
    // 访问、设置方法
    //------------------

    public int getDefaultChild() {
        return defaultChild;
    }

    /**
     * Read only by setup(), so changing it afterwards has no effect until setup runs again.
     */
    public TabHostLayout setDefaultChild(int defaultChild) {
        this.defaultChild = defaultChild;
        return this;
    }

    public String getTabHostPosition() {
        return tabHostPosition;
    }

    /**
     * Read at setup time, so it must be set before setup().
     */
    public TabHostLayout setTabHostPosition(String tabHostPosition) {
        this.tabHostPosition = tabHostPosition;
        return this;
    }

    public TabEntity[] getChildEntityArray() {
        return childEntityArray;
    }

    /**
     * selectTab indexes this array by child position, so it should keep the same length and order
     * it had when setup ran.
     */
    public TabHostLayout setChildEntityArray(TabEntity[] childEntityArray) {
        this.childEntityArray = childEntityArray;
        return this;
    }

    public TabHostListener getOnTabHostListener() {
        return onTabHostListener;
    }

    public TabHostLayout setOnTabHostListener(TabHostListener onTabHostListener) {
        this.onTabHostListener = onTabHostListener;
        return this;
    }

    public FragmentManager getFragmentManager() {
        return fragmentManager;
    }

    /**
     * Required before setup, because setup ends by selecting a tab through this manager.
     */
    public TabHostLayout setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        return this;
    }

    public FragmentTransaction getFragmentTransaction() {
        return fragmentTransaction;
    }

    /**
     * Unlike the other setters this one returns nothing, so it cannot be chained.
     */
    public void setFragmentTransaction(FragmentTransaction fragmentTransaction) {
        this.fragmentTransaction = fragmentTransaction;
    }

    public int getTextDefaultColor() {
        return textDefaultColor;
    }

    public TabHostLayout setTextDefaultColor(int textDefaultColor) {
        this.textDefaultColor = textDefaultColor;
        return this;
    }

    public int getTextCheckedColor() {
        return textCheckedColor;
    }

    public float getTextSize() {
        return textSize;
    }

    /**
     * The int is stored as a float and applied with TextView.setTextSize(float), which uses sp
     * units, so the default 16 means 16sp.
     */
    public TabHostLayout setTextSize(int textSize) {
        this.textSize = textSize;
        return this;
    }

    public Drawable getDefaultBackground() {
        return defaultBackground;
    }

    /**
     * The same Drawable instance is set on every unselected tab view.
     */
    public TabHostLayout setDefaultBackground(Drawable defaultBackground) {
        this.defaultBackground = defaultBackground;
        return this;
    }

    public Drawable getCheckedBackground() {
        return checkedBackground;
    }

    public TabHostLayout setCheckedBackground(Drawable checkedBackground) {
        this.checkedBackground = checkedBackground;
        return this;
    }

    public float getDrawableWidth() {
        return drawableWidth;
    }

    /**
     * Only read in createTabView, so it must be set before setup() to take effect.
     */
    public TabHostLayout setDrawableWidth(float drawableWidth) {
        this.drawableWidth = drawableWidth;
        return this;
    }

    public float getDrawableHeight() {
        return drawableHeight;
    }

    public TabHostLayout setDrawableHeight(float drawableHeight) {
        this.drawableHeight = drawableHeight;
        return this;
    }
}
