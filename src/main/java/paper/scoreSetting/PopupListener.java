/*
 * Declares callbacks for showing a tip or a PopupEntity popup for an indexed row, and for
 * reporting the selected popup index.
 */
package paper.scoreSetting;

import com.alnevel.library.paper.definition.entity.popup.PopupEntity;

import holder.ViewHolder;
public interface PopupListener {

    void showTip(String content, int index);

    /**
     * 展示弹框
     */
    void showPopup(ViewHolder holder, int index, PopupEntity popup, String content);

    /**
     * 弹框监听
     */
    void onPopupSelected(int index);
}
