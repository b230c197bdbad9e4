/*
 * Shows marking progress for one exam group as a list with one row per topic. initCreate reads
 * markType from the intent, attaches the adapter and then calls onStatusRetry, which asks the
 * presenter to load progress for the intent's examGroupId. The view callbacks showList, showState,
 * hideLoading and refreshProgress pass results and states to the same adapter. Each row is drawn
 * in onBindItem, which sets a progress bar, a topic-type badge and a nested list of teacher names.
 * The toolbar's right icon opens ExamAndTopicDetailsActivity for the same examGroupId.
 */
package com.alnevel.library.read.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnevel.library.bridge.core.BaseMvpActivity;
import com.alnevel.library.net.entity.SeeCommentProgressEntity;
import com.alnevel.library.read.R;
import com.alnevel.library.read.impl.SeeCommentProgressPresenterImpl;

import java.util.List;

import app.util.AppUtils;

import contract.SeeCommentProgressView;

import adapter.RecyclerAdapterBuilder;
import holder.ViewHolder;
import listener.ClickBindable;
import listener.ItemRenderer;
/**
 * 批阅进度
 */
@Deprecated
public class SeeCommentProgressActivity extends BaseMvpActivity<SeeCommentProgressPresenterImpl, SeeCommentProgressEntity> implements SeeCommentProgressView, ItemRenderer<SeeCommentProgressEntity.ProcessBean>, ClickBindable {

    /**
     * Built in initCreate before the first load starts, so the view callbacks that use it find it
     * already set.
     */
    private RecyclerAdapterBuilder<SeeCommentProgressEntity.ProcessBean> adapter;
    /**
     * Set to 0 shows the topic-type badge on each row, and any other value hides it; launch stores
     * 0 only when its markType argument is 3.
     */
    private int markType = 0;

    /**
     * Assigned by SeeCommentProgressActivity_ViewBinding from the inflated layout.
     */
    @BindView(R.id.fragment_recycler_view_base)
    RecyclerView recyclerView;

    @Override
    protected SeeCommentProgressPresenterImpl initPresenter() {
        return new SeeCommentProgressPresenterImpl(this);
    }

    /**
     * The adapter starts with no data; rows arrive later through showList, and this activity draws
     * each row and handles its clicks.
     */
    private RecyclerAdapterBuilder<SeeCommentProgressEntity.ProcessBean> createAdapter(RecyclerView recyclerViewCard) {
        return new RecyclerAdapterBuilder<SeeCommentProgressEntity.ProcessBean>()
                .bindTo(recyclerViewCard)
                .layoutRes(R.layout.read_item_see_comment_progress)
                .hasFixedSize(true)
                .clickBindable(this)
                .renderer(this);
    }


