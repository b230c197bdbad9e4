/*
 * Holds a basket review paper as plain mutable data: a total score and two lists of topic-type
 * groups, each group with its own name, score, type code and list of topics. Nothing is computed
 * or validated here. Every setter stores the reference it is given and every getter returns that
 * same reference, so a caller that edits a returned list edits the entity. Until set, lists read
 * as null, numbers as 0 or 0.0 and the selected flag as false, so readers must check the lists for
 * null.
 */
package com.alnevel.library.net.entity.definition;

import com.alnevel.library.net.entity.intellect.TopicOptionEntity;

import java.util.ArrayList;
import java.util.List;

public class BasketPaperReviewEntity {

    /**
     * Uses the same group bean as the main list but is a separate field. Nothing here moves groups
     * between the two lists or keeps them from overlapping.
     */
    private List<MathReviewTopicTypeResDTOListBean> mathReviewTopicTypeOfRemoveResDTOList;

    private List<MathReviewTopicTypeResDTOListBean> mathReviewTopicTypeResDTOList;

    /**
     * Stored as given and never summed from the groups. It may differ from the total of the group
     * score fields unless whatever fills both keeps them equal.
     */
    private double totalScore;

    /**
     * Returns the stored list itself, or null if it was never set.
     */
    public List<MathReviewTopicTypeResDTOListBean> getMathReviewTopicTypeOfRemoveResDTOList() {
        return mathReviewTopicTypeOfRemoveResDTOList;
    }

    public List<MathReviewTopicTypeResDTOListBean> getMathReviewTopicTypeResDTOList() {
        return mathReviewTopicTypeResDTOList;
    }

    public double getTotalScore() {
        return totalScore;
    }

    public void setMathReviewTopicTypeOfRemoveResDTOList(List<MathReviewTopicTypeResDTOListBean> mathReviewTopicTypeOfRemoveResDTOList) {
        this.mathReviewTopicTypeOfRemoveResDTOList = mathReviewTopicTypeOfRemoveResDTOList;
    }

    public void setMathReviewTopicTypeResDTOList(List<MathReviewTopicTypeResDTOListBean> mathReviewTopicTypeResDTOList) {
        this.mathReviewTopicTypeResDTOList = mathReviewTopicTypeResDTOList;
    }

    public void setTotalScore(double totalScore) {
        this.totalScore = totalScore;
    }

    /**
     * One topic-type group. Its topic list is declared as ArrayList rather than List, so any value
     * assigned must be an ArrayList or a subclass of it.
     */
    public static class MathReviewTopicTypeResDTOListBean {

        private ArrayList<MathReviewTopicResDTOListBean> mathReviewTopicResDTOList;
        private String name;
        private double score;
        /**
         * A plain int code that reads 0 when never set, so an unset type cannot be told apart from
         * an explicit 0.
         */
        private int type;

        public ArrayList<MathReviewTopicResDTOListBean> getMathReviewTopicResDTOList() {
            return mathReviewTopicResDTOList;
        }

        public String getName() {
            return name;
        }

        public double getScore() {
            return score;
        }

        public int getType() {
            return type;
        }

        public void setMathReviewTopicResDTOList(ArrayList<MathReviewTopicResDTOListBean> mathReviewTopicResDTOList) {
            this.mathReviewTopicResDTOList = mathReviewTopicResDTOList;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setScore(double score) {
            this.score = score;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * One topic inside a group. It carries the same six fields as BasketTopicsEntity plus
         * difficulty, source and a selected flag.
         */
        public static class MathReviewTopicResDTOListBean {

            /**
             * The only field here with an explicit initializer. It starts false on each new
             * instance and changes only through setSelected.
             */
            private boolean selected = false;
            private double difficultyDegree;
            private String difficultyDegreeText;
            private int listType;
            /**
             * Uses the same TopicOptionEntity element type as BasketTopicsEntity,
             * ExamRalroDexEntity and RalroDexDetailEntity, so an option list can be passed between
             * them without conversion. Passing it this way shares the reference.
             */
            private List<TopicOptionEntity> options;
            private String source;
            private String title;
            private String topicId;
            private String topicNo;
            private int topicType;

            public double getDifficultyDegree() {
                return difficultyDegree;
            }

            public String getDifficultyDegreeText() {
                return difficultyDegreeText;
            }

            public int getListType() {
                return listType;
            }

            public List<TopicOptionEntity> getOptions() {
                return options;
            }

            public String getSource() {
                return source;
            }

            public String getTitle() {
                return title;
            }

            public String getTopicId() {
                return topicId;
            }

            public String getTopicNo() {
                return topicNo;
            }

            public int getTopicType() {
                return topicType;
            }

            /**
             * Named with "is" because the field is a boolean. It returns false until
             * setSelected(true) is called.
             */
            public boolean isSelected() {
                return selected;
            }

            public void setDifficultyDegree(double difficultyDegree) {
                this.difficultyDegree = difficultyDegree;
            }

            public void setDifficultyDegreeText(String difficultyDegreeText) {
                this.difficultyDegreeText = difficultyDegreeText;
            }

            public void setListType(int listType) {
                this.listType = listType;
            }

            public void setOptions(List<TopicOptionEntity> options) {
                this.options = options;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }

            public void setSource(String source) {
                this.source = source;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setTopicId(String topicId) {
                this.topicId = topicId;
            }

            public void setTopicNo(String topicNo) {
                this.topicNo = topicNo;
            }

            public void setTopicType(int topicType) {
                this.topicType = topicType;
            }
        }
    }
}
