/*
 * Holds process-wide state; volatile makes the last written error visible to every thread.
 */
package com.syronex.app.api;

import com.syronex.app.model.ErrorModel;

public class AppConstants {

    /**
     * 最近一次非 200 响应的错误体（由 ApiClient.ErrorInterceptor 写入）
     */
    public static volatile ErrorModel errorModel;
}