    @Override
    public void onBindItem(ViewHolder holder, int position, SeeCommentProgressEntity.ProcessBean data) {
        ProgressBar progressBar = holder.findProgressBar(R.id.item_see_comment_progress_progress_bar);
        // Percent strings are whole-number percents, so the max is total × 100 and the progress is
        // percent × total, which keeps the fill in proportion. For example, total 20 and percent
        // "50" give max 2000 and progress 1000, which is half the bar.
        progressBar.setMax(data.getTotal() * 100);
        String markedPercent = data.getMarkedPercent();
        String assignedPercent = data.getAssignedPercent();
        String percent100 = AppUtils.getString(R.string.read_progress_num_100);
        String percent0 = AppUtils.getString(R.string.read_progress_num_0);
        // Because && binds tighter than ||, this branch runs when both percents are 100 or when
        // the two percents are equal and not 0. Both being 0 falls through to the "not started"
        // branch below.
        if (TextUtils.equals(markedPercent, percent100) && TextUtils.equals(assignedPercent, percent100) || TextUtils.equals(markedPercent, assignedPercent) && !TextUtils.equals(markedPercent, percent0)) {
            //全部完成或批阅与领取进度相同
            holder.setText(R.id.item_see_comment_progress_tv_progress_num, TextUtils.concat(assignedPercent, AppUtils.getString(R.string.read_progress_percent)));
            progressBar.setProgressDrawable(AppUtils.getDrawable(R.drawable.read_layer_marked_progress));
            // Both percents match here, so the fill uses the marked percent; "100" with total 20
            // gives (int)(100.0 × 20) = 2000, a full bar.
            progressBar.setProgress((int) (Double.valueOf(data.getMarkedPercent()) * data.getTotal()));
        } else if (TextUtils.equals(markedPercent, percent0) && TextUtils.equals(assignedPercent, percent0)) {
            //未开始
            holder.setText(R.id.item_see_comment_progress_tv_progress_num, TextUtils.concat(percent0, AppUtils.getString(R.string.read_progress_percent)));
            // Nothing marked or assigned, so the bar gets a gray drawable and is left empty.
            progressBar.setProgressDrawable(AppUtils.getDrawable(R.drawable.shape_btn_gray));
            progressBar.setProgress(0);
        } else if (TextUtils.equals(markedPercent, percent0) && !TextUtils.equals(assignedPercent, percent0)) {
//      批阅百分比是0 但领取的百分比不是0
            holder.setText(R.id.item_see_comment_progress_tv_progress_num, TextUtils.concat(markedPercent, AppUtils.getString(R.string.read_progress_percent)));
            // Some work is assigned but none is marked: the label shows the marked percent, which
            // is 0, while the bar fills by the assigned percent with its own drawable.
            progressBar.setProgressDrawable(AppUtils.getDrawable(R.drawable.read_layer_assigned_progress));
            progressBar.setProgress((int) (Double.valueOf(data.getAssignedPercent()) * data.getTotal()));
        } else {
            //批阅中
            holder.setText(R.id.item_see_comment_progress_tv_progress_num, TextUtils.concat(markedPercent, AppUtils.getString(R.string.read_progress_percent)));
            // Marking is in progress and differs from assignment: the label and fill both use the
            // marked percent.
            progressBar.setProgressDrawable(AppUtils.getDrawable(R.drawable.read_layer_all_progress));
            progressBar.setProgress((int) (Double.valueOf(data.getMarkedPercent()) * data.getTotal()));
        }


        // getAlis is shown as the topic label as it stands.
        holder.setText(R.id.item_see_comment_progress_tv_topic_num, data.getAlis());
        AppCompatTextView type = holder.getView(R.id.item_see_comment_progress_tv_topic_type);
        // The badge text is the first two characters of a string resource, so each of these
        // strings needs at least two characters or substring throws.
        if (markType == 0) {
            // Type 5 gets an orange badge with the fill-topic label, type 7 a blue badge with the
            // answer-topic label, and every other type a blue badge with the choose-topic label.
            switch (data.getTopicType()) {
                case 5:
                    type.setBackground(AppUtils.getDrawable(R.drawable.shape_btn_orange));
                    type.setText(AppUtils.getString(R.string.read_fill_topic_num).substring(0, 2));
                    break;
                case 7:
                    type.setBackground(AppUtils.getDrawable(R.drawable.shape_btn_blue));
                    type.setText(AppUtils.getString(R.string.read_answer_topic_num).substring(0, 2));
                    break;
                default:
                    type.setBackground(AppUtils.getDrawable(R.drawable.shape_btn_blue));
                    type.setText(AppUtils.getString(R.string.read_choose_topic_num).substring(0, 2));
                    break;
            }
        } else {
            type.setVisibility(View.GONE);
        }
        RecyclerView recyclerViewName = holder.getView(R.id.item_see_comment_progress_recycler_view);
        // Every bind creates a new layout manager and adapter for the nested name list, so a
        // recycled row shows only the current item's teacher names.
        recyclerViewName.setLayoutManager(new LinearLayoutManager(AppUtils.getAppContext()));
        recyclerViewName.setHasFixedSize(true);
        recyclerViewName.setAdapter(new RecyclerAdapterBuilder<String>()
                .withData(data.getTeacherNames())
                .bindTo(recyclerViewName)
                .layoutRes(R.layout.read_item_user_name)
                .renderer((nameHolder, namePosition, teacherName) -> bindUserName(nameHolder, namePosition, teacherName)));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.read_fragment_recycler_view_base;
    }

