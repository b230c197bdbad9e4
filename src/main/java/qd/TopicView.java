/*
 * Topic-level actions for the legacy base: show a title, exit, report issues, react to topic
 * changes.
 */
package qd;

public interface TopicView extends StatusProvider {
	
	void showTitle(String title);
	
	void exit();
	
	void onIssuesClick();
	
	void onTopicChanged();
}
