package qd;

/**
 * Older scroll panel contract, kept for legacy screens.
 */
@Deprecated
public interface LegacyScrollPanel {
	
	void detach();
	
	void onStop();
	
	void finishPanel();
	
	void onPauseAll();
	
	void setPosition(float position);
	
	boolean isScrolling();
	
	void scrollUp();
	
	void scrollDown();
}
