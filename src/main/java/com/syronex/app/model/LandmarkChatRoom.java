package com.syronex.app.model;

/**
 * 地标聊天室
 */
public class LandmarkChatRoom extends GetRoomId {
}
