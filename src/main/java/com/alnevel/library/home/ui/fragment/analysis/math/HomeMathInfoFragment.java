/*
 * Shows a math paper's analysis report: the average score with a star rating, per-level rating
 * bars, a two-column grid of user-count figures and a sortable table of schools. newInstance
 * stores the paper id in the arguments, and initCreate reads it back, wires the rating and score
 * adapters, then starts loading through onStatusRetry. Results come back through onViewSuccess,
 * which fills the header and the two lists, and showSchoolAnalysis, which builds the school table
 * with a tab header. Clicking a header tab re-sorts the stored school list by that column and
 * swaps the new rows into the same adapter.
 */
package com.alnevel.library.home.ui.fragment.analysis.math;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnevel.library.bridge.core.BaseMvpFragment2;
import com.alnevel.library.bridge.tablerv.FreeRecyclerView;
import com.alnevel.library.home.R;
import com.alnevel.library.home.entity.HomeRatingEntity;
import com.alnevel.library.home.entity.HomeScoreEntity;
import com.alnevel.library.home.impl.HomeMathAnalysisInfoPresenterImpl;
import com.alnevel.library.home.utils.HomeMathAnalysisSorter;
import com.alnevel.library.home.widget.HomeFilterView;
import com.alnevel.library.net.entity.home.HomeMathAnalysisInfoEntity;
import com.alnevel.library.net.entity.home.HomeMathAnalysisSchoolEntity;

import java.util.ArrayList;
import java.util.List;

import app.util.AppUtils;
import app.util.NumberUtils;
import app.util.ViewUtils2;

import holder.factory.HomeDataMapper;

import home.callback.MathAnalysisListener;

import table.HeaderWrapperAdapter;
import table.TableItemDecoration;
import table.TableRow;
import table.TopicTypeAdapterData;

import adapter.RecyclerAdapterBuilder;

import holder.ViewHolder;
public class HomeMathInfoFragment extends BaseMvpFragment2<HomeMathAnalysisInfoPresenterImpl, HomeMathAnalysisInfoEntity> implements MathAnalysisListener {
    /**
     * 试卷ID
     */
    private String paperId;
    /**
     * 评级
     */
    private RecyclerAdapterBuilder<HomeRatingEntity> ratingAdapter;
    /**
     * Fills the two-column score grid; it is created in initCreate, so it is null if the bundle
     * was missing.
     */
    private RecyclerAdapterBuilder<HomeScoreEntity> scoreAdapter;
    /**
     * Created only when showSchoolAnalysis receives at least one row; each such call replaces it
     * with a new instance.
     */
    private TopicTypeAdapterData schoolAdapter;
    private HeaderWrapperAdapter schoolHeaderAdapter;
    /**
     * Rows the school table currently shows; they are rebuilt from schools on every sort.
     */
    private List<TableRow> schoolItems = new ArrayList<>();
    /**
     * Raw school data kept so that each tab click can re-sort and rebuild the rows from it.
     */
    private List<HomeMathAnalysisSchoolEntity> schools = new ArrayList<>();

    /**
     * Runs for a click on a header tab; tabs and filters are the parallel lists built in
     * createSchoolTabHeader, so index pos names the same column in both. For example, a click on
     * the third tab gives pos 2: every label is greyed, label 2 turns primary, filter 2 flips its
     * state, filters 0, 1 and 3 onward are cleared, and the schools are sorted by column 2 in the
     * direction read back from filter 2.
     */
    private void onFilterTabClick(List tabs, List filters, View view) {
        // The tag is the Integer index set in createSchoolTabHeader; a view without that tag would
        // fail this cast.
        int pos = (int) view.getTag();
        for (TextView tab : (List<TextView>) tabs) {
            tab.setTextColor(AppUtils.getColor(R.color.colorBlackGry));
        }
        ((TextView) tabs.get(pos)).setTextColor(AppUtils.getColor(R.color.colorPrimary));
        ((HomeFilterView) filters.get(pos)).toggleState();
        // Clearing every other filter leaves only one column showing a sort state at a time.
        for (int i = 0; i < filters.size(); i++) {
            if (i != pos) ((HomeFilterView) filters.get(i)).setCheckState(false, false);
        }
        schoolItems = HomeDataMapper.buildSchoolAnalysisRows(HomeMathAnalysisSorter.INSTANCE.sortSchools(
                schools, pos, ((HomeFilterView) filters.get(pos)).getUpCheck()));
        // The RecyclerView's adapter is the header wrapper, so it is the one notified, not
        // schoolAdapter.
        schoolAdapter.setDatas(schoolItems);
        schoolHeaderAdapter.notifyDataSetChanged();
    }

