/*
 * Models a detailed comment result for a piece of writing: per-dimension scores, overall and guide
 * texts, highlights, sentence-by-sentence remarks and a total score. The SerializedName
 * annotations tell Gson to fill general_comments, sentence_comments, total_score and
 * dimension_total_score from snake_case keys, while the other fields match their keys by name.
 * Each sentence entry nests its own list of typed comments.
 */
package com.alnevel.library.net.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * @description: 详细评语数据
 */
public class PairsAutoDetailCommentEntity {
    /**
     * 各维度分数
     */
    private List<DimensionsBean> dimensions;
    /**
     * 总评评语
     */
    @SerializedName("general_comments")
    private String generalComments;
    /**
     * 引导
     */
    private String guide;
    /**
     * 亮点
     */
    private String highlights;
    /**
     * 逐句批语
     */
    @SerializedName("sentence_comments")
    private List<SentenceCommentsBean> sentenceComments;
    /**
     * 总分
     */
    @SerializedName("total_score")
    private Double totalScore;

    /**
     * Null when the source has no dimensions key, so callers should check before iterating.
     */
    public List<DimensionsBean> getDimensions() {
        return dimensions;
    }

    public String getGeneralComments() {
        return generalComments;
    }

    public String getGuide() {
        return guide;
    }

    public String getHighlights() {
        return highlights;
    }

    public List<SentenceCommentsBean> getSentenceComments() {
        return sentenceComments;
    }

    /**
     * Boxed Double so a missing score stays null; assigning it to a double unboxes it and throws
     * NullPointerException in that case.
     */
    public Double getTotalScore() {
        return totalScore;
    }

    public void setDimensions(List<DimensionsBean> dimensions) {
        this.dimensions = dimensions;
    }

    public void setGeneralComments(String generalComments) {
        this.generalComments = generalComments;
    }

    public void setGuide(String guide) {
        this.guide = guide;
    }

    public void setHighlights(String highlights) {
        this.highlights = highlights;
    }

    public void setSentenceComments(List<SentenceCommentsBean> sentenceComments) {
        this.sentenceComments = sentenceComments;
    }

    public void setTotalScore(Double totalScore) {
        this.totalScore = totalScore;
    }

    /**
     * One scored dimension; for example score 8.0 with dimensionTotalScore 10.0 reads as 8 out of
     * a possible 10, though no ratio is computed here.
     */
    public static class DimensionsBean {
        /**
         * 维度总分
         */
        @SerializedName("dimension_total_score")
        private Double dimensionTotalScore;
        /**
         * 维度名称
         */
        private String name;
        /**
         * 维度得分
         */
        private Double score;

        /**
         * Also boxed, so either this or the score may be null independently of the other.
         */
        public Double getDimensionTotalScore() {
            return dimensionTotalScore;
        }

        public String getName() {
            return name;
        }

        public Double getScore() {
            return score;
        }

        public void setDimensionTotalScore(Double dimensionTotalScore) {
            this.dimensionTotalScore = dimensionTotalScore;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setScore(Double score) {
            this.score = score;
        }
    }

    /**
     * Links one sentence of the text to the remarks made on it; comments may hold several entries
     * or be null.
     */
    public static class SentenceCommentsBean {
        private List<CommentsBean> comments;
        private String sentence;

        public List<CommentsBean> getComments() {
            return comments;
        }

        public String getSentence() {
            return sentence;
        }

        public void setComments(List<CommentsBean> comments) {
            this.comments = comments;
        }

        public void setSentence(String sentence) {
            this.sentence = sentence;
        }

        /**
         * A single remark whose type is a raw int with no named values here, defaulting to 0 when
         * absent.
         */
        public static class CommentsBean {
            /**
             * 批语类型
             */
            private int type;
            /**
             * 旁批内容
             */
            private String value;


            public int getType() {
                return type;
            }

            public String getValue() {
                return value;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }
}
