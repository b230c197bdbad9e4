package com.alnevel.library.net.entity;

/**
 * The marking progress of one topic for the teacher (marked and left), with its auto-marking state.
 */
public class PairsMyProgressEntity {

    private String examId;
    private String examGroupId;
    private String markingGroupId;
    private String clazzId;
    private String topicId;
    private int topicType;
    private String topicNoText;
    private String topicIndexName;
    private int markedNum;
    private int markingNum;
    private String markedPercent;
    private int answerCount;
    private int autoStatus;
    private int autoType;
    private boolean finished;
    private boolean submitBtnShow;
    private boolean quickConfigBtn;
    private boolean checked;
    private boolean select;

    public String getExamId() {
        return examId;
    }

    public void setExamId(String examId) {
        this.examId = examId;
    }

    public String getExamGroupId() {
        return examGroupId;
    }

    public void setExamGroupId(String examGroupId) {
        this.examGroupId = examGroupId;
    }

    public String getMarkingGroupId() {
        return markingGroupId;
    }

    public void setMarkingGroupId(String markingGroupId) {
        this.markingGroupId = markingGroupId;
    }

    public String getClazzId() {
        return clazzId;
    }

    public void setClazzId(String clazzId) {
        this.clazzId = clazzId;
    }

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public int getTopicType() {
        return topicType;
    }

    public void setTopicType(int topicType) {
        this.topicType = topicType;
    }

    public String getTopicNoText() {
        return topicNoText;
    }

    public void setTopicNoText(String topicNoText) {
        this.topicNoText = topicNoText;
    }

    public String getTopicIndexName() {
        return topicIndexName;
    }

    public void setTopicIndexName(String topicIndexName) {
        this.topicIndexName = topicIndexName;
    }

    public int getMarkedNum() {
        return markedNum;
    }

    public void setMarkedNum(int markedNum) {
        this.markedNum = markedNum;
    }

    public int getMarkingNum() {
        return markingNum;
    }

    public void setMarkingNum(int markingNum) {
        this.markingNum = markingNum;
    }

    public String getMarkedPercent() {
        return markedPercent;
    }

    public void setMarkedPercent(String markedPercent) {
        this.markedPercent = markedPercent;
    }

    public int getAnswerCount() {
        return answerCount;
    }

    public void setAnswerCount(int answerCount) {
        this.answerCount = answerCount;
    }

    public int getAutoStatus() {
        return autoStatus;
    }

    public void setAutoStatus(int autoStatus) {
        this.autoStatus = autoStatus;
    }

    public int getAutoType() {
        return autoType;
    }

    public void setAutoType(int autoType) {
        this.autoType = autoType;
    }

    public boolean isFinished() {
        return finished;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    public boolean isSubmitBtnShow() {
        return submitBtnShow;
    }

    public void setSubmitBtnShow(boolean submitBtnShow) {
        this.submitBtnShow = submitBtnShow;
    }

    public boolean isQuickConfigBtn() {
        return quickConfigBtn;
    }

    public void setQuickConfigBtn(boolean quickConfigBtn) {
        this.quickConfigBtn = quickConfigBtn;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
