package grade.read.callback;

/**
 * 列表项的通用回调接口，支持项变化通知与清空操作。
 */
public interface ItemCallback<T> {
    /**
     * 当指定位置的元素发生变化时触发。
     */
    void onItemChanged(int position, T item);

    /**
     * 清空所有项的回调。
     */
    void clearItems();
}
