package callback;

import com.alnevel.library.home.entity.HomePopupEntity;

import holder.ViewHolder;

/**
 * The filter popup (HomePopupWindow) hands each row to its host to draw, and tells it when its
 * backdrop is tapped so the host closes it and clears the tab of that popup.
 */
public interface PopupCallback {

    void bindPopupItem(ViewHolder holder, int position, HomePopupEntity item, String popupType);

    void dismissFilterPopup(int tabPosition);
}
