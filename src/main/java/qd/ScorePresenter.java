/*
 * Turns user actions on the marking screen into calls on a ScoreActivity and a ScorePagerAdapter,
 * both set once in the constructor. Score values go to the header fragment when the adapter has
 * one, else through applyScore when a keyboard fragment exists, else nowhere. Step-score entry
 * opens a custom-fraction dialog whose result edits the cached step-score list, saves it and
 * refreshes the keyboard. Issue actions go through a confirmation dialog before the unknown-score
 * text is written. showAnswer keeps one piece of state across calls, answerToggle, and builds HTML
 * for the answer dialog from the activity's answer list.
 */
package qd;

import android.text.TextUtils;
import android.view.View;

import com.alnevel.library.db.entity.KeyboardScoreEntity;
import com.alnevel.library.db.entity.StepScoreDbEntity;
import com.alnevel.library.grade.R;
import com.alnevel.library.grade.read.dialog.LookAnswerDialog;
import com.alnevel.library.grade.subject.read.newx.activity.ScoreActivity;

import cache.BasketCache;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import app.grade.image.ScorePagerAdapter;
import app.shared.EventTracker;
import app.shared.TrackEvent;
import app.support.TrackingUtils;
import toast.ToastUtils;
import app.util.AppUtils;
import grade.render.ScoreDialogs;

public class ScorePresenter extends BaseScorePresenter {    //处理用户操作事件

	/**
	 * Flipped on every showAnswer call and starts true, so the first call in answer-panel mode
	 * goes to the status fragment. Leaving panel mode does not reset it, so the parity carried in
	 * decides which branch the next panel-mode call takes.
	 */
	boolean answerToggle = true;    //交替切换答案面板

	private ScoreActivity activity;
	private ScorePagerAdapter view;

	public ScorePresenter(ScoreActivity activity, ScorePagerAdapter adapter) {
		this.activity = activity;
		this.view = adapter;
	}

	
	@Override
	public String currentStatus() {
		// Status comes from the adapter's status fragment; with no adapter or no such fragment,
		// the normal status string is returned instead.
		if (!AppUtils.isNull(view) && !AppUtils.isNull(view.getStatusFragment()))
			return view.getStatusFragment().getCurrentStatus();
		else
			return "StatusLayout:Normal";
	}

	@Override
	public void setScoreText(String score) {
		// The header fragment wins when both exist; with neither present the score is dropped.
		if (AppUtils.isNotNull(view.getHeaderFragment())) {
			view.getHeaderFragment().submitScore(score);
		} else if (AppUtils.isNotNull(view.getKeyboardFragment())) {
			view.applyScore(score);
		}
	}

	// 自定义输入步骤分
	private void showScoreKeyboard(String max, int index) {
		// Step scores are looked up in the cache under the activity's key, and none cached means
		// no dialog. The callback captures this index and list.
		final StepScoreDbEntity scores = BasketCache.getStepScore(activity.getStepScoreKey());
		if (AppUtils.isNull(scores))
			return;
		ScoreDialogs.showCustomFractionDialog(activity, max, (dialog, answer) -> applyKeyboardScore(index, scores, dialog, answer));
	}

	private void applyKeyboardScore(int index, StepScoreDbEntity scores, MaterialDialog dialog, CharSequence answer) {
		// Index 1 replaces the entry at position 1 with the trimmed typed value, marked selected,
		// and deselects the rest. Example: [A, B, C] with input " 3 " becomes [A, 3 (selected),
		// C]. This branch and the next need at least two entries, or remove(1) throws
		// IndexOutOfBoundsException.
		if (index == 1) {
			scores.getScoreList().remove(1);
			for (int i = 0; i < scores.getScoreList().size(); i++) {
				scores.getScoreList().get(i).setSelect(false);
			}
			scores.getScoreList().add(1, new KeyboardScoreEntity(answer.toString().trim(), true));
		} else if (index == 0 && scores.getScoreList().get(0).getScore().equals("自定义")) {
			scores.getScoreList().remove(1);
			for (int i = 0; i < scores.getScoreList().size(); i++) {
				scores.getScoreList().get(i).setSelect(false);
			}
			scores.getScoreList().add(1, new KeyboardScoreEntity(answer.toString().trim(), true));
		} else {
			// Any other index only moves the selection; for example, index 2 on [A, B, C] selects
			// only C. The typed value is not stored in the list, but it still becomes the remark
			// below.
			for (int i = 0; i < scores.getScoreList().size(); i++) {
				scores.getScoreList().get(i).setSelect(i == index);
			}
		}
		// Saving comes before the refresh so the keyboard reloads the edited list; the trimmed
		// input then goes to the adapter as the remark.
		BasketCache.saveStepScore(scores);
		activity.refreshKeyboardTopic(false);
		setRemark(answer.toString().trim());
	}

