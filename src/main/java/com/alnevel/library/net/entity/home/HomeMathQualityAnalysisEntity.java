/*
 * Holds a quality-analysis result in two branches: TopicKpBean, a list of per-kp entries plus a
 * list of major kp names, and TopicTypeDifficultyBean, a paper difficulty plus three lists of
 * per-difficulty breakdowns. As in the other entities, every accessor reads or writes one field
 * directly with no computation, copying or checks, so counts, totals and rates across the nested
 * lists agree only if whoever fills them makes them agree.
 */
package com.alnevel.library.net.entity.home;

import java.util.List;

public class HomeMathQualityAnalysisEntity {

    /**
     * Both branches start null and are independent: setting one leaves the other null, so a reader
     * must check each before use.
     */
    private TopicKpBean topicKp;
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

    public static class TopicKpBean {

        private List<KpsBean> kps;
        /**
         * A list of plain names held apart from kps; nothing links a name here to any KpsBean
         * kpName.
         */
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

        public static class KpsBean {
            private String kpId;
            private String kpName;
            /**
             * Stored separately from topicNos, so it need not equal topicNos.size(); neither is
             * recomputed from the other.
             */
            private int topicCount;
            private List<String> topicNos;
            /**
             * Declared with a wildcard, so elements come back as Object, setTopicNumbers accepts a
             * list of any element type, and adding anything but null through getTopicNumbers does
             * not compile.
             */
            private List<?> topicNumbers;
            /**
             * A double, so a fractional total such as 7.5 is kept, unlike the Integer
             * topicScoreCount in TopicScoresBean.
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

    public static class TopicTypeDifficultyBean {

        /**
         * A primitive double that reads 0.0 when unset; paperDifficultyText is a separate string
         * and is not derived from it.
         */
        private double paperDifficulty;
        private String paperDifficultyText;
        private String paperId;
        /**
         * The element type of each of these three lists has its own difficultyText, and nothing
         * here checks that the lists share length or order, so pairing entries across them by
         * index depends on the data supplied.
         */
        private List<TopicQuantitiesBean> topicQuantities;
        private List<TopicScoresBean> topicScores;
        private List<TopicTypesBean> topicTypes;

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

        public static class TopicQuantitiesBean {

            private String difficultyText;
            /**
             * A primitive float that reads 0.0 when unset, with no range check, so any float value
             * is stored unchanged.
             */
            private float rate;
            /**
             * An Integer wrapper that is null until set; unboxing a null count into an int throws
             * NullPointerException.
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

            /**
             * Passing null clears the count; an int argument is autoboxed.
             */
            public void setTopicCount(Integer topicCount) {
                this.topicCount = topicCount;
            }
        }

        public static class TopicScoresBean {

            private String difficultyText;
            private float rate;
            /**
             * Shares its name with KpsBean's topicScoreCount but is a nullable Integer rather than
             * a double, so fractional score totals cannot be stored here.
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
         * Each entry holds a difficultyText with a count and a score total for each of four topic
         * categories; every count is an Integer and every total a Double, all null until set.
         */
        public static class TopicTypesBean {

            private Integer answerTopicCount;
            private Double answerTopicScoreCount;
            private Integer choiceTopicCount;
            private Double choiceTopicScoreCount;
            private Integer completionTopicCount;
            private Double completionTopicScoreCount;
            private String difficultyText;
            private Integer multipleChooseTopicCount;
            /**
             * A caller summing the four categories must handle null in each field, since an unset
             * category stays null rather than 0.
             */
            private Double multipleChooseTopicScoreCount;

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

            /**
             * Like the other setters here, accepts null, which the matching getter later returns
             * unchanged.
             */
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
