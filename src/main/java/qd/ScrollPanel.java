package qd;

public interface ScrollPanel {
	
	void attach();
	
	void scrollToBottom();
	
	void expand();
	
	void scrollToTop();
	
	void finishScroll();
	
	void collapse();
	
	/**
	 * The percent offset; the flag says whether the change counts as approved.
	 */
	void setOffset(float percent, boolean approveChanged);

	void onPauseAll();
	
	void loadLabels();
	
	boolean isExpanded();

}
