package callback;

/**
 * Taps on a row of filter tabs (HomeRecyclerTabLayout): the tab's new checked state, its id and
 * its position; the host opens (or closes) the filter popup of that tab.
 */
public interface SelectCallback {

    void showFilterPopup(boolean isDown, String tabId, int tabPosition);
}
