/*
 * Implementers share the TAG constant and must supply Log().
 */
package com.alnevel.library.net.body;

/**
 * 网络请求参数
 */
public interface IBody {
    String TAG = "NetBody";

    /**
     * 打印网络body
     */
    void Log();
}