	@Override
	public void setTitle(String text) {
		view.setTitle(text);
	}

	/**
	 * Dialog callback for the issues button: it ignores the dialog and action and writes the
	 * unknown text straight to the adapter, bypassing the header fragment.
	 */
	private void applyUnknownForIssuesClick(MaterialDialog dialog, DialogAction action) {
		view.applyScore(AppUtils.getString(R.string.grade_unknown));
	}

	/**
	 * Same effect as the issues-button callback, kept as a separate reference for the issues key.
	 */
	private void applyUnknownForIssuesKey(MaterialDialog dialog, DialogAction action) {
		view.applyScore(AppUtils.getString(R.string.grade_unknown));
	}

	/**
	 * Dialog callback for showUnknown: the unknown text follows the same header-then-keyboard
	 * routing as setScoreText.
	 */
	private void applyUnknownScore(MaterialDialog dialog, DialogAction action) {
		if (AppUtils.isNotNull(view.getHeaderFragment())) {
			view.getHeaderFragment().submitScore(AppUtils.getString(R.string.grade_unknown));
		} else if (AppUtils.isNotNull(view.getKeyboardFragment())) {
			view.applyScore(AppUtils.getString(R.string.grade_unknown));

		}
	}

	@Override
	public void showUnknown() {
		// The event is tracked as the dialog opens; the score itself is written only by
		// applyUnknownScore when the dialog calls back.
		TrackingUtils.onEventWithTopic(activity.getApplicationContext(), TrackingUtils.MarkingEvents.postil, "阅卷/问题卷", activity.getEventTopic());

		ScoreDialogs.showSubmitIssuesDialog(activity, this::applyUnknownScore);
	}

	@Override
	public void onToolbarSelect(View v) {
		activity.onScoreToolbarSelectTopic(v);
	}

	@Override
	public void onContinueMarkingClick(View v) {
		view.onViewClick(v);
	}

	@Override
	public void onToolbarClick(View v) {
		view.onViewClick(v);
	}

	@Override
	public void onMarkingProgressClick() {
		activity.reloadScore();
	}

	@Override
	public void onAnswerClick() {
		showAnswer();
	}

	@Override
	public void setRemark(String markText) {
		view.setRemark(markText);
	}

	@Override
	public void reset() {
		view.reset();
	}

	@Override
	public void setMark(String score) {
		view.applyScore(score);
	}

	@Override
	public void showScore(String max, final int index) {
		// showScore and showScoreAt both open the same custom step-score dialog.
		showScoreKeyboard(max, index);
	}

	@Override
	public void clearScore() {
		view.clearScore();
	}

	@Override
	public void showScoreAt(String max, final int index) {
		showScoreKeyboard(max, index);
	}

	@Override
	public void setHeaderChecked(boolean isError) {
		if (AppUtils.isNotNull(view.getHeaderFragment())) {
			view.getHeaderFragment().dispatchScoreAction(isError ? 11 : 12);
		}
	}

	@Override
	public void clearHeader() {
		if (AppUtils.isNotNull(view.getHeaderFragment())) {
			view.getHeaderFragment().onScoreCleared();
		}
	}

	@Override
	public void exit() {
		// The pre-finish hook runs before finish(), while the activity is still alive.
		activity.onBeforeFinish();
		activity.finish();
	}

	@Override
	public void clearAll() {
		view.clearAll();
	}

	@Override
	public void onNext() {
		view.next();
	}

