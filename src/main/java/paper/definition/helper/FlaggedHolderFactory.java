package paper.definition.helper;

import android.view.View;

import paper.scoreSetting.LoadSaveListener;
import holder.base.BaseViewHolder2;
import holder.factory.ItemHolderFactory;
import tree.SubjectTreeHolder;

/**
 * Every view type gets the same holder. Only the enabled flag passed at construction varies: it is
 * the holder's selectable flag (single-pick rows), while the checkbox stays shown on every row.
 */
public class FlaggedHolderFactory extends ItemHolderFactory {

    private LoadSaveListener listener;
    private boolean enabled;

    public FlaggedHolderFactory(LoadSaveListener listener, boolean enabled) {
        this.listener = listener;
        this.enabled = enabled;
    }

    @Override
    public BaseViewHolder2 createViewHolder(View convertView, int viewType) {
        return new SubjectTreeHolder(convertView, viewType, enabled, false, listener);
    }
}
