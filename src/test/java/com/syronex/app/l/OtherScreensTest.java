/*
 * Opens screens directly and checks how they count down and close. pass advances the main looper's
 * clock in 200 ms steps and settles after each one, so timed work runs as the time passes.
 */
package com.syronex.app.l;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.syronex.app.JobTest;
import com.syronex.app.R;
import com.syronex.app.ui.activity.CountTimerActivity;
import com.syronex.app.ui.activity.PlacePickerActivity;
import com.syronex.app.ui.activity.SelectClubPointActivity;

import java.time.Duration;

import org.junit.Test;

/** Jobs L1 and L3: screens that nothing in the code starts, opened as Android opens them. */
public class OtherScreensTest extends JobTest {

    /**
     * The loop rounds up to whole steps: 1000 gives 5 steps, and 2100 would run 11 steps, or 2200
     * ms.
     */
    private static void pass(long millis) {
        for (long t = 0; t < millis; t += 200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            settle();
        }
    }

    @Test
    public void theSplashAdCountsDownAndCloses() {
        login("13800000061");
        CountTimerActivity ad = launch(CountTimerActivity.class);
        TextView time = ad.findViewById(R.id.tv_time);
        // The countdown starts at 3. After 1000 ms it shows 2 and the ad is still open.
        assertEquals("跳过 3", time.getText().toString());
        pass(1000);
        assertEquals("跳过 2", time.getText().toString());
        assertFalse(ad.isFinishing());
        // Another 2200 ms brings the total to 3200 ms, past the three-second count, so the ad must
        // have closed by itself.
        pass(2200);
        assertTrue(ad.isFinishing());
    }

    @Test
    public void tappingTheCountdownSkipsTheAd() {
        login("13800000062");
        CountTimerActivity ad = launch(CountTimerActivity.class);
        // A tap closes the ad at once, without any time passing.
        ad.findViewById(R.id.tv_time).performClick();
        assertTrue(ad.isFinishing());
    }

    @Test
    public void thePlacePickersCloseOnConfirm() {
        // The pickers need no logged-in user and must close on confirm alone.
        PlacePickerActivity picker = launch(PlacePickerActivity.class);
        picker.findViewById(R.id.tv_sure).performClick();
        assertTrue(picker.isFinishing());
        SelectClubPointActivity point = launch(SelectClubPointActivity.class);
        point.findViewById(R.id.tv_sure).performClick();
        assertTrue(point.isFinishing());
    }
}
