// Stand-in for RxHttp 2.x (com.github.liujingxing.rxhttp, not served): rxhttp.wrapper.param.RxHttp, the
// request builder that rxhttp-compiler generates for the app. Relative URLs are put after the app's
// default domain (app.net.UrlConfig.getDefaultApiUrl(), the @DefaultDomain of the generated class, looked
// up when a request is built so that this stand-in compiles apart from the app); requests run on
// RxHttpPlugins.getOkHttpClient().
package rxhttp.wrapper.param;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import rxhttp.RxHttpPlugins;
import rxhttp.wrapper.CallFactory;

/**
 * Every factory returns this one class, so each builder method is open to every kind, and
 * buildBody sends only what fits the kind: items only for JSON_ARRAY, parts only for FORM, body
 * only for BODY, and params for the other kinds. RxHttp's generated code instead returns a
 * separate builder class for each kind (RxHttpNoBodyParam, RxHttpFormParam, RxHttpJsonParam,
 * RxHttpJsonArrayParam, RxHttpBodyParam), each offering only the methods that fit it.
 */
public class RxHttp implements CallFactory {

    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private static final Gson GSON = new Gson();

    /** How the parameters travel: in the query, as a form, as a JSON object or array, or as a set body. */
    private enum Kind { NO_BODY, FORM, JSON, JSON_ARRAY, BODY }

    private final String method;
    private final String url;
    private final Kind kind;
    private final LinkedHashMap<String, Object> params = new LinkedHashMap<>();
    private final List<Object> items = new ArrayList<>();
    private final List<MultipartBody.Part> parts = new ArrayList<>();
    private final Headers.Builder headers = new Headers.Builder();
    private Object body;
    private Object tag;

    private RxHttp(String method, String url, Kind kind) {
        this.method = method;
        this.url = url;
        this.kind = kind;
    }

    private static String format(String url, Object... formatArgs) {
        return formatArgs == null || formatArgs.length == 0 ? url : String.format(url, formatArgs);
    }

    public static RxHttp get(String url, Object... formatArgs) {
        return new RxHttp("GET", format(url, formatArgs), Kind.NO_BODY);
    }

    public static RxHttp head(String url, Object... formatArgs) {
        return new RxHttp("HEAD", format(url, formatArgs), Kind.NO_BODY);
    }

    public static RxHttp postForm(String url, Object... formatArgs) {
        return new RxHttp("POST", format(url, formatArgs), Kind.FORM);
    }

    public static RxHttp putForm(String url, Object... formatArgs) {
        return new RxHttp("PUT", format(url, formatArgs), Kind.FORM);
    }

    public static RxHttp patchForm(String url, Object... formatArgs) {
        return new RxHttp("PATCH", format(url, formatArgs), Kind.FORM);
    }

    public static RxHttp deleteForm(String url, Object... formatArgs) {
        return new RxHttp("DELETE", format(url, formatArgs), Kind.FORM);
    }

    public static RxHttp postJson(String url, Object... formatArgs) {
        return new RxHttp("POST", format(url, formatArgs), Kind.JSON);
    }

    public static RxHttp putJson(String url, Object... formatArgs) {
        return new RxHttp("PUT", format(url, formatArgs), Kind.JSON);
    }

    public static RxHttp patchJson(String url, Object... formatArgs) {
        return new RxHttp("PATCH", format(url, formatArgs), Kind.JSON);
    }

    public static RxHttp deleteJson(String url, Object... formatArgs) {
        return new RxHttp("DELETE", format(url, formatArgs), Kind.JSON);
    }

    public static RxHttp postJsonArray(String url, Object... formatArgs) {
        return new RxHttp("POST", format(url, formatArgs), Kind.JSON_ARRAY);
    }

    public static RxHttp putJsonArray(String url, Object... formatArgs) {
        return new RxHttp("PUT", format(url, formatArgs), Kind.JSON_ARRAY);
    }

    public static RxHttp deleteJsonArray(String url, Object... formatArgs) {
        return new RxHttp("DELETE", format(url, formatArgs), Kind.JSON_ARRAY);
    }

    public static RxHttp postBody(String url, Object... formatArgs) {
        return new RxHttp("POST", format(url, formatArgs), Kind.BODY);
    }

    public static RxHttp putBody(String url, Object... formatArgs) {
        return new RxHttp("PUT", format(url, formatArgs), Kind.BODY);
    }

    /**
     * A parameter: a query or form field, a member of the JSON object, or (JSON array) a one-member object.
     */
    public RxHttp add(String key, Object value) {
        if (kind == Kind.JSON_ARRAY) {
            JsonObject object = new JsonObject();
            object.add(key, GSON.toJsonTree(value));
            items.add(object);
        } else {
            params.put(key, value);
        }
        return this;
    }

    public RxHttp add(String key, Object value, boolean isAdd) {
        return isAdd ? add(key, value) : this;
    }

    /** An element of a JSON array body. */
    public RxHttp add(Object item) {
        items.add(item);
        return this;
    }

