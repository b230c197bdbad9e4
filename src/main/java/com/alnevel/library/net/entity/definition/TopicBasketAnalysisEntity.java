/*
 * Carries the analysis of a basket of selected questions in two parts. The first is a
 * knowledge-point breakdown listing each point with its question count, question numbers and total
 * score. The second is a type-and-difficulty breakdown with the paper's overall difficulty plus
 * per-difficulty counts, score rates and per-type counts and scores. Every class is a plain holder
 * of getters and setters with no logic and no Parcelable support, so values are only as complete
 * as whatever fills them. Lists and nested objects are stored and returned as given, not copied.
 */
package com.alnevel.library.net.entity.definition;

import java.util.List;

/**
 * 描述：组卷试题篮- 分析
 */
public class TopicBasketAnalysisEntity {

    /**
     * topicKp : {"kps":[{"kpId":"string","kpName":"string","topicCount":"int","topicNos":["string"],"topicNumbers":[],"topicScoreCount":"decimal"}],"majorKpName":["string"]}
     * topicTypeDifficulty : {"paperDifficulty":"decimal","paperDifficultyText":"string","paperId":"string","topicQuantities":[{"difficultyText":"string","rate":"decimal","topicCount":"int"}],"topicScores":[{"difficultyText":"string","rate":"decimal","topicScoreCount":"int"}],"topicTypes":[{"answerTopicCount":"int","answerTopicScoreCount":"decimal","choiceTopicCount":"int","choiceTopicScoreCount":"decimal","completionTopicCount":"int","completionTopicScoreCount":"decimal","difficultyText":"string","multipleChooseTopicCount":"int","multipleChooseTopicScoreCount":"decimal"}]}
     */

    private TopicKpBean topicKp;
    /**
     * Both halves stay null until set, and the getters return the fields as they are, so check
     * them before descending.
     */
    private TopicTypeDifficultyBean topicTypeDifficulty;

    public TopicKpBean getTopicKp() {
        return topicKp;
    }

    public TopicTypeDifficultyBean getTopicTypeDifficulty() {
        return topicTypeDifficulty;
    }

    public void setTopicKp(TopicKpBean topicKp) {
        this.topicKp = topicKp;
    }

    public void setTopicTypeDifficulty(TopicTypeDifficultyBean topicTypeDifficulty) {
        this.topicTypeDifficulty = topicTypeDifficulty;
    }

    /**
     * Knowledge-point half, with per-point rows in kps and a separate list of names in
     * majorKpName. Nothing here ties those names to rows in kps.
     */
    public static class TopicKpBean {
        private List<KpsBean> kps;
        private List<String> majorKpName;

        public List<KpsBean> getKps() {
            return kps;
        }

        public List<String> getMajorKpName() {
            return majorKpName;
        }

        public void setKps(List<KpsBean> kps) {
            this.kps = kps;
        }

        public void setMajorKpName(List<String> majorKpName) {
            this.majorKpName = majorKpName;
        }

        /**
         * One knowledge point's row. kpId is a String, and topicScoreCount is a double, so a
         * fractional total such as 7.5 is kept.
         */
        public static class KpsBean {
            /**
             * kpId : string
             * kpName : string
             * topicCount : int
             * topicNos : ["string"]
             * topicNumbers : []
             * topicScoreCount : decimal
             */

            private String kpId;
            private String kpName;
            private int topicCount;
            private List<String> topicNos;
            /**
             * topicNos holds question numbers as strings. topicNumbers is declared with an unknown
             * element type, so reading its items needs a cast.
             */
            private List<?> topicNumbers;
            /**
             * Primitive, so an absent value reads as 0.0 rather than null.
             */
            private double topicScoreCount;

            public String getKpId() {
                return kpId;
            }

            public String getKpName() {
                return kpName;
            }

            public int getTopicCount() {
                return topicCount;
            }

            public List<String> getTopicNos() {
                return topicNos;
            }

            public List<?> getTopicNumbers() {
                return topicNumbers;
            }

            public double getTopicScoreCount() {
                return topicScoreCount;
            }

            public void setKpId(String kpId) {
                this.kpId = kpId;
            }

