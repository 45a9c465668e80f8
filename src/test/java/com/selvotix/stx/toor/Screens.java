package com.selvotix.stx.toor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.selvotix.stx.toor.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Starts screens and reads what they start, as a user's taps would. */
final class Screens {

    /**
     * setup() runs create, start and resume. idle() then runs what those posted to the main
     * looper, so the views are settled before the test reads them.
     */
    static MainActivity main() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    /** The main screen on the page of the given bottom tab. */
    static MainActivity mainOn(int tabId) {
        MainActivity activity = main();
        activity.findViewById(tabId).performClick();
        idle();
        return activity;
    }

    /** The one page that the main screen's container shows. */
    static View shownPage(Activity main) {
        ViewGroup content = (ViewGroup) main.findViewById(R.id.fl_content);
        View shown = null;
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i).getVisibility() == View.VISIBLE) {
                // Two visible pages fail the test. No visible page gives null, which callers then
                // dereference.
                assertNull(shown);
                shown = content.getChildAt(i);
            }
        }
        return shown;
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the view and returns the intent that the tap started, if any. */
    static Intent tap(View view) {
        view.performClick();
        idle();
        return next();
    }

    /** The next intent that a screen started, if any. */
    static Intent next() {
        // Each call takes one intent off the queue, so a second call for the same tap gives null.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Taps the view and returns the intent that the tap started, checking its screen. */
    static Intent opens(View view, Class<?> expected) {
        return screen(tap(view), expected);
    }

    static Intent screen(Intent intent, Class<?> expected) {
        // A null intent, as when the tap started nothing, throws here instead of failing the
        // assert.
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }
}
