package qd;

import android.view.View;

/**
 * Toolbar actions; exit, onMarkRight and onTopicChanged have the same signatures as those in
 * TopicView and MarkingView.
 */
public interface ScoreToolbarView extends StatusProvider {
	
	void onToolbarClick(View v);
	
	void onOpenTable();
	
	void onRetry();
	
	void exit();
	
	void onMarkRight();
	
	void onTopicChanged();
	
	void onToolbarSelect(View v);
	
	void onPrevTopic();
	
	void onHeaderVolumeClick(View v);

	void onSubmit();
}
