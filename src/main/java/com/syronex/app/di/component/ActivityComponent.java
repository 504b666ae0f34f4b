package com.syronex.app.di.component;

/**
 * @desc : Activity级别组件
 * 每个Activity的inject方法见ApplicationComponent，由ActivityComponentImpl实现
 **/
public interface ActivityComponent extends ApplicationComponent {
}
