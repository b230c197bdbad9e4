/*
 * Creates ChapterTreeHolder2 rows for view types -1, 0 and 1, each with both boolean arguments
 * false and the listener captured at construction.
 */
package paper.definition.helper;

import android.view.View;

import paper.scoreSetting.LoadSaveListener;
import holder.base.BaseViewHolder2;
import holder.factory.ItemHolderFactory;
import tree.ChapterTreeHolder2;

public class ThreeStateHolderFactory extends ItemHolderFactory {

    private LoadSaveListener listener;

    public ThreeStateHolderFactory(LoadSaveListener listener) {
        this.listener = listener;
    }

    @Override
    public BaseViewHolder2 createViewHolder(View convertView, int viewType) {
        switch (viewType) {
            case -1:
            case 0:
            case 1:
                return new ChapterTreeHolder2(convertView, viewType, false, false, listener);
            default:
                // Any other view type, 2 included, yields null, so callers must keep to -1 through
                // 1.
                return null;
        }
    }
}
