/*
 * Holds one detail record as plain mutable data: top-level scalar fields plus a list of
 * TopicsBean, and each TopicsBean in turn holds lists of KpsBean, MethodsBean, OptionsBean and
 * SpecialsBean. Data moves only by reference: a caller fills the tree with setters and walks it
 * with getters, and no method computes, validates or copies anything. Nothing orders the calls, so
 * a getter may run before its setter and then returns the field's default.
 */
package com.alnevel.library.net.entity.home;

import java.util.List;

public class HomeMathMicroDetailEntity {

    /**
     * Until their setters run, primitive fields here read as 0 or false and reference fields as
     * null, so an unfilled record gives zero counts, a false flag and null strings rather than
     * failing.
     */
    private String content;
    private String creator;
    /**
     * downloadNum, schoolNum, teacherNum and thumbsNum are ints with no lower bound, so a negative
     * value passed to a setter is kept as given.
     */
    private int downloadNum;
    private boolean flag;
    /**
     * A String here, while TopicsBean keeps its own mpId as an int, so comparing the two needs a
     * conversion on one side.
     */
    private String mpId;
    private String name;
    private int schoolNum;
    private int teacherNum;
    private int thumbsNum;
    /**
     * Stored and returned by reference; a null list stays null, so callers iterating getTopics
     * must check for null themselves.
     */
    private List<TopicsBean> topics;

    public String getContent() {
        return content;
    }

    public String getCreator() {
        return creator;
    }

    public int getDownloadNum() {
        return downloadNum;
    }

    public String getMpId() {
        return mpId;
    }

    public String getName() {
        return name;
    }

    public int getSchoolNum() {
        return schoolNum;
    }

    public int getTeacherNum() {
        return teacherNum;
    }

    public int getThumbsNum() {
        return thumbsNum;
    }

    public List<TopicsBean> getTopics() {
        return topics;
    }

