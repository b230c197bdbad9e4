/*
 * Detail-list view callback for HomeMathTestPaperDetailEntity that adds a failure hook receiving a
 * message string.
 */
package home.callback;

import com.alnevel.library.net.entity.home.HomeMathTestPaperDetailEntity;

import base.CourseDetailListView;

public interface MathTestPaperDetailListener extends CourseDetailListView<HomeMathTestPaperDetailEntity> {
    void showFailure(String message);
}
