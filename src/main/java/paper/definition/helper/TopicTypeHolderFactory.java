/*
 * Creates SchoolTreeHolder rows for view types 0 to 2, each with both boolean arguments false and
 * the listener captured at construction.
 */
package paper.definition.helper;

import android.view.View;

import paper.scoreSetting.LoadSaveListener;
import holder.base.BaseViewHolder2;
import holder.factory.ItemHolderFactory;
import tree.SchoolTreeHolder;

public class TopicTypeHolderFactory extends ItemHolderFactory {

    private LoadSaveListener listener;

    public TopicTypeHolderFactory(LoadSaveListener listener) {
        this.listener = listener;
    }

    @Override
    public BaseViewHolder2 createViewHolder(View convertView, int viewType) {
        switch (viewType) {
            case 0:
            case 1:
            case 2:
                return new SchoolTreeHolder(convertView, viewType, false, false, listener);
            default:
                // Other view types yield null, so callers must keep to 0–2.
                return null;
        }
    }
}
