package com.alnevel.library.paper.listener;

import app.tree.TreeNode;

/**
 * A topic selection page with an exam point tree: a node of the tree was checked or unchecked.
 */
public interface TopicSelectView {

    void onTreeChanged(TreeNode checkedNode);
}
