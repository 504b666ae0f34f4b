/*
 * Represents one chat line for a multi-type list. getItemType returns ME_MESSAGE (1) or
 * USER_MESSAGE (2) to pick a layout, alongside the text, sender id and sender image.
 */
package com.syronex.app.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ChatModel implements MultiItemEntity {

    public final static int ME_MESSAGE = 1;
    public final static int USER_MESSAGE = 2;

    private int itemType;
    private String content;//聊天信息

    private int userId;
    private String userImage;

    /**
     * The type is fixed here and has no setter; the value is stored as given, with no check that
     * it is 1 or 2.
     */
    public ChatModel(int itemType) {
        this.itemType = itemType;
    }

    public String getContent() {
        return content;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserImage() {
        return userImage;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }
}
