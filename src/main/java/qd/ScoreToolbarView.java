package qd;

import android.view.View;

/**
 * Toolbar actions; exit, onIssuesClick and onTopicChanged have the same signatures as those in
 * TopicView.
 */
public interface ScoreToolbarView extends StatusProvider {
	
	void onToolbarClick(View v);
	
	void onOpenTable();
	
	void onRetry();
	
	void exit();
	
	void onIssuesClick();
	
	void onTopicChanged();
	
	void onToolbarSelect(View v);
	
	void onPrevTopic();
	
	void onHeaderVolumeClick(View v);

	void onSubmit();
}
