package qd;

import android.view.View;

/**
 * Navigation actions such as exiting, refreshing and opening the marking review.
 */
public interface NavigationView extends StatusProvider {
	
	void exit();
	
	void onContinueMarkingClick(View v);
	
	void showAnswer();
	
	void onToolbarSelect(View v);
	
	void onMarkReviewClick();
	
	void onRefresh();
}
