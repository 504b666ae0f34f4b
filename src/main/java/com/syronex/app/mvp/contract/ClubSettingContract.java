/*
 * Adds a nested View type to ClubTypeContract2 that declares nothing beyond View2.
 */
package com.syronex.app.mvp.contract;

import com.syronex.app.contract.ClubTypeContract2;

/**
 * 即 ClubTypeContract2
 */
public interface ClubSettingContract extends ClubTypeContract2 {
    interface View extends View2 {
    }
}
