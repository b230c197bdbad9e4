/*
 * Displays one exam's summary from an ExamDetailsEntity passed as a parcelable argument: title,
 * total question count, full marks, and two chip lists, one of class names and one of
 * question-type counts. newInstance stores the entity under "examDetail", and initCreate reads it
 * back. initCreate then sets up both lists with a chip layout of at most four per row and passes
 * the entity to showExamDetails. No presenter is used. A missing entity switches the root to the
 * empty status layout.
 */
package com.alnevel.library.read.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.alnevel.library.bridge.core.BaseMvpFragment2;
import com.alnevel.library.net.entity.ExamDetailsEntity;
import com.alnevel.library.read.R;

import java.util.ArrayList;
import java.util.List;

import app.zalmevo.ZalmeVoHelper;

import app.util.AppUtils;

import mvp.BasePresenter;

import adapter.RecyclerAdapterBuilder;

import holder.ViewHolder;

public class ExamDetailsFragment extends BaseMvpFragment2 {

    @BindView(R.id.exam_details_tv_exam_title)
    AppCompatTextView tvExamTitle;
    @BindView(R.id.exam_details_tv_total_topic_num)
    AppCompatTextView tvTotalTopicNum;
    @BindView(R.id.exam_details_tv_score_num)
    AppCompatTextView tvScoreNum;
    @BindView(R.id.exam_details_class_recycler_view)
    RecyclerView classRecyclerView;
    @BindView(R.id.exam_details_topic_recycle_view)
    RecyclerView topicRecyclerView;

    @BindString(R.string.read_exam_total_number_topic)
    String topicNum;
    @BindString(R.string.read_full_marks)
    String fullMarks;

    public static ExamDetailsFragment newInstance(ExamDetailsEntity entity) {
        ExamDetailsFragment fragment = new ExamDetailsFragment();
        Bundle bundle = new Bundle();
        // This key must match the one initCreate reads back.
        bundle.putParcelable("examDetail", entity);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.read_fragment_exam_details;
    }

    @Override
    protected void initCreate(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without the entity there is nothing to show, so the empty status replaces the layout and
        // neither list gets a layout manager or adapter.
        if (bundle == null || bundle.getParcelable("examDetail") == null) {
            onChangeRootUI("StatusLayout:Empty");
            return;
        }

        classRecyclerView.setHasFixedSize(true);
        topicRecyclerView.setHasFixedSize(true);

        classRecyclerView.setLayoutManager(ChipsLayoutManager.newBuilder(mActivity).setMaxViewsInRow(4).build());
        topicRecyclerView.setLayoutManager(ChipsLayoutManager.newBuilder(mActivity).setMaxViewsInRow(4).build());

        showExamDetails(bundle.getParcelable("examDetail"));
    }

    @Override
    protected BasePresenter initPresenter() {
        // The screen only displays the entity it was given, so it has no presenter.
        return null;
    }

    public void showExamDetails(ExamDetailsEntity entity) {
        // Can also be called directly with another entity; a null entity switches to the empty
        // status.
        if (entity == null) {
            onChangeRootUI("StatusLayout:Empty");
            return;
        }

        // Only question types with a nonzero count get a chip, in the fixed order of the checks
        // below. For example, 10 choice, 0 fill-in and 3 answer questions give two chips: choice
        // first, then answer.
        List<String> topicName = new ArrayList<>();

        if (entity.getChoiceQuestionNum() != 0) {
            topicName.add(String.format(AppUtils.getString(R.string.read_select_topic_num), entity.getChoiceQuestionNum()));
        }
        if (entity.getCompletionNum() != 0) {
            topicName.add(String.format(AppUtils.getString(R.string.read_fill_topic_num), entity.getCompletionNum()));
        }
        if (entity.getAfqNum() != 0) {
            topicName.add(String.format(AppUtils.getString(R.string.read_answer_topic_num), entity.getAfqNum()));
        }
        if (entity.getSelectAfqNum() != 0) {
            topicName.add(String.format(AppUtils.getString(R.string.read_choose_topic_num), entity.getSelectAfqNum()));
        }
        if (entity.getMustAfqNum() != 0) {
            topicName.add(String.format(AppUtils.getString(R.string.read_must_topic_num), entity.getMustAfqNum()));
        }
        if (entity.getMultiChoiceNum() != 0) {
            topicName.add(String.format(AppUtils.getString(R.string.read_option_topic_num), entity.getMultiChoiceNum()));
        }

        tvExamTitle.setText(AppUtils.fromHtml(entity.getExamName()));
        // The totals are formatted into the bound string templates topicNum and fullMarks.
        tvTotalTopicNum.setText(String.format(topicNum, entity.getTotalNum()));
        tvScoreNum.setText(String.format(fullMarks, entity.getTotalScore()));
        // Class names come from the entity's classes through ZalmeVoHelper. They are shown as
        // chips with the same item layout as the question types.
        classRecyclerView.setAdapter(createTagAdapter(classRecyclerView, ZalmeVoHelper.clazzNamesOfExam(entity.getClazzes())));
        topicRecyclerView.setAdapter(createTagAdapter(topicRecyclerView, topicName));
    }

    private RecyclerAdapterBuilder<String> createTagAdapter(RecyclerView recyclerView, List<String> list) {
        // The chained setters' result is cast back, so the method can return it as a
        // RecyclerAdapterBuilder<String>.
        return (RecyclerAdapterBuilder<String>) new RecyclerAdapterBuilder<String>()
                .setRecyclerView(recyclerView)
                .setData(list)
                .setLayoutId(R.layout.read_item_grade_name)
                .setItemRenderer(ExamDetailsFragment::bindGradeName);
    }

    /**
     * Shared renderer for both chip lists; it writes the string into the tv_gradeName text view.
     */
    private static void bindGradeName(ViewHolder holder, int position, String item) {
        holder.setText(R.id.tv_gradeName, item);
    }
}
