/*
 * Builds a KnowledgeTreeHolder for every layout type, created with false and true as its two flag
 * arguments and sharing the listener given to the constructor.
 */
package paper.definition.helper;

import android.view.View;

import holder.base.BaseViewHolder2;
import holder.factory.ItemHolderFactory;
import paper.scoreSetting.LoadSaveListener;

import tree.KnowledgeTreeHolder;

public class LeadingItemHolderFactory extends ItemHolderFactory {

    private LoadSaveListener listener;

    public LeadingItemHolderFactory(LoadSaveListener listener) {
        this.listener = listener;
    }

    @Override
    public BaseViewHolder2 create(View convertView, int layoutType) {
        // Cases -1 and 0 fall through to default, so all layout types get the same holder.
        switch (layoutType) {
            case -1:
            case 0:
            default:
                return new KnowledgeTreeHolder(convertView, layoutType, false, true, listener);
        }
    }
}
