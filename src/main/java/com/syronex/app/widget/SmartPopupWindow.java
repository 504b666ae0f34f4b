/*
 * PopupWindow that places a wrap-content view next to an anchor view. The Builder keeps only the
 * content view and creates the window. showAtAnchorView measures the content without limits, turns
 * the chosen positions into offsets from the anchor's size, and shows the popup with
 * showAsDropDown, whose origin is the anchor's bottom-left corner.
 */
package com.syronex.app.widget;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * 依附在某个 View 旁显示的弹窗：
 * SmartPopupWindow.Builder.build(activity, contentView).createPopupWindow().showAtAnchorView(anchor, vertical, horizontal)
 */
public class SmartPopupWindow extends PopupWindow {

    private SmartPopupWindow(View contentView) {
        // Focusable, so the popup takes key input and the back key dismisses it.
        super(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A background together with outside-touchable lets a touch outside the popup dismiss it.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
    }

    /**
     * @param verticalPos   0 与锚点垂直居中，1 在锚点上方，2 在锚点下方
     * @param horizontalPos 0 与锚点水平居中，1 与锚点左对齐，2 与锚点右对齐
     */
    public void showAtAnchorView(View anchor, int verticalPos, int horizontalPos) {
        View content = getContentView();
        // The content is not attached yet, so it is measured without limits to get its natural
        // size.
        content.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int width = content.getMeasuredWidth();
        int height = content.getMeasuredHeight();
        int x;
        if (horizontalPos == 1) {
            x = 0;
        } else if (horizontalPos == 2) {
            // Right edges line up: anchor 300 and popup 200 give x = 100.
            x = anchor.getWidth() - width;
        } else {
            x = (anchor.getWidth() - width) / 2;
        }
        int y;
        if (verticalPos == 1) {
            // The offset moves up from the anchor's bottom by both heights: anchor 100 and popup
            // 50 give -150, so the popup's bottom meets the anchor's top.
            y = -(anchor.getHeight() + height);
        } else if (verticalPos == 2) {
            y = 0;
        } else {
            // Half that offset centers them: anchor 100 and popup 50 give -75, which puts both
            // centers 50 px above the anchor's bottom.
            y = -(anchor.getHeight() + height) / 2;
        }
        showAsDropDown(anchor, x, y);
    }

    public static class Builder {
        private final View contentView;

        private Builder(Activity activity, View contentView) {
            this.contentView = contentView;
        }

        public static Builder build(Activity activity, View contentView) {
            return new Builder(activity, contentView);
        }

        public SmartPopupWindow createPopupWindow() {
            return new SmartPopupWindow(contentView);
        }
    }
}
