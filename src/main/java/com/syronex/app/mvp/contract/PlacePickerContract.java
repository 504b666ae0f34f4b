/*
 * Adds a nested View type to EmptyContract9 that declares nothing beyond View2.
 */
package com.syronex.app.mvp.contract;

import com.syronex.app.contract.EmptyContract9;

/**
 * 即 EmptyContract9
 */
public interface PlacePickerContract extends EmptyContract9 {
    interface View extends View2 {
    }
}
