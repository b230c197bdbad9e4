/*
 * Holds the identifiers sent with a request, filled by one of two constructors: one for device,
 * teacher and client, the other for device token and user with fixed app and platform values.
 * Fields a constructor does not set stay null until a setter fills them.
 */
package com.alnevel.library.net.entity;

/**
 * description: POST/GET 请求参数封装
 */

public class MainBody {
    private String app;
    private String deviceToken;
    private String userId;
    private String platform;

    /**
     * 设备id
     */
    private String deviceId;
    /**
     * 教师id
     */
    private String teacherId;
    /**
     * 客户端应用
     */
    private String client;

    /**
     * Leaves app, deviceToken, userId and platform null; only the device, teacher and client
     * fields are set.
     */
    public MainBody(String deviceId, String teacherId, String client) {
        this.deviceId = deviceId;
        this.teacherId = teacherId;
        this.client = client;
    }

    public String getApp() {
        return app;
    }

    public void setApp(String app) {
        this.app = app;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Always sets app to "1" and platform to "4" whatever the caller passes; deviceId, teacherId
     * and client stay null.
     */
    public MainBody(String deviceToken, String userId) {
        this.app = "1";
        this.deviceToken = deviceToken;
        this.userId = userId;
        this.platform = "4";
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }

    public String getClient() {
        return client;
    }

    public void setClient(String client) {
        this.client = client;
    }
}