    /**
     * The (int) cast drops any fractional part of the rating, so 72.6 shows as 72 on the progress
     * bar, while the text beside it comes from getRatingText.
     */
    private static void bindRatingItem(ViewHolder holder, int position, HomeRatingEntity item) {
        holder.setText(R.id.home_item_analysis_info_text, item.getName());
        ((ProgressBar) holder.getView(R.id.home_item_analysis_info_progress)).setProgress((int) item.getRating());
        holder.setText(R.id.home_item_analysis_info_score, item.getRatingText());
    }

    private static void bindScoreItem(ViewHolder holder, int position, HomeScoreEntity item) {
        holder.setText(R.id.home_item_analysis_info_text, item.getName());
        holder.setText(R.id.home_item_analysis_info_score, item.getValue());
    }

    /**
     * The key "paperId" must match the one read in initCreate, where a missing value falls back to
     * "".
     */
    public static HomeMathInfoFragment newInstance(String paperId) {
        HomeMathInfoFragment fragment = new HomeMathInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("paperId", paperId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Builds the table's header row: a title plus one tab per entry of home_school_type_array,
     * each tagged with its index. The same array's length sets the table's column count in
     * showSchoolAnalysis, which keeps tabs and columns aligned. The tabs and filters lists are
     * shared by every tab's click handler.
     */
    private View createSchoolTabHeader() {
        View tabView = View.inflate(AppUtils.getAppContext(), R.layout.table_recyclerview_wide_item, null);
        tabView.setBackgroundColor(AppUtils.getColor(R.color.colorBackGround));
        TextView headerText = (TextView) tabView.findViewById(R.id.home_tab_header_text);
        headerText.setText(AppUtils.getString(R.string.home_analysis_info_school_title));
        headerText.setBackgroundColor(AppUtils.getColor(R.color.colorBackGround));
        LinearLayout rootLayout = (LinearLayout) tabView.findViewById(R.id.tab_root);
        String[] tabTitles = AppUtils.getStringArray(R.array.home_school_type_array);
        List<TextView> tabs = new ArrayList<>();
        List<HomeFilterView> filters = new ArrayList<>();
        for (int i = 0; i < tabTitles.length; i++) {
            View tab = View.inflate(AppUtils.getAppContext(), R.layout.home_tab_wide_table_filter, null);
            tab.setTag(i);
            TextView txt = (TextView) tab.findViewById(R.id.home_filter_wide_content);
            txt.setText(tabTitles[i]);
            HomeFilterView filter = (HomeFilterView) tab.findViewById(R.id.home_filter_wide_filterview);
            tabs.add(txt);
            filters.add(filter);
            // Each lambda captures the shared lists, so a click on any tab can reset all of them.
            tab.setOnClickListener(v -> onFilterTabClick(tabs, filters, v));
            rootLayout.addView(tab);
        }
        return tabView;
    }

    @Override
    public void showSchoolAnalysis(List<HomeMathAnalysisSchoolEntity> schools) {
        // Results that arrive after the activity has started finishing are dropped before any view
        // is touched.
        if (mActivity.isFinishing()) {
            return;
        }
        this.schools = schools;
        schoolItems = HomeDataMapper.buildSchoolAnalysisRows(schools);
        // With no rows, the section is not made visible and no adapter is built.
        if (!schoolItems.isEmpty()) {
            ViewUtils2.setVisible(homeItemAnalysisInfoSchoolView);
            ViewUtils2.setVisible(homeItemAnalysisInfoSchoolTitleLinear);
            homeItemAnalysisInfoSchoolRv.setHasFixedSize(true);
            homeItemAnalysisInfoSchoolRv.setNestedScrollingEnabled(false);
            LinearLayoutManager layoutManager = new LinearLayoutManager(AppUtils.getAppContext());
            homeItemAnalysisInfoSchoolRv.setLayoutManager(layoutManager);
            schoolAdapter = new TopicTypeAdapterData(schoolItems, homeItemAnalysisInfoSchoolRv,
                    AppUtils.getStringArray(R.array.home_school_type_array).length);
            schoolHeaderAdapter = new HeaderWrapperAdapter(homeItemAnalysisInfoSchoolRv, schoolAdapter);
            schoolHeaderAdapter.addHeaderView(createSchoolTabHeader());
            homeItemAnalysisInfoSchoolRv.setAdapter(schoolHeaderAdapter);
            // showSchoolAnalysis can run more than once, so the decoration is added only once,
            // while the adapters are rebuilt on every call.
            if (homeItemAnalysisInfoSchoolRv.getItemDecorationCount() == 0) {
                homeItemAnalysisInfoSchoolRv.addItemDecoration(new TableItemDecoration(AppUtils.getAppContext(), 0));
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_fragment_analysisinfo;
    }

    @Override
    public void onViewSuccess(HomeMathAnalysisInfoEntity data) {
        super.onViewSuccess(data);
        if (mActivity.isFinishing()) {
            return;
        }
        // A null score shows "0" and zero stars; otherwise the stars are parsed from the score's
        // string form, so a score of 4.5 gives a rating of 4.5f.
        homeItemAnalysisInfoScore.setText(data.getScore() == null ? "0" : NumberUtils.format(data.getScore().doubleValue()));
        homeItemAnalysisInfoRating.setRating(data.getScore() != null ? Float.parseFloat(data.getScore().toString()) : 0f);
        homeItemAnalysisInfoPeople.setText(AppUtils.fromHtml("共有<font color='#FCFF78'>" + data.getScorePeople() + "人</font>评分"));
        // Both adapters append the rows that HomeDataMapper derives from the report.
        ratingAdapter.addAll(HomeDataMapper.buildLevelRatings(data));
        scoreAdapter.addAll(HomeDataMapper.buildUserCountScores(data));
    }

    @Override
    protected void initCreate(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without arguments the fragment shows the empty status and returns early, so no adapter
        // is created and nothing is loaded.
        if (bundle == null) {
            onChangeRootUI("StatusLayout:Empty");
            return;
        }
        paperId = bundle.getString("paperId", "");
        ratingRecyclerView.setHasFixedSize(true);
        ratingRecyclerView.setLayoutManager(new LinearLayoutManager(AppUtils.getAppContext()));
        ratingAdapter = new RecyclerAdapterBuilder<HomeRatingEntity>()
                .bindRecyclerView(ratingRecyclerView)
                .setPullRefreshEnabled(false)
                .setLoadMoreEnabled(false)
                .setLayoutId(R.layout.home_item_analysis_info_rating)
                .setOnBind((holder, position, item) -> bindRatingItem(holder, position, item));
        ratingRecyclerView.setAdapter(ratingAdapter);
        txtRecyclerView.setHasFixedSize(true);
        // Score cells are laid out two per row.
        txtRecyclerView.setLayoutManager(new GridLayoutManager(AppUtils.getAppContext(), 2));
        scoreAdapter = new RecyclerAdapterBuilder<HomeScoreEntity>()
                .bindRecyclerView(txtRecyclerView)
                .setPullRefreshEnabled(false)
                .setLoadMoreEnabled(false)
                .setLayoutId(R.layout.home_item_analysis_info_text)
                .setOnBind((holder, position, item) -> bindScoreItem(holder, position, item));
        txtRecyclerView.setAdapter(scoreAdapter);
        // The first load goes through the same path as a status-layout retry.
        onStatusRetry();
    }

    @Override
    protected void onStatusRetry() {
        // The report and the school usage data are requested separately, with results arriving in
        // onViewSuccess and showSchoolAnalysis.
        mPresenter.loadReport(paperId, 0);
        mPresenter.loadSchoolUseInfo(paperId);
    }

    @Override
    protected HomeMathAnalysisInfoPresenterImpl initPresenter() {
        return new HomeMathAnalysisInfoPresenterImpl(this);
    }

    /**
     * Views injected by ButterKnife; they are package-private so HomeMathInfoFragment_ViewBinding
     * can assign them and null them out.
     */
    @BindView(R.id.home_item_analysis_info_ratingRv)
    RecyclerView ratingRecyclerView;
    @BindView(R.id.home_item_analysis_info_txtRv)
    RecyclerView txtRecyclerView;
    @BindView(R.id.home_item_analysis_info_score)
    TextView homeItemAnalysisInfoScore;
    @BindView(R.id.home_item_analysis_info_rating)
    RatingBar homeItemAnalysisInfoRating;
    @BindView(R.id.home_item_analysis_info_people)
    TextView homeItemAnalysisInfoPeople;
    @BindView(R.id.home_item_analysis_info_schoolRv)
    FreeRecyclerView homeItemAnalysisInfoSchoolRv;
    @BindView(R.id.home_item_analysis_info_school_view)
    View homeItemAnalysisInfoSchoolView;
    @BindView(R.id.home_item_analysis_info_school_title_linear)
    LinearLayout homeItemAnalysisInfoSchoolTitleLinear;
}
