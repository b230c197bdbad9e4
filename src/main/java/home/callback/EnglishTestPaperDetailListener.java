/*
 * Detail-list view callback for HomeEnglishTestPaperDetailEntity that adds a failure hook
 * receiving a message string.
 */
package home.callback;

import com.alnevel.library.net.entity.home.HomeEnglishTestPaperDetailEntity;

import base.CourseDetailListView;

public interface EnglishTestPaperDetailListener extends CourseDetailListView<HomeEnglishTestPaperDetailEntity> {
    void showFailure(String message);
}