    @Override
    protected void initCreate(Bundle savedInstanceState) {
        // Defaults to 0 when the extra is missing, which shows the type badge.
        markType = getIntent().getIntExtra("markType", 0);
        recyclerView.setLayoutManager(new LinearLayoutManager(AppUtils.getAppContext()));
        recyclerView.setHasFixedSize(true);
        adapter = createAdapter(recyclerView);
        recyclerView.setAdapter(adapter);
        // This runs after the adapter is attached, so the load's callbacks have an adapter to
        // update.
        onStatusRetry();
    }

    @Override
    protected void initToolBar() {
        toolbar.setCenterTvText(R.string.read_tab_comment_progress);
        toolbar.getRightIv().setVisibility(View.VISIBLE);

        // The cast needs the right icon's layout params to be ConstraintLayout params; if they are
        // not, a ClassCastException is thrown.
        ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) toolbar.getRightIv().getLayoutParams();
        layoutParams.width = (int) AppUtils.getDimension(R.dimen.dp_23);
        layoutParams.height = (int) AppUtils.getDimension(R.dimen.dp_23);
        toolbar.getRightIv().setLayoutParams(layoutParams);
        toolbar.setRightIvIcon(R.drawable.read_ic_pairs_detail);
        toolbar.getRightIv().setOnClickListener(v -> openExamDetails(v));
    }

    @Override
    protected void onStatusRetry() {
        super.onStatusRetry();
        // Passes 0 for the initial or retried load; refreshProgress makes the same call with 1.
        presenter.loadProgress(getIntent().getStringExtra("examGroupId"), 0);
    }

    @Override
    protected boolean showToolBar() {
        return true;
    }

    @Override
    public void showState(int state) {
        // Skips updates that arrive once the activity is finishing, so the adapter is not changed
        // during teardown.
        if (isFinishing()) {
            return;
        }
        adapter.setState(state);
    }

    @Override
    public void refreshProgress() {
        if (isFinishing()) {
            return;
        }
        // Reloads for the same exam group, passing 1 instead of the 0 that onStatusRetry uses.
        presenter.loadProgress(getIntent().getStringExtra("examGroupId"), 1);
    }

    @Override
    public void showList(List<SeeCommentProgressEntity.ProcessBean> data) {
        adapter.setData(data);
    }

    @Override
    public void hideLoading() {
        if (isFinishing()) {
            return;
        }
        adapter.finishLoading();
    }

    @Override
    public void onDataEmpty() {

    }

    private void openExamDetails(View view) {
        Bundle bundle = new Bundle();
        // Forwards this screen's examGroupId so the details screen opens for the same exam group.
        bundle.putString("examGroupId", getIntent().getStringExtra("examGroupId"));
        AppUtils.startActivityWithExtras(ExamAndTopicDetailsActivity.class, bundle);
    }

    /**
     * Renderer for the nested teacher-name list; it sets the name text and ignores the position.
     */
    private static void bindUserName(ViewHolder holder, int i, String data) {
        holder.setText(R.id.tv_userName, data);
    }

    /**
     * @param markType  作业类型
     * @param examGroupId  考试id
     */
    public static void launch(int markType, String examGroupId) {
        Bundle bundle = new Bundle();

        // Turns the caller's type into the flag read in initCreate: 3 becomes 0, which shows the
        // badge, and every other value becomes 1, which hides it.
        bundle.putInt("markType", markType == 3 ? 0 : 1);
        bundle.putString("examGroupId", examGroupId);

        AppUtils.startActivityWithExtras(SeeCommentProgressActivity.class, bundle);
    }
}
