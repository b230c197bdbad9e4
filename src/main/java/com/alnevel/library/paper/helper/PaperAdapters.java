/*
 * Builds two kinds of list for the paper screens. createTagTypeAdapter binds each TagTypeEntity to
 * a row with a title, a checkbox and a nested flex-wrapped list of its tags. A tag click goes
 * through toggleTag, which applies the group's check limit and then redraws that group;
 * createTagAdapter makes the same call under another name. fillTree turns textbook module trees
 * into TreeNode children of the given root at levels 0 to 3, skipping any null child list.
 */
package com.alnevel.library.paper.helper;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnevel.library.net.entity.TagTypeEntity;
import com.alnevel.library.net.entity.definition.TextBookModuleTreeEntity;
import com.alnevel.library.paper.R;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.xadapter.adapter.XRecyclerViewAdapter;
import com.xadapter.holder.XViewHolder;

import java.util.List;

import app.tree.TreeNode;

/**
 * Lists of the older paper screens: groups of tags (each group a title and its tags in a flowing
 * row, at most maxCheckedNum of them checked; a group of one keeps exactly one), and the exam point
 * tree of textbook modules.
 */
public class PaperAdapters {

    public static XRecyclerViewAdapter<TagTypeEntity> createTagTypeAdapter(RecyclerView recyclerView, List<TagTypeEntity> tagTypes) {
        // Returns the configured adapter, and bindTagType fills each row with its group.
        return new XRecyclerViewAdapter<TagTypeEntity>()
                .initXData(tagTypes)
                .addRecyclerView(recyclerView)
                .setLayoutId(R.layout.definition_item_setting_exam_paper)
                .onXBind(PaperAdapters::bindTagType);
    }

    public static XRecyclerViewAdapter<TagTypeEntity> createTagAdapter(RecyclerView recyclerView, List<TagTypeEntity> tagTypes) {
        return createTagTypeAdapter(recyclerView, tagTypes);
    }

    private static void bindTagType(XViewHolder holder, int position, TagTypeEntity tagType) {
        holder.setText(R.id.item_tv_setting_exam_paper_title, tagType.getContent());
        View checkBox = holder.getView(R.id.item_iv_checkbox_setting_exam_paper);
        // The checkbox only mirrors the group's checked flag, and nothing here changes that flag
        // on a click.
        checkBox.setVisibility(tagType.isHideCheckBox() ? View.GONE : View.VISIBLE);
        checkBox.setSelected(tagType.isChecked());
        RecyclerView tags = holder.getView(R.id.item_recycler_view_flow);
        // A new layout manager and tag adapter are made on every bind, so a recycled row never
        // keeps the tags of the group it showed before.
        tags.setLayoutManager(new FlexboxLayoutManager(tags.getContext()));
        XRecyclerViewAdapter<TagTypeEntity.TagBean> tagAdapter = new XRecyclerViewAdapter<TagTypeEntity.TagBean>()
                .initXData(tagType.getTagBeans())
                .addRecyclerView(tags)
                .setLayoutId(R.layout.definition_item_setting_exam_paper_child);
        // The click lambda captures this row's tagType and tagAdapter, so a toggle only changes
        // and redraws the tags of the group bound here.
        tagAdapter.onXBind((tagHolder, tagPosition, tag) -> {
            tagHolder.setText(R.id.child_tv_setting_exam_paper_tag, tag.getTagContent());
            tagHolder.getView(R.id.child_tv_setting_exam_paper_tag).setSelected(tag.isTagChecked());
            tagHolder.itemView.setOnClickListener(v -> toggleTag(tagType, tag, tagAdapter));
        });
        tags.setAdapter(tagAdapter);
    }

    private static void toggleTag(TagTypeEntity tagType, TagTypeEntity.TagBean tag, XRecyclerViewAdapter<TagTypeEntity.TagBean> tagAdapter) {
        // A limit of 1 or less behaves like a radio group. The tapped tag becomes the only checked
        // one, and tapping it again keeps it checked, so even a limit of 0 ends with one tag
        // checked.
        if (tagType.getMaxCheckedNum() <= 1) {
            for (TagTypeEntity.TagBean other : tagType.getTagBeans()) {
                other.setTagChecked(other == tag);
            }
        } else if (tag.isTagChecked()) {
            tag.setTagChecked(false);
        } else {
            // Counts the current checks before allowing a new one. With limit 3 and three tags
            // already checked, a fourth tap changes nothing but still redraws.
            int checked = 0;
            for (TagTypeEntity.TagBean other : tagType.getTagBeans()) {
                if (other.isTagChecked()) checked++;
            }
            if (checked < tagType.getMaxCheckedNum()) {
                tag.setTagChecked(true);
            }
        }
        // The whole group is redrawn because in radio mode every tag's state may have changed.
        tagAdapter.notifyDataSetChanged();
    }

    /**
     * Adds the modules under root: level 0 module, 1 section, 2 knowledge point, 3 exam point
     * (method), each node holding its entity; the modules start expanded.
     */
    public static TreeNode fillTree(TreeNode root, List<TextBookModuleTreeEntity> moduleTrees) {
        // A null list returns root unchanged, and an empty list does the same through the loop.
        if (moduleTrees == null) {
            return root;
        }
        for (TextBookModuleTreeEntity module : moduleTrees) {
            TreeNode moduleNode = new TreeNode(module);
            moduleNode.setLevel(0);
            // Only module nodes are marked expanded here, while sections and knowledge points are
            // not.
            moduleNode.setExpanded(true);
            if (module.getSections() != null) {
                for (TextBookModuleTreeEntity.SectionsBean section : module.getSections()) {
                    TreeNode sectionNode = new TreeNode(section);
                    sectionNode.setLevel(1);
                    if (section.getKps() != null) {
                        for (TextBookModuleTreeEntity.SectionsBean.KpsBean kps : section.getKps()) {
                            TreeNode kpsNode = new TreeNode(kps);
                            kpsNode.setLevel(2);
                            if (kps.getMethods() != null) {
                                for (TextBookModuleTreeEntity.SectionsBean.KpsBean.MethodsBean method : kps.getMethods()) {
                                    TreeNode methodNode = new TreeNode(method);
                                    methodNode.setLevel(3);
                                    // Children are attached before their parent is added, so each
                                    // subtree is complete when it joins root.
                                    kpsNode.addChild(methodNode);
                                }
                            }
                            sectionNode.addChild(kpsNode);
                        }
                    }
                    moduleNode.addChild(sectionNode);
                }
            }
            root.addChild(moduleNode);
        }
        return root;
    }
}
