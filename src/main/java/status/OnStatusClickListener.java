package status;

import android.view.View;

/**
 * Taps on the view a StatusLayout shows for each state.
 */
public interface OnStatusClickListener {
    void onLoadingClick(View view);

    void onErrorClick(View view);

    void onSuccessClick(View view);

    void onEmptyClick(View view);

    void onNorMalClick(View view);
}
