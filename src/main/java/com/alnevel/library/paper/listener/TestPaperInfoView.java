package com.alnevel.library.paper.listener;

/**
 * The paper information page: receives the exam date and the time span picked in its dialogs.
 */
public interface TestPaperInfoView {

    void showExamDate(String date);

    void showTime(String timeSpan);
}
