package com.alnevel.library.paper.listener;

import app.tree.TreeNode;

/**
 * A node of an exam point tree was checked or unchecked.
 */
public interface TreeCheckListener {

    void onTreeNodeChecked(TreeNode node);
}
