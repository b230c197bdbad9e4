/*
 * Routes the older score screen's callbacks to its activity and pager view. Score buttons become
 * strings filled into the view, exit and close call onBeforeFinish and then finish on the
 * activity, and save and confirm submit the current answer before the current fragment, when
 * present, prepares its submit. Messages, warnings and status text become toasts. Several
 * callbacks have empty bodies, so those events have no effect on this screen.
 */
package grade.read.callback;

import android.text.TextUtils;
import android.view.View;

import com.alnevel.library.grade.R;
import com.alnevel.library.grade.read.dialog.LookAnswerDialog;
import com.alnevel.library.grade.read.oldx.activity.OldScoreActivity;

import app.util.AppUtils;
import grade.pager.OldScoreView;
import toast.ToastUtils;

/**
 * 旧版本评分界面的回调实现。
 */
@Deprecated
public class OldScorePresenter extends BaseOldScoreCallback {
    /**
     * Set once in the constructor and never reassigned here; the view supplies the current
     * fragment that status and submit steps depend on.
     */
    private OldScoreActivity activity;
    private OldScoreView     view;

    public OldScorePresenter(OldScoreActivity activity, OldScoreView view) {
        this.activity = activity;
        this.view = view;
    }

    /**
     * 获取当前状态布局的状态，视图或状态布局为空时返回默认状态。
     *
     * @return 状态字符串
     */
    @Override
    public String getStatus() {
        // A missing view or missing current page falls back to the normal status string instead of
        // asking a fragment.
        if (AppUtils.isNull(view) || AppUtils.isNull(view.getCurrentFragment())) {
            return "StatusLayout:Normal";
        }
        return view.getCurrentFragment().getCurrentStatus();
    }

    /**
     * 退出评分界面。
     */
    @Override
    public void exit() {
        // onBeforeFinish is called before finish, the same order onCloseClick uses.
        activity.onBeforeFinish();
        activity.finish();
    }

    /**
     * 显示状态信息。
     *
     * @param message 信息
     */
    @Override
    public void showMessage(String message) {
        ToastUtils.show(message);
    }

    /**
     * Left empty, so binding a view and the header volume button do nothing on this screen.
     */
    @Override
    public void bindView(View view) {

    }

    @Override
    public void onHeaderVolumeClick(View v) {

    }

    /**
     * 显示答案对话框。
     */
    @Override
    public void showAnswer() {
        // With no answer object only a toast is shown; an answer object with empty answer text
        // also stops at a toast, while an empty judgment rule is still passed to the dialog.
        if (AppUtils.isNull(activity.getTopicAnswer())) {
            ToastUtils.show("暂无答案");
            return;
        }
        String answer = activity.getTopicAnswer().getAnswer();
        String judgmentRule = activity.getTopicAnswer().getJudgment();
        // The topic type stays 0 unless a read item is selected.
        int topicType = 0;
        if (TextUtils.isEmpty(answer)) {
            ToastUtils.show("答案是空的");
            return;
        }
        if (activity.getSelectRead() != null) {
            topicType = activity.getSelectRead().getTopicType();
        }
        LookAnswerDialog.show(activity.getSupportFragmentManager(), answer, judgmentRule, topicType);
    }

    @Override
    public void onHelpClick() {

    }

    /**
     * 处理问题卷点击，将分数设为未知。
     */
    @Override
    public void onQuestionSheetClick() {
        // The question-sheet click, onMarkClick and onPartialScoreClick all fill the same
        // unknown-score string, with no confirmation step.
        view.fillScore(AppUtils.getString(R.string.grade_unknown));
    }

    @Override
    public void setScoreEnabled(boolean status) {

    }

    /**
     * 全部标记为对或错。
     *
     * @param isCorrect 是否正确
     */
    @Override
    public void markAll(boolean isCorrect) {
        view.markAllTopics(isCorrect);
    }

    /**
     * 设置状态显示文本。
     *
     * @param status 状态
     */
    @Override
    public void setStatusText(String status) {
        // Status text is shown as a toast rather than written into a layout.
        ToastUtils.show(status);
    }

    /**
     * 设置分数。
     *
     * @param score 分数
     */
    @Override
    public void setScoreText(String score) {
        view.fillScore(score);
    }

    /**
     * 关闭评分界面。
     */
    @Override
    public void onCloseClick() {
        activity.onBeforeFinish();
        activity.finish();
    }

    /**
     * 处理标记操作。
     */
    @Override
    public void onMarkClick() {
        view.fillScore(AppUtils.getString(R.string.grade_unknown));
    }

    /**
     * 提交评分结果。
     */
    @Override
    public void onSaveClick() {
        // The answer on screen is submitted first, and then the current fragment, if there is one,
        // prepares its submit.
        view.submitCurrentAnswer(null);
        if (!AppUtils.isNull(view.getCurrentFragment())) {
            view.getCurrentFragment().prepareSubmit();
        }
    }

    /**
     * 处理部分得分点击。
     */
    @Override
    public void onPartialScoreClick() {
        view.fillScore(AppUtils.getString(R.string.grade_unknown));
    }

    /**
     * 给当前题打满分。
     */
    @Override
    public void onCorrectClick() {
        // Without a current page there is nothing to fill, so the click does nothing.
        if (AppUtils.isNull(view.getCurrentFragment())) {
            return;
        }
        // The topic's own score is used when it has a question; otherwise the numeric total, for
        // example 10 becomes "10".
        view.fillScore(activity.hasQuestion() ? activity.getCurrentQuestionScore() : String.valueOf(activity.getMaxScore()));
    }

    /**
     * 显示步骤分。
     */
    @Override
    public void showStepScore(String score) {
        view.fillScore(score);
    }

    /**
     * 重新加载。
     */
    @Override
    public void reload() {
        view.reload();
    }

    /**
     * 给当前题打零分。
     */
    @Override
    public void onWrongClick() {
        // The wrong click always fills "0", with no current-page check, unlike onCorrectClick.
        view.fillScore(String.valueOf(0));
    }

    /**
     * This and the following empty handlers mean clear, option and key selection, clear-all,
     * cancel, refresh, answer and judgment events have no effect here.
     */
    @Override
    public void onClear() {

    }

    @Override
    public void onScoreOptionSelected(String title, int option) {

    }

    @Override
    public void onScoreKeySelected(String title, int key) {

    }

    @Override
    public void onClearAll() {

    }

    @Override
    public void onCancelClick() {

    }

    @Override
    public void refresh() {

    }

    @Override
    public void updateAnswer(String answer) {

    }

    @Override
    public void updateJudgment(String judgment) {

    }

    /**
     * 显示警告信息。
     *
     * @param message 警告消息
     */
    @Override
    public void showWarning(String message) {
        ToastUtils.show(message);
    }

    /**
     * 确认并提交评分结果。
     */
    @Override
    public void onConfirm() {
        // Same two steps as onSaveClick: submit with null first, then let the current page, if
        // any, prepare its submit.
        view.submitCurrentAnswer(null);
        if (!AppUtils.isNull(view.getCurrentFragment())) {
            view.getCurrentFragment().prepareSubmit();
        }
    }

    /**
     * Toolbar topic selection is ignored on this screen.
     */
    @Override
    public void onToolbarSelect(View view) {

    }
}
