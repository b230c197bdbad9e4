/*
 * Receives callbacks about an OkHttp request: its start, an error message, and sent and received
 * records with transport time, status code, chain node, headers, URL and method.
 */
package net.calnovan;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.Request;

public interface HttpEventListener {

    void onRecordStart(Request request);

    void onRecordError(Request request, String errorMsg);

    void onRecordSent(long transportTime, boolean responseSuccess, int httpCode, String chainNode, List<String> headers, String requestUrl, String httpMethod);

    void onRecordReceived(long transportTime, boolean responseSuccess, int responseCode, String chainNode, MediaType mediaType, String requestUrl, List<String> headers, String requestId, String httpMethod);
}
