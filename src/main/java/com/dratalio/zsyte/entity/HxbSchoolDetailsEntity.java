package com.dratalio.zsyte.entity;

/**
 * 学校详情
 */
public class HxbSchoolDetailsEntity {

    /**
     * An int flag rather than a boolean; the meaning of each value is decided by the code that
     * reads it.
     */
    private int useHxb;

    public int getUseHxb() {
        return useHxb;
    }

    public void setUseHxb(int useHxb) {
        this.useHxb = useHxb;
    }
}
