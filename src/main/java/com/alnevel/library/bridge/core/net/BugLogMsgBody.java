/*
 * Holds one bug-log report as a plain data carrier: the request URL and parameters, the user, the
 * device, the time, the server error text, the platform and the app version. The full constructor
 * fills every field and sets the platform to "Android". The empty constructor leaves every field
 * null so the setters can fill them one by one. PhoneBean groups the device details, and its
 * fields are assigned only by its own constructor; toString joins all fields into one line for
 * logging.
 */
package com.alnevel.library.bridge.core.net;

import java.util.Map;

/**
 * Bug日志报错实体
 */
public class BugLogMsgBody {

    /**
     * url : 报错url
     * params : 请求参数
     * userName : 用户信息
     * phoneBean : 设备信息
     * currentDate : 发生日期
     * serviceErrorMsg : 报错信息
     * type : Android or iOS
     * apkVersion : app版本信息
     */
    private String url;
    /**
     * The caller's map is kept as given, not copied, so entries the caller adds or removes later
     * also show up here and in toString.
     */
    private Map<String, Object> params;
    private String userName;
    private PhoneBean phoneBean;
    private String currentDate;
    private String serviceErrorMsg;
    /**
     * Not a constructor argument: the full constructor always sets it to "Android", and only
     * setType can change it.
     */
    private String type;
    private String apkVersion;

    public BugLogMsgBody(String url, Map<String, Object> params, String userName, PhoneBean phoneBean, String currentDate, String serviceErrorMsg, String apkVersion) {
        this.url = url;
        this.params = params;
        this.userName = userName;
        this.phoneBean = phoneBean;
        this.currentDate = currentDate;
        this.serviceErrorMsg = serviceErrorMsg;
        this.apkVersion = apkVersion;
        this.type = "Android";
    }

    /**
     * Every field stays null here, including type, so a body built this way reports a null type
     * until setType is called.
     */
    public BugLogMsgBody() {
    }

    public String getApkVersion() {
        return apkVersion;
    }

    public String getCurrentDate() {
        return currentDate;
    }

    public Map<String, Object> getParams() {
        return params;
    }

    public PhoneBean getPhoneBean() {
        return phoneBean;
    }

    public String getServiceErrorMsg() {
        return serviceErrorMsg;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getUserName() {
        return userName;
    }

    public void setApkVersion(String apkVersion) {
        this.apkVersion = apkVersion;
    }

    public void setCurrentDate(String currentDate) {
        this.currentDate = currentDate;
    }

    public void setParams(Map<String, Object> params) {
        this.params = params;
    }

    public void setPhoneBean(PhoneBean phoneBean) {
        this.phoneBean = phoneBean;
    }

    public void setServiceErrorMsg(String serviceErrorMsg) {
        this.serviceErrorMsg = serviceErrorMsg;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public String toString() {
        // Null fields print as the text null; phoneBean prints through Object's default toString,
        // since PhoneBean declares none.
        return "BugLogMsgBody{" +
                "url='" + url + '\'' +
                ", params=" + params +
                ", userName='" + userName + '\'' +
                ", phoneBean=" + phoneBean +
                ", currentDate='" + currentDate + '\'' +
                ", serviceErrorMsg='" + serviceErrorMsg + '\'' +
                ", type='" + type + '\'' +
                ", apkVersion='" + apkVersion + '\'' +
                '}';
    }

    /**
     * model : 设备型号
     * brand : 设备品牌
     * osVersion : 系统版本
     * sdkVersion : SDK版本号
     */
    public static class PhoneBean {
        /**
         * None of these four fields has a getter or setter, so the constructor is the only place
         * they are assigned.
         */
        private String model;
        private String brand;
        private String osVersion;
        private String sdkVersion;

        public PhoneBean(String model, String brand, String osVersion, String sdkVersion) {
            this.model = model;
            this.brand = brand;
            this.osVersion = osVersion;
            this.sdkVersion = sdkVersion;
        }
    }
}
