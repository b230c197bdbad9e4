/*
 * Routes menu, score and paging commands from the marking screen to whichever score fragment is
 * currently shown. Each page is a ScoreBridgeFragment cached per position. getCurrentFragment
 * unwraps the primary bridge into its BaseScoreFragment, and getAnswerFragment and getFillFragment
 * narrow that to one kind or return null. Nearly every public method fetches the fragment again
 * and returns quietly when it is absent or of the other kind. So calls made before a page is
 * primary, or on the wrong page type, have no effect.
 */
package app.grade.scoreimage;

import app.support.TrackingUtils;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alnevel.library.grade.read.newx.fragment.AnswerScoreFragment;
import com.alnevel.library.grade.read.newx.fragment.BaseScoreFragment;
import com.alnevel.library.grade.read.newx.fragment.FillScoreFragment;

import ui.score.bridge.ScoreBridgeFragment;

import app.util.AppUtils;

import app.shared.EventTracker;
import app.shared.TrackEvent;

import widget.BasePagerAdapter;

import app.grade.ui.ScoreMenuView;

import androidx.collection.SparseArrayCompat;

public class ScoreFragmentPagerAdapter extends BasePagerAdapter {

	/**
	 * Keyed by page position, so getItem hands back the same bridge fragment each time it is asked
	 * for a position.
	 */
	private SparseArrayCompat<Fragment> fragments = new SparseArrayCompat<>();

	private int count;

	/**
	 * Set through setListener; until then showAnswerTip and showAnswerTipAlt do nothing.
	 */
	private ScoreMenuView listener;

	public ScoreFragmentPagerAdapter(FragmentManager fragmentManager, int count) {
		super(fragmentManager);
		this.count = count;
	}

	@Override
	public int getCount() {
		return count;
	}

	@Override
	public Fragment getItem(int position) {
		Fragment fragment = fragments.get(position);
		if (fragment == null) {
			// A bridge is created lazily; its inner score fragment is reached later through
			// getScoreFragment.
			fragment = new ScoreBridgeFragment();
			fragments.append(position, fragment);
		}
		return fragment;
	}

	public void setAnswerSearch(String key) {
		AnswerScoreFragment answerScoreFragment = getAnswerFragment();
		if (AppUtils.isNull(answerScoreFragment)) {
			return;
		}
		answerScoreFragment.submitAnswerText(key);
	}

	public void showAnswerTip(String tipMsg) {
		AnswerScoreFragment answerScoreFragment = getAnswerFragment();
		if (!AppUtils.isNull(answerScoreFragment) && !AppUtils.isNull(listener)) {
			// The score is null, and the second argument is -12 when the listener reports the
			// detail panel as shown and -1 otherwise; the tip text is passed along unchanged.
			answerScoreFragment.submitScore(null, listener.isShowDetailPanel() ? -12 : -1, tipMsg);
		}
	}

	public void showAnswerTipAlt(String tipMsg) {
		if (!AppUtils.isNull(getAnswerFragment()) && !AppUtils.isNull(listener)) {
			// Same as showAnswerTip, but it looks the answer fragment up again for each use
			// instead of holding it in a local.
			getAnswerFragment().submitScore(null, listener.isShowDetailPanel() ? -12 : -1, tipMsg);
		}
	}

	public void loadAnswers() {
		if (AppUtils.isNull(getAnswerFragment())) {
			return;
		}
		getAnswerFragment().refreshScoreState();
	}

	public void refreshAnswers() {
		if (AppUtils.isNull(getAnswerFragment())) {
			return;
		}
		// Only shows the answer fragment's rotate keyboard; clearAnswers hides it again.
		getAnswerFragment().showRotateKeyboard();
	}

	public void clearAnswers() {
		if (AppUtils.isNull(getAnswerFragment())) {
			return;
		}
		getAnswerFragment().hideRotateKeyboard();
	}

	public void refreshCurrentPage() {
		// The primary fragment is cast straight to ScoreBridgeFragment, since getItem only
		// supplies bridges.
		ScoreBridgeFragment bridgeFragment = (ScoreBridgeFragment) getPrimaryFragment();
		if (bridgeFragment != null) {
			bridgeFragment.clearScoreFragment();
		}
	}

	public void onSettingsItemSelected(int itemId, int value) {
		// Every case needs a current fragment, including case 5, whose page-arrow update then
		// looks the fragment up again.
		if (AppUtils.isNull(getCurrentFragment())) {
			return;
		}
		// Item ids with no matching case are ignored. Several cases first record a tracking label
		// through logAction, and some also an EventTracker event, before acting.
		switch (itemId) {
			case 9:
				logAction(TrackingUtils.MarkingEvents.set, "阅卷/设置/阅卷信息");
				getCurrentFragment().showMarkingInfo();
				break;
			case 10:
				getCurrentFragment().showTopicSetting();
				break;
			case 7:
				EventTracker.track(TrackEvent.READ_MARKING_SET_KEYBOARD.getValue(), null);
				logAction(TrackingUtils.MarkingEvents.set, "阅卷/设置/打分栏设置");
				getCurrentFragment().showKeyboardSetting();
				break;
			case 11:
				EventTracker.track(TrackEvent.READ_MARKING_SET_QUESTIONS_DETAIL.getValue(), null);
				logAction(TrackingUtils.MarkingEvents.set, "阅卷/设置/试题详情");
				getCurrentFragment().showQuestionDetail();
				break;
			case 3:
				// Relies on the current page being an answer page, since the fragment is cast to
				// AnswerScoreFragment.
				logAction(TrackingUtils.MarkingEvents.set, "阅卷/设置/分步打分");
				((AnswerScoreFragment) getCurrentFragment()).applyKeyboardLayout();
				break;
			case 13:
				getCurrentFragment().showReleaseSetting();
				break;
			case 12:
				getCurrentFragment().showBatchFill();
				break;
			case 8:
				// Relies on the current page being a fill page, since the fragment is cast to
				// FillScoreFragment.
				logAction(TrackingUtils.MarkingEvents.set, "阅卷/设置/每屏显示数量");
				((FillScoreFragment) getCurrentFragment()).showFillDialog();
				break;
			case 5:
				EventTracker.track(TrackEvent.READ_MARKING_SET_SHOW_PAGE_ARROW.getValue(), null);
				logAction(TrackingUtils.MarkingEvents.set, "阅卷/设置/显示翻页按钮");
				// The menu value decides which page type updates its buttons, as setPageArrow
				// shows.
				setPageArrow(value);
				break;
		}
	}

