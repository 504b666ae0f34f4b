package com.syronex.app.websocket;

public class WebSocketState {

    /*正常关闭的原因值*/
    class CloseReason {
        /*正常关闭，原因*/
        public static final String NORMAL_CLOSE_REASON = "normal close";
        /*异常关闭，原因*/
        public static final String ABNORMAL_CLOSE_REASON = "abnormal close";
    }

    /*正常关闭的错误码*/
    class CloseCode {
        /*正常关闭*/
        public static final int CLOSE_CODE_NORMAL = 1000;
        /** Indicates an endpoint is "going away", such as a server going down. */
        // 端点离开，比如服务器宕机或者浏览器端离开当前网址
        public static final int CLOSE_CODE_GOING_AWAY = 1001;
    }

    // 未连接
    public static final int STATE_DISCONNECTED = -1;
    // 连接中
    public static final int STATE_CONNECTING = 0;
    // 连接成功
    public static final int STATE_CONNECTED = 1;
    // 重新连接中
    public static final int STATE_RECONNECTING = 2;

}
