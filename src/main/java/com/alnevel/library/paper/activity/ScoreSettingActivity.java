/*
 * Shows a nested score list built from in-memory sample data. The outer adapter has one row per
 * topic type, and onXBind gives each row its own inner RecyclerView and adapter over that type's
 * topics. Each inner row wires plus and minus buttons that change a topic's score and ask the
 * inner adapter to redraw. It also wires an edit field whose TextWatcher writes typed integers
 * back into the same TopicBean. Because holders are recycled, the watcher is kept in the edit
 * field's tag so it can be removed before the field is refilled.
 */
package com.alnevel.library.paper.activity;

import android.os.Bundle;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import butterknife.BindView;

import com.xadapter.adapter.XRecyclerViewAdapter;
import com.xadapter.holder.XViewHolder;
import com.xadapter.listener.OnXBindListener;
import com.alnevel.library.base.BaseActivity;
import com.alnevel.library.paper.entity.ScoreSettingEntity;
import com.alnevel.library.paper.R;
import mvp.BasePresenter;
import app.util.ActivityNavigator;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 设置分数
 */
public class ScoreSettingActivity extends BaseActivity implements OnXBindListener<ScoreSettingEntity> {

    @BindView(R.id.tv_score_setting_topic_details)
    AppCompatTextView tvTopicDetails;
    @BindView(R.id.tv_score_setting_total_score)
    AppCompatTextView tvTotalScore;
    @BindView(R.id.recycler_view_score_setting_content)
    RecyclerView recyclerViewContent;

    /**
     * The outer adapter; it owns the five sample groups from createTestData.
     */
    private XRecyclerViewAdapter<ScoreSettingEntity> adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.paper_activity_score_setting;
    }

    @Override
    protected void initTitle() {
        titleBar.setCenterTvText(R.string.paper_score_setting);
    }

    @Override
    protected boolean hasToolbar() {
        return true;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initRecyclerView();
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    public void onSaveClick(View view) {
        app.support.Logger.debug("baocun");
    }

    private void initRecyclerView() {
        recyclerViewContent.setHasFixedSize(true);
        recyclerViewContent.setLayoutManager(new LinearLayoutManager(ActivityNavigator.getContext()));
        // The data is set before the adapter is tied to the RecyclerView, so it is present from
        // the first layout.
        adapter = new XRecyclerViewAdapter<ScoreSettingEntity>()
                .initXData(createTestData())
                .addRecyclerView(recyclerViewContent)
                .setLayoutId(R.layout.paper_item_score_setting)
                .onXBind(this);
        recyclerViewContent.setAdapter(adapter);
    }

    @Override
    public void onXBind(XViewHolder holder, int type, ScoreSettingEntity entity) {
        // Every outer bind creates a new layout manager and inner adapter, so a recycled outer row
        // gets a fresh inner list rather than the previous type's adapter.
        holder.setText(R.id.item_tv_score_topic_type_detail, entity.getTopicType());
        RecyclerView recyclerViewChild = holder.getView(R.id.item_recycler_view_score_group_topic);
        recyclerViewChild.setHasFixedSize(true);
        recyclerViewChild.setLayoutManager(new LinearLayoutManager(ActivityNavigator.getContext()));
        // The lambda passes recyclerViewChild along so that the row's buttons notify this same
        // inner adapter.
        XRecyclerViewAdapter<ScoreSettingEntity.TopicBean> adapter2 = new XRecyclerViewAdapter<ScoreSettingEntity.TopicBean>()
                .addRecyclerView(recyclerViewChild)
                .initXData(entity.getTopicBeans())
                .setLayoutId(R.layout.paper_item_score_setting_child)
                .onXBind((holderChild, typeChild, entityChild) -> bindChildItem(recyclerViewChild, holderChild, typeChild, entityChild));
        recyclerViewChild.setAdapter(adapter2);
    }

    /**
     * Binds one topic row: the buttons change the score, the edit field syncs typed text into the
     * entity, and the result text shows getCountScore. typeChild is the value the buttons pass on
     * to notifyItemChanged.
     */
    private void bindChildItem(final RecyclerView rvContent, XViewHolder holderChild, int typeChild, ScoreSettingEntity.TopicBean entityChild) {
        //加分
        holderChild.getView(R.id.child_iv_score_add).setOnClickListener(v -> increaseScore(entityChild, rvContent, typeChild, v));
        //减分
        holderChild.getView(R.id.child_iv_score_reduce).setOnClickListener(v -> decreaseScore(entityChild, rvContent, typeChild, v));
        //题号
        holderChild.setText(R.id.child_tv_score_topic_num, entityChild.getTopicNum());
        //题目分数
        AppCompatEditText editText = holderChild.getView(R.id.child_edit_topic_score);
        // The holder may still carry the watcher from an earlier bind. Without this removal,
        // setText below would write this topic's score into that earlier TopicBean.
        if (editText.getTag() != null && editText.getTag() instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) editText.getTag());
        }
        // Runs between removing the old watcher and adding the new one, so refilling the field
        // writes nothing back.
        editText.setText(String.valueOf(entityChild.getScore()));
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text is ignored, so clearing the field keeps the last score. Text that is
                // not an integer is ignored as well.
                if (TextUtils.isEmpty(s)) {
                    return;
                }
                try {
                    // Fires on each edit. Typing 1 and then 2 stores 1 and then 12.
                    entityChild.setScore(Integer.valueOf(s.toString()));
                } catch (NumberFormatException ignored) {
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        // Added only after setText, so the watcher first reacts to the user's own edits.
        editText.addTextChangedListener(textWatcher);
        // Stored in the tag so the next bind of this holder can find and remove it.
        editText.setTag(textWatcher);
        //题目结果分数
        holderChild.setText(R.id.child_tv_topic_score, String.valueOf(entityChild.getCountScore()));
    }

    /**
     * Adds 1 and asks the inner adapter to redraw position typeChild, which rebinds through
     * bindChildItem. requireNonNull throws if the inner list has no adapter.
     */
    private static void increaseScore(ScoreSettingEntity.TopicBean entityChild, RecyclerView rvContent, int typeChild, View v) {
        entityChild.setScore(entityChild.getScore() + 1);
        Objects.requireNonNull(rvContent.getAdapter()).notifyItemChanged(typeChild);
    }
    /**
     * Subtracts 1 with no lower bound, so a score of 0 becomes -1.
     */
    private static void decreaseScore(ScoreSettingEntity.TopicBean entityChild, RecyclerView rvContent, int typeChild, View v) {
        entityChild.setScore(entityChild.getScore() - 1);
        Objects.requireNonNull(rvContent.getAdapter()).notifyItemChanged(typeChild);
    }

    /**
     * Builds five groups labelled "0丶选择题" to "4丶选择题". Each group holds ten TopicBeans, and bean j
     * is built from j, the label "第j题" and j again.
     */
    private List<ScoreSettingEntity> createTestData() {
        List<ScoreSettingEntity> entities = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            List<ScoreSettingEntity.TopicBean> topicBeans = new ArrayList<>();
            for (int j = 0; j < 10; j++) {
                topicBeans.add(new ScoreSettingEntity.TopicBean(j, "第" + j + "题", j));
            }
            entities.add(new ScoreSettingEntity(String.format(i + "丶选择题"), topicBeans));
        }
        return entities;
    }
}
