/*
 * Describes one page of emoticons: its items, a line count and whether a delete key is shown, all
 * fixed at construction. The list is kept as passed, not copied. EmoticonsAdapter reads the list
 * and the delete flag to build its cells.
 */
package com.syronex.app.util.keyboard.data;

import java.util.List;

/**
 * 一页表情：按 line 行显示，showDelBtn 时每页最后一格是删除键
 */
public class EmoticonPageEntity<T> {
    private List<T> emoticonList;
    private int line;
    private boolean showDelBtn;

    public EmoticonPageEntity(List<T> emoticonList, int line, boolean showDelBtn) {
        this.emoticonList = emoticonList;
        this.line = line;
        this.showDelBtn = showDelBtn;
    }

    public List<T> getEmoticonList() {
        return emoticonList;
    }

    public int getLine() {
        return line;
    }

    public boolean isShowDelBtn() {
        return showDelBtn;
    }
}
