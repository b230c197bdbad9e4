/*
 * Footer variant of a refresh component that can also be told whether more data exists.
 */
package app.refresh2;

/**
 * 经典刷新，尾部接口
 */
public interface RefreshFooter extends RefreshComponent {
    boolean setNoMoreData(boolean noMoreData);
}
