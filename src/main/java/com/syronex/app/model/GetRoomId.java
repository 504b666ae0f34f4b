/*
 * Holds one boxed Long id, which is null when absent.
 */
package com.syronex.app.model;

public class GetRoomId {

    private Long jgRoomId;

    public Long getJgRoomId() {
        return jgRoomId;
    }
}
