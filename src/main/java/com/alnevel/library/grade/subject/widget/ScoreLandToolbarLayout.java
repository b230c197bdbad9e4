/*
 * Runs the landscape toolbar of the scoring screen: topic count, current or full score, a name,
 * two progress bars and a row of buttons whose clicks go to a ScoreToolbarView. Fields and format
 * strings are filled by ScoreLandToolbarLayout_ViewBinding, which routes each button to onClicked.
 * For scan types 0 to 2, onSwitchChanged sets which parts are visible from the type id and flags,
 * and hides the whole toolbar when the device is not in landscape. The setters update text and
 * progress independently of that visibility. Clicks do nothing until setOnScoreLandToolbarAction
 * is called.
 */
package com.alnevel.library.grade.subject.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.util.AppUtils;
import app.util.ViewUtils2;
import app.grade.review.SwitchCallback;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.alnevel.library.grade.R;
import com.alnevel.library.net.entity.ProgressEntity;
import com.alnevel.library.net.entity.SubjectScoreTaskEntity;

import grade.render.ScoreFormatter;

import java.util.regex.Pattern;

import user.UserManager;

import qd.ScoreToolbarView;

public class ScoreLandToolbarLayout extends ScoreLayout implements SwitchCallback {

    /**
     * Receiver for all button actions; while it is null, clicks are dropped.
     */
    private ScoreToolbarView actionListener;
    @BindView(R.id.score_progress_layout) ScoreProgressLayout progressLayout; @BindView(R.id.score_progress_layout2) ScoreProgressLayout progressLayout2;
    @BindView(R.id.score_progress_layout_middle) View scoreProgressLayoutMiddle;
    @BindView(R.id.score_land_toolbar_topic_count) AppCompatTextView topicCount;
    @BindView(R.id.score_land_toolbar_auto) AppCompatImageView topicAuto;
    @BindView(R.id.score_land_toolbar_fraction) AppCompatTextView answerFraction; @BindView(R.id.score_land_toolbar_name) AppCompatTextView name;
    @BindView(R.id.score_land_toolbar_image_rotate) AppCompatImageView imageRotate;
    @BindView(R.id.score_land_toolbar_original_volume) AppCompatTextView toolbarOriginalVolume;
    @BindView(R.id.score_land_toolbar_issues) AppCompatImageView issuesView;
    @BindView(R.id.score_land_toolbar_marking_progress) AppCompatTextView toolbarMarkingProgress; @BindView(R.id.score_land_toolbar_marking_record) AppCompatTextView toolbarMarkingRecord; @BindView(R.id.score_land_toolbar_continue_marking) AppCompatTextView toolbarContinueMarking;
    @BindString(R.string.grade_score_title) String mGradeScoreTitle;
    @BindString(R.string.grade_score_schedule_v2) String mGradeScoreScheduleV2;
    /**
     * Filled with the full score by setFractionText.
     */
    @BindString(R.string.grade_score_topic) String mGradeFullScoreFormat;
    /**
     * Filled with the dynamic marked and dynamic total counts for the second bar.
     */
    @BindString(R.string.grade_score_schedule_v2_autonomy) String mGradeScoreScheduleV2Autonomy;
    @BindView(R.id.score_progress_layout_ll) LinearLayoutCompat scoreProgressLayoutLl;
    @BindView(R.id.score_progress_xian) View scoreProgressXian;

    public ScoreLandToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Applies the scan type 0 rules; a typeid of 8 or more is what shows the fraction, name and
     * rotate views.
     */
    private void updateToolbarVisibility(int typeid, boolean NeedPicTotal,
                                         boolean isTopic,
                                         boolean isLandscape,
                                         boolean isLand,
                                         boolean nongMode2,
                                         boolean isExistHeadPic){
        // The issues button needs all of these: NeedPicTotal false, isLandscape false, typeid at
        // least 8 and no head picture. Example: typeid 9 with those flags false shows it, and
        // typeid 5 hides it.
        issuesView.setVisibility(
        (!NeedPicTotal && !isLandscape && typeid>=8 && typeid!=6 && !isExistHeadPic) ?
                                            View.VISIBLE : View.GONE);
        toolbarOriginalVolume.setVisibility(!isTopic ? View.VISIBLE : View.GONE);
        // Continue marking stays hidden in this path.
        ViewUtils2.hide(toolbarContinueMarking);
        // When isLand is true, the typeid check below overrides this name visibility, so it only
        // lasts while the toolbar itself is hidden.
        if (!NeedPicTotal && isTopic && !isLandscape) {
            ViewUtils2.hide(name);
        } else {
            ViewUtils2.show(name);
        }
        // 仅横屏时显示工具栏
        if (isLand) {
            ViewUtils2.show(this);
            if (typeid >= 8) {
                ViewUtils2.show(answerFraction, name, imageRotate);
            } else {
                ViewUtils2.hide(answerFraction, name, imageRotate);
            }
        } else {
            ViewUtils2.hide(this);
        }
    }

