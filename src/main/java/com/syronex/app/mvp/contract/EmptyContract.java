package com.syronex.app.mvp.contract;

import com.syronex.app.contract.EmptyContract17;

/**
 * 即 EmptyContract17
 */
public interface EmptyContract extends EmptyContract17 {
}
