package grade.read.callback;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager 页面变化监听接口。
 */
public interface PageChangeListener extends ViewPager.OnPageChangeListener {
}
