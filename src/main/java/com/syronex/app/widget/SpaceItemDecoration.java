/*
 * Item decoration that adds space pixels between RecyclerView items. In a grid it splits
 * horizontal gaps across the columns and adds space above every row but the first. In any other
 * layout it adds space above every item but the first.
 */
package com.syronex.app.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表项之间留出 space（px）的间距；网格中各列间距相等，首行上方不留
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public SpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            int spanCount = ((GridLayoutManager) manager).getSpanCount();
            // Each item is assumed to take one span, so the position maps straight to a column.
            int column = position % spanCount;
            // Right of one column plus left of the next always equals space, and the outer edges
            // get 0. With space 30 and 3 columns, the left/right pairs are 0/20, 10/10 and 20/0.
            outRect.left = column * space / spanCount;
            outRect.right = space - (column + 1) * space / spanCount;
            // Positions below spanCount are in the first row, which gets no top space.
            if (position >= spanCount) {
                outRect.top = space;
            }
        } else if (position > 0) {
            outRect.top = space;
        }
    }
}
