/*
 * Carries two separate analysis sections for a paper, each held in a nested static class and
 * reached through its own getter. One section holds KpInfoBean entries and majorKpName strings.
 * The other holds an overall difficulty, topic type names, one TotalDiffBean and a list of
 * DifficultiesBean rows. All of these classes only store values, so no count, percent or total is
 * derived or cross-checked anywhere here.
 */
package com.alnevel.library.net.entity.home;

import java.util.List;

public class HomeEnglishQualityAnalysisEntity {

    /**
     * Both sections start null and are set separately, so a caller must null-check each one before
     * reading into it.
     */
    private EnglishPaperAnalysisMethodBean englishPaperAnalysisMethod;
    private EnglishPaperAnalysisTopicTypeBean englishPaperAnalysisTopicType;

    
    public EnglishPaperAnalysisMethodBean getEnglishPaperAnalysisMethod() {
        return englishPaperAnalysisMethod;
    }

    
    public EnglishPaperAnalysisTopicTypeBean getEnglishPaperAnalysisTopicType() {
        return englishPaperAnalysisTopicType;
    }

    
    public void setEnglishPaperAnalysisMethod(EnglishPaperAnalysisMethodBean englishPaperAnalysisMethod) {
        this.englishPaperAnalysisMethod = englishPaperAnalysisMethod;
    }

    
    public void setEnglishPaperAnalysisTopicType(EnglishPaperAnalysisTopicTypeBean englishPaperAnalysisTopicType) {
        this.englishPaperAnalysisTopicType = englishPaperAnalysisTopicType;
    }

    /**
     * Holds the KpInfoBean list and a separate majorKpName string list. Nothing links the names in
     * majorKpName to the kpName values in kpInfos.
     */
    public static class EnglishPaperAnalysisMethodBean {

        /**
         * Each list field below is stored and returned by reference, never copied, and stays null
         * until its setter runs.
         */
        private List<KpInfoBean> kpInfos;
        private List<String> majorKpName;

        
        public List<KpInfoBean> getKpInfos() {
            return kpInfos;
        }

        
        public List<String> getMajorKpName() {
            return majorKpName;
        }

        
        public void setKpInfos(List<KpInfoBean> kpInfos) {
            this.kpInfos = kpInfos;
        }

        
        public void setMajorKpName(List<String> majorKpName) {
            this.majorKpName = majorKpName;
        }

        /**
         * topicCount and topicNos are set separately, so nothing keeps topicCount equal to
         * topicNos.size(). topicTotalScore is a double, so a fractional total such as 7.5 is kept
         * as is.
         */
        public static class KpInfoBean {

            private String kpId;
            private String kpName;
            private int topicCount;
            private List<String> topicNos;
            private double topicTotalScore;


            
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

            
            /**
             * Returns 0.0 when never set, which cannot be told apart from a real zero total.
             */
            public double getTopicTotalScore() {
                return topicTotalScore;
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

            
            public void setTopicTotalScore(double topicTotalScore) {
                this.topicTotalScore = topicTotalScore;
            }
        }
    }

    /**
     * topicTypes is a plain string list kept apart from the difficulties rows. Nothing here ties a
     * DifficultiesBean to a topic type by index or by name.
     */
    public static class EnglishPaperAnalysisTopicTypeBean {

        private List<DifficultiesBean> difficulties;
        /**
         * paperDifficulty and paperDifficultyText are independent fields. Nothing here derives the
         * text from the number, so they can disagree if they are set separately.
         */
        private double paperDifficulty;
        private String paperDifficultyText;
        private List<String> topicTypes;
        private TotalDiffBean totalDiff;


        
        public List<DifficultiesBean> getDifficulties() {
            return difficulties;
        }

        
        public double getPaperDifficulty() {
            return paperDifficulty;
        }

        
        public String getPaperDifficultyText() {
            return paperDifficultyText;
        }

        
        public List<String> getTopicTypes() {
            return topicTypes;
        }

        
        public TotalDiffBean getTotalDiff() {
            return totalDiff;
        }

        
        public void setDifficulties(List<DifficultiesBean> difficulties) {
            this.difficulties = difficulties;
        }

        
        public void setPaperDifficulty(double paperDifficulty) {
            this.paperDifficulty = paperDifficulty;
        }

        
        public void setPaperDifficultyText(String paperDifficultyText) {
            this.paperDifficultyText = paperDifficultyText;
        }

        
        public void setTopicTypes(List<String> topicTypes) {
            this.topicTypes = topicTypes;
        }

        
        public void setTotalDiff(TotalDiffBean totalDiff) {
            this.totalDiff = totalDiff;
        }

