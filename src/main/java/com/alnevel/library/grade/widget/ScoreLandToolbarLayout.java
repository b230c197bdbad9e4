/*
 * The landscape toolbar of the scoring screen, showing the topic count, the current score or full
 * score, a name line, marking progress and a row of action buttons. onItemSwitchChanged uses the
 * item type, the position and a set of flags to decide what is visible. For types 0 to 2 it hides
 * the whole toolbar in portrait. Setters fill the texts from task and progress entities. onClicked
 * passes each button to the ScoreActionCallback set through setOnScoreLandToolbarAction and drops
 * taps until one is set.
 */
package com.alnevel.library.grade.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.alnevel.library.grade.R;
import com.alnevel.library.net.entity.PairsMyProgressEntity;
import com.alnevel.library.net.entity.ScoreTaskEntity;

import helper.ScoreUtils;
import com.alnevel.library.net.entity.SubjectScoreTaskEntity;

import grade.render.ScoreFormatter;

import app.util.AppUtils;
import app.util.ViewUtils2;

import user.UserManager;

import app.shared.AppPrefs;

import grade.read.callback.ScoreActionCallback;

import app.grade.ui.OnSwitchChangedListener;

public class ScoreLandToolbarLayout extends ScoreLayout implements OnSwitchChangedListener {

    /**
     * Format strings: the title takes the topic text, the schedule takes the marked and total
     * counts, and the topic format takes the full score.
     */
    @BindString(R.string.grade_score_title)
    String mGradeScoreTitle;
    @BindString(R.string.grade_score_schedule_v2)
    String mGradeScoreScheduleV2;
    @BindString(R.string.grade_score_topic)
    String mGradeFullScoreFormat;
    @BindView(R.id.score_land_toolbar_topic_count)
    AppCompatTextView topicCount;
    @BindView(R.id.score_land_toolbar_auto)
    AppCompatImageView topicAuto;
    @BindView(R.id.score_land_toolbar_fraction)
    AppCompatTextView answerFraction;
    @BindView(R.id.score_land_toolbar_issues)
    AppCompatImageView issuesView;
    @BindView(R.id.score_land_toolbar_name)
    AppCompatTextView name;
    @BindView(R.id.score_progress_layout)
    ScoreProgressLayout progressLayout;
    @BindView(R.id.score_land_toolbar_original_volume)
    AppCompatTextView toolbarOriginalVolume;
    @BindView(R.id.score_land_toolbar_continue_marking)
    AppCompatTextView toolbarContinueMarking;
    @BindView(R.id.score_land_toolbar_marking_progress)
    AppCompatTextView toolbarMarkingProgress;
    @BindView(R.id.score_land_toolbar_marking_record)
    AppCompatTextView toolbarMarkingRecord;
    @BindView(R.id.score_land_toolbar_image_rotate)
    AppCompatImageView imageRotate;

    private ScoreActionCallback action;

    public ScoreLandToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void updateToolbarVisibility(int position, boolean fullScore, boolean paging, boolean history, boolean oneStudent, boolean landscape, boolean history1, boolean open) {
        // When called for type 0 the parameters are shifted: fullScore gets the listener's paging
        // flag, paging its history, history its compound, oneStudent its student, history1 its
        // open, and open its fullScore.
        issuesView.setVisibility(fullScore || paging || oneStudent || position == 5 || position == 6 || open ? GONE : VISIBLE);
        toolbarOriginalVolume.setVisibility(history ? GONE : VISIBLE);
        // Continue marking is hidden on every call, whatever the flags.
        ViewUtils2.hide(toolbarContinueMarking);
        if (paging || !history || oneStudent) {
            ViewUtils2.show(name);
        } else {
            ViewUtils2.hide(name);
        }
        // In landscape the position check below overrides the name visibility just set: position 5
        // hides the name and any other position shows it.
        if (landscape) {
            ViewUtils2.show(this);
            if (position != 5) {
                ViewUtils2.show(answerFraction, name, imageRotate);
            } else {
                ViewUtils2.hide(answerFraction, name, imageRotate);
            }
        } else {
            ViewUtils2.hide(this);
        }
    }

