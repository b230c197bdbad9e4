/*
 * Builds a ChapterTreeHolder for whatever layout type is asked for, passing the type through with
 * both flag arguments false and the listener handed to the constructor, which every created holder
 * shares.
 */
package paper.definition.helper;

import android.view.View;

import holder.base.BaseViewHolder2;
import holder.factory.ItemHolderFactory;
import paper.scoreSetting.LoadSaveListener;

import tree.ChapterTreeHolder;

public class PlainItemHolderFactory extends ItemHolderFactory {

    private LoadSaveListener listener;

    public PlainItemHolderFactory(LoadSaveListener listener) {
        this.listener = listener;
    }

    @Override
    public BaseViewHolder2 create(View convertView, int layoutType) {
        return new ChapterTreeHolder(convertView, layoutType, false, false, listener);
    }
}
