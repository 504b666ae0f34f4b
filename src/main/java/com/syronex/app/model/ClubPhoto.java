/*
 * Wraps one list of image strings; the list is null until it is filled.
 */
package com.syronex.app.model;

import java.util.List;

public class ClubPhoto {

    private List<String> content;

    public List<String> getContent() {
        return content;
    }
}
