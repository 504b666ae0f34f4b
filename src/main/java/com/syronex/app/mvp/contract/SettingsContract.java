package com.syronex.app.mvp.contract;

import com.syronex.app.contract.EmptyContract1;

/**
 * 即 EmptyContract1
 */
public interface SettingsContract extends EmptyContract1 {
}
