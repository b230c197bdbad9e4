/*
 * Receives a TreeNode root when loading and when saving.
 */
package paper.scoreSetting;

import app.tree.TreeNode;
public interface LoadSaveListener {

    void onLoad(TreeNode base);

    void onSave(TreeNode base);
}
