/*
 * Keeps one OkHttp websocket connection alive, tracks it as a WebSocketState code and feeds
 * incoming JSON messages into a queue. connect starts an attempt through tryConnect and
 * openSocket, and the listener callbacks then move the state. On open they start a heartbeat. On
 * close or failure they post a retry five seconds later on the main thread, unless auto-reconnect
 * is off or disconnect was called. Text frames are split into JSON objects on the main thread and
 * offered to messageQueue, which connect hands to a BlockingQueueTaskUtil. Sending works only
 * while connected.
 */
package com.syronex.app.websocket;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import com.syronex.app.util.BlockingQueueTaskUtil;
import com.syronex.app.util.LogUtil;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WebSocketClient implements WebSocketController {

    private static final int CONNECT_TIMEOUT = 10000;
    private static final long IDLE_TIMEOUT = 120000;
    private static final long HEARTBEAT_INTERVAL = 60000;

    /**
     * Holds a WebSocketState code and starts as STATE_DISCONNECTED (-1), which lets the first
     * tryConnect proceed.
     */
    private int state = -1;
    private WebSocket socket;
    private OkHttpClient client;
    private Request request;
    /**
     * Set by disconnect and cleared by connect; while it is set, scheduleReconnect does nothing.
     */
    private boolean closedByUser = false;
    private Context context;
    private boolean autoReconnect;
    private String url;
    private Handler mainHandler = new Handler(Looper.getMainLooper());//发送到主线程
    /**
     * Used only for logging: it is incremented per scheduled retry and zeroed by cancelReconnect,
     * and no branch reads it.
     */
    private int reconnectCount = 10;//重连次数

    /**
     * Bound to the looper of the thread that constructs the client, so construction must happen on
     * a thread with a Looper.
     */
    private Handler heartbeatHandler = new Handler();
    private long lastHeartbeatTime = 0;

    /**
     * Holds up to 1000 messages; offer drops a message when the queue is full instead of blocking
     * the main thread.
     */
    private BlockingQueue<String> messageQueue = new ArrayBlockingQueue<>(1000);

    /**
     * Runs on the main thread. Because scheduleReconnect left the state at STATE_RECONNECTING,
     * tryConnect goes on to open a socket.
     */
    private Runnable reconnectRunnable = () -> {
        LogUtil.e("服务器重连接中...");
        tryConnect();
    };

    private Runnable heartbeatRunnable = new Runnable() {
        @Override
        public void run() {
            /**
             * 超过一段时间没有向服务器发生心跳，每60秒发送一次
             */
            if (System.currentTimeMillis() - lastHeartbeatTime >= HEARTBEAT_INTERVAL) {
                // lastHeartbeatTime starts at 0, so the first run after open always sends. Later
                // runs, 60 s apart, send again once the gap reaches 60000 ms.
                try {
                    JSONObject object = new JSONObject();
                    object.put("syronex", "stick");
                    sendText(object.toString());
                    // The time is recorded even when sendText returned false, since only an
                    // exception skips this line.
                    lastHeartbeatTime = System.currentTimeMillis();
                    LogUtil.e("心跳包内容：" + object.toString());
                } catch (Exception e) {
                }
            }
            // Reposted on every run; the chain stops only when closeConnection or onOpen calls
            // removeCallbacks.
            heartbeatHandler.postDelayed(this, HEARTBEAT_INTERVAL);
        }
    };

    private WebSocketListener socketListener = new WebSocketListener() {
        //发送到主线程
        @Override
        public void onClosed(WebSocket webSocket, int code, String reason) {
            // The state becomes disconnected, then reconnecting if scheduleReconnect goes ahead.
            setState(WebSocketState.STATE_DISCONNECTED);
            scheduleReconnect();
            if (Looper.myLooper() != Looper.getMainLooper()) {
                mainHandler.post(() -> LogUtil.e("服务器连接已关闭..."));
            } else {
                LogUtil.e("服务器连接已关闭...");
            }
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            if (Looper.myLooper() != Looper.getMainLooper()) {
                mainHandler.post(() -> LogUtil.e("服务器连接关闭中..."));
            } else {
                LogUtil.e("服务器连接关闭中...");
            }
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            try {
                // A failure does not set the state itself. When retries are allowed,
                // scheduleReconnect moves it to STATE_RECONNECTING, so the delayed tryConnect is
                // not blocked by STATE_CONNECTING.
                scheduleReconnect();
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    mainHandler.post(() -> LogUtil.e("服务器连接失败2..." + t.toString()));
                } else {
                    LogUtil.e("服务器连接失败3...");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onMessage(WebSocket webSocket, ByteString bytes) {
            if (Looper.myLooper() != Looper.getMainLooper()) {
                mainHandler.post(() -> LogUtil.e("onMessage..."));
            } else {
                LogUtil.e("onMessage...");
            }
        }

        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            // The socket is stored only here, and only after this does sendMessage start sending.
            socket = webSocket;
            //socket连接成功
            setState(WebSocketState.STATE_CONNECTED);
            resetReconnect();
            // Removing first keeps a single heartbeat chain running across repeated opens.
            heartbeatHandler.removeCallbacks(heartbeatRunnable);
            heartbeatHandler.post(heartbeatRunnable);
            if (Looper.myLooper() != Looper.getMainLooper()) {
                LogUtil.e("服务器连接成功1...");
            } else {
                LogUtil.e("服务器连接成功2...");
            }
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            if (Looper.myLooper() != Looper.getMainLooper()) {
                mainHandler.post(() -> {
                    LogUtil.e("收到的消息：" + text);
                    if ("{\"revome\":\"stick\"}".equals(text)) {
                        return;
                    }
                    try {
                        // The text must be a JSON array, and each element is queued as its own
                        // JSON string. Any other text ends in a logged JSONException with nothing
                        // queued.
                        JSONArray array = new JSONArray(text);
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject bean = (JSONObject) array.get(i);
                            LogUtil.e("item bean:" + bean.toString());
                            String data = bean.toString();
                            messageQueue.offer(data);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                });
            } else {
                // On the main thread a text frame is only logged and never queued.
                LogUtil.e("onMessage...");
            }
        }
    };

    private Lock connectLock;

    public WebSocketClient(Builder builder) {
        context = builder.context;
        url = builder.url;
        autoReconnect = builder.autoReconnect;
        client = builder.client;
        connectLock = new ReentrantLock();
    }

    /**
     * 连接失败，尝试重新连接
     */
    private synchronized void tryConnect() {

        // Being offline only resets the state to disconnected, which passes the check below, so an
        // attempt is still made.
        if (!isNetworkAvailable(context)) {
            setState(WebSocketState.STATE_DISCONNECTED);
        }
        int state = getState();
        if (state == WebSocketState.STATE_CONNECTING
                || state == WebSocketState.STATE_CONNECTED) {
            return;//正在连接，或者已经连接，不做任何其他事情，防止重复连接
        }

        setState(WebSocketState.STATE_CONNECTING);
        openSocket();
    }

    /**
     * 取消自动重连
     */
    private void cancelReconnect() {
        mainHandler.removeCallbacks(reconnectRunnable);
        reconnectCount = 0;
    }

    /**
     * 重置重连
     */
    private void resetReconnect() {
        cancelReconnect();
    }

    private void closeConnection() {
        // Already disconnected means there is nothing to tear down, so a second disconnect returns
        // here.
        if (state == WebSocketState.STATE_DISCONNECTED) {
            return;
        }
        cancelReconnect();
        heartbeatHandler.removeCallbacks(heartbeatRunnable);
        if (client != null) {
            client.dispatcher().cancelAll();
        }
        if (socket != null) {
            // Closes with code 1000 and reason "normal close". OkHttp returns false when the
            // socket is already closing or closed, and that case is only logged.
            boolean closed = socket.close(WebSocketState.CloseCode.CLOSE_CODE_NORMAL, WebSocketState.CloseReason.NORMAL_CLOSE_REASON);
            if (!closed) {
                LogUtil.e("服务器连接失败1...");
            }
        }
        setState(WebSocketState.STATE_DISCONNECTED);
    }

    private void openSocket() {
        // A client passed through the Builder is used as is; otherwise one with connection-failure
        // retry is built once and reused.
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .retryOnConnectionFailure(true)//错误重连
                    .build();
        }
        if (request == null) {
            // The request is built once from url, so url must be set on the Builder before
            // connect.
            request = new Request.Builder()
                    .url(url)
                    .build();
        }
        // Drops any earlier attempt still in flight before starting a new one.
        client.dispatcher().cancelAll();
        try {
            // If the thread is interrupted while waiting, no socket is opened and the interrupt is
            // swallowed.
            connectLock.lockInterruptibly();
            try {
                client.newWebSocket(request, socketListener);
            } finally {
                connectLock.unlock();
            }
        } catch (InterruptedException ignored) {
        }

    }

    private void scheduleReconnect() {
        // The non-short-circuit | evaluates both flags. A retry is skipped when auto-reconnect is
        // off or the user disconnected.
        if (!autoReconnect | closedByUser) {
            return;
        }

        // The disconnected state set when offline is overwritten just below, so a retry is
        // scheduled either way.
        if (!isNetworkAvailable(context)) {//检查网络情况
            setState(WebSocketState.STATE_DISCONNECTED);
            LogUtil.e("重连1：请您检查网络，未连接");
        }

        setState(WebSocketState.STATE_RECONNECTING);
        LogUtil.e("重连2：" + reconnectCount);
        // Each call posts another retry five seconds out; cancelReconnect removes all pending ones
        // at once.
        mainHandler.postDelayed(reconnectRunnable, 5000);
        reconnectCount++;
    }


    public synchronized int getState() {
        return state;
    }

    public void disconnect() {
        // Set before closing, so the scheduleReconnect that runs in onClosed returns without
        // retrying.
        closedByUser = true;
        closeConnection();
    }

    public WebSocket getWebSocket() {
        return socket;
    }

    @Override
    public synchronized void setState(int state) {
        this.state = state;
    }

    @Override
    public void connect() {
        closedByUser = false;
        tryConnect();
        // Hands messageQueue to a BlockingQueueTaskUtil on a new thread; repeated calls start more
        // threads over the same queue.
        new Thread(new BlockingQueueTaskUtil(messageQueue)).start();
    }

    @Override
    public boolean sendText(String text) {
        return sendMessage(text);
    }

    @Override
    public boolean sendBytes(ByteString bytes) {
        return sendMessage(bytes);
    }

    public synchronized boolean isConnected() {
        return state == WebSocketState.STATE_CONNECTED;
    }

    private boolean sendMessage(Object msg) {
        boolean success = false;
        // Before onOpen, or in any state other than connected, nothing is sent and false is
        // returned without a retry.
        if (socket != null && state == WebSocketState.STATE_CONNECTED) {
            if (msg instanceof String) {
                success = socket.send((String) msg);
            } else if (msg instanceof ByteString) {
                success = socket.send((ByteString) msg);
            }
            // OkHttp returns false when it cannot enqueue the message, and that case triggers a
            // reconnect.
            if (!success) {
                scheduleReconnect();
            }
        }
        return success;
    }

    /**
     * 是否有网
     */
    private boolean isNetworkAvailable(Context context) {
        // A null context, no active network or an unavailable one all count as offline.
        if (context != null) {
            ConnectivityManager manager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = manager.getActiveNetworkInfo();
            if (networkInfo != null) {
                return networkInfo.isAvailable();
            }
        }
        return false;
    }

    public static final class Builder {

        private boolean autoReconnect = true;
        private OkHttpClient client;
        private String url;
        private Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setUrl(String url2) {
            url = url2;
            return this;
        }

        public Builder setClient(OkHttpClient client2) {
            client = client2;
            return this;
        }

        public Builder setAutoReconnect(boolean autoReconnect2) {
            autoReconnect = autoReconnect2;
            return this;
        }

        public WebSocketClient build2() {
            return new WebSocketClient(this);
        }
    }

}
