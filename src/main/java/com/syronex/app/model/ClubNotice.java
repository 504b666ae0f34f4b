/*
 * Pairs a club id, kept as text though the sample value 1287 is numeric, with a notice message
 * string.
 */
package com.syronex.app.model;

public class ClubNotice {
    /**
     * clubId : 1287
     * msg : 1.使用MessageChangedEvent通知消息页面有消息 2.使用MorePop更多弹窗
     */

    private String clubId;
    private String msg;

    public String getClubId() {
        return clubId;
    }

    public String getMsg() {
        return msg;
    }

    public void setClubId(String clubId) {
        this.clubId = clubId;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
