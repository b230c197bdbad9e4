package com.alnevel.library.net.entity;

/**
 * The server's response envelope: code "00" is success, "10000" an expired login; msg (or message) holds the
 * server's text, status is the legacy flag (1 = OK), data the payload.
 */
public class BaseEntity<T> {

    private String code;
    private String msg;
    private String message;
    private int status = 1;
    private T data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * The server's text, whichever of the two keys carried it.
     */
    public String getMessage() {
        return message != null ? message : msg;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMsg() {
        return msg != null ? msg : message;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public boolean isSuccess() {
        return "00".equals(code);
    }
}
