/*
 * Each test opens MainActivity on one bottom tab or starts a list screen directly. It counts the
 * rows, builds a row through the adapter to read its name, and clicks a row to capture the intent
 * it starts. The checks then pin the extras that reach AppDetailActivity, AppDetailActivity2 or
 * the web screen.
 */
package com.selvotix.stx.toor;

import static com.selvotix.stx.toor.HomeTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.selvotix.stx.toor.activity.AppDetailActivity;
import com.selvotix.stx.toor.activity.AppDetailActivity2;
import com.selvotix.stx.toor.activity.MyWebActivity2;
import com.selvotix.stx.toor.activity.RedActivity;
import com.selvotix.stx.toor.activity.TaskActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The list pages: rows come from the bundled JSON, and a tapped row opens its screen. */
@RunWith(RobolectricTestRunner.class)
public class ListsTest {

    /**
     * Searching only inside the shown page keeps out the views of pages that MainActivity merely
     * hid.
     */
    private static ListView visibleList(Activity main) {
        return (ListView) Screens.shownPage(main).findViewById(R.id.list_view);
    }

    private static String rowName(ListView list, int position) {
        // A null convertView makes the adapter build a fresh row for that position, whatever the
        // list has on screen.
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(R.id.tv_name)).getText().toString();
    }

    private static Intent tapRow(ListView list, int position, Class<?> expected) {
        // The row view is passed as null; the click listener gets the position and an id equal to
        // it.
        list.performItemClick(null, position, position);
        Screens.idle();
        return Screens.screen(Screens.next(), expected);
    }

    @Test
    public void gameRowOpensItsAdlink() {
        ListView list = visibleList(Screens.mainOn(R.id.rb_2));
        // Four rows, one for each entry this tab reads.
        assertEquals(4, list.getCount());
        assertEquals("试玩游戏二", rowName(list, 1));
        assertTrue(tapRow(list, 1, MyWebActivity2.class).getStringExtra("url").contains("adid=4292"));
    }

    @Test
    public void appRowOpensDetailWithItsExtras() {
        ListView list = visibleList(Screens.mainOn(R.id.rb_3));
        assertEquals(4, list.getCount());
        assertEquals("钱赚宝", rowName(list, 1));
        Intent intent = tapRow(list, 1, AppDetailActivity.class);
        assertEquals("钱赚宝", intent.getStringExtra("name"));
        // Rewards travel as strings such as 1.0 and 0.6, and the detail screen adds labels and 元
        // to them.
        assertEquals("1.0", intent.getStringExtra("part"));
        assertEquals("0.6", intent.getStringExtra("install"));
        assertTrue(intent.getStringExtra("right_image").endsWith("20170614145341.png"));
        assertEquals("https://files.taskapp.example/qzbqzb.apk", intent.getStringExtra("url"));
    }

    @Test
    public void reviewRowOpensDetailWithItsExtras() {
        ListView list = visibleList(Screens.mainOn(R.id.rb_4));
        assertEquals(4, list.getCount());
        Intent intent = tapRow(list, 3, AppDetailActivity2.class);
        assertEquals("领淘宝双11红包", intent.getStringExtra("name"));
        assertEquals("0.3", intent.getStringExtra("money"));
        // The extra still holds raw markup; AppDetailActivity2 turns it into text only when it
        // shows it.
        assertTrue(intent.getStringExtra("content").contains("<p"));
        // Picture paths are relative and start with /, so GlideImageLoader puts the image host in
        // front of them.
        assertEquals("/file/img/201810/20181031181426.jpg", intent.getStringExtra("left_image"));
        assertEquals("/file/img/201810/20181031181443.jpg", intent.getStringExtra("right_image"));
    }

    @Test
    public void levelRulesShowTwoTabsOverTwoPages() {
        Activity main = Screens.mainOn(R.id.rb_5);
        ViewGroup tabs = (ViewGroup) main.findViewById(R.id.tab);
        ViewPager pager = (ViewPager) main.findViewById(R.id.viewpager);
        assertEquals(2, tabs.getChildCount());
        assertEquals("当前特权", ((TextView) tabs.getChildAt(0)).getText().toString());
        assertEquals("等级规则", ((TextView) tabs.getChildAt(1)).getText().toString());
        assertEquals(2, pager.getAdapter().getCount());
        // Both pages exist as children at once, since a ViewPager keeps the neighbour of the
        // current page alive by default.
        assertEquals(2, pager.getChildCount());

        // Tab clicks move the pager, and pager moves select the matching tab, so the two stay in
        // step both ways.
        tabs.getChildAt(1).performClick();
        Screens.idle();
        assertEquals(1, pager.getCurrentItem());
        pager.setCurrentItem(0);
        assertTrue(tabs.getChildAt(0).isSelected());
    }

    @Test
    public void quickTasksListTabsAndClose() {
        // The screen needs no extras, so an empty intent starts it.
        RedActivity red = Screens.start(RedActivity.class, new Intent());
        ListView list = (ListView) red.findViewById(R.id.list_view);
        View noInfo = red.findViewById(R.id.rl_no_info);
        ViewGroup tabs = (ViewGroup) red.findViewById(R.id.tab);
        assertEquals("快速任务", text(red, R.id.tv_title_desc));
        assertEquals(4, list.getCount());
        assertEquals(View.GONE, noInfo.getVisibility());

        tabs.getChildAt(1).performClick();
        assertEquals(View.VISIBLE, noInfo.getVisibility());
        tabs.getChildAt(0).performClick();
        // Going back to the first tab leaves the no-info view INVISIBLE, not GONE as at the start;
        // the test pins both states.
        assertEquals(View.INVISIBLE, noInfo.getVisibility());

        Intent intent = tapRow(list, 0, AppDetailActivity.class);
        assertEquals("爱上头条", intent.getStringExtra("name"));
        assertEquals("https://files.taskapp.example/astt_v1.2.2.apk", intent.getStringExtra("url"));

        red.findViewById(R.id.tv_title_left).performClick();
        assertTrue(red.isFinishing());
    }

    @Test
    public void taskPanelsOpenEntriesZeroOneAndFive() {
        TaskActivity task = Screens.start(TaskActivity.class, new Intent());
        // Each task panel opens the app detail screen for a fixed entry, checked here by the name
        // it carries.
        assertEquals("钱赚宝", Screens.opens(task.findViewById(R.id.ll_home_1), AppDetailActivity.class)
                .getStringExtra("name"));
        assertEquals("中青看点", Screens.opens(task.findViewById(R.id.ll_home_2), AppDetailActivity.class)
                .getStringExtra("name"));
        Intent fifth = Screens.opens(task.findViewById(R.id.ll_home_3), AppDetailActivity.class);
        assertEquals("应用宝", fifth.getStringExtra("name"));
        assertEquals("https://files.taskapp.example/MobileAssistant.apk", fifth.getStringExtra("url"));
    }
}
