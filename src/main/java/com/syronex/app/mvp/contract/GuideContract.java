/*
 * Adds a nested View type to EmptyContract5 that declares nothing beyond View2.
 */
package com.syronex.app.mvp.contract;

import com.syronex.app.contract.EmptyContract5;

/**
 * 即 EmptyContract5
 */
public interface GuideContract extends EmptyContract5 {
    interface View extends View2 {
    }
}
