package com.alnevel.library.net.entity;

/**
 * Whether a topic is already in the school's bank.
 */
public class TopicSchoolResult {

    private int isExist;

    public int getIsExist() {
        return isExist;
    }

    public void setIsExist(int isExist) {
        this.isExist = isExist;
    }
}