    /**
     * Boolean getter with the is prefix, so JavaBeans-style tools see the property as flag.
     */
    public boolean isFlag() {
        return flag;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public void setDownloadNum(int downloadNum) {
        this.downloadNum = downloadNum;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public void setMpId(String mpId) {
        this.mpId = mpId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSchoolNum(int schoolNum) {
        this.schoolNum = schoolNum;
    }

    public void setTeacherNum(int teacherNum) {
        this.teacherNum = teacherNum;
    }

    public void setThumbsNum(int thumbsNum) {
        this.thumbsNum = thumbsNum;
    }

    public void setTopics(List<TopicsBean> topics) {
        this.topics = topics;
    }

    /**
     * One entry of the topics list, mixing scalar descriptors with four nested lists; like the
     * outer class it only stores what its setters receive.
     */
    public static class TopicsBean {

        private String answer;
        private String createTime;
        /**
         * difficulty is an int and difficultyDegree a double, each with its own name string, and
         * all four are independent: setting one never updates another.
         */
        private int difficulty;
        private double difficultyDegree;
        private String difficultyDegreeName;
        private String difficultyName;
        private String editor;
        /**
         * isStop, listType, type and typeId are plain ints with no range checks, so any int,
         * including negatives, is stored as given.
         */
        private int isStop;
        private int listType;
        private int mpId;
        private String parseContent;
        /**
         * Declared as Object, so these three fields accept a value of any type and callers must
         * check its runtime type before casting.
         */
        private Object schoolId;
        private Object schoolUseList;
        private String source;
        private int subjectId;
        private String subjectName;
        private String teacherTips;
        private Object teacherUseList;
        /**
         * testBasketFlag is a boolean while topicCollectionFlag below is an int, so the latter
         * reads 0 rather than false when unset.
         */
        private boolean testBasketFlag;
        private String title;
        private int topicCollectionFlag;
        /**
         * Held as a String here, while KpsBean keeps its topicId as an Object, so matching a
         * KpsBean entry to this topic needs a conversion.
         */
        private String topicId;
        private int totalUseNum;
        private int type;
        private int typeId;
        private String typeName;
        private String updateTime;
        private String videoQrCode;
        private String videoUrl;
        /**
         * Each list starts null and keeps the exact instance passed to its setter, so edits made
         * through a getter's result show up in this TopicsBean.
         */
        private List<KpsBean> kps;
        private List<MethodsBean> methods;
        private List<OptionsBean> options;
        private List<SpecialsBean> specials;

        public String getAnswer() {
            return answer;
        }

        /**
         * createTime and updateTime are plain strings with no parsing or format check, so ordering
         * by time is left to the caller.
         */
        public String getCreateTime() {
            return createTime;
        }

        public int getDifficulty() {
            return difficulty;
        }

        /**
         * Returns a primitive double, so an unset value reads 0.0, unlike the nullable Double
         * difficultyDegree in HomeMathAnalysisTopicEntity's TopicsBean.
         */
        public double getDifficultyDegree() {
            return difficultyDegree;
        }

        public String getDifficultyDegreeName() {
            return difficultyDegreeName;
        }

        public String getDifficultyName() {
            return difficultyName;
        }

        public String getEditor() {
            return editor;
        }

        public int getIsStop() {
            return isStop;
        }

        public int getListType() {
            return listType;
        }

        public int getMpId() {
            return mpId;
        }

        public String getParseContent() {
            return parseContent;
        }

        public Object getSchoolId() {
            return schoolId;
        }

        public Object getSchoolUseList() {
            return schoolUseList;
        }

        public String getSource() {
            return source;
        }

        public int getSubjectId() {
            return subjectId;
        }

        public String getSubjectName() {
            return subjectName;
        }

        public String getTeacherTips() {
            return teacherTips;
        }

        public Object getTeacherUseList() {
            return teacherUseList;
        }

        public boolean isTestBasketFlag() {
            return testBasketFlag;
        }

        public String getTitle() {
            return title;
        }

        public int getTopicCollectionFlag() {
            return topicCollectionFlag;
        }

        public String getTopicId() {
            return topicId;
        }

        public int getTotalUseNum() {
            return totalUseNum;
        }

        public int getType() {
            return type;
        }

        public int getTypeId() {
            return typeId;
        }

        public String getTypeName() {
            return typeName;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getVideoQrCode() {
            return videoQrCode;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public List<KpsBean> getKps() {
            return kps;
        }

        public List<MethodsBean> getMethods() {
            return methods;
        }

        public List<OptionsBean> getOptions() {
            return options;
        }

        public List<SpecialsBean> getSpecials() {
            return specials;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDifficulty(int difficulty) {
            this.difficulty = difficulty;
        }

        public void setDifficultyDegree(double difficultyDegree) {
            this.difficultyDegree = difficultyDegree;
        }

        public void setDifficultyDegreeName(String difficultyDegreeName) {
            this.difficultyDegreeName = difficultyDegreeName;
        }

        public void setDifficultyName(String difficultyName) {
            this.difficultyName = difficultyName;
        }

        public void setEditor(String editor) {
            this.editor = editor;
        }

        public void setIsStop(int isStop) {
            this.isStop = isStop;
        }

        public void setListType(int listType) {
            this.listType = listType;
        }

        /**
         * Takes an int, unlike setMpId on the outer class, which takes a String.
         */
        public void setMpId(int mpId) {
            this.mpId = mpId;
        }

        public void setParseContent(String parseContent) {
            this.parseContent = parseContent;
        }

        public void setSchoolId(Object schoolId) {
            this.schoolId = schoolId;
        }

        public void setSchoolUseList(Object schoolUseList) {
            this.schoolUseList = schoolUseList;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public void setSubjectId(int subjectId) {
            this.subjectId = subjectId;
        }

        public void setSubjectName(String subjectName) {
            this.subjectName = subjectName;
        }

        public void setTeacherTips(String teacherTips) {
            this.teacherTips = teacherTips;
        }

        public void setTeacherUseList(Object teacherUseList) {
            this.teacherUseList = teacherUseList;
        }

        public void setTestBasketFlag(boolean testBasketFlag) {
            this.testBasketFlag = testBasketFlag;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTopicCollectionFlag(int topicCollectionFlag) {
            this.topicCollectionFlag = topicCollectionFlag;
        }

        public void setTopicId(String topicId) {
            this.topicId = topicId;
        }

        public void setTotalUseNum(int totalUseNum) {
            this.totalUseNum = totalUseNum;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setTypeId(int typeId) {
            this.typeId = typeId;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setVideoQrCode(String videoQrCode) {
            this.videoQrCode = videoQrCode;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public void setKps(List<KpsBean> kps) {
            this.kps = kps;
        }

        public void setMethods(List<MethodsBean> methods) {
            this.methods = methods;
        }

        /**
         * Replaces the whole options reference rather than merging with an earlier list; passing
         * null clears it.
         */
        public void setOptions(List<OptionsBean> options) {
            this.options = options;
        }

        public void setSpecials(List<SpecialsBean> specials) {
            this.specials = specials;
        }

        /**
         * Carries chapter, section and kp id and name pairs; it shares its simple name with the
         * KpsBean in HomeMathQualityAnalysisEntity, but the two are distinct types with different
         * fields.
         */
        public static class KpsBean {

            private int chapterId;
            private String chapterName;
            private int kpId;
            private String kpName;
            private int sectionId;
            private String sectionName;
            /**
             * Object-typed, so it holds whatever was set, including null, and getTopicId returns
             * it uncast.
             */
            private Object topicId;

            public int getChapterId() {
                return chapterId;
            }

            public String getChapterName() {
                return chapterName;
            }

            public int getKpId() {
                return kpId;
            }

            public String getKpName() {
                return kpName;
            }

            public int getSectionId() {
                return sectionId;
            }

            public String getSectionName() {
                return sectionName;
            }

            public Object getTopicId() {
                return topicId;
            }

            public void setChapterId(int chapterId) {
                this.chapterId = chapterId;
            }

            public void setChapterName(String chapterName) {
                this.chapterName = chapterName;
            }

            public void setKpId(int kpId) {
                this.kpId = kpId;
            }

            public void setKpName(String kpName) {
                this.kpName = kpName;
            }

            public void setSectionId(int sectionId) {
                this.sectionId = sectionId;
            }

            public void setSectionName(String sectionName) {
                this.sectionName = sectionName;
            }

            public void setTopicId(Object topicId) {
                this.topicId = topicId;
            }
        }

        /**
         * Repeats KpsBean's chapter, section and kp pairs and adds method and special pairs, so
         * each entry carries its whole chain of ids in one flat object rather than pointing at
         * other beans.
         */
        public static class SpecialsBean {

            private int chapterId;
            private String chapterName;
            private int kpId;
            private String kpName;
            /**
             * Matches the methodId and methodName pair in MethodsBean by name and type, but no
             * link exists between them; they agree only if the caller sets both.
             */
            private int methodId;
            private String methodName;
            private int sectionId;
            private String sectionName;
            private int specialId;
            private String specialName;

            public int getChapterId() {
                return chapterId;
            }

            public String getChapterName() {
                return chapterName;
            }

            public int getKpId() {
                return kpId;
            }

            public String getKpName() {
                return kpName;
            }

            public int getMethodId() {
                return methodId;
            }

            public String getMethodName() {
                return methodName;
            }

            public int getSectionId() {
                return sectionId;
            }

            public String getSectionName() {
                return sectionName;
            }

            public int getSpecialId() {
                return specialId;
            }

            public String getSpecialName() {
                return specialName;
            }

            public void setChapterId(int chapterId) {
                this.chapterId = chapterId;
            }

            public void setChapterName(String chapterName) {
                this.chapterName = chapterName;
            }

            public void setKpId(int kpId) {
                this.kpId = kpId;
            }

            public void setKpName(String kpName) {
                this.kpName = kpName;
            }

            public void setMethodId(int methodId) {
                this.methodId = methodId;
            }

            public void setMethodName(String methodName) {
                this.methodName = methodName;
            }

            public void setSectionId(int sectionId) {
                this.sectionId = sectionId;
            }

            public void setSectionName(String sectionName) {
                this.sectionName = sectionName;
            }

            public void setSpecialId(int specialId) {
                this.specialId = specialId;
            }

            public void setSpecialName(String specialName) {
                this.specialName = specialName;
            }
        }

        /**
         * Smallest nested type: one int id and its name, reading 0 and null until set.
         */
        public static class MethodsBean {

            private int methodId;
            private String methodName;

            public int getMethodId() {
                return methodId;
            }

            public String getMethodName() {
                return methodName;
            }

            public void setMethodId(int methodId) {
                this.methodId = methodId;
            }

            public void setMethodName(String methodName) {
                this.methodName = methodName;
            }
        }

        /**
         * One option entry; correct and score are separate fields with no link, so setting one
         * does not change the other.
         */
        public static class OptionsBean {

            private String content;
            /**
             * Read through isCorrect rather than getCorrect, so bean tools see a property named
             * correct.
             */
            private boolean correct;
            private String option;
            private int optionId;
            private String optionNo;
            /**
             * An int, so a fractional score cannot be stored here without a cast, unlike the
             * double difficultyDegree in TopicsBean.
             */
            private int score;

            public String getContent() {
                return content;
            }

            /**
             * option and optionNo are both strings and optionId an int; none is tied to the
             * others, so any can be set alone.
             */
            public String getOption() {
                return option;
            }

            public int getOptionId() {
                return optionId;
            }

            public String getOptionNo() {
                return optionNo;
            }

            public int getScore() {
                return score;
            }

            public boolean isCorrect() {
                return correct;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setCorrect(boolean correct) {
                this.correct = correct;
            }

            public void setOption(String option) {
                this.option = option;
            }

            public void setOptionId(int optionId) {
                this.optionId = optionId;
            }

            public void setOptionNo(String optionNo) {
                this.optionNo = optionNo;
            }

            public void setScore(int score) {
                this.score = score;
            }
        }
    }
}