            public void setKpName(String kpName) {
                this.kpName = kpName;
            }

            public void setTopicCount(int topicCount) {
                this.topicCount = topicCount;
            }

            public void setTopicNos(List<String> topicNos) {
                this.topicNos = topicNos;
            }

            public void setTopicNumbers(List<?> topicNumbers) {
                this.topicNumbers = topicNumbers;
            }

            public void setTopicScoreCount(double topicScoreCount) {
                this.topicScoreCount = topicScoreCount;
            }
        }
    }

    /**
     * Type-and-difficulty half: the paper-level difficulty as a number and as text, the paper id,
     * and three lists of per-difficulty rows.
     */
    public static class TopicTypeDifficultyBean {
        /**
         * paperDifficulty : decimal
         * paperDifficultyText : string
         * paperId : string
         * topicQuantities : [{"difficultyText":"string","rate":"decimal","topicCount":"int"}]
         * topicScores : [{"difficultyText":"string","rate":"decimal","topicScoreCount":"int"}]
         * topicTypes : [{"answerTopicCount":"int","answerTopicScoreCount":"decimal","choiceTopicCount":"int","choiceTopicScoreCount":"decimal","completionTopicCount":"int","completionTopicScoreCount":"decimal","difficultyText":"string","multipleChooseTopicCount":"int","multipleChooseTopicScoreCount":"decimal"}]
         */

        private double paperDifficulty;
        private String paperDifficultyText;
        private String paperId;
        /**
         * The three lists are independent, and nothing here checks that they have the same length
         * or the same difficultyText entries.
         */
        private List<TopicQuantitiesBean> topicQuantities;
        private List<TopicScoresBean> topicScores;
        private List<TopicTypesBean> topicTypes;

        /**
         * paperDifficulty is a primitive double, so an unset value reads 0.0 and cannot be told
         * apart from a real zero.
         */
        public double getPaperDifficulty() {
            return paperDifficulty;
        }

        public String getPaperDifficultyText() {
            return paperDifficultyText;
        }

        public String getPaperId() {
            return paperId;
        }

        public List<TopicQuantitiesBean> getTopicQuantities() {
            return topicQuantities;
        }

        public List<TopicScoresBean> getTopicScores() {
            return topicScores;
        }

        public List<TopicTypesBean> getTopicTypes() {
            return topicTypes;
        }

        public void setPaperDifficulty(double paperDifficulty) {
            this.paperDifficulty = paperDifficulty;
        }

        public void setPaperDifficultyText(String paperDifficultyText) {
            this.paperDifficultyText = paperDifficultyText;
        }

        public void setPaperId(String paperId) {
            this.paperId = paperId;
        }

        public void setTopicQuantities(List<TopicQuantitiesBean> topicQuantities) {
            this.topicQuantities = topicQuantities;
        }

        public void setTopicScores(List<TopicScoresBean> topicScores) {
            this.topicScores = topicScores;
        }

        public void setTopicTypes(List<TopicTypesBean> topicTypes) {
            this.topicTypes = topicTypes;
        }

        /**
         * Question count for one difficulty level, with its share held in rate.
         */
        public static class TopicQuantitiesBean {
            /**
             * difficultyText : string
             * rate : decimal
             * topicCount : int
             */

            private String difficultyText;
            /**
             * rate is a float while paperDifficulty above is a double, so rates keep only float
             * precision. It defaults to 0 when not set.
             */
            private float rate;
            /**
             * This boxed Integer stays null when not set. Unboxing it into an int, for example in
             * arithmetic, then throws NullPointerException.
             */
            private Integer topicCount;

            public String getDifficultyText() {
                return difficultyText;
            }

            public float getRate() {
                return rate;
            }

            public Integer getTopicCount() {
                return topicCount;
            }

            public void setDifficultyText(String difficultyText) {
                this.difficultyText = difficultyText;
            }

            public void setRate(float rate) {
                this.rate = rate;
            }

            public void setTopicCount(Integer topicCount) {
                this.topicCount = topicCount;
            }
        }

        /**
         * Same shape as TopicQuantitiesBean but for scores. Here topicScoreCount is a whole-number
         * Integer, unlike the double topicScoreCount in the knowledge-point rows.
         */
        public static class TopicScoresBean {
            /**
             * difficultyText : string
             * rate : decimal
             * topicScoreCount : int
             */

