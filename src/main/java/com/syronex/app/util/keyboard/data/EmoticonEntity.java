/*
 * Holds one emoticon as an icon address plus the text it stands for; both are set in the
 * constructor and only read afterwards.
 */
package com.syronex.app.util.keyboard.data;

/**
 * 一个表情：图标地址和文字内容
 */
public class EmoticonEntity {
    private String iconUri;
    private String content;

    public EmoticonEntity(String iconUri, String content) {
        this.iconUri = iconUri;
        this.content = content;
    }

    public String getIconUri() {
        return iconUri;
    }

    public String getContent() {
        return content;
    }
}
