/*
 * Starts the app the way a launcher does: the package manager builds the launch intent from the
 * manifest, and its component names the activity class that Robolectric then creates, starts and
 * resumes. The test prints every visible text on that first screen and checks the title of the one
 * page shown. It then taps each bottom tab in turn and checks the title of the single visible page
 * after each tap.
 */
package com.selvotix.stx.toor;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the launcher activity that the manifest names, as a launcher does, and prints the text
 * its first screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherShowsHomeAndEachTabItsPage() throws Exception {
        // getLaunchIntentForPackage looks for the manifest's MAIN/LAUNCHER activity; if there is
        // none it returns null, and the next line fails with a NullPointerException.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.selvotix.stx.toor");
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        Screens.idle();

        StringBuilder screen = new StringBuilder();
        collectText(activity.getWindow().getDecorView(), screen);
        System.out.println("First screen:" + screen);
        assertEquals("红包任务", pageTitle(activity));

        String[] titles = {"红包任务", "游戏体验", "应用下载", "好评任务", "等级规则"};
        // The tabs are tapped from rb_2 onward, so tap i must show titles[i + 1]; the last tap,
        // rb_1 at i = 4, wraps to titles[0] through (4 + 1) % 5, back on the first page.
        int[] tabs = {R.id.rb_2, R.id.rb_3, R.id.rb_4, R.id.rb_5, R.id.rb_1};
        for (int i = 0; i < tabs.length; i++) {
            activity.findViewById(tabs[i]).performClick();
            Screens.idle();
            assertEquals(titles[(i + 1) % titles.length], pageTitle(activity));
        }
    }

    private static String pageTitle(Activity activity) {
        // shownPage fails the test if more than one page is visible, and a NullPointerException
        // follows here if none is.
        return ((TextView) Screens.shownPage(activity).findViewById(R.id.tv_title_desc)).getText().toString();
    }

    /**
     * Walks the tree depth first and drops a whole subtree once a view is not VISIBLE, so the text
     * of hidden pages never reaches the printout.
     */
    private static void collectText(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectText(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