            private String difficultyText;
            private float rate;
            /**
             * Follows the same null rule as topicCount in TopicQuantitiesBean: it is null until
             * set and throws if unboxed while null.
             */
            private Integer topicScoreCount;

            public String getDifficultyText() {
                return difficultyText;
            }

            public float getRate() {
                return rate;
            }

            public Integer getTopicScoreCount() {
                return topicScoreCount;
            }

            public void setDifficultyText(String difficultyText) {
                this.difficultyText = difficultyText;
            }

            public void setRate(float rate) {
                this.rate = rate;
            }

            public void setTopicScoreCount(Integer topicScoreCount) {
                this.topicScoreCount = topicScoreCount;
            }
        }

        /**
         * One row per difficulty level, giving a count and a score total for each of four question
         * kinds: answer, choice, completion and multiple choose. All numeric fields are boxed, so
         * any of them can be null.
         */
        public static class TopicTypesBean {
            /**
             * answerTopicCount : int
             * answerTopicScoreCount : decimal
             * choiceTopicCount : int
             * choiceTopicScoreCount : decimal
             * completionTopicCount : int
             * completionTopicScoreCount : decimal
             * difficultyText : string
             * multipleChooseTopicCount : int
             * multipleChooseTopicScoreCount : decimal
             */

            private Integer answerTopicCount;
            /**
             * Counts are Integer and score totals are Double, so a score such as 4.5 fits, but a
             * count is always whole.
             */
            private Double answerTopicScoreCount;
            private Integer choiceTopicCount;
            private Double choiceTopicScoreCount;
            private Integer completionTopicCount;
            private Double completionTopicScoreCount;
            private String difficultyText;
            private Integer multipleChooseTopicCount;
            private Double multipleChooseTopicScoreCount;

            /**
             * Returns the boxed value. Summing the four counts with + throws if any of them is
             * null, so check or default each one first.
             */
            public Integer getAnswerTopicCount() {
                return answerTopicCount;
            }

            public Double getAnswerTopicScoreCount() {
                return answerTopicScoreCount;
            }

            public Integer getChoiceTopicCount() {
                return choiceTopicCount;
            }

            public Double getChoiceTopicScoreCount() {
                return choiceTopicScoreCount;
            }

            public Integer getCompletionTopicCount() {
                return completionTopicCount;
            }

            public Double getCompletionTopicScoreCount() {
                return completionTopicScoreCount;
            }

            public String getDifficultyText() {
                return difficultyText;
            }

            public Integer getMultipleChooseTopicCount() {
                return multipleChooseTopicCount;
            }

            public Double getMultipleChooseTopicScoreCount() {
                return multipleChooseTopicScoreCount;
            }

            public void setAnswerTopicCount(Integer answerTopicCount) {
                this.answerTopicCount = answerTopicCount;
            }

            public void setAnswerTopicScoreCount(Double answerTopicScoreCount) {
                this.answerTopicScoreCount = answerTopicScoreCount;
            }

            public void setChoiceTopicCount(Integer choiceTopicCount) {
                this.choiceTopicCount = choiceTopicCount;
            }

            public void setChoiceTopicScoreCount(Double choiceTopicScoreCount) {
                this.choiceTopicScoreCount = choiceTopicScoreCount;
            }

            public void setCompletionTopicCount(Integer completionTopicCount) {
                this.completionTopicCount = completionTopicCount;
            }

            public void setCompletionTopicScoreCount(Double completionTopicScoreCount) {
                this.completionTopicScoreCount = completionTopicScoreCount;
            }

            public void setDifficultyText(String difficultyText) {
                this.difficultyText = difficultyText;
            }

            public void setMultipleChooseTopicCount(Integer multipleChooseTopicCount) {
                this.multipleChooseTopicCount = multipleChooseTopicCount;
            }

            public void setMultipleChooseTopicScoreCount(Double multipleChooseTopicScoreCount) {
                this.multipleChooseTopicScoreCount = multipleChooseTopicScoreCount;
            }
        }
    }
}