	@Override
	public void showAnswer() {//展示答案
		// In answer-panel mode with the toggle still true, the call only notifies the status
		// fragment and flips the toggle. The next call skips this branch and falls through, so
		// three panel-mode calls go fragment, rest of method, fragment.
		if (activity.isAnswerPanelMode() && (answerToggle == true)) {
			view.getStatusFragment().onFirstAnswerSubmit();
			answerToggle ^= true;
			return;
		}
		// Flipped here as well, so every call changes the toggle whichever branch runs.
		answerToggle ^= true;
		// In group-topic mode a null answer list, as opposed to an empty one, notifies the status
		// fragment if present and returns before any tracking or dialog.
		if (activity.isGroupTopicMode()) {
			if (activity.getAnswerList() == null) {
				if (view.getStatusFragment() != null) {
					view.getStatusFragment().onFirstAnswerSubmit();
				}
				return;
			}
		}
		// Tracking happens only after the checks above pass, and before the answer data is
		// examined.
		EventTracker.track(TrackEvent.READ_HEADER_ANSWER.getEventId(), null);
		TrackingUtils.onEventWithTopic(activity.getApplicationContext(), TrackingUtils.MarkingEvents.page, "阅卷/答案", activity.getEventTopic());

		// Defaults used when the topic or its fields are null: topic type 0 and an empty judgement
		// rule.
		int topicType = 0;
		String judgementRule = "";

		// Group-topic and answer-panel modes read from the group topic; otherwise the single topic
		// is used.
		if (activity.isGroupTopicMode() || activity.isAnswerPanelMode()) {
			if (AppUtils.isNotNull(activity.getGroupTopic())) {
				if (AppUtils.isNotNull(activity.getGroupTopic().getJudgementRule())) {
					judgementRule = activity.getGroupTopic().getJudgementRule();
				}
				if (AppUtils.isNotNull(activity.getGroupTopic().getTopicType())) {
					topicType = activity.getGroupTopic().getTopicType();
				}
			}
		} else if (AppUtils.isNotNull(activity.getTopic())) {
			if (AppUtils.isNotNull(activity.getTopic().getJudgementRule())) {
				judgementRule = activity.getTopic().getJudgementRule();
			}
			if (AppUtils.isNotNull(activity.getTopic().getTopicType())) {
				topicType = activity.getTopic().getTopicType();
			}
		}

		// Stops only when there are no answers and no rule; a rule alone still opens the dialog,
		// with the placeholder string as the answer.
		if ((AppUtils.isListEmpty(activity.getAnswerList()) && TextUtils.isEmpty(judgementRule))) {
			ToastUtils.show("暂无答案");
			return;
		}

		String answer = "暂无答案";

		// With more than one answer, each becomes a flex row of its title, a dot, a tab and its
		// answer, so titles 1 and 2 give rows starting "1." and "2.". The dialog opens here and
		// the method returns.
		if (!AppUtils.isListEmpty(activity.getAnswerList()) && activity.getAnswerList().size() > 1) {
			StringBuilder temp = new StringBuilder();
			for (int i = 0; i < activity.getAnswerList().size(); i++) {
				temp.append("<div style='display:flex;flex-wrap:nowrap;align-items:center'><font>")
						.append(activity.getAnswerList().get(i).getTitle()).append(".")
						.append("\t")
						.append("</font><div style ='word-break: break-all'>").append(activity.getAnswerList().get(i).getAnswer())
						.append("</div></div>");
			}
			answer = String.valueOf(temp);
			LookAnswerDialog.show(activity.getSupportFragmentManager(), answer, judgementRule, topicType);
			return;
		} else if (!AppUtils.isListEmpty(activity.getAnswerList())) {
			// Exactly one answer is wrapped in a full HTML page with zero margins, forced word
			// breaking and images scaled to fit the width.
			answer = "<!DOCTYPE html><html lang='en' xmlns='http://www.w3.org/1999/xhtml'><head><meta charset='utf-8'/>" +
					"<style type='text/css'>*{margin:0;padding:0}</style>" +
					"<style>body{word-break:break-all;}img{max-width: 100%;height: auto;" +
					"width: auto/9; -ms-interpolation-mode: bicubic;}</style>" +
					"</head><body>"
					+activity.getAnswerList().get(0).getAnswer()+"</body></html>";
			// The wrapper is built before this check, so an empty single answer still ends in a
			// toast with no dialog.
			if (TextUtils.isEmpty(activity.getAnswerList().get(0).getAnswer())) {
				ToastUtils.show("答案是空的");
				return;
			}
		}
		LookAnswerDialog.show(activity.getSupportFragmentManager(), answer, judgementRule, topicType);
	}

