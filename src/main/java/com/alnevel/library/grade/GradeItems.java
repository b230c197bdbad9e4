package com.alnevel.library.grade;

import com.alnevel.library.grade.entity.FractionItem;

import java.util.ArrayList;
import java.util.List;

import item.ScoreMenuItem;

/**
 * The drawer menu of the score screen /grade/score: the rows of the old score screen's menu that
 * this screen acts on (type -11): 0 topic details, 1 send the page (fill-in
 * topics), 2 score bar settings, then the switches 3 screen orientation, 4 annotations, 5 turn the
 * page by itself.
 */
public final class GradeItems {
    private GradeItems() {
    }

    public static List<FractionItem> create(int scoreType, boolean problem) {
        List<FractionItem> items = new ArrayList<>();
        for (ScoreMenuItem row : ScoreMenuItem.createItems(scoreType, problem, false, false)) {
            // Row 5 of the old menu (show the unmarked papers) has no switch on this screen.
            if (row.position != 5) {
                items.add(new FractionItem(row.title, row.getItemType()));
            }
        }
        return items;
    }
}
