package paper.definition.helper;

import android.view.View;

import adapter.ItemHolder;
import adapter.ItemHolderFactory;

import paper.scoreSetting.LoadSaveListener;

import tree.ChapterTreeHolder;

public class PlainItemHolderFactory extends ItemHolderFactory {

    private LoadSaveListener listener;

    public PlainItemHolderFactory(LoadSaveListener listener) {
        this.listener = listener;
    }

    /**
     * Ignores layoutType for choosing the class; all rows use one holder with both flags false.
     */
    @Override
    public ItemHolder create(View convertView, int layoutType) {
        return new ChapterTreeHolder(convertView, layoutType, false, false, listener);
    }
}
