package qd;

public interface ItemSelector<T> {
	
	/**
	 * Reports a selected position together with its entity.
	 */
	void onItemSelected(int postion, T entity);

	void clearItems();
}
