/*
 * Builds request bodies for topic searches and for school folder and method lookups from
 * process-wide static state. Each builder replaces one slice of that state with its arguments and
 * then sends every stored slice, so a body carries whatever earlier calls left behind. The three
 * search builders pass the same argument sequence to SearchTopicBody, and both lookup bodies reuse
 * folderIds.
 */
package app.paper.topic2;

import com.alnevel.library.net.body.SearchTopicBody;
import com.alnevel.library.net.body.definition.SchoolTopicFolderRecordBody;
import com.alnevel.library.net.body.definition.SchoolTopicMethodBody;
import com.alnevel.library.paper.definition.entity.popup.PopupFilterMoreEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.util.AppUtils;

public class LegacyTopicSearchState {
    /**
     * Public and mutable; it is sent both as the topic type list and as the folder ids in the record
     * and method bodies. The replace page sets the type of the topic it replaces, while it shows.
     */
    public static ArrayList<Integer> folderIds = new ArrayList<>();
    private static List<Integer> subjectIds = new ArrayList<>();
    private static List<Integer> methodIds = new ArrayList<>();
    private static List<Integer> folderRecordIds = new ArrayList<>();
    private static List<Integer> methodRecordIds = new ArrayList<>();
    /**
     * Sent in the page size slot of every search body. Only filter type 0 changes it, and
     * buildFilteredSearch never resets it, so it keeps the last chosen value across filter rounds.
     */
    private static int pageSize = 5;
    private static int orderFlag = 0;
    private static List<Integer> levelIds = new ArrayList<>();
    private static List<Integer> subjectFilterIds = new ArrayList<>();
    private static List<Integer> yearIds = new ArrayList<>();
    private static int difficultyLevel = 0;
    private static int sourceType = 0;
    private static int stateType = 0;
    private static int rangeType = 0;
    private static List<Integer> tagIds = new ArrayList<>();
    private static List<Integer> bookIds = new ArrayList<>();

    public static SearchTopicBody buildSubjectSearch(List<Integer> gradeFilterIds, List<Integer> selectedTopicIds, int pageNumber, int pageIndex) {
        subjectIds.clear();
        subjectIds.addAll(gradeFilterIds);
        // pageIndex, the constant 10, methodRecordIds and pageNumber fill their slots in this
        // order. The other search builders follow the same order, so a change here needs matching
        // changes there.
        return new SearchTopicBody(subjectIds, levelIds, difficultyLevel, orderFlag, selectedTopicIds, sourceType, rangeType, pageSize, pageIndex, 10, stateType, methodRecordIds, pageNumber, bookIds, tagIds, subjectFilterIds, yearIds, folderIds);
    }

    public static SearchTopicBody buildFilteredSearch(Map<Integer, PopupFilterMoreEntity> filterMap, List<Integer> selectedTopicIds, int pageNumber, int pageIndex) {
        // Every filter field except pageSize starts from empty or 0, so a filter left out of the
        // map drops back to its default.
        levelIds.clear();
        subjectFilterIds.clear();
        yearIds.clear();
        bookIds.clear();
        tagIds.clear();
        difficultyLevel = 0;
        sourceType = 0;
        stateType = 0;
        rangeType = 0;

        // When isMapEmpty reports the map empty, the body carries those defaults. Types 1, 2, 3,
        // 10 and 11 add to lists and may repeat. The other types overwrite, so for a repeated
        // scalar type the last one in map value order wins. Unlisted types such as 4 and 6 are
        // ignored.
        if (!AppUtils.isMapEmpty(filterMap)) {
            for (PopupFilterMoreEntity filterEntity : filterMap.values()) {
                switch (filterEntity.getUpperType()) {
                    case 0:
                        pageSize = filterEntity.getValue();
                        break;
                    case 1:
                        levelIds.add(filterEntity.getValue());
                        break;
                    case 2:
                        subjectFilterIds.add(filterEntity.getValue());
                        break;
                    case 3:
                        yearIds.add(filterEntity.getValue());
                        break;
                    case 5:
                        difficultyLevel = filterEntity.getValue();
                        break;
                    case 7:
                        sourceType = filterEntity.getValue();
                        break;
                    case 8:
                        stateType = filterEntity.getValue();
                        break;
                    case 9:
                        rangeType = filterEntity.getValue();
                        break;
                    case 10:
                        tagIds.add(filterEntity.getValue());
                        break;
                    case 11:
                        bookIds.add(filterEntity.getValue());
                        break;
                }
            }
        }

        return new SearchTopicBody(subjectIds, levelIds, difficultyLevel, orderFlag, selectedTopicIds, sourceType, rangeType, pageSize, pageIndex, 10, stateType, methodRecordIds, pageNumber, bookIds, tagIds, subjectFilterIds, yearIds, folderIds);
    }

    public static SearchTopicBody buildMethodSearch(List<Integer> methodIdList, List<Integer> selectedTopicIds, int pageNumber, int pageIndex) {
        // The other two search builders also send these ids, so they persist until the next call
        // here.
        methodRecordIds.clear();
        methodRecordIds.addAll(methodIdList);
        return new SearchTopicBody(subjectIds, levelIds, difficultyLevel, orderFlag, selectedTopicIds, sourceType, rangeType, pageSize, pageIndex, 10, stateType, methodRecordIds, pageNumber, bookIds, tagIds, subjectFilterIds, yearIds, folderIds);
    }

    public static SchoolTopicFolderRecordBody buildFolderRecordBody(List<Integer> folderRecordIdList, List<String> folderIdList, int grade360Id, int versionType) {
        folderRecordIds.clear();
        folderRecordIds.addAll(folderRecordIdList);
        return new SchoolTopicFolderRecordBody(folderIdList, grade360Id, folderIds, folderRecordIds, versionType, 20);
    }

    public static SchoolTopicMethodBody buildMethodBody(List<Integer> methodTypeIdList, List<Integer> methodRecordIdList, int grade360Id, int versionType) {
        methodIds.clear();
        methodIds.addAll(methodTypeIdList);
        // Only methodIds is stored. methodRecordIdList is passed straight through and does not
        // touch methodRecordIds, which only buildMethodSearch sets.
        return new SchoolTopicMethodBody(methodRecordIdList, grade360Id, folderIds, methodIds, versionType, 20);
    }
}
