package qd;

import android.view.View;

/**
 * Navigation actions such as exiting, refreshing and moving to the next topic.
 */
public interface NavigationView extends StatusProvider {
	
	void exit();
	
	void onFooterClick(View v);
	
	void showAnswer();
	
	void onToolbarSelect(View v);
	
	void onNextTopic();
	
	void onRefresh();
}
