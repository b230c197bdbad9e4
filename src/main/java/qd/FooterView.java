/*
 * Footer actions: title, volume and continue clicks, answer display, all-correct toggling, review,
 * plus status reporting.
 */
package qd;

import android.view.View;

public interface FooterView extends StatusProvider {
	
	void setTitle(String text);
	
	void onHeaderVolumeClick(View v);
	
	void onContinueMarkingClick(View v);
	
	void showAnswer();
	
	void setAllCorrect(boolean select);
	
	void onMarkReviewClick();
}
