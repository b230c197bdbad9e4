/*
 * Builds TextbookTreeHolder rows for layout types -1 through 3, each holder sharing the listener
 * and flag passed to the constructor; any other layout type gets null instead of a holder.
 */
package paper.definition.helper;

import android.view.View;

import holder.base.BaseViewHolder2;
import holder.factory.ItemHolderFactory;
import paper.scoreSetting.LoadSaveListener;

import tree.TextbookTreeHolder;

public class ChoiceItemHolderFactory extends ItemHolderFactory {

    private LoadSaveListener listener;
    private boolean flag;

    public ChoiceItemHolderFactory(LoadSaveListener listener, boolean flag) {
        this.listener = listener;
        this.flag = flag;
    }

    @Override
    public BaseViewHolder2 create(View convertView, int layoutType) {
        switch (layoutType) {
            case -1:
            case 0:
            case 1:
            case 2:
            case 3:
                // The third argument is true only for type 3; the fourth is true only when flag is
                // set and the type is -1, 0 or 1.
                return new TextbookTreeHolder(convertView, layoutType, layoutType == 3, flag && layoutType < 2, listener);
            default:
                return null;
        }
    }
}
