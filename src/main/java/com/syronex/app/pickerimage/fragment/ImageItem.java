/*
 * Fragment base class whose subclasses assign containerId, which stays 0 until they do.
 */
package com.syronex.app.pickerimage.fragment;

import androidx.fragment.app.Fragment;

/**
 * 选图页面中的一块 Fragment，放在 containerId 指定的容器里
 */
public abstract class ImageItem extends Fragment {
    protected int containerId;

    public int getContainerId() {
        return containerId;
    }
}
