/*
 * Callback that receives a selected position as a plain int index.
 */
package qd;

public interface IndexListener {
	
	void onIndexSelected(int index);
}
