/*
 * Keeps static search state and builds topic search bodies and school folder and method lookup
 * bodies from it. Each builder overwrites one stored slice, then sends all slices, so filters,
 * grades, subjects, ordering and topic ids from earlier calls stay in later requests. Folder and
 * method lookups each keep two stored lists, and each of their two builders refreshes only one of
 * them.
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

public class TopicSearchState {
    private static List<Integer> topicIds = new ArrayList<>();
    private static List<Integer> reservedIds = new ArrayList<>();
    private static List<Integer> subjectIds = new ArrayList<>();
    private static List<Integer> methodTypeIds = new ArrayList<>();
    private static List<Integer> methodRecordIds = new ArrayList<>();
    private static List<Integer> folderTypeIds = new ArrayList<>();
    private static List<Integer> folderRecordIds = new ArrayList<>();
    private static List<Integer> gradeIds = new ArrayList<>();
    /**
     * Sent in the stage slot of every search body. It starts at 5, changes only through filter
     * type 0, and is not reset by buildFilteredSearch.
     */
    private static int stageType = 5;
    /**
     * Persists the last sort choice from buildSearchWithOrder, so every later search body keeps
     * that order until it is called again.
     */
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

    public static SearchTopicBody buildSubjectSearch(List<Integer> gradeFilterIds, List<Integer> selectedTopicIds, int moduleSubTypeIds, int pageNumber) {
        subjectIds.clear();
        subjectIds.addAll(gradeFilterIds);
        // stageType, pageNumber, the constant 10, stateType, gradeIds and moduleSubTypeIds fill
        // these slots in this order in every search builder here.
        return new SearchTopicBody(subjectIds, levelIds, difficultyLevel, orderFlag, selectedTopicIds, sourceType, rangeType, stageType, pageNumber, 10, stateType, gradeIds, moduleSubTypeIds, bookIds, tagIds, subjectFilterIds, yearIds, topicIds);
    }

    public static SearchTopicBody buildFilteredSearch(Map<Integer, PopupFilterMoreEntity> filterMap, List<Integer> selectedTopicIds, int moduleSubTypeIds, int pageNumber) {
        // All filter fields except stageType go back to empty or 0, so a filter missing from the
        // map reverts to its default.
        levelIds.clear();
        subjectFilterIds.clear();
        yearIds.clear();
        bookIds.clear();
        tagIds.clear();
        difficultyLevel = 0;
        sourceType = 0;
        stateType = 0;
        rangeType = 0;

        // With an empty map the defaults are sent. List types 1, 2, 3, 10 and 11 collect every
        // matching value. Scalar types overwrite, so the last one met in map value order wins.
        // Unlisted types such as 4 and 6 are skipped.
        if (!AppUtils.isMapEmpty(filterMap)) {
            for (PopupFilterMoreEntity filterEntity : filterMap.values()) {
                switch (filterEntity.getUpperType()) {
                    case 0:
                        stageType = filterEntity.getValue();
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

        return new SearchTopicBody(subjectIds, levelIds, difficultyLevel, orderFlag, selectedTopicIds, sourceType, rangeType, stageType, pageNumber, 10, stateType, gradeIds, moduleSubTypeIds, bookIds, tagIds, subjectFilterIds, yearIds, topicIds);
    }

    public static SearchTopicBody buildGradeSearch(List<Integer> gradeFilterIds, List<Integer> selectedTopicIds, int moduleSubTypeIds, int pageNumber) {
        // Grade ids persist in later search bodies until the next call here.
        gradeIds.clear();
        gradeIds.addAll(gradeFilterIds);
        return new SearchTopicBody(subjectIds, levelIds, difficultyLevel, orderFlag, selectedTopicIds, sourceType, rangeType, stageType, pageNumber, 10, stateType, gradeIds, moduleSubTypeIds, bookIds, tagIds, subjectFilterIds, yearIds, topicIds);
    }

    public static SchoolTopicFolderRecordBody buildFolderRecordByGroup(List<Integer> folderRecordIdList, List<String> folderIdList, int grade360Id, int versionType) {
        folderRecordIds.clear();
        folderRecordIds.addAll(folderRecordIdList);
        // Refreshes only the record ids; folderTypeIds holds whatever buildFolderRecordByType last
        // stored and is empty before its first call.
        return new SchoolTopicFolderRecordBody(folderIdList, grade360Id, folderTypeIds, folderRecordIds, versionType, 20);
    }

    public static SchoolTopicFolderRecordBody buildFolderRecordByType(List<Integer> folderTypeIdList, List<String> folderIdList, int grade360Id, int versionType) {
        folderTypeIds.clear();
        folderTypeIds.addAll(folderTypeIdList);
        // Mirror of the group variant: the type ids change, and the record ids from
        // buildFolderRecordByGroup are sent again.
        return new SchoolTopicFolderRecordBody(folderIdList, grade360Id, folderTypeIds, folderRecordIds, versionType, 20);
    }

    public static SchoolTopicMethodBody buildMethodBodyByType(List<Integer> methodRecordIdList, List<Integer> methodTypeIdList, int grade360Id, int versionType) {
        methodRecordIds.clear();
        methodRecordIds.addAll(methodRecordIdList);
        // methodTypeIdList goes straight into the first slot, while the stored methodTypeIds from
        // buildMethodBodyByGroup fills the type slot.
        return new SchoolTopicMethodBody(methodTypeIdList, grade360Id, methodTypeIds, methodRecordIds, versionType, 20);
    }

    public static SchoolTopicMethodBody buildMethodBodyByGroup(List<Integer> methodTypeIdList, List<Integer> methodRecordIdList, int grade360Id, int versionType) {
        methodTypeIds.clear();
        methodTypeIds.addAll(methodTypeIdList);
        // Here the roles swap: methodRecordIdList goes into the first slot, and the stored
        // methodRecordIds from buildMethodBodyByType is sent again.
        return new SchoolTopicMethodBody(methodRecordIdList, grade360Id, methodTypeIds, methodRecordIds, versionType, 20);
    }

    public static SearchTopicBody buildSearchWithOrder(List<Integer> topicIdList, List<Integer> selectedTopicIds, int moduleSubTypeIds, boolean orderDesc, int pageNumber) {
        topicIds.clear();
        topicIds.addAll(topicIdList);
        // Stored so later builders send this order too; with orderDesc true, both this body and
        // the next filtered search carry 1.
        orderFlag = orderDesc ? 1 : 0;
        return new SearchTopicBody(subjectIds,
                levelIds,
                difficultyLevel,
                orderDesc ? 1 : 0,
                selectedTopicIds,
                sourceType,
                rangeType,
                stageType,
                pageNumber,
                10,
                stateType,
                gradeIds,
                moduleSubTypeIds,
                bookIds,
                tagIds,
                subjectFilterIds,
                yearIds,
                topicIds);
    }
}
