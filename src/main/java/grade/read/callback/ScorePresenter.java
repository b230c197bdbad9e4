/*
 * Routes the newer score screen's callbacks to its activity and fragment pager adapter. Setting
 * score text, right and wrong clicks write a string into the first page that exists, the answer
 * fragment through setAnswerSearch before the fill fragment through applyScore. Question-sheet,
 * mark and partial-score clicks first open a dialog whose callback writes the unknown-score
 * string. Step-score option and key selections open a fraction dialog that edits the cached
 * step-score list, saves it back to BasketCache, refreshes the keyboard and shows the entered text
 * as a note. Many clicks are also sent to the tracking helpers.
 */
package grade.read.callback;

import android.text.TextUtils;
import android.view.View;

import com.alnevel.library.db.entity.KeyboardScoreEntity;
import com.alnevel.library.db.entity.StepScoreDbEntity;
import com.alnevel.library.grade.R;
import com.alnevel.library.grade.read.dialog.LookAnswerDialog;
import com.alnevel.library.grade.read.newx.activity.ScoreActivity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import app.shared.EventTracker;
import app.shared.TrackEvent;
import app.support.TrackingUtils;
import app.grade.scoreimage.ScoreFragmentPagerAdapter;
import app.util.AppUtils;
import app.util.NumberUtils;
import toast.ToastUtils;
import grade.render.ScoreDialogs;
import cache.BasketCache;

/**
 * 新版本评分界面的回调实现，协调 UI 与数据变更。
 */
public class ScorePresenter extends BaseScoreCallback {
    /**
     * Both references are set once in the constructor and used without null checks apart from
     * getStatus's adapter check and markAll's activity check.
     */
    private ScoreActivity            activity;
    private ScoreFragmentPagerAdapter adapter;

