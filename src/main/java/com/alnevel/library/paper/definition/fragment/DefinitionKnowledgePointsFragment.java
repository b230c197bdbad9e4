/*
 * Shows the knowledge points from a topic basket analysis as a list. Two tabs switch each row's
 * right-hand text between a count-and-score summary and the row's topic numbers. Data arrives only
 * through a sticky EventBus event with tag 0. The fragment registers in initCreate and unregisters
 * in onDestroyView. The event handler stores topicKp, resets the tabs to score and builds a new
 * adapter. Tab clicks flip scoreTabSelected and redraw the list, and onBindItem reads that flag
 * for every row. No presenter is used.
 */
package com.alnevel.library.paper.definition.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.alnevel.library.bridge.core.BaseMvpFragment2;
import com.alnevel.library.net.entity.EventBusEntity;
import com.alnevel.library.net.entity.definition.TopicBasketAnalysisEntity;
import com.alnevel.library.paper.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.List;

import app.util.NumberUtils;
import app.util.AppUtils;

import org.greenrobot.eventbus.ThreadMode;

import adapter.RecyclerAdapterBuilder;

import holder.ViewHolder;

import listener.ItemRenderer;
import mvp.BasePresenter;

public class DefinitionKnowledgePointsFragment
        extends BaseMvpFragment2
        implements ItemRenderer<TopicBasketAnalysisEntity.TopicKpBean.KpsBean> {
    /**
     * Resolved when views are bound; onBindItem uses colorText for the score tab and colorBlue for
     * the topic numbers tab.
     */
    @BindColor(R.color.colorBlue)
    int colorBlue;
    @BindColor(R.color.colorText)
    int colorText;
    @BindString(R.string.definition_paper_topic_knowledge_points_detail_format)
    String knowledgePointsDetailFormat;
    /**
     * Shared by onViewClick and onBindItem. True renders count and score, false renders topic
     * numbers. It starts true to match the score tab.
     */
    private boolean scoreTabSelected = true;
    @BindView(R.id.recycler_view_knowledge_points_content)
    RecyclerView recyclerView;
    @BindView(R.id.tv_knowledge_points_num)
    AppCompatTextView tvKnowledgePointsNum;
    @BindView(R.id.tv_knowledge_points_tab_score)
    AppCompatTextView tvTabScore;
    @BindView(R.id.tv_knowledge_points_tab_topic)
    AppCompatTextView tvTabTopic;
    private RecyclerAdapterBuilder<TopicBasketAnalysisEntity.TopicKpBean.KpsBean> adapter;
    /**
     * Assigned by the event handler; showKnowledgePoints reads its kps list, so it must be set
     * before that call.
     */
    private TopicBasketAnalysisEntity.TopicKpBean topicKp;

    public static DefinitionKnowledgePointsFragment newInstance() {
        return new DefinitionKnowledgePointsFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.definition_fragment_knowledge_points;
    }

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void initCreate(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Because the subscriber method is sticky, EventBus delivers the last posted matching
        // event at registration, so data posted before this fragment existed is still shown.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        // Pairs with the registration in initCreate; without it the bus would keep calling into a
        // fragment whose views are gone.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onKnowledgePointsEntity(EventBusEntity eventBusEntity) {
        // Events with any other tag are ignored.
        if (eventBusEntity.getTag() == 0) {
            TopicBasketAnalysisEntity entity = (TopicBasketAnalysisEntity) eventBusEntity.getEntity();
            // A missing entity, or a missing type-difficulty part, switches the root UI to the
            // empty state; only this check shows the empty state.
            if (AppUtils.isNull(entity) || AppUtils.isNull(entity.getTopicTypeDifficulty())) {
                onChangeRootUI("StatusLayout:Empty");
                return;
            }
            topicKp = entity.getTopicKp();
            // topicKp has already been replaced at this point, but the list and adapter from an
            // earlier event stay on screen untouched.
            if (AppUtils.isNull(topicKp) || AppUtils.isEmpty(topicKp.getMajorKpName())) {
                return;
            }
            // The tab highlight and scoreTabSelected both reset to score.
            tvTabScore.setSelected(true);
            tvTabTopic.setSelected(false);
            scoreTabSelected = true;
            showKnowledgePoints();
        }
    }

    @OnClick({R.id.tv_knowledge_points_tab_score, R.id.tv_knowledge_points_tab_topic})
    public void onViewClick(View view) {
        // Any other id leaves the tab state unchanged but still triggers the refresh below.
        int i = view.getId();
        if (i == R.id.tv_knowledge_points_tab_score) {
            tvTabScore.setSelected(true);
            tvTabTopic.setSelected(false);
            scoreTabSelected = true;
        } else if (i == R.id.tv_knowledge_points_tab_topic) {
            tvTabScore.setSelected(false);
            tvTabTopic.setSelected(true);
            scoreTabSelected = false;
        }
        // adapter stays null until the first valid event, so a tab click before data arrives only
        // changes the tab highlight.
        if (AppUtils.isNotNull(adapter)) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Joins the numbers with commas and no trailing separator, e.g. ["3","7","12"] gives "3,7,12".
     * An empty list as judged by AppUtils.isEmpty gives "".
     */
    private String joinTopicNos(List<String> topicNos) {
        StringBuilder topicNosBuilder = new StringBuilder();
        if (AppUtils.isEmpty(topicNos)) {
            return topicNosBuilder.toString();
        }
        for (int i = 0; i < topicNos.size(); i++) {
            topicNosBuilder.append(topicNos.get(i));
            // The separator is left off after the last element, so a single item ["5"] gives "5".
            topicNosBuilder.append(i == topicNos.size() - 1 ? "" : ",");
        }
        return topicNosBuilder.toString();
    }

    private void showKnowledgePoints() {
        // The count shown is the size of kps, so getKps() must not be null here.
        tvKnowledgePointsNum.setText(String.format(AppUtils.getString(R.string.definition_knowledge_points_num),
                String.valueOf(topicKp.getKps().size())));
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(AppUtils.getAppContext()));
        // The divider is added only once, so repeated events do not stack decorations on the
        // same RecyclerView.
        if (recyclerView.getItemDecorationCount() == 0) {
            // This runs on every valid event, so only the divider is guarded. The layout manager
            // above and the adapter below are replaced each time.
            recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL));
        }
        // A fresh adapter is built for each event rather than updating the old one's data, so the
        // onViewClick notify always targets the latest list.
        adapter = new RecyclerAdapterBuilder<TopicBasketAnalysisEntity.TopicKpBean.KpsBean>()
                .setData(topicKp.getKps())
                .bindToRecyclerView(recyclerView)
                .setLayoutId(R.layout.definition_item_knowledge_points)
                .setItemRenderer(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onBindItem(ViewHolder holder, int position, TopicBasketAnalysisEntity.TopicKpBean.KpsBean item) {
        holder.setText(R.id.item_tv_knowledge_points_left, item.getKpName());
        AppCompatTextView tvTopicKps = holder.getView(R.id.item_tv_knowledge_points_right);
        // On the score tab, a row with topicCount 5 reads as a total of 5 questions with the count
        // colored by an HTML font tag. The score is passed through NumberUtils.formatNumber.
        if (scoreTabSelected) {
            tvTopicKps.setTextColor(colorText);
            tvTopicKps.setText(AppUtils.fromHtml(
                    String.format("<font size =" + 2 + ">共"
                            + "<font size =" + 2 + " color='#50B8EC'>%s</font>题,%s分</font>",
                            String.valueOf(item.getTopicCount()), NumberUtils.formatNumber(item.getTopicScoreCount()))));
        } else {
            // On the topic tab, the row's topic numbers are shown comma-joined, e.g. "3,7,12", in
            // colorBlue.
            tvTopicKps.setText(joinTopicNos(item.getTopicNos()));
            tvTopicKps.setTextColor(colorBlue);
        }
    }
}
