package listener;

import holder.ViewHolder;

/**
 * 列表项绑定：把第 position 项的数据填入 holder
 */
public interface ItemRenderer<T> {
    void onBindItem(ViewHolder holder, int position, T item);
}
