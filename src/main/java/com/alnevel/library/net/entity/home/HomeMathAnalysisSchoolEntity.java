/*
 * Holds one school's exam statistics: location and school ids, class size, average, maximum and
 * minimum scores with ranks, and three rate values. It only stores what the setters receive. No
 * rate, rank or average is computed or checked here.
 */
package com.alnevel.library.net.entity.home;

public class HomeMathAnalysisSchoolEntity {
    /**
     * cityId is a String while provinceId and schoolId are Integer, so these ids cannot be
     * compared without conversion.
     */
    private String cityId;
    private Integer clazzSize;
    /**
     * The scores are boxed Doubles and the counts are Integers. Any of them may be null, and
     * unboxing a null throws NullPointerException.
     */
    private Double examAvgScore;
    private Integer examAvgScoreRank;
    private Double examMaxScore;
    private Double examMinScore;
    private Integer examNum;
    private Integer examNumRank;
    /**
     * The rates are Strings stored as given. Nothing parses them or checks that they lie in any
     * range, so their format is up to whoever sets them.
     */
    private String excellentRate;
    private String highRate;
    /**
     * An Integer here, while the English paper entities keep paperId as a String, so the value
     * must be converted when passed between them.
     */
    private Integer paperId;
    private String passRate;
    private Integer provinceId;
    private Integer schoolId;
    private String schoolName;

    public String getCityId() {
        return cityId;
    }

    public Integer getClazzSize() {
        return clazzSize;
    }

    /**
     * Returns null when unset, not 0.0, so it needs a null check before any arithmetic.
     */
    public Double getExamAvgScore() {
        return examAvgScore;
    }

    public Integer getExamAvgScoreRank() {
        return examAvgScoreRank;
    }

    public Double getExamMaxScore() {
        return examMaxScore;
    }

    public Double getExamMinScore() {
        return examMinScore;
    }

    public Integer getExamNum() {
        return examNum;
    }

    public Integer getExamNumRank() {
        return examNumRank;
    }

    public String getExcellentRate() {
        return excellentRate;
    }

    public String getHighRate() {
        return highRate;
    }

    public Integer getPaperId() {
        return paperId;
    }

    public String getPassRate() {
        return passRate;
    }

    public Integer getProvinceId() {
        return provinceId;
    }

    public Integer getSchoolId() {
        return schoolId;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setClazzSize(Integer clazzSize) {
        this.clazzSize = clazzSize;
    }

    public void setExamAvgScore(Double examAvgScore) {
        this.examAvgScore = examAvgScore;
    }

    public void setExamAvgScoreRank(Integer examAvgScoreRank) {
        this.examAvgScoreRank = examAvgScoreRank;
    }

    public void setExamMaxScore(Double examMaxScore) {
        this.examMaxScore = examMaxScore;
    }

    public void setExamMinScore(Double examMinScore) {
        this.examMinScore = examMinScore;
    }

    public void setExamNum(Integer examNum) {
        this.examNum = examNum;
    }

    public void setExamNumRank(Integer examNumRank) {
        this.examNumRank = examNumRank;
    }

    public void setExcellentRate(String excellentRate) {
        this.excellentRate = excellentRate;
    }

    public void setHighRate(String highRate) {
        this.highRate = highRate;
    }

    public void setPaperId(Integer paperId) {
        this.paperId = paperId;
    }

    public void setPassRate(String passRate) {
        this.passRate = passRate;
    }

    public void setProvinceId(Integer provinceId) {
        this.provinceId = provinceId;
    }

    public void setSchoolId(Integer schoolId) {
        this.schoolId = schoolId;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }
}
