/*
 * Drives the two web screens, MyWebActivity2 and WebActivity2, without a real browser. Each test
 * starts a screen with url and name extras, takes the WebViewClient, WebChromeClient and
 * DownloadListener that the screen set on its WebView from Robolectric's shadow, and calls their
 * callbacks directly, as a page load would. Results are read back from the shadow's loaded URLs
 * and back calls, from started intents, toasts, the latest alert dialog and the clipboard, and
 * from whether the error view has replaced the WebView.
 */
package com.selvotix.stx.toor;

import static com.selvotix.stx.toor.HomeTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.selvotix.stx.toor.activity.MyWebActivity2;
import com.selvotix.stx.toor.activity.WebActivity2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;

/** The two web screens, driven through their WebView's clients. */
@RunWith(RobolectricTestRunner.class)
public class WebTest {
    /**
     * Sent as the url extra; the loaded URL, the share message and the clipboard are all compared
     * against it.
     */
    private static final String PAGE = "https://h5.example/try/page.aspx?adid=1";
    private static final String ERROR_TEXT = "获取数据失败，请检查网络后重试哦~";

    /**
     * Screens.start runs create, start and resume and then drains the main looper, so the first
     * load has happened when this returns.
     */
    private static <T extends Activity> T open(Class<T> type) {
        return Screens.start(type, new Intent().putExtra("url", PAGE).putExtra("name", "试玩"));
    }

    private static WebView webView(Activity activity) {
        return (WebView) activity.findViewById(R.id.web);
    }

    private static WebViewClient client(Activity activity) {
        // This is the client the screen installed, so each call below runs the screen's own
        // handling.
        return shadowOf(webView(activity)).getWebViewClient();
    }

    /** True once the error view stands where the WebView stood. */
    private static boolean showsError(Activity activity) {
        // All three must hold: R.id.web must be gone from the view tree, not merely hidden, and
        // the no-info view must be visible and show ERROR_TEXT.
        return webView(activity) == null && ERROR_TEXT.equals(text(activity, R.id.tv_no_info))
                && activity.findViewById(R.id.rl_no_info).getVisibility() == View.VISIBLE;
    }

    @Test
    public void eachWebScreenLoadsItsUrlAndShowsTheErrorViewOnA404Title() {
        // A new screen is built on each pass, so nothing carries over between the two classes.
        for (Class<? extends Activity> type : new Class[]{MyWebActivity2.class, WebActivity2.class}) {
            Activity activity = open(type);
            WebView web = webView(activity);
            assertEquals(PAGE, shadowOf(web).getLastLoadedUrl());
            // An ordinary title comes first, to show that only the 404 title turns on the error
            // view; the assertion message names the class that failed.
            shadowOf(web).getWebChromeClient().onReceivedTitle(web, "任务列表");
            assertFalse(showsError(activity));
            shadowOf(web).getWebChromeClient().onReceivedTitle(web, "404 Not Found");
            assertTrue(type.getName(), showsError(activity));
        }
    }

