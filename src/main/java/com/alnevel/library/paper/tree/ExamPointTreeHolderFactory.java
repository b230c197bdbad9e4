package com.alnevel.library.paper.tree;

import android.view.View;

import com.alnevel.library.paper.listener.TreeCheckListener;

import app.tree.TreeNode;
import holder.base.BaseViewHolder2;
import holder.factory.ItemHolderFactory;
import paper.scoreSetting.LoadSaveListener;
import tree.TextbookTreeHolder;

/**
 * The rows of an exam point tree (levels 0 to 3, see PaperAdapters.fillTree): only exam points
 * (level 3) go without an icon, and every check change goes to the TreeCheckListener.
 */
public class ExamPointTreeHolderFactory extends ItemHolderFactory implements LoadSaveListener {

    private final TreeCheckListener listener;

    public ExamPointTreeHolderFactory(TreeCheckListener listener) {
        this.listener = listener;
    }

    @Override
    public BaseViewHolder2 create(View view, int viewType) {
        return new TextbookTreeHolder(view, viewType, viewType == 3, false, this);
    }

    @Override
    public void onLoad(TreeNode node) {
        listener.onTreeNodeChecked(node);
    }

    @Override
    public void onSave(TreeNode node) {
    }
}
