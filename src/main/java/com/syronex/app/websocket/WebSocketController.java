/*
 * Operations for a websocket connection: connecting and disconnecting, reading and setting the
 * state, and sending text or bytes.
 */
package com.syronex.app.websocket;

import okhttp3.WebSocket;

import okio.ByteString;

public interface WebSocketController {
    void setState(int state);

    boolean sendText(String text);

    boolean sendBytes(ByteString bytes);

    boolean isConnected();

    int getState();

    void disconnect();

    WebSocket getWebSocket();

    void connect();
}
