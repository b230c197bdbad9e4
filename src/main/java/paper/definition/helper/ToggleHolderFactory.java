/*
 * Creates a ToggleViewHolder for every view type and never returns null; each holder gets the
 * shared LoadSaveListener, and the view type alone decides the fourth argument.
 */
package paper.definition.helper;

import android.view.View;

import paper.scoreSetting.LoadSaveListener;
import holder.base.BaseViewHolder2;
import holder.factory.ItemHolderFactory;
import tree.ToggleViewHolder;

public class ToggleHolderFactory extends ItemHolderFactory {

    private LoadSaveListener listener;

    public ToggleHolderFactory(LoadSaveListener listener) {
        this.listener = listener;
    }

    @Override
    public BaseViewHolder2 createViewHolder(View convertView, int viewType) {
        switch (viewType) {
            case -1:
            case 0:
                // Types -1 and 0 get true as the fourth argument.
                return new ToggleViewHolder(convertView, viewType, false, true, listener);
            default:
                // Every other type, including ones with no explicit case, gets false there.
                return new ToggleViewHolder(convertView, viewType, false, false, listener);
        }
    }
}
