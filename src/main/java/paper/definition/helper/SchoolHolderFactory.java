/*
 * Creates SchoolTreeHolder2 rows for view types 0 to 2, each with both boolean arguments false and
 * the LoadSaveListener held from construction.
 */
package paper.definition.helper;

import android.view.View;

import paper.scoreSetting.LoadSaveListener;
import holder.base.BaseViewHolder2;
import holder.factory.ItemHolderFactory;
import tree.SchoolTreeHolder2;

public class SchoolHolderFactory extends ItemHolderFactory {

    private LoadSaveListener listener;

    public SchoolHolderFactory(LoadSaveListener listener) {
        this.listener = listener;
    }

    @Override
    public BaseViewHolder2 createViewHolder(View convertView, int viewType) {
        switch (viewType) {
            case 0:
            case 1:
            case 2:
                return new SchoolTreeHolder2(convertView, viewType, false, false, listener);
            default:
                // Types outside 0–2 get null, so only those types may reach this factory.
                return null;
        }
    }
}
