/*
 * Shows one exam's summary: its title, total question count, full score, the classes it covers and
 * a count label for each question type that has any questions. The details arrive as a Parcelable
 * argument set by newInstance. initView reads them back, sets up two lists and hands the entity to
 * bindDetails, which fills the text views and gives each list a SimpleAdapter of strings. Missing
 * details show the empty status instead, and no presenter is created.
 */
package com.dratalio.zsyte.ui.fragment;

import android.os.Bundle;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import butterknife.BindString;
import butterknife.BindView;

import com.recycler.adapter.SimpleAdapter;
import com.library.flowlayout.FlowLayoutManager;
import com.dratalio.zsyte.R;
import com.dratalio.zsyte.util.HxbModuleDetailsMapper;
import com.dratalio.zsyte.entity.ExamDetailsEntity;

import framework.base.BaseFragment;
import mvp.BasePresenter;
import framework.util.NavigationUtils;
import framework.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ExamDetailsFragment extends BaseFragment {
    @BindView(R.id.tv_examTitle)
    AppCompatTextView tvExamTitle;
    @BindView(R.id.tv_totalTopicNum)
    AppCompatTextView tvTotalTopicNum;
    @BindView(R.id.tv_scoreNum)
    AppCompatTextView tvScoreNum;
    @BindView(R.id.class_recyclerView)
    RecyclerView classRecyclerView;
    @BindView(R.id.topic_recyclerView)
    RecyclerView topicRecyclerView;

    /**
     * Format templates resolved by the binding class; each is filled with a number in bindDetails.
     */
    @BindString(R.string.c4)
    String topicNum;
    @BindString(R.string.cl)
    String fullMarks;

    @Override
    protected int getLayoutId() {
        return R.layout.b7;
    }

    /**
     * Returns no presenter; all data comes from the arguments.
     */
    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    /**
     * Stores the details under the examDetail key, which initView reads back.
     */
    public static ExamDetailsFragment newInstance(ExamDetailsEntity details) {
        ExamDetailsFragment fragment = new ExamDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("examDetail", details);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without details, the empty status is shown and the method returns before the lists are
        // configured.
        if (bundle == null || bundle.getParcelable("examDetail") == null) {
            showStatus("StatusLayout:Empty");
            return;
        }

        classRecyclerView.setHasFixedSize(true);
        topicRecyclerView.setHasFixedSize(true);

        classRecyclerView.setLayoutManager(new FlowLayoutManager());
        topicRecyclerView.setLayoutManager(new FlowLayoutManager());
        bindDetails((ExamDetailsEntity) bundle.getParcelable("examDetail"));
    }

    /**
     * Builds an adapter over the given list that puts each string into the tv_gradeName text of
     * layout bu.
     */
    private SimpleAdapter<String> createAdapter(RecyclerView recyclerView, List<String> list) {
        return (SimpleAdapter<String>) new SimpleAdapter<String>()
                .bindRecyclerView(recyclerView)
                .setData(list)
                .setLayoutId(R.layout.bu)
                .setListCallback((holder, position, entity) -> holder.setText(R.id.tv_gradeName, (CharSequence) entity));
    }

    public void bindDetails(ExamDetailsEntity entity) {
        if (entity == null) {
            showStatus("StatusLayout:Empty");
            return;
        }
        // Only non-zero counts become labels, in a fixed order: with 10 choice, 0 completion and 4
        // of the next type, the list holds two labels, the first formatted with 10 and the second
        // with 4.
        List<String> topicType = new ArrayList<>();
        if (entity.getChoiceQuestionNum() != 0) {
            topicType.add(String.format(NavigationUtils.getString(R.string.f1), entity.getChoiceQuestionNum()));
        }
        if (entity.getCompletionNum() != 0) {
            topicType.add(String.format(NavigationUtils.getString(R.string.ci), entity.getCompletionNum()));
        }
        if (entity.getAfqNum() != 0) {
            topicType.add(String.format(NavigationUtils.getString(R.string.az), entity.getAfqNum()));
        }
        if (entity.getSelectAfqNum() != 0) {
            topicType.add(String.format(NavigationUtils.getString(R.string.be), entity.getSelectAfqNum()));
        }
        if (entity.getMustAfqNum() != 0) {
            topicType.add(String.format(NavigationUtils.getString(R.string.da), entity.getMustAfqNum()));
        }

        tvExamTitle.setText(StringUtils.emptyIfNull(entity.getExamName()));
        tvTotalTopicNum.setText(String.format(topicNum, entity.getTotalNum()));
        tvScoreNum.setText(String.format(fullMarks, entity.getTotalScore()));

        // Class names come from the mapper; question-type labels come from the list built above.
        classRecyclerView.setAdapter(createAdapter(classRecyclerView, HxbModuleDetailsMapper.toNameList(entity.getClazzes())));
        topicRecyclerView.setAdapter(createAdapter(topicRecyclerView, topicType));
    }
}