        /**
         * Uses primitive fields, so unset numbers read as 0 and 0.0, not null, unlike
         * DifficultiesBean.
         */
        public static class TotalDiffBean {

            private String difficultyText;
            private int topicNum;
            /**
             * The percent fields hold whole numbers only. Nothing here computes them from topicNum
             * or topicScore.
             */
            private int topicNumPercent;
            private double topicScore;
            private int topicScorePercent;
            private List<String> topicTypeAnalysis;

            
            public String getDifficultyText() {
                return difficultyText;
            }

            
            public int getTopicNum() {
                return topicNum;
            }

            
            public int getTopicNumPercent() {
                return topicNumPercent;
            }

            
            public double getTopicScore() {
                return topicScore;
            }

            
            public int getTopicScorePercent() {
                return topicScorePercent;
            }

            
            public List<String> getTopicTypeAnalysis() {
                return topicTypeAnalysis;
            }

            
            public void setDifficultyText(String difficultyText) {
                this.difficultyText = difficultyText;
            }

            
            public void setTopicNum(int topicNum) {
                this.topicNum = topicNum;
            }

            
            public void setTopicNumPercent(int topicNumPercent) {
                this.topicNumPercent = topicNumPercent;
            }

            
            public void setTopicScore(double topicScore) {
                this.topicScore = topicScore;
            }

            
            public void setTopicScorePercent(int topicScorePercent) {
                this.topicScorePercent = topicScorePercent;
            }

            
            public void setTopicTypeAnalysis(List<String> topicTypeAnalysis) {
                this.topicTypeAnalysis = topicTypeAnalysis;
            }
        }

        /**
         * Has the same fields as TotalDiffBean, but topicNum, topicScore and topicScorePercent are
         * boxed and may be null. topicNumPercent stays a primitive int that defaults to 0.
         */
        public static class DifficultiesBean {

            private String difficultyText;
            private Integer topicNum;
            private int topicNumPercent;
            private Double topicScore;
            private Integer topicScorePercent;
            private List<String> topicTypeAnalysis;

            
            public String getDifficultyText() {
                return difficultyText;
            }

            
            /**
             * May return null. Assigning the result straight to an int auto-unboxes it and throws
             * NullPointerException when the field is unset. The same holds for getTopicScore and
             * getTopicScorePercent.
             */
            public Integer getTopicNum() {
                return topicNum;
            }

            
            public int getTopicNumPercent() {
                return topicNumPercent;
            }

            
            public Double getTopicScore() {
                return topicScore;
            }

            
            public Integer getTopicScorePercent() {
                return topicScorePercent;
            }

            
            public List<String> getTopicTypeAnalysis() {
                return topicTypeAnalysis;
            }

            
            public void setDifficultyText(String difficultyText) {
                this.difficultyText = difficultyText;
            }

            
            public void setTopicNum(Integer topicNum) {
                this.topicNum = topicNum;
            }

            
            /**
             * Takes a primitive int, so this field cannot be cleared to null the way its boxed
             * neighbours can.
             */
            public void setTopicNumPercent(int topicNumPercent) {
                this.topicNumPercent = topicNumPercent;
            }

            
            public void setTopicScore(Double topicScore) {
                this.topicScore = topicScore;
            }

            
            public void setTopicScorePercent(Integer topicScorePercent) {
                this.topicScorePercent = topicScorePercent;
            }

            
            public void setTopicTypeAnalysis(List<String> topicTypeAnalysis) {
                this.topicTypeAnalysis = topicTypeAnalysis;
            }
        }
    }
}
