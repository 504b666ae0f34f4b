package com.syronex.app.pickerimage.view;

/**
 * BaseToolbarActivity.setupToolbar 的选项
 */
public class ToolbarOptions {
    /**
     * 标题资源 id，0 表示不设置
     */
    public int titleId = 0;
    /**
     * 标题文字，非空时覆盖 titleId
     */
    public String title;
    /**
     * 是否显示返回键
     */
    public boolean showNavigation = true;
    /**
     * 返回键图标
     */
    public int navigationIcon;
}
