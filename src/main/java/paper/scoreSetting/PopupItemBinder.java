package paper.scoreSetting;

import holder.ViewHolder;

/**
 * Binds the rows of a filter popup (ScorePopupWindow) for a host that is not itself an
 * ItemBinder; the popup tells it when it closes.
 */
public interface PopupItemBinder<T> {

    boolean isEnabled();

    void bindPopupItem(ViewHolder holder, int position, T item);

    void onFinish();
}
