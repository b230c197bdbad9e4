/*
 * Adds no members; it gives ViewPager.OnPageChangeListener a type of this package's own.
 */
package qd;

import androidx.viewpager.widget.ViewPager;

public interface PageChangeListener extends ViewPager.OnPageChangeListener {
}
