/*
 * Declares a list view callback that receives topic tags, item lists tagged with the current type,
 * and page-state changes per type.
 */
package paper.callback;

import java.util.List;

import base.BaseView2;
import item.SelectTagItem;

public interface ItemListView extends BaseView2<List<Object>> {

    void showTopics(List<SelectTagItem> list);

    void showItems(List<Object> list, int currentType);

    void showPageState(int currentType);
}
