/*
 * Holds the app's base addresses and builds page links by appending paths to them. Token links
 * carry an encoded token and an encoded redirect path.
 */
package app.net;

import android.net.Uri;

import java.net.URLEncoder;

/**
 * 地址
 */
public class UrlConfig {
    public static String getWebBaseUrl() {
        return "http://m.web.example/#/";
    }

    public static String getMobileUrl() {
        return "http://m.report.example/#/";
    }

    /**
     * The property is read on every call, so each caller sees its current value.
     */
    public static String getCgiUrl() {
        // The setting zsyte.baseUrl points the app at another server (the stand-in on this machine).
        return System.getProperty("zsyte.baseUrl", "http://cgi.example/cgi/");
    }

    public static String getEnvironment() {
        return "production";
    }

    public static String buildWebUrl(String page) {
        return UrlConfig.getWebBaseUrl() + page;
    }

    /**
     * URL
     */
    public static String getCopyrightUrl(String paperId) {
        return "https://www.site.example/copyRight/" + paperId + ".html";
    }

    public static String buildTokenUrl(String token, String redirect) {
        // The token goes through Uri.encode and the redirect through form encoding, so a space
        // becomes %20 in the token but + in the path.
        return buildWebUrl("token?token=" + Uri.encode(token) + "&path=" + URLEncoder.encode(redirect));
    }

    /**
     * Returns the prefix ending in "token=" for callers that append the token themselves.
     */
    public static String getTokenUrl() {
        return buildWebUrl("token?token=");
    }

    public static String buildMobileUrl(String path) {
        return UrlConfig.getMobileUrl() + path;
    }

    public static String buildMobileTokenUrl(String token, String redirect) {
        return buildMobileUrl("token?token=" + Uri.encode(token) + "&path=" + URLEncoder.encode(redirect));
    }


    /**
     * Evaluated once when the class initialises, so a later change to the zsyte.baseUrl property
     * reaches getCgiUrl but not this field.
     */
    public static final String apiUrl = getDefaultApiUrl();
    public static String getDefaultApiUrl() {
        return getCgiUrl();
    }
    public static  String articleUrl = "https://mp.weixin.qq.com/s/twtSizvpknCMTGf54NzGuw";
}
