/*
 * Builds WriteGroupTreeHolder rows for view types 0 to 2, passing each one the same checked value
 * and LoadSaveListener captured in the constructor.
 */
package paper.definition.helper;

import android.view.View;

import paper.scoreSetting.LoadSaveListener;
import holder.base.BaseViewHolder2;
import holder.factory.ItemHolderFactory;
import tree.WriteGroupTreeHolder;

public class BooleanHolderFactory extends ItemHolderFactory {

    private LoadSaveListener listener;
    /**
     * This Boolean is boxed and is forwarded unchanged to every holder this factory creates.
     */
    private Boolean checked;

    public BooleanHolderFactory(LoadSaveListener listener, Boolean checked) {
        this.listener = listener;
        this.checked = checked;
    }

    @Override
    public BaseViewHolder2 createViewHolder(View convertView, int viewType) {
        switch (viewType) {
            case 0:
            case 1:
            case 2:
                return new WriteGroupTreeHolder(convertView, viewType, checked, listener);
            default:
                // Any view type outside 0–2 yields null, so callers must supply only those types.
                return null;
        }
    }
}
