/*
 * Header contract: unknown or given score text, check state, clearing, all-correct, and right or
 * wrong marks.
 */
package qd;

public interface HeaderView extends StatusProvider {
	
	void showUnknown();
	
	void setHeaderChecked(boolean isError);
	
	void clearHeader();
	
	void setAllCorrect(boolean select);
	
	void setScoreText(String score);
	
	void onRightMarked();
	
	void onWrongMarked();
}
