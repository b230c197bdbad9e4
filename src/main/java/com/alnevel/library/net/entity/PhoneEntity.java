/*
 * Gathers device and app details with a teacher id into one object, set once through the
 * constructor. The class has no getters or setters, so toString is its only method that reads the
 * values back.
 */
package com.alnevel.library.net.entity;

public class PhoneEntity {

    /**
     * 机型
     */
    private String phoneMode;
    /**
     * 系统版本
     */
    private String phoneVersion;
    /**
     * 机型品牌
     */
    private String phoneBrand;
    /**
     * APK版本
     */
    private String apkVersion;
    /**
     * 教师id
     */
    private String teacherId;
    /**
     * 应用名称
     */
    private String apkName;

    /**
     * Takes apkName before teacherId, unlike the field order above, so callers must pass the
     * arguments in this order.
     */
    public PhoneEntity(String phoneMode, String phoneVersion, String phoneBrand, String apkVersion, String apkName, String teacherId) {
        this.phoneMode = phoneMode;
        this.phoneVersion = phoneVersion;
        this.phoneBrand = phoneBrand;
        this.apkVersion = apkVersion;
        this.apkName = apkName;
        this.teacherId = teacherId;
    }


    @Override
    public String toString() {
        // Wraps each value in single quotes, so a null field prints as the text null inside the
        // quotes, for example phoneMode='null'.
        return "PhoneEntity{" +
                "phoneMode='" + phoneMode + '\'' +
                ", phoneVersion='" + phoneVersion + '\'' +
                ", phoneBrand='" + phoneBrand + '\'' +
                ", apkVersion='" + apkVersion + '\'' +
                ", apkName='" + apkName + '\'' +
                ", teacherId='" + teacherId + '\'' +
                '}';
    }
}
