/*
 * Two int codes, 1 and 2, that tell emoticon click kinds apart.
 */
package com.syronex.app.model;

public class Constants {
//    IM表情
    public static int EMOTICON_CLICK_TEXT =1;
    public static int EMOTICON_CLICK_BIGIMAGE =2;
}
