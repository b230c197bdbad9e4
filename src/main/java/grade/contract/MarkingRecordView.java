/*
 * A paged list view of marking records that also accepts string tags to show.
 */
package grade.contract;

import com.alnevel.library.net.entity.MarkingRecordEntity;

import java.util.List;

public interface MarkingRecordView extends PagedListView<MarkingRecordEntity> {
    void showRecordTags(List<String> tags);
}
