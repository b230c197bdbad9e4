/*
 * Deprecated panel contract: lifecycle teardown, pen size, up or down scrolling, and a scrolling
 * query.
 */
package qd;

@Deprecated
public interface LegacyScrollPanel {
	
	void detach();
	
	void onStop();
	
	void finishPanel();
	
	void onPauseAll();
	
	void setPenSize(float penSize);
	
	boolean isScrolling();
	
	void scrollUp();
	
	void scrollDown();
}
