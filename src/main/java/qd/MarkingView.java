/*
 * Marking actions: reset, step scores by max and index, clearing, next, issue key, remarks and
 * marks.
 */
package qd;

public interface MarkingView extends StatusProvider {
	
	void reset();
	
	void showScoreAt(String max, final int index);
	
	void clearAll();
	
	void onNext();
	
	void onIssuesKeyClick();
	
	void hideScore();
	
	void setRemarkText(String text);
	
	void setMark(String score);
}
