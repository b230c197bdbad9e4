/*
 * Creates a SubjectChapterTreeHolder for every view type and passes each one the shared
 * LoadSaveListener; the fourth argument is true only for types -1 and 0 and false for all others.
 */
package paper.definition.helper;

import android.view.View;

import paper.scoreSetting.LoadSaveListener;
import holder.base.BaseViewHolder2;
import holder.factory.ItemHolderFactory;
import tree.SubjectChapterTreeHolder;

public class SwitchHolderFactory extends ItemHolderFactory {

    private LoadSaveListener listener;
    private boolean enabled;

    public SwitchHolderFactory(LoadSaveListener listener, boolean enabled) {
        this.listener = listener;
        this.enabled = enabled;
    }

    @Override
    public BaseViewHolder2 createViewHolder(View convertView, int viewType) {
        switch (viewType) {
            case -1:
            case 0:
                // Types -1 and 0 get true as the fourth argument, while the third argument is
                // false for every type.
                return new SubjectChapterTreeHolder(convertView, viewType, false, true, listener);
            case 1:
            case 2:
            case 3:
                return new SubjectChapterTreeHolder(convertView, viewType, false, false, listener);
            default:
                // Any type outside -1 to 3 gets the same holder as types 1 to 3, so this method
                // never returns null.
                return new SubjectChapterTreeHolder(convertView, viewType, false, false, listener);
        }
    }
}
