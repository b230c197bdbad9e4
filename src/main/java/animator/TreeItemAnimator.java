/*
 * Shortens the default item animations: additions, removals and moves each take 150 ms.
 */
package animator;

import androidx.recyclerview.widget.DefaultItemAnimator;

/**
 * 树列表的默认动画：展开、收起时行的插入与移除
 */
public class TreeItemAnimator extends DefaultItemAnimator {

    public TreeItemAnimator() {
        setAddDuration(150);
        setRemoveDuration(150);
        setMoveDuration(150);
    }
}
