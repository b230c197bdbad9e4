/*
 * Score entry contract: step scores by max and index, clearing, setting a score and a remark.
 */
package qd;

public interface ScoreView extends StatusProvider {
	
	void showScore(String max, final int index);
	
	void clearScore();
	
	void setScore(String score);
	
	void setRemark(String markText);
}