    public ScorePresenter(ScoreActivity activity, ScoreFragmentPagerAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    /**
     * 获取当前状态布局的状态，适配器或状态布局为空时返回默认状态。
     *
     * @return 字符串
     */
    @Override
    public String getStatus() {
        // A missing adapter or missing current page falls back to the normal status string.
        if (AppUtils.isNull(adapter) || AppUtils.isNull(adapter.getCurrentFragment())) return "StatusLayout:Normal";
        return adapter.getCurrentFragment().getCurrentStatus();
    }

    /**
     * 退出评分界面。
     */
    @Override
    public void exit() {
        // finishWithResult runs before finish; onCloseClick performs the same pair.
        activity.finishWithResult();
        activity.finish();
    }

    /**
     * 处理工具栏点击。
     *
     * @param view 视图
     */
    @Override
    public void onToolbarClick(View view) {
        adapter.showAnswerMenu(view);
    }

    /**
     * 显示状态信息。
     *
     * @param message 信息
     */
    @Override
    public void showMessage(String message) {
        adapter.showAnswerTip(message);
    }

    /**
     * 将视图点击交给适配器处理。
     *
     * @param view 视图
     */
    @Override
    public void bindView(View view) {
        // Binding a view opens the same answer menu as onToolbarClick.
        adapter.showAnswerMenu(view);
    }

    /**
     * 点击查看原卷。
     *
     * @param v view 视图
     */
    @Override
    public void onHeaderOriginalClick(View v) {
        activity.onScoreHeaderOriginalVolume(v);
    }

    /**
     * 点击查看原卷。
     *
     * @param v view 视图
     */
    @Override
    public void onHeaderVolumeClick(View v) {
        // Both original-paper callbacks reach the same activity handler.
        activity.onScoreHeaderOriginalVolume(v);
    }

    /**
     * 显示答案对话框，多个小题时按题号拼接答案。
     */
    @Override
    public void showAnswer() {
        // Both tracking calls run before any answer check, so the event is recorded even when only
        // a toast follows.
        EventTracker.track(TrackEvent.READ_HEADER_ANSWER.getId(), null);
        TrackingUtils.onEventWithTopic(activity.getApplicationContext(), TrackingUtils.MarkingEvents.page, "阅卷/答案", activity.getTopicId());
        // html starts as the no-answer text and is replaced by a full HTML page when exactly one
        // answer exists.
        String html = "暂无答案";
        String judgment = "";
        int topicType = 0;
        // The v2 screen loads no topic entity, so there is no judgment rule or topic type here.
        // The toast is shown only when there are no answers and no judgment rule; a judgment rule
        // alone still opens the dialog.
        if (AppUtils.isListEmpty(activity.getTopicAnswers()) && TextUtils.isEmpty(judgment)) {
            ToastUtils.show("暂无答案");
            return;
        }
        // With two or more answers each becomes a flex row holding the topic number, a dot and a
        // tab, then the answer in a word-breaking block; answers numbered 1 and 2 give a body of
        // two such rows, with no empty-text check.
        if (!AppUtils.isListEmpty(activity.getTopicAnswers()) && activity.getTopicAnswers().size() > 1) {
            StringBuilder answer = new StringBuilder();
            for (int i = 0; i < activity.getTopicAnswers().size(); i++) {
                answer.append("<div style='display:flex;flex-wrap:nowrap;align-items:center'><font>").append(activity.getTopicAnswers().get(i).getTopicNo()).append(".\t").append("</font>")
                        .append("<div style ='word-break: break-all'>").append(activity.getTopicAnswers().get(i).getAnswer()).append("</div>").append("</div>");
            }
            LookAnswerDialog.show(activity.getSupportFragmentManager(), String.valueOf(answer), judgment, topicType);
        } else {
            if (!AppUtils.isListEmpty(activity.getTopicAnswers())) {
                // A single answer is wrapped in a page whose styles remove margins, break long
                // words and scale images to the width; an empty first answer still ends at a
                // toast, checked after the wrapping.
                html = "<!DOCTYPE html><html lang='en' xmlns='http://www.w3.org/1999/xhtml'><head><meta charset='utf-8'/><style type='text/css'>*{margin:0;padding:0}</style><style>body{word-break:break-all;}img{max-width: 100%;height: auto;width: auto/9; -ms-interpolation-mode: bicubic;}</style></head><body>" + activity.getTopicAnswers().get(0).getAnswer() + "</body></html>";
                if (TextUtils.isEmpty(activity.getTopicAnswers().get(0).getAnswer())) {
                    ToastUtils.show("答案是空的");
                    return;
                }
            }
            LookAnswerDialog.show(activity.getSupportFragmentManager(), html, judgment, topicType);
        }
    }

    /**
     * 打开帮助。
     */
    @Override
    public void onHelpClick() {
        // The help button goes to the activity's revaluate handler.
        activity.onRevaluateClick();
    }

    /**
     * 处理问题卷点击，确认后将分数设为未知。
     */
    @Override
    public void onQuestionSheetClick() {
        TrackingUtils.onEventWithTopic(activity.getApplicationContext(), TrackingUtils.MarkingEvents.postil, "阅卷/问题卷", activity.getTopicId());
        // The dialog callback here goes through onKeyboardClosed, which prefers the answer
        // fragment, whereas onMarkClick and onPartialScoreClick write through applyScore only.
        ScoreDialogs.showSubmitIssuesDialog(activity, (dialog, input) -> onKeyboardClosed(dialog, input));
    }

    /**
     * 启用或禁用评分输入。
     *
     * @param status 状态
     */
    @Override
    public void setScoreEnabled(boolean status) {
        // Enabling unlocks and disabling locks every one of the answer and fill fragments that
        // exists; both may be updated in one call.
        if (AppUtils.isNotNull(adapter.getAnswerFragment())) adapter.getAnswerFragment().setScoreLocked(!status);
        if (AppUtils.isNotNull(adapter.getFillFragment())) adapter.getFillFragment().setScoreLocked(!status);
    }

    /**
     * 全部标记为对或错。
     *
     * @param isCorrect 是否正确
     */
    @Override
    public void markAll(boolean isCorrect) {
        if (activity == null) {
            return;
        }
        // Score type 5 applies fill settings with the annotation flag; any other type applies
        // answer settings with the auto-score flag.
        if (activity.getScoreType() == 5) {
            adapter.applyFillSettings(isCorrect, activity.isShowAnnotation());
        } else {
            adapter.applyAnswerSettings(isCorrect, activity.isAutoScoreType());
        }
        // The tracked event follows the chosen mark, all right or all wrong, after the settings
        // are applied.
        if (isCorrect) {
            EventTracker.track(TrackEvent.READ_MARKING_ALL_RIGHT.getId(), null);
            TrackingUtils.onEventWithTopic(activity.getApplicationContext(), TrackingUtils.MarkingEvents.page, "阅卷/全对");
        } else {
            EventTracker.track(TrackEvent.READ_MARKING_ALL_WRONG.getId(), null);
            TrackingUtils.onEventWithTopic(activity.getApplicationContext(), TrackingUtils.MarkingEvents.page, "阅卷/全错");
        }
    }

    /**
     * 设置分数。
     *
     * @param score 分数
     */
    @Override
    public void setScoreText(String score) {
        // Only the first existing page receives the score, the answer fragment before the fill
        // fragment; with neither page the score is dropped.
        if (AppUtils.isNotNull(adapter.getAnswerFragment())) {
            adapter.setAnswerSearch(score);
            return;
        }
        if (AppUtils.isNotNull(adapter.getFillFragment())) {
            adapter.applyScore(score);
            return;
        }
    }

    /**
     * 关闭评分界面。
     */
    @Override
    public void onCloseClick() {
        activity.finishWithResult();
        activity.finish();
    }

    /**
     * 处理标记操作，确认后将分数设为未知。
     */
    @Override
    public void onMarkClick() {
        // Tracked under the question-sheet label like onQuestionSheetClick, but the dialog
        // callback writes unknown through applyScore only.
        TrackingUtils.onEventWithTopic(activity.getApplicationContext(), TrackingUtils.MarkingEvents.page, "阅卷/问题卷", activity.getTopicId());
        ScoreDialogs.showSubmitIssuesDialog(activity, (dialog, input) -> onKeyboardUnknown(dialog, input));
    }

    /**
     * 提交评分结果。
     */
    @Override
    public void onSaveClick() {
        // The activity submits first; then the fill fragment, when present, submits its checked
        // tasks.
        activity.submitScore();
        if (!AppUtils.isNull(adapter.getFillFragment())) adapter.getFillFragment().submitCheckedTasks();
    }

    /**
     * 处理部分得分点击，确认后将分数设为未知。
     */
    @Override
    public void onPartialScoreClick() {
        TrackingUtils.onEventWithTopic(activity.getApplicationContext(), TrackingUtils.MarkingEvents.postil, "阅卷/问题卷", activity.getTopicId());
        ScoreDialogs.showSubmitIssuesDialog(activity, (dialog, input) -> onKeyboardEmpty(dialog, input));
    }

    /**
     * 给当前题打满分。
     */
    @Override
    public void onCorrectClick() {
        // Full marks are the activity's maximum score formatted by NumberUtils, written to the
        // answer fragment or, failing that, the fill fragment.
        TrackingUtils.onEventWithTopic(activity.getApplicationContext(), TrackingUtils.MarkingEvents.page, "阅卷/对");
        if (AppUtils.isNotNull(adapter.getAnswerFragment())) {
            adapter.setAnswerSearch(NumberUtils.formatNumber(activity.getMaxScore()));
        } else if (AppUtils.isNotNull(adapter.getFillFragment())) {
            adapter.applyScore(NumberUtils.formatNumber(activity.getMaxScore()));
            return;
        }
    }

    /**
     * 显示步骤分。
     */
    @Override
    public void showStepScore(String score) {
        adapter.showAnswerNote(score);
    }

    /**
     * 刷新当前页。
     */
    @Override
    public void refresh() {
        adapter.refreshFragment();
    }

    /**
     * 给当前题打零分。
     */
    @Override
    public void onWrongClick() {
        // Zero is written as "0" to the first existing page, in the same order as setScoreText.
        TrackingUtils.onEventWithTopic(activity.getApplicationContext(), TrackingUtils.MarkingEvents.page, "阅卷/错");
        if (AppUtils.isNotNull(adapter.getAnswerFragment())) {
            adapter.setAnswerSearch(String.valueOf(0));
            return;
        }
        if (AppUtils.isNotNull(adapter.getFillFragment())) {
            adapter.applyScore(String.valueOf(0));
            return;
        }
    }

    /**
     * 清除分数。
     */
    @Override
    public void onClear() {
        // Clearing reloads the answers rather than writing an empty score; onCancelClick does the
        // same.
        adapter.loadAnswers();
    }

    /**
     * 选择评分选项后弹出分数输入框。
     *
     * @param option 选项
     */
    @Override
    public void onScoreOptionSelected(String title, int option) {
        showScoreKeyboard(title, option);
    }

    /**
     * 选择评分按键后弹出分数输入框。
     *
     * @param key 键值
     */
    @Override
    public void onScoreKeySelected(String title, int key) {
        // Option and key selections share one keyboard routine, so the same index rules apply to
        // both.
        showScoreKeyboard(title, key);
    }

    /**
     * 清除所有分数。
     */
    @Override
    public void onClearAll() {
        // Clear-all and reload both refresh the current page through the adapter.
        adapter.refreshCurrentPage();
    }

    /**
     * 横屏答案键盘的取消：清除分数。
     */
    @Override
    public void onCancelClick() {
        adapter.loadAnswers();
    }

    /**
     * 切换到下一题。
     */
    @Override
    public void onNextTopic() {
        adapter.slideNextPage();
    }

    /**
     * 显示评分详情。
     */
    @Override
    public void onScoreDetailClick() {
        // The detail click only resets the activity's score state; nothing is shown from here.
        activity.resetScoreState();
    }

    /**
     * 重新加载数据。
     */
    @Override
    public void reload() {
        adapter.refreshCurrentPage();
    }

    /**
     * 处理查看答案点击。
     */
    @Override
    public void onLookAnswerClick() {
        showAnswer();
    }

    /**
     * 处理工具栏选题。
     *
     * @param view 视图
     */
    @Override
    public void onToolbarSelect(View view) {
        activity.onScoreToolbarSelectTopic(view);
    }

    /**
     * 完成评分。
     */
    @Override
    public void onScoreCompleted() {
        // Completion submits through the activity but, unlike onSaveClick, does not submit the
        // fill fragment's checked tasks.
        activity.submitScore();
    }

    /**
     * 显示警告信息。
     *
     * @param message 消息
     */
    @Override
    public void showWarning(String message) {
        // The warning text is passed to applyScore rather than shown as a toast.
        adapter.applyScore(message);
    }

    /**
     * 确认并提交评分结果。
     */
    @Override
    public void onConfirm() {
        // Confirming only closes the drawer; no score is submitted here.
        activity.closeDrawer();
    }

    /**
     * 更新步骤分。
     *
     * @param judgment 判断规则
     */
    @Override
    public void updateJudgment(String judgment) {
        adapter.showAnswerNote(judgment);
    }

    @Override
    public void updateAnswer(String answer) {
        // Answer, judgment and step-score updates all end up as answer notes on the adapter.
        adapter.showAnswerNote(answer);
    }

    /**
     * Looks up the cached step score for the current topic and returns silently when none exists;
     * the list is edited only inside the dialog callback, after a value is entered.
     */
    private void showScoreKeyboard(String title, int option) {
        StepScoreDbEntity screenEntity = BasketCache.getStepScore(activity.getTopicId());
        if (AppUtils.isNull(screenEntity))
            return;
        ScoreDialogs.showCustomFractionDialog(activity, title, (dialog, input) -> {
            // Option 1, or option 0 when the first entry is the custom label, removes the entry at
            // index 1, clears every selection and inserts the trimmed input selected at index 1;
            // for [custom, 3, 5] and input 4 this gives [custom, 4, 5] with 4 selected. The list
            // needs at least two entries for remove(1).
            if (option == 1) {
                // 自定义分数：替换第 2 项并选中
                screenEntity.getScoreList().remove(1);
                for (int i = 0; i < screenEntity.getScoreList().size(); i++) {
                    screenEntity.getScoreList().get(i).setSelect(false);
                }
                screenEntity.getScoreList().add(1, new KeyboardScoreEntity(input.toString().trim(), true));
            } else if (option == 0 && screenEntity.getScoreList().get(0).getScore().equals("自定义")) {
                // 首项为自定义时同样替换第 2 项并选中
                screenEntity.getScoreList().remove(1);
                for (int i = 0; i < screenEntity.getScoreList().size(); i++) {
                    screenEntity.getScoreList().get(i).setSelect(false);
                }
                screenEntity.getScoreList().add(1, new KeyboardScoreEntity(input.toString().trim(), true));
            } else {
                // 处理普通选项
                for (int i = 0; i < screenEntity.getScoreList().size(); i++) {
                    // Other options select only the entry at that index; an index outside the list
                    // leaves every entry unselected.
                    screenEntity.getScoreList().get(i).setSelect(i == option);
                }
            }
            // The entity is saved back before the keyboard refresh, and the trimmed input is then
            // shown as a note through updateJudgment.
            BasketCache.saveStepScore(screenEntity);
            activity.refreshKeyboard(false);
            updateJudgment(input.toString().trim());
        });
    }

    /**
     * 标记操作确认后的回调，将分数设为未知。
     *
     * @param dialog 对话框
     * @param which  选择的选项
     */
    private void onKeyboardUnknown(MaterialDialog dialog, DialogAction which) {
        // Writes the unknown-score string through applyScore whatever action closed the dialog.
        adapter.applyScore(AppUtils.getString(R.string.grade_unknown));
    }

    /**
     * 部分得分确认后的回调，将分数设为未知。
     *
     * @param dialog 对话框
     * @param which  选择的选项
     */
    private void onKeyboardEmpty(MaterialDialog dialog, DialogAction which) {
        // Same effect as onKeyboardUnknown: unknown through applyScore, ignoring the dialog and
        // action.
        adapter.applyScore(AppUtils.getString(R.string.grade_unknown));
    }

    /**
     * Writes unknown to the answer fragment when present, otherwise to the fill fragment; with
     * neither page nothing changes.
     */
    private void onKeyboardClosed(MaterialDialog dialog, DialogAction which) {
        if (AppUtils.isNotNull(adapter.getAnswerFragment())) {
            adapter.setAnswerSearch(AppUtils.getString(R.string.grade_unknown));
            return;
        }
        if (AppUtils.isNotNull(adapter.getFillFragment())) {
            adapter.applyScore(AppUtils.getString(R.string.grade_unknown));
            return;
        }
    }


}
