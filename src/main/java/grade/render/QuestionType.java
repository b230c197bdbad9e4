/*
 * Pairs each question category with a display label and a numeric code. getLabelByCode scans the
 * seven constants and returns the label for the matching code, or null when no constant has that
 * code.
 */
package grade.render;

public enum QuestionType {

    INT_FILL("填空题", 5),
    INT_ANSWER("解答题", 7),
    INT_ENGLISH("英语题", 8),
    INT_OPTION_SELECT("选择题", 1),
    INT_ELECTIVE_QUESTION("选做题", 17),
    INT_MULTIPLE_CHOICE("多选题", 2),
    INT_WRITE("作文", 18);

    private String label;
    private int code;

    QuestionType(String label, int code) {
        this.label = label;
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * The seven codes are distinct, so the first match is the only match.
     */
    public static String getLabelByCode(int code) {
        for (QuestionType value : values()) {
            if (value.getCode() == code) {
                return value.label;
            }
        }

        return null;
    }
}