    @Override
    public void onSwitchChanged(int scantype,
                                int typeid,
                                boolean isExistHeadPic,
                                boolean NeedPicTotal,
                                boolean isTopic,
                                boolean isLandscape,
                                final boolean nongMode,
                                final boolean nongMode2) {

        // isLand is the device orientation, which is separate from the isLandscape flag passed in
        // by the caller.
        boolean isLand = AppUtils.isLandscape(getContext());
        // The marking progress and record buttons follow the isLandscape flag for every scan type,
        // including ones the switch below does not handle.
        if (isLandscape) {
            ViewUtils2.hide(toolbarMarkingProgress, toolbarMarkingRecord);
        } else {
            ViewUtils2.show(toolbarMarkingProgress, toolbarMarkingRecord);
        }

        // For scan types other than 0, 1 and 2, nothing else changes.
        switch (scantype) {
            case 0:
                updateToolbarVisibility(typeid, NeedPicTotal, isTopic, isLandscape, isLand, nongMode2, isExistHeadPic);
                break;
            case 1:
            case 2:

                if (isLand){
                    ViewUtils2.show(this);
                    issuesView.setVisibility((!NeedPicTotal && !isLandscape && typeid>=8 && typeid!=6
                            && !isExistHeadPic) ? View.VISIBLE:View.GONE);
                    // Reads back the visibility just set, so in autonomy mode a topic can only
                    // hide the button, never show it.
                    issuesView.setVisibility(isTopic && UserManager.isAutonomyMode() ? View.GONE : issuesView.getVisibility());
                    // Unlike scan type 0, this path leaves the original volume button and the
                    // topic rule for the name as they were.
                    ViewUtils2.hide(toolbarContinueMarking);
                    if (typeid >= 8) {
                        ViewUtils2.show(answerFraction, name, imageRotate);
                    } else {
                        ViewUtils2.hide(answerFraction, name, imageRotate);
                    }
                }else {
                    ViewUtils2.hide(this);
                }
        }
    }

    @Override protected void initView() {
        // super.initView() runs first; each bar then gets its own solid colorPrimary drawable.
        super.initView();
        progressLayout.setProgressDrawable(new ColorDrawable(AppUtils.getColor(R.color.colorPrimary)));
        progressLayout2.setProgressDrawable(new ColorDrawable(AppUtils.getColor(R.color.colorPrimary)));
    }


    /**
     * Swaps the progress row for scoreProgressXian; setProgress does not bring the row back.
     */
    public void hideProgressLayout(){
        scoreProgressLayoutLl.setVisibility(View.GONE);
        scoreProgressXian.setVisibility(View.VISIBLE);
    }

    public void setTopicCount(String data,Boolean auto) {
        Pattern.compile("[0-9]*");
        // Keeps the first seven characters and appends an ellipsis, so "123456789" becomes
        // "1234567..."; data must not be null.
        if(data.length()>7){
            data = data.substring(0,7)+"...";
        }

        topicCount.setText(data);
        // auto is unboxed here, so a null Boolean throws NullPointerException.
        topicAuto.setVisibility(auto?View.VISIBLE:View.GONE);
    }

    /**
     * 有分数数据时显示分数，否则显示满分
     *
     * @param entity        任务实体
     * @param fullScore     满分
     */
    public void setFractionText(SubjectScoreTaskEntity entity, String fullScore) {
        // The gray full-score text is used when the entity is null, its file list is empty, or its
        // display score is empty.
        if (AppUtils.isNull(entity) || AppUtils.isListEmpty(entity.getFileList()) || TextUtils.isEmpty(ScoreFormatter.getTaskDisplayScore(entity))) {
            answerFraction.setTextColor(AppUtils.getColor(R.color.colorGray));
            answerFraction.setText(String.format(mGradeFullScoreFormat, fullScore));
            return;
        }
        // Otherwise the display score is written in red through ScoreFormatter.
        answerFraction.setTextColor(AppUtils.getColor(R.color.colorRed_10));
        ScoreFormatter.setScoreText(answerFraction, ScoreFormatter.getTaskDisplayScore(entity));
    }