    @Override
    public void onItemSwitchChanged(int type, int position, boolean fullScore, boolean paging, boolean history, boolean compound, boolean student, boolean rotate, boolean open) {
        boolean isLandscape = AppUtils.isLandscape(getContext());
        // The progress and record buttons depend only on the student flag and are set for every
        // type, including types this switch does not handle.
        if (student) {
            ViewUtils2.hide(toolbarMarkingProgress, toolbarMarkingRecord);
        } else {
            ViewUtils2.show(toolbarMarkingProgress, toolbarMarkingRecord);
        }
        switch (type) {
            case 0:
                updateToolbarVisibility(position, paging, history, compound, student, isLandscape, open, fullScore);
                break;
            case 1:
            case 2:
                if (isLandscape) {
                    ViewUtils2.show(this);
                    // The next assignment keeps this result unless the user is allowed and mixing
                    // is on; in that case issues is hidden whatever this line chose.
                    issuesView.setVisibility(paging || history || student || position == 5 || position == 6 || fullScore ? GONE : VISIBLE);
                    issuesView.setVisibility(!UserManager.isAllowed() || !AppPrefs.instance.isMixing() ? issuesView.getVisibility() : GONE);
                    ViewUtils2.hide(toolbarContinueMarking);
                    if (position != 5) {
                        ViewUtils2.show(answerFraction, name, imageRotate);
                    } else {
                        ViewUtils2.hide(answerFraction, name, imageRotate);
                    }
                } else {
                    // In portrait, types 1 and 2 hide the whole toolbar without changing the
                    // issues button.
                    ViewUtils2.hide(this);
                }
                break;
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        // progressLayout is used here, so it must be bound by the time the base initViews returns.
        progressLayout.setProgressDrawable(new ColorDrawable(AppUtils.getColor(R.color.colorPrimary)));
    }

    public void setTopicCount(String text, Boolean data) {
        topicCount.setText(String.format(mGradeScoreTitle, text));
        // data is unboxed here, so a null Boolean throws.
        topicAuto.setVisibility(data ? VISIBLE : GONE);
    }

    public void setAnswerFraction(SubjectScoreTaskEntity entity, String defaultValue) {
        // A null entity or an empty display score falls back to the grey full score built from
        // defaultValue.
        if (!AppUtils.isNull(entity) && !TextUtils.isEmpty(ScoreFormatter.getTaskDisplayScore(entity))) {
            answerFraction.setTextColor(AppUtils.getColor(R.color.colorRed_10));
            ScoreFormatter.setScoreText(answerFraction, ScoreFormatter.getTaskDisplayScore(entity));
        } else {
            answerFraction.setTextColor(AppUtils.getColor(R.color.colorGray));
            answerFraction.setText(String.format(mGradeFullScoreFormat, defaultValue));
        }
    }

    /** The same for a v2 task: its score in red once scored, else the grey full score. */
    public void updateScoreTask(ScoreTaskEntity entity, String defaultValue) {
        if (!AppUtils.isNull(entity) && !TextUtils.isEmpty(ScoreUtils.getScoreTip(entity))) {
            answerFraction.setTextColor(AppUtils.getColor(R.color.colorRed_10));
            ScoreFormatter.setScoreText(answerFraction, ScoreUtils.getScoreTip(entity));
        } else {
            answerFraction.setTextColor(AppUtils.getColor(R.color.colorGray));
            answerFraction.setText(String.format(mGradeFullScoreFormat, defaultValue));
        }
    }

    public void setNameSpanned(Spanned text) {
        name.setText(text);
    }

    public void setNameText(String info) {
        name.setText(info);
    }

    public String getAnswerFraction() {
        // The value is read from the text view, so it reflects whichever of the two score setters
        // ran last.
        return ScoreFormatter.getScoreTextValue(answerFraction);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.grade_layout_score_land_toolbar;
    }

    public void updateProgress(PairsMyProgressEntity entity) {
        // The total is marking plus marked: with 5 to mark and 15 marked, the max is 20, the bar
        // is at 15 and the caption gets 15 and 20. Unlike the header, this method does not make
        // the bar visible.
        progressLayout.setMax(entity.getMarkingNum() + entity.getMarkedNum());
        progressLayout.setProgressBar(entity.getMarkedNum());
        progressLayout.setSchedule(String.format(mGradeScoreScheduleV2, entity.getMarkedNum(), entity.getMarkingNum() + entity.getMarkedNum()));
    }

    @OnClick({R.id.score_land_toolbar_topic_count, R.id.score_land_toolbar_image_rotate, R.id.score_land_toolbar_original_volume, R.id.score_land_toolbar_issues, R.id.score_land_toolbar_marking_progress, R.id.score_land_toolbar_marking_record, R.id.score_land_toolbar_continue_marking, R.id.score_land_toolbar_more, R.id.score_land_toolbar_finish, R.id.score_land_toolbar_marking_answer})
    public void onClicked(View view) {
        if (action == null) {
            return;
        }
        int id = view.getId();
        if (id == R.id.score_land_toolbar_more) {
            // Save runs only when the callback's status equals the literal success status string;
            // any other status ignores the tap.
            if (!TextUtils.equals(action.getStatus(), "StatusLayout:Success")) {
                return;
            }
            action.onSaveClick();
        } else if (id == R.id.score_land_toolbar_issues) {
            action.onMarkClick();
        } else if (id == R.id.score_land_toolbar_original_volume) {
            action.onHeaderOriginalClick(view);
        } else if (id == R.id.score_land_toolbar_image_rotate) {
            action.onScoreCompleted();
        } else if (id == R.id.score_land_toolbar_topic_count) {
            action.onToolbarSelect(view);
        } else if (id == R.id.score_land_toolbar_finish) {
            action.onCloseClick();
        } else if (id == R.id.score_land_toolbar_marking_progress) {
            action.onNextTopic();
        } else if (id == R.id.score_land_toolbar_marking_record) {
            action.onScoreDetailClick();
        } else if (id == R.id.score_land_toolbar_continue_marking) {
            action.onToolbarClick(view);
        } else if (id == R.id.score_land_toolbar_marking_answer) {
            action.onLookAnswerClick();
        }
    }

    public void setOnScoreLandToolbarAction(ScoreActionCallback action) {
        // A later call replaces the callback, and passing null makes every button do nothing.
        this.action = action;
    }
}
