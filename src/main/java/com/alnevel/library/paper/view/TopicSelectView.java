package com.alnevel.library.paper.view;

import com.alnevel.library.net.entity.definition.TextBookModuleEntity;
import com.alnevel.library.net.entity.definition.TextBookModuleTreeEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The chapter selection page: the modules of the basket's textbook, and the exam point tree of a
 * module.
 */
public interface TopicSelectView {

    void showTextBookModules(ArrayList<TextBookModuleEntity> data);

    void showTreeData(List<TextBookModuleTreeEntity> data);
}
