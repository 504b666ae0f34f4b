/*
 * Adds a nested IView type to EmptyContract6 that declares nothing beyond View2.
 */
package com.syronex.app.mvp.contract;

import com.syronex.app.contract.EmptyContract6;

/**
 * 即 EmptyContract6
 */
public interface SocialCreditsContract extends EmptyContract6 {
    interface IView extends View2 {
    }
}
