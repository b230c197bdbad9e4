/*
 * Builds the option lists behind the filter popups of the topic selection screen, mostly by
 * handing the wanted checked id or index to PopupDataFactory or the titles to TabItems. It also
 * tells whether a topic id is already in a topic basket.
 */
package com.alnevel.library.paper.util;

import com.alnevel.library.net.entity.TopicBasketEntity;
import com.alnevel.library.paper.R;
import com.alnevel.library.paper.definition.entity.popup.PopupEntity;
import com.alnevel.library.paper.definition.entity.popup.PopupProvinceEntity;
import com.alnevel.library.paper.helper.TabItems;

import java.util.ArrayList;
import java.util.List;

import app.util.ActivityNavigator;
import paper.definition.helper.PopupDataFactory;

/**
 * The filter lists of the topic selection screen. originId is the id that starts checked.
 */
public class PaperDataUtil {

    /** The basic filter: the difficulties (a single choice). */
    public static List<PopupEntity> getBaseList(int paperType, int originId) {
        return PopupDataFactory.topicDifficultyPopups(originId);
    }

    /**
     * Only the checked id varies here; PopupDataFactory always gets 1 and false as its other two
     * arguments.
     */
    public static List<PopupEntity> getTopicTypeList(int originId) {
        return PopupDataFactory.topicTypePopups(1, originId, false);
    }

    public static List<PopupProvinceEntity> getProvinceList(int originIndex) {
        return PopupDataFactory.provincePopups(originIndex);
    }

    /** The grades of paper_grade_tab_array, their ids the 1-based positions, none checked. */
    public static List<PopupEntity> getGradeList() {
        // The grade names are read through the application-wide context, so this static method
        // needs no Activity passed in.
        String[] grades = ActivityNavigator.getAppContext().getResources().getStringArray(R.array.paper_grade_tab_array);
        List<PopupEntity> list = new ArrayList<>();
        for (int i = 0; i < grades.length; i++) {
            // Ids are the positions plus one, as strings. For an array of three grades the ids are
            // "1", "2" and "3".
            list.add(new PopupEntity(grades[i], String.valueOf(i + 1), false));
        }
        return list;
    }

    public static List<PopupEntity> getTabList(String[] titles) {
        return TabItems.create(titles);
    }

    /** Whether a topic of any kind in the basket has this id. */
    public static boolean isInBasket(TopicBasketEntity basket, String topicId) {
        // A missing basket or id counts as not in the basket rather than as an error.
        if (basket == null || topicId == null) {
            return false;
        }
        // The four topic kinds are searched in turn, and the first match returns at once. The test
        // is written topicId.equals(...) so that a topic whose own id is null simply does not
        // match.
        for (TopicBasketEntity.ChoiceTopicsBean topic : basket.getChoiceTopics()) {
            if (topicId.equals(topic.getTopicId())) return true;
        }
        for (TopicBasketEntity.CompletionTopicsBean topic : basket.getCompletionTopics()) {
            if (topicId.equals(topic.getTopicId())) return true;
        }
        for (TopicBasketEntity.AnswerTopicsBean topic : basket.getAnswerTopics()) {
            if (topicId.equals(topic.getTopicId())) return true;
        }
        for (TopicBasketEntity.ChooseToDoTopicsBean topic : basket.getChooseToDoTopics()) {
            if (topicId.equals(topic.getTopicId())) return true;
        }
        return false;
    }
}
