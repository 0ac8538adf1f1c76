/*
 * Runs SnapUpCountDownTimerView on Robolectric's paused main looper and advances its clock with
 * idleFor, so seconds pass without real waiting. One case checks the HH:mm:ss text after setTime
 * and after ticks, and that the finish listener fires once at zero. The other checks that stop
 * halts the ticks, so no finish follows.
 */
package com.zalrivan.gart.android.weigets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The review's count-downs (job 25): they count down each second and report zero once. */
@RunWith(RobolectricTestRunner.class)
public class CountDownTimerViewTest {

    @Test
    public void countsDownToZeroAndReportsItOnce() {
        SnapUpCountDownTimerView view = new SnapUpCountDownTimerView(RuntimeEnvironment.getApplication());
        int[] finished = {0};
        view.setOnFinshListener(() -> finished[0]++);
        // Hours, minutes and seconds: 0, 1, 2 makes 62 seconds in all.
        view.setTime(0, 1, 2);
        assertEquals("00:01:02", view.getText().toString());
        view.start();
        // After 61 seconds, 62 minus 61 leaves one second shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("00:00:01", view.getText().toString());
        assertEquals(0, finished[0]);
        // Five more seconds overshoot zero by four; the text stays at zero and the listener has
        // fired once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("00:00:00", view.getText().toString());
        assertEquals(1, finished[0]);
    }

    @Test
    public void stoppedCountDownDoesNotFinish() {
        SnapUpCountDownTimerView view = new SnapUpCountDownTimerView(RuntimeEnvironment.getApplication());
        boolean[] finished = {false};
        view.setOnFinshListener(() -> finished[0] = true);
        view.setTime(0, 0, 3);
        view.start();
        // One tick from 3 leaves 2, which stop then freezes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("00:00:02", view.getText().toString());
        assertFalse(finished[0]);
    }
}
