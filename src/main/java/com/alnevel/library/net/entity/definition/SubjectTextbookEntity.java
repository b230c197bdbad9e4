/*
 * Groups a subject with its textbook modules: the outer entity carries the subject id, name, a
 * selection flag and the module list, and the nested TextbookModuleBean carries one module's id,
 * name, subject id and an int choice marker. The Gson annotation on the list lets a JSON key with
 * a different name fill it. Both classes are built through constructors, and the later setters
 * change single fields.
 */
package com.alnevel.library.net.entity.definition;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubjectTextbookEntity {

    private int subjectId;
    private String subjectName;
    private boolean isSelected;
    /**
     * Gson reads and writes this field under the JSON key textbookModuleResDTOList instead of the
     * field's own name.
     */
    @SerializedName("textbookModuleResDTOList")
    private List<TextbookModuleBean> textbookModuleList;


    /**
     * Leaves textbookModuleList null; use the four-argument constructor or setTextbookModuleList
     * to supply modules.
     */
    public SubjectTextbookEntity(int subjectId, String subjectName, boolean isSelected) {
        this.subjectId = subjectId;
        this.subjectName = subjectName;
        this.isSelected = isSelected;
    }


    public int getSubjectId() {
        return subjectId;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public List<TextbookModuleBean> getTextbookModuleList() {
        return textbookModuleList;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setSubjectId(int subjectId) {
        this.subjectId = subjectId;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public void setTextbookModuleList(List<TextbookModuleBean> textbookModuleList) {
        this.textbookModuleList = textbookModuleList;
    }

    /**
     * Same as the three-argument constructor but also stores the given module list reference as
     * is.
     */
    public SubjectTextbookEntity(int subjectId, String subjectName, boolean isSelected, List<TextbookModuleBean> textbookModuleList) {
        this.subjectId = subjectId;
        this.subjectName = subjectName;
        this.isSelected = isSelected;
        this.textbookModuleList = textbookModuleList;
    }

    public static class TextbookModuleBean {

        /**
         * name : 初中物理
         * subjectId : 3
         * textbookModuleId : 4
         */

        private int textbookModuleId;
        private String name;
        /**
         * A String here, while the outer entity keeps its subjectId as an int; comparing the two
         * needs a conversion.
         */
        private String subjectId;
        /**
         * An int marker, not a boolean; isChoice returns the raw value and callers decide which
         * numbers count as chosen.
         */
        private int choice;

        public TextbookModuleBean(int textbookModuleId, String name, String subjectId, int choice) {
            this.textbookModuleId = textbookModuleId;
            this.name = name;
            this.subjectId = subjectId;
            this.choice = choice;
        }

        public String getName() {
            return name;
        }

        public String getSubjectId() {
            return subjectId;
        }

        public int getTextbookModuleId() {
            return textbookModuleId;
        }

        public int isChoice() {
            return choice;
        }

        public void setChoice(int choice) {
            this.choice = choice;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSubjectId(String subjectId) {
            this.subjectId = subjectId;
        }

        public void setTextbookModuleId(int textbookModuleId) {
            this.textbookModuleId = textbookModuleId;
        }
    }
}
