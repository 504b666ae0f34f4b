/*
 * Adds a nested View type to EmptyContract7 that declares nothing beyond View2.
 */
package com.syronex.app.mvp.contract;

import com.syronex.app.contract.EmptyContract7;

/**
 * 即 EmptyContract7
 */
public interface ClubThemeHistoryContract extends EmptyContract7 {
    interface View extends View2 {
    }
}