	public void showAnswerMenu(View anchor) {
		if (AppUtils.isNull(getAnswerFragment())) {
			return;
		}
		getAnswerFragment().attachMarkingView(anchor);
	}

	public void markAnswers() {
		if (AppUtils.isNull(getAnswerFragment())) {
			return;
		}
		getAnswerFragment().showMoreDialog();
	}

	public void setAnswerEnabled(boolean enable) {
		if (AppUtils.isNotNull(getAnswerFragment())) {
			getAnswerFragment().setPresenterEnabled(enable);
		}
	}

	public void setListener(ScoreMenuView listener) {
		this.listener = listener;
	}

	public void setPageArrow(int visible) {
		// A value of 5 targets the fill page's navigation buttons, and any other value targets the
		// answer page's page buttons. Each branch is skipped when the current page is of the other
		// kind.
		if (visible == 5) {
			if (getFillFragment() != null) {
				getFillFragment().updateNavButtons();
			}
		} else {
			if (getAnswerFragment() != null) {
				getAnswerFragment().updatePageButtons();
			}
		}
	}

	public void refreshFragment() {
		if (getCurrentFragment() == null) {
			return;
		}
		getCurrentFragment().refreshScore();
	}

	public BaseScoreFragment getCurrentFragment() {
		ScoreBridgeFragment bridgeFragment = (ScoreBridgeFragment) getPrimaryFragment();
		// Null before any page has become primary.
		if (AppUtils.isNull(bridgeFragment)) {
			return null;
		}
		return bridgeFragment.getScoreFragment();
	}

	public AnswerScoreFragment getAnswerFragment() {
		BaseScoreFragment fragment = getCurrentFragment();
		// Any fragment that is not a fill fragment is treated as an answer fragment and cast.
		if (AppUtils.isNull(fragment) || fragment instanceof FillScoreFragment) {
			return null;
		}
		return (AnswerScoreFragment) fragment;
	}

	public FillScoreFragment getFillFragment() {
		BaseScoreFragment fragment = getCurrentFragment();
		// Mirror of getAnswerFragment: any fragment that is not an answer fragment is cast to
		// FillScoreFragment.
		if (AppUtils.isNull(fragment) || fragment instanceof AnswerScoreFragment) {
			return null;
		}
		return (FillScoreFragment) fragment;
	}


	/** A score from the score pad: the answer page submits it for its student, the fill page for its current blank. */
	public void applyScore(String score) {
		if (AppUtils.isNotNull(getAnswerFragment())) {
			getAnswerFragment().submitAnswerText(score);
		} else if (AppUtils.isNotNull(getFillFragment())) {
			getFillFragment().submitScore(score);
		}
	}

	public void showAnswerNote(String note) {
		if (AppUtils.isNull(getAnswerFragment())) {
			return;
		}
		getAnswerFragment().updateFraction(note);
	}

	public void applyAnswerSettings(boolean topicInfo, boolean position) {
		if (AppUtils.isNull(getAnswerFragment())) {
			return;
		}
		getAnswerFragment().applyDefaultScores(topicInfo, position);
	}

	public void applyFillSettings(boolean topicInfo, boolean topicPopup) {
		if (AppUtils.isNull(getFillFragment())) {
			return;
		}
		getFillFragment().applyBulkScore(topicInfo, topicPopup);
	}

	public void slideNextPage() {
		if (getCurrentFragment() == null) {
			return;
		}
		// Both swipe directions log the same tracking label.
		logAction(TrackingUtils.MarkingEvents.page, "阅卷/滑动翻页");
		getCurrentFragment().nextPage();
	}

	public void slidePreviousPage() {
		if (getCurrentFragment() == null) {
			return;
		}
		logAction(TrackingUtils.MarkingEvents.page, "阅卷/滑动翻页");
		getCurrentFragment().previousPage();
	}

	protected void logAction(TrackingUtils.EventKey key, String action) {
		if (AppUtils.isNotNull(getCurrentFragment())) {
			// Both checks are needed because the tracking call reads the host activity's page
			// title as its topic.
			if (AppUtils.isNotNull(getCurrentFragment().getHostActivity())) {
				TrackingUtils.onEventWithTopic(getCurrentFragment().getHostActivity(), key, action, getCurrentFragment().getHostActivity().getPageTitle());
			}
		}
	}
}
