package com.syronex.app.mvp.contract;

import com.syronex.app.contract.EmptyContract13;

/**
 * 即 EmptyContract13
 */
public interface InputCommentContract extends EmptyContract13 {
}
