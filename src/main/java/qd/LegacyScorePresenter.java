/*
 * Routes marking actions from the legacy score screen to a ScoreContentActivity and an
 * OldScorePagerAdapter, both set once in the constructor. Scores are written as strings through
 * the adapter's applyScore, so unknown, right, wrong, mark and issue actions all end there.
 * setScore instead goes through submitAnswerWithText, and onNext through submitScore. Title
 * changes, topic and keyboard reloads, the answer dialog and exit go to the activity.
 */
package qd;

import android.text.TextUtils;
import android.view.View;

import com.alnevel.library.grade.R;
import com.alnevel.library.grade.read.dialog.LookAnswerDialog;

import app.grade.score.ScoreContentActivity;
import app.score.pager.OldScorePagerAdapter;
import toast.ToastUtils;
import app.util.AppUtils;

@Deprecated
public class LegacyScorePresenter extends LegacyBasePresenter {

	private ScoreContentActivity activity;
	private OldScorePagerAdapter view;

	public LegacyScorePresenter(ScoreContentActivity activity, OldScorePagerAdapter adapter) {
		this.activity = activity;
		this.view = adapter;
	}

	
	@Override
	public String currentStatus() {
		// Falls back to the normal status string when there is no adapter or no current fragment,
		// so a missing fragment is never dereferenced.
		if (!AppUtils.isNull(view) && !AppUtils.isNull(view.getCurrentFragment()))
			return view.getCurrentFragment().getCurrentStatus();
		else
			return "StatusLayout:Normal";
	}

	@Override
	public void setScoreText(String score) {
		view.applyScore(score);
	}

	@Override
	public void clearScore() {

	}

	@Override
	public void reset() {

	}

	@Override
	public void showScoreAt(String max, final int index) {
	}

	@Override
	public void setRemark(String remark) {

	}

	@Override
	public void onToolbarSelect(View view) {

	}

	@Override
	public void onContinueMarkingClick(View view) {
	}

	@Override
	public void setTitle(String text) {
		activity.toolbar.setTitle(text);
	}

	@Override
	public void showUnknown() {
		// Writes the localized unknown-score text straight into the adapter, with no confirmation
		// dialog.
		view.applyScore(AppUtils.getString(R.string.grade_unknown));
	}

	@Override
	public void setHeaderChecked(boolean isError) {

	}

	@Override
	public void clearHeader() {

	}

	@Override
	public void onHeaderVolumeClick(View v) {

	}

	@Override
	public void showTitle(String text) {
		activity.toolbar.setTitle(text);
	}

	@Override
	public void exit() {
		// The pre-finish hook runs before finish(), while the activity is still alive.
		activity.onBeforeFinish();
		activity.finish();
	}

	@Override
	public void onIssuesClick() {
		// The issues button and the issues key both send the paper as a problem paper.
		view.applyScore(AppUtils.getString(R.string.grade_unknown));
	}

	@Override
	public void onTopicChanged() {
		activity.reloadTopic();
		// Reloads the topic first, then the keyboards.
		activity.updateKeyboard();
	}

	@Override
	public void showAnswer() {
		// Two early exits, each ending in a toast: no answer object at all, then an answer whose
		// text TextUtils.isEmpty reports as null or zero length.
		if (AppUtils.isNull(activity.getTopicAnswer())) {
			ToastUtils.show("暂无答案");
			return;
		}
		String answer = activity.getTopicAnswer().getAnswer();
		String judgement = activity.getTopicAnswer().getJudgment();
		if (TextUtils.isEmpty(answer)) {
			ToastUtils.show("答案是空的");
			return;
		}
		// The judgement text is passed even if null; topic type comes from the selected read, or 0
		// when nothing is selected.
		LookAnswerDialog.show(activity.getSupportFragmentManager(), answer, judgement, activity.getSelectRead() != null ? activity.getSelectRead().getTopicType() : 0);
	}

	@Override
	public void setAllCorrect(boolean select) {
		view.selectAll(select);
	}

	@Override
	public void onMarkReviewClick() {
	}

	@Override
	public void onNext() {
		view.submitScore();
	}

	@Override
	public void showScore(String max, final int index) {
	}

	@Override
	public void clearAll() {
	}

	@Override
	public void hideScore() {
	}

	@Override
	public void onIssuesKeyClick() {
		view.applyScore(AppUtils.getString(R.string.grade_unknown));
	}

	@Override
	public void setScore(String score) {
		// setScore submits the text as an answer, unlike setMark and the marking callbacks, which
		// only apply it.
		view.submitAnswerWithText(score);
	}

	@Override
	public void setMark(String mark) {
		view.applyScore(mark);

	}

	@Override
	public void onRefresh() {
		// Same reload-then-keyboard order as onTopicChanged.
		activity.reloadTopic();
		activity.updateKeyboard();
	}

	@Override
	public void onRightMarked() {
		// With no fragment on screen there is nothing to score, so the right mark is dropped.
		if (AppUtils.isNull(view.getCurrentFragment()))
			return;
		// A right mark awards the current question's score when the activity has a question,
		// otherwise the max score as text; for example, a max of 10 gives "10".
		view.applyScore(activity.hasQuestion() ? activity.getCurrentQuestionScore() : String.valueOf(activity.getMaxScore()));
	}

	@Override
	public void onWrongMarked() {
		// A wrong mark is the string "0" whatever the question.
		view.applyScore(String.valueOf(0));
	}

	@Override
	public void setRemarkText(String text) {

	}
}
