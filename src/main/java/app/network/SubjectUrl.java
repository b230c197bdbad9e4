package app.network;

/**
 * Paths of the question-paper (subject and math) requests; the %s placeholders are filled
 * positionally by RxHttp's format arguments.
 */
public final class SubjectUrl {

    /** Textbook modules of one textbook: textBookId. */
    public static final String MATH_TEXTBOOK_MODULES = "third-api/textbook/modules/%s";

    /** Chapter tree of one textbook module: moduleId. */
    public static final String MATH_TEXTBOOK_MODULE_TREE = "third-api/textbook/module/tree/%s";

    /** Unit tree: subjectId, level. */
    public static final String MATH_TEXTBOOK_UNIT_LIST = "third-api/textbook/unit/tree/%s/%s";

    /** The teacher's topic basket: subjectId, textBookId. */
    public static final String MATH_TOPIC_BASKET = "teacher/paper/math/v2/topic-basket/%s/%s";

    /** Empties one topic type of the basket; examGroupId, basketId and topicType go in the body. */
    public static final String MATH_DELETE_TOPIC_BASKET = "teacher/paper/math/topic-basket/remove-topic-by-type";

    /** Same for the alternative (paper record) basket. */
    public static final String MATH_DELETE_ALTERNATIVE_TOPIC_BASKET = "teacher/paper/math-record/remove/topic-by-type";

    /** The school's topic folders. */
    public static final String MATH_SCHOOL_FOLDER_FOLD = "teacher/schtk/folder/get-list";

    /** The teacher's collect folders. */
    public static final String TOPIC_FOLDER = "teacher/paper/math/topic-folder/get-list";

    /** Removes a paper record: examGroupId. */
    public static final String REMOVE_PAPER = "qxk/paper/%s";

    /** Preview of a finished paper: examGroupId. */
    public static final String REVIEW_PAPER = "teacher/paper/math-record/review/paper/%s";

    /** Reuses a finished paper: examGroupId. */
    public static final String REUSE_PAPER = "teacher/paper/math-record/add/%s";

    /** Collected topics of a folder, paged; the query goes in the body. */
    public static String topicList = "teacher/paper/math/search-topics-collect";

    /** Adds a topic to a reused paper: key, topicType, topicId. */
    public static String reuseTopic = "teacher/paper/math-record/add/topic-to-paper/%s/%s/%s";

    /** Adds a topic to the basket; key, topicId and topicType go in the body. */
    public static String updateTopic = "teacher/paper/math/topic-basket/add-topic";

    /** Removes a topic from a reused paper: key, topicId. */
    public static String removeTopic = "teacher/paper/math-record/remove/topic-from-paper/%s/%s";

    /** Removes a topic from the basket: key, topicId. */
    public static String removeBasketTopic = "teacher/paper/math/topic-basket/remove-topic-by-id/%s/%s";

    private SubjectUrl() {
    }

    public static String mathAddTopicUrl() {
        return updateTopic;
    }

    /** Preview of the basket paper: basketId (the page position is passed on but not placed). */
    public static String mathFetchBasketUrl() {
        return "teacher/paper/math/review/basket-paper/%s";
    }

    /** Moves a whole part of the basket paper: basketId, from, to. */
    public static String mathMovePartByNoUrl() {
        return "teacher/paper/math-record/change/topic-order/%s/%s/%s";
    }

    /** Moves one topic of the basket paper: basketId, from, to. */
    public static String mathMoveTopicByNoUrl() {
        return "teacher/paper/math-record/change/topic-order/%s/%s/%s";
    }
}