    public void setName(Spanned name){
        this.name.setText(name);
    }

    /**
     * Parses the value back out of the fraction view's text, so it reflects whatever
     * setFractionText last showed.
     */
    public String getAnswerFraction() { return ScoreFormatter.getScoreTextValue(answerFraction); }

    @Override protected int getLayoutId() { return R.layout.subject_grade_layout_score_land_toolbar; }



    public void setNameText(String name){
        this.name.setText(name);
    }


    public void setProgress(ProgressEntity progressEntity) {
        // progressEntity must not be null. The first bar shows marked over assigned; for example,
        // assign 10 and mark 4 give a bar at 4 of 10 and a schedule text filled with 4 and 10.
        progressLayout.setMax(progressEntity.getAssignNum());
        progressLayout.setProgressBar(progressEntity.getMarkNum());
        // The middle view is shown first and then hidden if either total is 0, so it stays visible
        // only when both bars are shown.
        scoreProgressLayoutMiddle.setVisibility(View.VISIBLE);
        // A dynamic total of 0 hides the second bar; otherwise it shows dynamic marked over
        // dynamic total.
        if (progressEntity.getDynamicTaskTotal()== 0){
            progressLayout2.setVisibility(View.GONE);
            scoreProgressLayoutMiddle.setVisibility(View.GONE);
        }else {
            progressLayout2.setVisibility(View.VISIBLE);
            progressLayout2.setMax(progressEntity.getDynamicTaskTotal());
            progressLayout2.setProgressBar(progressEntity.getDynamicMarkTotal());
            progressLayout2.setSchedule(String.format(mGradeScoreScheduleV2Autonomy,progressEntity.getDynamicMarkTotal(), progressEntity.getDynamicTaskTotal()));
        }
        progressLayout.setSchedule(String.format(mGradeScoreScheduleV2, progressEntity.getMarkNum(), progressEntity.getAssignNum()));
        // An assign count of 0 hides the first bar, even though its max, progress and text were
        // already set above.
        if (progressEntity.getAssignNum() == 0) {
            progressLayout.setVisibility(View.GONE);
            scoreProgressLayoutMiddle.setVisibility(View.GONE);
        } else {
            progressLayout.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.score_land_toolbar_topic_count, R.id.score_land_toolbar_image_rotate, R.id.score_land_toolbar_original_volume, R.id.score_land_toolbar_issues, R.id.score_land_toolbar_marking_progress, R.id.score_land_toolbar_marking_record, R.id.score_land_toolbar_continue_marking, R.id.score_land_toolbar_more, R.id.score_land_toolbar_finish, R.id.score_land_toolbar_marking_answer})
    public void onClicked(View v) {
        // Clicks before setOnScoreLandToolbarAction are ignored.
        if (actionListener == null) return;
        int id = v.getId();
        if (id == R.id.score_land_toolbar_more) {
            // The more button acts only when the listener's status is exactly
            // "StatusLayout:Success".
            if (!TextUtils.equals(actionListener.currentStatus(), "StatusLayout:Success")) return;
            actionListener.onTopicChanged();
        } else if (id == R.id.score_land_toolbar_issues) {
            actionListener.onIssuesClick();
        }else if (id == R.id.score_land_toolbar_original_volume) {
            actionListener.onHeaderVolumeClick(v);
        }else if (id == R.id.score_land_toolbar_image_rotate) {
            actionListener.onImageRotateClick();
        } else if (id == R.id.score_land_toolbar_topic_count) {
            actionListener.onToolbarSelect(v);
        } else if (id == R.id.score_land_toolbar_finish) {
            actionListener.exit();
        } else if (id == R.id.score_land_toolbar_marking_progress) {
            actionListener.onMarkingProgressClick();
        } else if (id == R.id.score_land_toolbar_marking_record) {
            actionListener.onMarkingRecordClick();
        } else if (id == R.id.score_land_toolbar_continue_marking) {
            // Continue marking hands the clicked view to onToolbarClick; each of the other ids
            // calls one listener method.
            actionListener.onToolbarClick(v);
        } else if (id == R.id.score_land_toolbar_marking_answer) {
            actionListener.onAnswerClick();
        }
    }

    /**
     * Stores the receiver used by onClicked; passing null turns clicks off again.
     */
    public void setOnScoreLandToolbarAction(ScoreToolbarView actionListener) {
        this.actionListener = actionListener;
    }
}
