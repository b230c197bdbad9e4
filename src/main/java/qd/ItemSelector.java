/*
 * Generic callback for picking an item by position with its entity, and for clearing items.
 */
package qd;

public interface ItemSelector<T> {
	
	void onItemSelected(int position, T entity);

	void clearItems();
}
