/*
 * Adds a nested View type to StringListContract2 that declares nothing beyond View2.
 */
package com.syronex.app.mvp.contract;

import com.syronex.app.contract.StringListContract2;

/**
 * 即 StringListContract2
 */
public interface ClubPhotosContract extends StringListContract2 {
    interface View extends View2 {
    }
}
