package com.alnevel.library.paper.view;

import com.alnevel.library.net.entity.TopicBasketEntity;
import com.alnevel.library.paper.definition.entity.dialog.TemplateDialogEntity;

/**
 * The paper creation page: the template lists arrived (content 0 on the first load), and the
 * basket of a custom paper waits for its paper type.
 */
public interface TestPaperView {

    void onTemplateLoaded(TemplateDialogEntity entity, int content);

    void showTypeDialog(TopicBasketEntity entity);
}