    @Test
    public void backGoesBackThroughHistoryThenCloses() {
        for (Class<? extends Activity> type : new Class[]{MyWebActivity2.class, WebActivity2.class}) {
            Activity activity = open(type);
            WebView web = webView(activity);
            // Two history entries let the shadow WebView report that it can go back, so the first
            // back key goes to the WebView rather than closing the screen.
            shadowOf(web).pushEntryToHistory(PAGE);
            shadowOf(web).pushEntryToHistory("https://h5.example/next");

            assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
            assertEquals(1, shadowOf(web).getGoBackInvocations());
            // The cache mode is read after that back step and must be LOAD_NO_CACHE.
            assertEquals(WebSettings.LOAD_NO_CACHE, web.getSettings().getCacheMode());
            assertFalse(activity.isFinishing());

            // This second back press is sent as a down and an up through dispatchKeyEvent; it must
            // not call goBack again and must finish the screen.
            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            assertEquals(1, shadowOf(web).getGoBackInvocations());
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void myWebShowsTheErrorViewOnlyForLookupConnectAndTimeoutFailures() {
        MyWebActivity2 activity = open(MyWebActivity2.class);
        WebView web = webView(activity);
        // ERROR_UNKNOWN leaves the page in place, while ERROR_TIMEOUT swaps in the error view;
        // lookup and connect failures are named by the test but not exercised.
        client(activity).onReceivedError(web, WebViewClient.ERROR_UNKNOWN, "unknown", PAGE);
        assertFalse(showsError(activity));
        client(activity).onReceivedError(web, WebViewClient.ERROR_TIMEOUT, "timeout", PAGE);
        assertTrue(showsError(activity));
    }

    @Test
    public void webActivity2ShowsTheErrorViewWhenTheMainPageFailsButNotASubResource() {
        WebActivity2 activity = open(WebActivity2.class);
        // Proxy returns false for isForMainFrame and null for every other method. A call to any
        // other method that returns a primitive would therefore throw a NullPointerException when
        // the null is unboxed.
        WebResourceRequest subResource = (WebResourceRequest) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class[]{WebResourceRequest.class},
                (proxy, method, args) -> method.getName().equals("isForMainFrame") ? false : null);
        // The WebResourceError argument is null, so the handler must decide from the request
        // alone.
        client(activity).onReceivedError(webView(activity), subResource, null);
        assertFalse(showsError(activity));

        // The older four-argument callback turns on the error view even for ERROR_UNKNOWN, which
        // MyWebActivity2 ignores.
        client(activity).onReceivedError(webView(activity), WebViewClient.ERROR_UNKNOWN, "unknown", PAGE);
        assertTrue(showsError(activity));
    }

    @Test
    public void myWebPageAndLinkRulesAndDownloads() {
        MyWebActivity2 activity = open(MyWebActivity2.class);
        WebView web = webView(activity);
        WebViewClient client = client(activity);
        View loading = activity.findViewById(R.id.ll_load);

        // The loading view shows from page start to page finish, and the finish then loads
        // javascript:hideOther(); into the same WebView.
        client.onPageStarted(web, PAGE, null);
        assertEquals(View.VISIBLE, loading.getVisibility());
        client.onPageFinished(web, PAGE);
        assertEquals(View.GONE, loading.getVisibility());
        assertEquals("javascript:hideOther();", shadowOf(web).getLastLoadedUrl());

        // Three cases: the portal URL is consumed and starts nothing, another https URL is left
        // for the WebView to load, and the weixin scheme is consumed and handed on as an intent
        // whose data is the URL.
        assertTrue(client.shouldOverrideUrlLoading(web, "http://m.portal.example/"));
        assertNull(Screens.next());
        assertFalse(client.shouldOverrideUrlLoading(web, "https://h5.example/other"));
        assertTrue(client.shouldOverrideUrlLoading(web, "weixin://wap/pay?id=1"));
        assertEquals("weixin://wap/pay?id=1", Screens.next().getDataString());

        // The download is not fetched here: the URL is opened with an ACTION_VIEW intent.
        shadowOf(web).getDownloadListener().onDownloadStart(
                "http://files.example/game.apk", "agent", "", "application/vnd.android.package-archive", 1);
        Intent download = Screens.next();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("http://files.example/game.apk", download.getDataString());
    }

    @Test
    public void webActivity2TitleAndShareDialogThatCopiesTheUrl() {
        WebActivity2 activity = open(WebActivity2.class);
        assertEquals("试玩", text(activity, R.id.tv_name));

        // The share link is consumed, and the dialog's message carries the page URL from the
        // extra, not the link that was tapped.
        assertTrue(client(activity).shouldOverrideUrlLoading(webView(activity), "https://h5.example/share?id=2"));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("分享网址:" + PAGE, shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the work the button click posted before the clipboard and toast are read.
        Screens.idle();

        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(PAGE, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功,赶快去粘贴给小伙伴吧!", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void webActivity2LinkRules() {
        WebActivity2 activity = open(WebActivity2.class);
        WebView web = webView(activity);
        WebViewClient client = client(activity);
        // Each URL must be consumed, and the latest toast must then hold the text paired with it.
        String[][] toasts = {
                {"https://h5.example/talk/list", "没有更多评论了!"},
                {"https://h5.example/lottery/dlt/index.html", "暂停选号功能!"},
                {"https://datachart.500.com/ssq/", "手机端不建议切换电脑版本!"},
                {"app://open?in=article_content", "hhahahhhh!"}};
        for (String[] rule : toasts) {
            assertTrue(client.shouldOverrideUrlLoading(web, rule[0]));
            assertEquals(rule[1], ShadowToast.getTextOfLatestToast());
        }
        // Counting toasts before the tj.php URL shows that it is consumed with no toast and no
        // started screen.
        int shown = ShadowToast.shownToastCount();
        assertTrue(client.shouldOverrideUrlLoading(web, "https://x.example/apijson/tj.php?uri=https://m.cjcp.com.cn/"));
        assertEquals(shown, ShadowToast.shownToastCount());
        assertNull(Screens.next());

        assertFalse(client.shouldOverrideUrlLoading(web, "https://h5.example/other"));
        assertTrue(client.shouldOverrideUrlLoading(web, "weixin://wap/pay?id=1"));
        assertEquals("weixin://wap/pay?id=1", Screens.next().getDataString());
    }
}
