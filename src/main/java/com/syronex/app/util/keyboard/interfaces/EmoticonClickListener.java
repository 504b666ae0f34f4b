/*
 * Single-method callback receiving the tapped item, an action code and a delete-key flag.
 */
package com.syronex.app.util.keyboard.interfaces;

/**
 * 表情点击：actionType 为 Constants.EMOTICON_CLICK_*，isDelBtn 表示点的是删除键
 */
public interface EmoticonClickListener<T> {
    void onEmoticonClick(T o, int actionType, boolean isDelBtn);
}
