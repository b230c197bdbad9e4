/*
 * Binds a mixed list of test-paper rows. View type 0 gets a header layout and every other type
 * gets a detail layout. Each row is then split by subject: English is one branch, and any other
 * subject takes the math branch. Headers cast the item content to the matching detail entity and
 * fill text views from it. Detail rows load a bundled HTML page into a web view, register a
 * JavaScript bridge built from the stored activity, and inject the item content once the page
 * finishes loading.
 */
package testpaper;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.alnevel.library.home.R;
import com.alnevel.library.home.entity.HomeMultiItemEntity;
import com.alnevel.library.home.utils.TopicJsBridge;
import com.alnevel.library.net.entity.home.HomeEnglishTestPaperDetailEntity;
import com.alnevel.library.net.entity.home.HomeMathTestPaperDetailEntity;
import com.alnevel.library.widget.custom.CustomWebView;

import java.util.List;

import app.util.AppUtils;
import app.util.NumberUtils;

import holder.ViewHolder;
import app.observer.BaseItemAdapter;

public class TestPaperAdapter extends BaseItemAdapter<HomeMultiItemEntity> {

    /**
     * Passed into each TopicJsBridge created for a content row.
     */
    private Activity activity;
    /**
     * Holds the list reference given to the constructor. Only its size is read, on each content
     * bind, so later changes to that list affect which view is shown.
     */
    private List<HomeMultiItemEntity> items;

    public TestPaperAdapter(Activity activity, List<HomeMultiItemEntity> data) {
        super();
        this.activity = activity;
        this.items = data;
    }

    @Override
    public int getLayoutId(int viewType) {
        // Only viewType 0 maps to the header layout, so any nonzero type, such as 1 or 2, inflates
        // the detail layout.
        return viewType == 0 ? R.layout.home_item_test_paper_header : R.layout.home_item_test_paper_detail;
    }

    @Override
    public void convert(ViewHolder holder, HomeMultiItemEntity homeMultiItemEntity, int itemViewType, int position) {
        if (itemViewType == 0) {
            bindHeader(holder, homeMultiItemEntity, position);
        } else {
            bindContent(holder, homeMultiItemEntity, position);
        }
    }

    private void bindHeader(ViewHolder holder, HomeMultiItemEntity item, int position) {
        // A header whose content AppUtils.isNull reports as missing leaves its views untouched.
        if (AppUtils.isNull(item.getContent())) {
            return;
        }
        // Every subject that is not English goes to the math binder, whose cast requires a
        // HomeMathTestPaperDetailEntity.
        if (AppUtils.isEnglishSubject(item.getSubjectId())) {
            bindEnglishHeader(holder, item, position);
        } else {
            bindMathHeader(holder, item, position);
        }
    }

    // Shows the network status image instead of the web view when there is no content and only a few items
    private void bindContent(ViewHolder holder, HomeMultiItemEntity item, int position) {
        // Worked cases: with null content and 2 items, the status image is shown. With null
        // content and 3 items, the web view is made visible, but the subject binders then return
        // before loading any page.
        if (!AppUtils.isNull(item.getContent()) || items.size() > 2) {
            holder.getView(R.id.wb_test_paper_content).setVisibility(View.VISIBLE);
            holder.getView(R.id.iv_test_paper_net_status).setVisibility(View.GONE);
            if (AppUtils.isEnglishSubject(item.getSubjectId())) {
                bindEnglishContent(holder, item, position);
            } else {
                bindMathContent(holder, item, position);
            }
        } else {
            holder.getView(R.id.wb_test_paper_content).setVisibility(View.GONE);
            holder.getView(R.id.iv_test_paper_net_status).setVisibility(View.VISIBLE);
        }
    }

    private void bindEnglishHeader(ViewHolder holder, HomeMultiItemEntity item, int position) {
        // A ClassCastException is thrown if the content is not an English detail entity.
        HomeEnglishTestPaperDetailEntity data = (HomeEnglishTestPaperDetailEntity) item.getContent();
        if (data == null) {
            return;
        }
        AppCompatTextView titleTv = holder.findView(R.id.tv_test_paper_header_title);
        AppCompatTextView infoTv = holder.findView(R.id.tv_test_paper_header_info);
        View bottomLayout = holder.getView(R.id.ll_layout_test_paper_bottom);
        // The English header has no count row, so the bottom layout is hidden here.
        bottomLayout.setVisibility(View.GONE);
        String infoFormat = AppUtils.getString(R.string.home_test_paper_english_info_format);
        // A null or empty paper name becomes an empty title.
        titleTv.setText(TextUtils.isEmpty(data.getPaperName()) ? "" : data.getPaperName());
        // Arguments go in the order update time, download count, read count, and this order must
        // match the placeholders in the format resource.
        infoTv.setText(String.format(infoFormat, data.getUpdateTime(), data.getDownloadNum(), data.getReadNumber()));
    }

