/*
 * Stand-in for the JMessage IM SDK (not served by any registry): text content; its JSON is
 * {"text":..., "contentType":"text"}, which the chat screens read.
 */
package cn.jpush.im.android.api.content;

import cn.jpush.im.android.api.enums.ContentType;

public class TextContent extends MessageContent {
    private final String text;

    public TextContent(String text) {
        this.text = text;
        this.contentType = ContentType.text;
    }

    public String getText() {
        return text;
    }
}
