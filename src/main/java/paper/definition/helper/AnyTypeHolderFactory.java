/*
 * Supplies tree-list rows with KnowledgeCatalogueTreeHolder instances, handing each one the
 * LoadSaveListener given at construction, so every row reports to the same listener.
 */
package paper.definition.helper;

import android.view.View;

import paper.scoreSetting.LoadSaveListener;
import holder.base.BaseViewHolder2;
import holder.factory.ItemHolderFactory;
import tree.KnowledgeCatalogueTreeHolder;

public class AnyTypeHolderFactory extends ItemHolderFactory {

    private LoadSaveListener listener;

    public AnyTypeHolderFactory(LoadSaveListener listener) {
        this.listener = listener;
    }

    @Override
    public BaseViewHolder2 createViewHolder(View convertView, int viewType) {
        // Every view type gets the same holder, with no range check and both boolean arguments
        // false; only viewType itself varies.
        return new KnowledgeCatalogueTreeHolder(convertView, viewType, false, false, listener);
    }
}
