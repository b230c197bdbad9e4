/*
 * Creates TextbookTreeHolder rows for view types -1 to 3, deriving the holder's two boolean
 * arguments from the view type and from the enabled and reverse flags fixed at construction; other
 * types get null.
 */
package paper.definition.helper;

import android.view.View;

import paper.scoreSetting.LoadSaveListener;
import holder.base.BaseViewHolder2;
import holder.factory.ItemHolderFactory;
import tree.TextbookTreeHolder;

public class ChoiceHolderFactory extends ItemHolderFactory {

    private LoadSaveListener listener;
    private boolean enabled;
    /**
     * This is false unless the three-argument constructor sets it, and it is read only for view
     * types -1 to 1.
     */
    private boolean reverse;

    public ChoiceHolderFactory(LoadSaveListener listener, boolean enabled) {
        this.listener = listener;
        this.enabled = enabled;
        this.reverse = false;
    }

    public ChoiceHolderFactory(LoadSaveListener listener, boolean enabled, boolean reverse) {
        this.listener = listener;
        this.enabled = enabled;
        this.reverse = reverse;
    }

    @Override
    public BaseViewHolder2 createViewHolder(View convertView, int viewType) {
        switch (viewType) {
            case -1:
            case 0:
            case 1:
                // The third argument is false here, and the fourth is true only when both reverse
                // and enabled are set, so reverse=true with enabled=false gives false.
                return new TextbookTreeHolder(convertView, viewType, false, this.reverse && enabled, listener);
            case 2:
            case 3:
                // The third argument is true only for type 3, so type 2 gets false.
                return new TextbookTreeHolder(convertView, viewType, viewType == 3, enabled && viewType < 0, listener);
            default:
                return null;
        }
    }
}
