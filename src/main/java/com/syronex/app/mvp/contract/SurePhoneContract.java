package com.syronex.app.mvp.contract;

import com.syronex.app.contract.EmptyContract15;

/**
 * 即 EmptyContract15
 */
public interface SurePhoneContract extends EmptyContract15 {
}