	@Override
	public void onIssuesClick() {
		// Tracked under the page category, whereas onIssuesKeyClick tracks the same label under
		// postil; both then open the issues dialog, each with its own callback.
		TrackingUtils.onEventWithTopic(activity.getApplicationContext(), TrackingUtils.MarkingEvents.page, "阅卷/问题卷", activity.getEventTopic());
		ScoreDialogs.showSubmitIssuesDialog(activity, this::applyUnknownForIssuesClick);
	}

	@Override
	public void onTopicChanged() {
		activity.reloadTopic();
		// The reload comes first so the keyboard fragment refreshes against the new topic; without
		// a keyboard fragment only the reload happens.
		if (!AppUtils.isNull(view.getKeyboardFragment()))
			view.getKeyboardFragment().refreshStatus();
	}

	@Override
	public void onMarkingRecordClick() {
		activity.refreshTopic();
	}

	@Override
	public void onIssuesKeyClick() {
		TrackingUtils.onEventWithTopic(activity.getApplicationContext(), TrackingUtils.MarkingEvents.postil, "阅卷/问题卷", activity.getEventTopic());
		ScoreDialogs.showSubmitIssuesDialog(activity, this::applyUnknownForIssuesKey);
	}

	@Override
	public void onImageRotateClick() {
		activity.submitScore();
	}

	@Override
	public void onHeaderVolumeClick(View v) {
		activity.onScoreHeaderOriginalVolume(v);
	}

	@Override
	public void setScore(String score) {
		view.setScore(score);
	}

	@Override
	public void setAllCorrect(boolean select) {
		// A null activity ends the call before any selection or tracking.
		if (activity == null)
			return;
		// Score type picks the selection mode: below 8 selects whole answers, 8 or more selects
		// steps. For example, type 7 calls selectAll and type 8 calls selectAllSteps.
		if (activity.getScoreType() < 8) {
			view.selectAll(select, false);
		} else {
			view.selectAllSteps(select, false);
		}

		// Tracks the all-right or the all-wrong event to match the choice, once per call.
		if (select) {
			EventTracker.track(TrackEvent.READ_MARKING_ALL_RIGHT.getEventId(), null);
			TrackingUtils.onEventWithTopic(activity.getApplicationContext(), TrackingUtils.MarkingEvents.page, "阅卷/全对");
		} else {
			EventTracker.track(TrackEvent.READ_MARKING_ALL_WRONG.getEventId(), null);
			TrackingUtils.onEventWithTopic(activity.getApplicationContext(), TrackingUtils.MarkingEvents.page, "阅卷/全错");
		}
	}

	@Override
	public void onMarkReviewClick() {
		activity.onReviewClick();
	}

	@Override
	public void onRefresh() {
		// Only reloads the topic; unlike onTopicChanged, it leaves the keyboard fragment's status
		// untouched.
		activity.reloadTopic();
	}

	@Override
	public void onRightMarked() {
		// The event is tracked even when neither fragment exists and no score is written.
		TrackingUtils.onEventWithTopic(activity.getApplicationContext(), TrackingUtils.MarkingEvents.page, "阅卷/对");
		if (AppUtils.isNotNull(view.getHeaderFragment())) {
			// Full marks use the header's own full score when one exists, else the overall full
			// score as text. The keyboard path uses the step full score the same way.
			view.getHeaderFragment().submitScore(activity.hasHeaderFullScore() ? activity.getHeaderFullScore() : String.valueOf(activity.getFullScore()));
		} else if (AppUtils.isNotNull(view.getKeyboardFragment())) {
			view.applyScore(activity.hasStepFullScore() ? activity.getStepFullScore() : String.valueOf(activity.getFullScore()));
		}
	}

	@Override
	public void onWrongMarked() {
		TrackingUtils.onEventWithTopic(activity.getApplicationContext(), TrackingUtils.MarkingEvents.page, "阅卷/错");
		if (AppUtils.isNotNull(view.getHeaderFragment())) {
			// A wrong mark is the string "0" on either path.
			view.getHeaderFragment().submitScore(String.valueOf(0));
		} else if (AppUtils.isNotNull(view.getKeyboardFragment())) {
			view.applyScore(String.valueOf(0));
		}
	}

	@Override
	public void hideScore() {
		// hideScore clears the same score state as clearScore.
		view.clearScore();
	}

	@Override
	public void setRemarkText(String text) {
		// Remark text goes through setRemark to the adapter.
		setRemark(text);
	}
}
