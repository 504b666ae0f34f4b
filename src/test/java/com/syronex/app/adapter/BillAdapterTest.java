/*
 * Builds a BillAdapter over two bills and binds each row by hand, without a RecyclerView, to read
 * its amount view. Subject type 0 shows "+5.00" in blue and subject type 13 shows "-2.50" in red.
 */
package com.syronex.app.adapter;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.syronex.app.R;
import com.syronex.app.model.Bill;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** A bill row shows income with "+" in blue and a spending (subjectType 13) with "-" in red. */
@RunWith(RobolectricTestRunner.class)
public class BillAdapterTest {
    /**
     * Only subject type, amount and label are set; the other fields keep their defaults.
     */
    private static Bill.ContentBean bill(int subjectType, String amount) {
        Bill.ContentBean b = new Bill.ContentBean();
        b.setSubjectType(subjectType);
        b.setAmtStr(amount);
        b.setLabel("label");
        return b;
    }

    private static TextView amountRow(BillAdapter adapter, int position) {
        // A bare FrameLayout gives onCreateViewHolder a parent to inflate the row into.
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        // The view type is asked of the adapter, so the holder matches what the adapter would make
        // for that position.
        ItemHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(position));
        adapter.onBindViewHolder(holder, position);
        return holder.getView(R.id.tv_num);
    }

    @Test
    public void signAndColourFollowTheSubjectType() {
        List<Bill.ContentBean> bills = new ArrayList<>();
        bills.add(bill(0, "5.00"));
        bills.add(bill(13, "2.50"));
        BillAdapter adapter = new BillAdapter(R.layout.layout_bill_item, bills);
        TextView income = amountRow(adapter, 0);
        assertEquals("+5.00", income.getText().toString());
        // "#ff4869fe" is parsed as ARGB with alpha ff; the six-digit "#ff617e" is parsed as RGB
        // with full alpha. Both are then compared as whole ARGB ints.
        assertEquals(Color.parseColor("#ff4869fe"), income.getCurrentTextColor());
        TextView spending = amountRow(adapter, 1);
        assertEquals("-2.50", spending.getText().toString());
        assertEquals(Color.parseColor("#ff617e"), spending.getCurrentTextColor());
    }
}
