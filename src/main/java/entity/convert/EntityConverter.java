/*
 * Converts network entities into beans for display. Module usage details become one grouped entry
 * for each non-empty section, and rank data becomes three class/grade rank pairs. A tag list is
 * rebuilt with the matching value flagged as selected. All three methods are static and keep no
 * state, and each call builds and returns a new ArrayList.
 */
package entity.convert;

import android.text.TextUtils;

import com.alnevel.library.net.entity.HxbModuleDetailsEntity;
import com.alnevel.library.net.entity.HxbModuleItemEntity;
import com.alnevel.library.net.entity.HxbScreenTimeEntity;
import com.alnevel.library.net.entity.HxbUseRankEntity;

import java.util.ArrayList;
import java.util.List;

import item.SelectTagItem;
import app.shared.DateUtils;

/**
 * 实体类转换工具
 */
public class EntityConverter {
    /**
     * 将模块使用详情实体转换为列表项
     * 
     * @param entity 模块详情实体
     * @return 转换后的列表项
     */
    public static List<HxbModuleItemEntity> toModuleItems(HxbModuleDetailsEntity entity) {
        // The entity must be non-null, because its getters are called without a check. Sections
        // are appended in a fixed order: video (type 0), topic (1), preview (2). A null or empty
        // section is skipped, so a type code is not the list index: with no videos the result is
        // [type 1, type 2].
        List<HxbModuleItemEntity> moduleDetails = new ArrayList<>();
        
        // 转换视频数据
        if (entity.getVideoDetailList() != null && !entity.getVideoDetailList().isEmpty()) {
            List<HxbModuleItemEntity.ItemBean> videoItems = new ArrayList<>();
            for (int i = 0; i < entity.getVideoDetailList().size(); i++) {
                HxbModuleDetailsEntity.VideoDetailListBean videoDetailListBean = entity.getVideoDetailList().get(i);
                // Video rows carry the name and the formatted duration. Both count fields are 0,
                // because only topic rows fill them.
                videoItems.add(new HxbModuleItemEntity.ItemBean(
                        videoDetailListBean.getVideoName(),
                        DateUtils.formatTime(videoDetailListBean.getVideoTime()).toString(),
                        0,
                        0));
            }
            moduleDetails.add(new HxbModuleItemEntity(0, videoItems));
        }
        
        // 转换作答数据
        if (entity.getTopicDetailList() != null && !entity.getTopicDetailList().isEmpty()) {
            List<HxbModuleItemEntity.ItemBean> topicItems = new ArrayList<>();
            for (int i = 0; i < entity.getTopicDetailList().size(); i++) {
                HxbModuleDetailsEntity.TopicDetailListBean topicDetailListBean = entity.getTopicDetailList().get(i);
                // Topic rows have no time text (null) and carry the question count and the
                // wrong-question count instead.
                topicItems.add(new HxbModuleItemEntity.ItemBean(
                        topicDetailListBean.getTopicModuleSubTypeName(),
                        null,
                        topicDetailListBean.getTopicNum(),
                        topicDetailListBean.getErrorTopicNum()));
            }
            moduleDetails.add(new HxbModuleItemEntity(1, topicItems));
        }
        
        // 转换预习导学数据
        if (entity.getPreviewDetailList() != null && !entity.getPreviewDetailList().isEmpty()) {
            List<HxbModuleItemEntity.ItemBean> previewItems = new ArrayList<>();
            for (int i = 0; i < entity.getPreviewDetailList().size(); i++) {
                HxbModuleDetailsEntity.PreviewDetailListBean previewDetailListBean = entity.getPreviewDetailList().get(i);
                // Preview rows follow the video rows: formatted time, with both counts left at 0.
                previewItems.add(new HxbModuleItemEntity.ItemBean(
                        previewDetailListBean.getPreviewModuleSubTypeName(),
                        DateUtils.formatTime(previewDetailListBean.getPreviewTime()).toString(),
                        0,
                        0));
            }
            moduleDetails.add(new HxbModuleItemEntity(2, previewItems));
        }
        
        // Empty, never null, when all three sections are null or empty.
        return moduleDetails;
    }
    
    /**
     * 将排名实体转换为排名列表项
     * 
     * @param entity 排名实体
     * @return 转换后的排名列表
     */
    public static List<HxbScreenTimeEntity.ItemRankBean> toRankItems(HxbUseRankEntity entity) {
        // A null entity yields an empty list. Otherwise there are exactly three rows, in the order
        // use time, question count, accuracy, and each is built as (class rank, grade rank). Only
        // position in the list tells the rows apart.
        List<HxbScreenTimeEntity.ItemRankBean> rankBeans = new ArrayList<>();
        
        if (entity != null) {
            rankBeans.add(new HxbScreenTimeEntity.ItemRankBean(
                    entity.getUseTimeClazzRank(), entity.getUseTimeGradeRank()));
            rankBeans.add(new HxbScreenTimeEntity.ItemRankBean(
                    entity.getTopicNumClazzRank(), entity.getTopicNumGradeRank()));
            rankBeans.add(new HxbScreenTimeEntity.ItemRankBean(
                    entity.getAccuracyClazzRank(), entity.getAccuracyGradeRank()));
        }
        
        return rankBeans;
    }
    
    /**
     * 将原始选项标记为选中
     * 
     * @param items 选项列表
     * @param selectedType 选中的类型值
     * @return 标记后的选项列表
     */
    public static List<SelectTagItem> markSelected(List<SelectTagItem> items, String selectedType) {
        // Builds new SelectTagItem objects and only reads from the input, so the given list and
        // its items are left as they were. items must be non-null, and an empty list returns an
        // empty list.
        List<SelectTagItem> markedItems = new ArrayList<>();
        
        for (SelectTagItem item : items) {
            // TextUtils.equals treats two nulls as equal, so a null selectedType selects items
            // whose value is null. Every item with a matching value is marked, so duplicates are
            // all selected.
            if (TextUtils.equals(selectedType, item.getValue())) {
                // 选中项
                markedItems.add(new SelectTagItem(item.getName(), item.getValue(), true));
            } else {
                // 未选中项
                markedItems.add(new SelectTagItem(item.getName(), item.getValue(), false));
            }
        }
        
        return markedItems;
    }
}
