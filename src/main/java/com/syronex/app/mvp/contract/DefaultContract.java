package com.syronex.app.mvp.contract;

import com.syronex.app.contract.EmptyContract;

/**
 * 即 EmptyContract
 */
public interface DefaultContract extends EmptyContract {
}