    public RxHttp addAll(Map<String, ?> map) {
        if (map != null) {
            for (Map.Entry<String, ?> entry : map.entrySet()) {
                add(entry.getKey(), entry.getValue());
            }
        }
        return this;
    }

    /** The members of a JSON object, or the elements of a JSON array, given as text. */
    public RxHttp addAll(String jsonElement) {
        return jsonElement == null ? this : addAll(JsonParser.parseString(jsonElement));
    }

    public RxHttp addAll(JsonElement jsonElement) {
        if (jsonElement instanceof JsonObject) {
            for (Map.Entry<String, JsonElement> entry : ((JsonObject) jsonElement).entrySet()) {
                add(entry.getKey(), entry.getValue());
            }
        } else if (jsonElement instanceof JsonArray) {
            for (JsonElement element : (JsonArray) jsonElement) {
                items.add(element);
            }
        }
        return this;
    }

    public RxHttp addAll(List<?> list) {
        if (list != null) {
            items.addAll(list);
        }
        return this;
    }

    public RxHttp addPart(MultipartBody.Part part) {
        parts.add(part);
        return this;
    }

    public RxHttp addPart(RequestBody requestBody) {
        return addPart(MultipartBody.Part.create(requestBody));
    }

    public RxHttp addFile(String key, File file) {
        return addPart(MultipartBody.Part.createFormData(key, file.getName(),
                RequestBody.create(file, MediaType.parse("application/octet-stream"))));
    }

    public RxHttp addHeader(String key, String value) {
        headers.add(key, value);
        return this;
    }

    public RxHttp setHeader(String key, String value) {
        headers.set(key, value);
        return this;
    }

    /** The whole body: a RequestBody as it is, anything else as JSON. */
    public RxHttp setBody(Object body) {
        this.body = body;
        return this;
    }

    public RxHttp setJsonBody(Object body) {
        return setBody(body);
    }

    public RxHttp tag(Object tag) {
        this.tag = tag;
        return this;
    }

    /** The full URL, after the default domain when the URL given is relative. */
    public String getUrl() {
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return url;
        }
        String domain = defaultDomain();
        if (domain.endsWith("/") && url.startsWith("/")) {
            return domain + url.substring(1);
        }
        if (!domain.endsWith("/") && !url.startsWith("/")) {
            return domain + "/" + url;
        }
        return domain + url;
    }

    private static String defaultDomain() {
        try {
            return (String) Class.forName("app.net.UrlConfig").getMethod("getDefaultApiUrl").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no default domain (app.net.UrlConfig.getDefaultApiUrl)", e);
        }
    }

    public String getMethod() {
        return method;
    }

    private static String text(Object value) {
        if (value instanceof JsonElement && ((JsonElement) value).isJsonPrimitive()) {
            return ((JsonElement) value).getAsString();
        }
        return value instanceof JsonElement ? value.toString() : String.valueOf(value);
    }

    private RequestBody buildBody() {
        switch (kind) {
            case FORM:
                if (!parts.isEmpty()) {
                    MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
                    for (Map.Entry<String, Object> entry : params.entrySet()) {
                        multipart.addFormDataPart(entry.getKey(), text(entry.getValue()));
                    }
                    for (MultipartBody.Part part : parts) {
                        multipart.addPart(part);
                    }
                    return multipart.build();
                }
                FormBody.Builder form = new FormBody.Builder();
                for (Map.Entry<String, Object> entry : params.entrySet()) {
                    if (entry.getValue() != null) {
                        form.add(entry.getKey(), text(entry.getValue()));
                    }
                }
                return form.build();
            case JSON:
                JsonObject object = new JsonObject();
                for (Map.Entry<String, Object> entry : params.entrySet()) {
                    object.add(entry.getKey(), GSON.toJsonTree(entry.getValue()));
                }
                return RequestBody.create(object.toString(), JSON);
            case JSON_ARRAY:
                return RequestBody.create(GSON.toJson(items), JSON);
            case BODY:
                if (body instanceof RequestBody) {
                    return (RequestBody) body;
                }
                return RequestBody.create(body == null ? "" : GSON.toJson(body), JSON);
            default:
                return null;
        }
    }

    public Request buildRequest() {
        HttpUrl httpUrl = HttpUrl.get(getUrl());
        RequestBody requestBody = buildBody();
        if (kind == Kind.NO_BODY && !params.isEmpty()) {
            HttpUrl.Builder builder = httpUrl.newBuilder();
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                if (entry.getValue() != null) {
                    builder.addQueryParameter(entry.getKey(), text(entry.getValue()));
                }
            }
            httpUrl = builder.build();
        }
        Request.Builder builder = new Request.Builder().url(httpUrl).headers(headers.build())
                .method(method, requestBody);
        if (tag != null) {
            builder.tag(Object.class, tag);
        }
        return builder.build();
    }

    @Override
    public Call newCall() {
        return RxHttpPlugins.getOkHttpClient().newCall(buildRequest());
    }
}
