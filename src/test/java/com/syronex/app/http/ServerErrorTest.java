package com.syronex.app.http;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.syronex.app.JobTest;
import com.syronex.app.ui.activity.BillActivity;

import org.junit.Test;

/** The error path every job rests on: an error status from the server reaches the screen with the server's message. */
public class ServerErrorTest extends JobTest {
    @Test
    public void anErrorAnswerShowsTheServersMessage() {
        BillActivity bills = launch(BillActivity.class);
        waitUntil(() -> bills.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text) != null);
        TextView text = bills.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("请先登录", text.getText().toString());
    }
}
