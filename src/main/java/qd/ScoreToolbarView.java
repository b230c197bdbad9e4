package qd;

import android.view.View;

/**
 * Toolbar actions; exit, onIssuesClick and onTopicChanged have the same signatures as those in
 * TopicView.
 */
public interface ScoreToolbarView extends StatusProvider {
	
	void onToolbarClick(View v);
	
	void onMarkingProgressClick();
	
	void onAnswerClick();
	
	void exit();
	
	void onIssuesClick();
	
	void onTopicChanged();
	
	void onToolbarSelect(View v);
	
	void onImageRotateClick();
	
	void onHeaderVolumeClick(View v);

	void onMarkingRecordClick();
}
