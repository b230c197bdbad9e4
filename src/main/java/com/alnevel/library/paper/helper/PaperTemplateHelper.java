package com.alnevel.library.paper.helper;

import com.alnevel.library.paper.R;
import com.alnevel.library.paper.definition.entity.dialog.TemplateDialogEntity;

import java.util.ArrayList;
import java.util.List;

import app.util.ActivityNavigator;

/**
 * The lists of the paper template dialog. The left list holds the grades of paper_grade_tab_array,
 * whose ids are their 1-based positions.
 */
public class PaperTemplateHelper {

    /** The grades, the one at index checked. */
    public static List<TemplateDialogEntity.ItemBean> getLeftItems(int index) {
        String[] grades = ActivityNavigator.getAppContext().getResources().getStringArray(R.array.paper_grade_tab_array);
        List<TemplateDialogEntity.ItemBean> items = new ArrayList<>();
        for (int i = 0; i < grades.length; i++) {
            items.add(new TemplateDialogEntity.ItemBean(i == index, grades[i], i + 1));
        }
        return items;
    }

    /** The index of a grade id in the left list; an unknown id gives the last grade. */
    public static int indexOfGrade(int gradeId) {
        int count = ActivityNavigator.getAppContext().getResources().getStringArray(R.array.paper_grade_tab_array).length;
        return gradeId >= 1 && gradeId <= count ? gradeId - 1 : count - 1;
    }

    /** The same list with only the item at index checked. */
    public static List<TemplateDialogEntity.ItemBean> checkRightItem(List<TemplateDialogEntity.ItemBean> items, int index) {
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setItemSelected(i == index);
        }
        return items;
    }
}