    private void bindMathHeader(ViewHolder holder, HomeMultiItemEntity item, int position) {
        HomeMathTestPaperDetailEntity data = (HomeMathTestPaperDetailEntity) item.getContent();
        if (data == null) {
            return;
        }
        AppCompatTextView titleTv = holder.findView(R.id.tv_test_paper_header_title);
        AppCompatTextView infoTv = holder.findView(R.id.tv_test_paper_header_info);
        AppCompatTextView readCountTv = holder.findView(R.id.tv_test_paper_header_read_count);
        AppCompatTextView editCountTv = holder.findView(R.id.tv_test_paper_header_edit_count);
        AppCompatTextView applyCountTv = holder.findView(R.id.tv_test_paper_header_apply_count);
        AppCompatTextView downloadCountTv = holder.findView(R.id.tv_test_paper_header_download_count);
        String infoFormat = AppUtils.getString(R.string.home_test_paper_math_info_format);
        String readCountFormat = AppUtils.getString(R.string.home_test_paper_read_count_format);
        String editCountFormat = AppUtils.getString(R.string.home_test_paper_edit_count_format);
        String applyCountFormat = AppUtils.getString(R.string.home_test_paper_apply_count_format);
        String downloadCountFormat = AppUtils.getString(R.string.home_test_paper_download_count_format);
        titleTv.setText(TextUtils.isEmpty(data.getPaperName()) ? "" : data.getPaperName());
        // Only the score count passes through NumberUtils.formatNumber. The paper id and topic
        // count are formatted raw.
        infoTv.setText(String.format(infoFormat, data.getPaperId(), NumberUtils.formatNumber(data.getScoreCount()), data.getTopicCount()));
        readCountTv.setText(String.format(readCountFormat, data.getReadNumber()));
        editCountTv.setText(String.format(editCountFormat, data.getModifyCount()));
        applyCountTv.setText(String.format(applyCountFormat, data.getSendPrintCount()));
        downloadCountTv.setText(String.format(downloadCountFormat, data.getDownLoadNum()));
    }

    private void bindEnglishContent(ViewHolder holder, HomeMultiItemEntity item, int position) {
        if (AppUtils.isNull(item.getContent())) {
            return;
        }
        CustomWebView webView = holder.getView(R.id.wb_test_paper_content);
        // Loads the English list page from the app assets, while the math binder loads a different
        // page.
        webView.loadUrl("file:///android_asset/webViews/html/homeEnglishTestRalroDexList.html");
        // Scripts on the page reach this bridge by the name JsTopicListener. The bridge is built
        // with null and the adapter's activity.
        webView.addJavascriptInterface(new TopicJsBridge<>(null, activity), "JsTopicListener");
        webView.setupChromeClient();
        // Injection waits for the page-finished callback so the loaded page exists when the
        // content is posted. The lambda captures this row's item and web view.
        webView.setPageFinishedListener(() -> renderEnglishContent(webView, item));
    }

    private void bindMathContent(ViewHolder holder, HomeMultiItemEntity item, int position) {
        if (AppUtils.isNull(item.getContent())) {
            return;
        }
        CustomWebView webView = holder.getView(R.id.wb_test_paper_content);
        webView.loadUrl("file:///android_asset/webViews/html/homeMathTestRalroDexList.html");
        webView.addJavascriptInterface(new TopicJsBridge<>(null, activity), "JsTopicListener");
        webView.setupChromeClient();
        webView.setPageFinishedListener(() -> renderMathContent(webView, item));
    }

    private static void renderEnglishContent(CustomWebView webView, HomeMultiItemEntity entity) {
        // Posts the whole content object, in the same way as renderMathContent.
        webView.postInjectData(entity.getContent());
    }

    private static void renderMathContent(CustomWebView webView, HomeMultiItemEntity entity) {
        // Uses the same injection call as the English renderer. Only the page loaded earlier
        // differs.
        webView.postInjectData(entity.getContent());
    }

}
