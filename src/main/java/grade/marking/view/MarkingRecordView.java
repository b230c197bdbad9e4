/*
 * Paged list view of marking records that can also be handed a list of tag strings.
 */
package grade.marking.view;

import com.alnevel.library.net.entity.MarkingRecordEntity;

import java.util.List;

public interface MarkingRecordView extends PagedListView<MarkingRecordEntity> {
    void showTags(List<String> response);
}
