/*
 * Shows one web page, whose address arrives in the "url" intent extra, inside a WebView with
 * JavaScript, DOM storage and pinch zoom turned on. onCreate reads the address first. initView
 * then configures the WebView and starts the load. initData installs the download listener and the
 * chrome and view clients, and records the WebView's parent. A loading bar is visible while a page
 * loads; once it finishes, three injected scripts hide page parts by CSS class. Host, connect and
 * timeout failures, or a title containing "404", swap the WebView out of its parent for an error
 * view, and Back walks the page history before leaving.
 */
package com.selvotix.stx.toor.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selvotix.stx.toor.R;
import com.selvotix.stx.toor.base.BaseActivity;

public class MyWebActivity2 extends BaseActivity {
    WebView mWebview;
    WebSettings mWebSettings;
    /**
     * Read in onCreate before initView runs, because initView passes it straight to loadUrl.
     */
    private String url;
    /**
     * Set at the end of initData. showErrorPage and onDestroy both work on it, so they depend on
     * initData having run.
     */
    private RelativeLayout mWebviewParent;
    private LinearLayout loading;

    /**
     * Inflated once with no parent and attached only by showErrorPage, which fills this view's own
     * no-info children rather than the ones found through the activity layout.
     */
    private View mErrorView;
    private RelativeLayout mRlNoInfo;
    private TextView mTvNoInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview2);

        url = getIntent().getStringExtra("url");

        initView();
        initData();
        setViewData();
    }

    @Override
    protected void initView() {
        mErrorView = View.inflate(this, R.layout.view_no_info, null);
        mWebview = (WebView) findViewById(R.id.web);
        loading = (LinearLayout) findViewById(R.id.ll_load);

        mWebSettings = mWebview.getSettings();
        mWebSettings.setJavaScriptEnabled(true);//是否允许执行js脚本，默认关闭，需要开启
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);//支持通过js打开新窗口
        mWebSettings.setDomStorageEnabled(true);// 开启 DOM storage API 功能
        mWebSettings.setUseWideViewPort(true);//是否使用wide viewport（即一个典型的移动设备视图端口）。默认false
        mWebSettings.setLoadWithOverviewMode(true);//是否以概览模式加载页面，即缩小内容以适应屏幕宽度，默认false
        mWebSettings.setSupportZoom(true);// 支持缩放
        mWebSettings.setBuiltInZoomControls(true);// 设置内置的缩放控件。
        mWebSettings.setDisplayZoomControls(false);// 不显示缩放按钮
        // Loading starts here, before initData has installed the download listener and the
        // clients.
        mWebview.loadUrl(url);

        mRlNoInfo = (RelativeLayout) findViewById(R.id.rl_no_info);
        mTvNoInfo = (TextView) findViewById(R.id.tv_no_info);
    }

    @Override
    protected void initData() {
        mWebview.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition,
                                        String mimetype, long contentLength) {

                // Every download is handed to the system as a view intent for its URL, so
                // whichever app handles that address takes it; the WebView saves nothing itself.
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });

        mWebview.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // A page whose title contains "404", for example "404 Not Found", is treated as a
                // failed load and replaced by the error view.
                if (title.contains("404")) {
                    showErrorPage();
                }
            }
        });

        mWebview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Shown on each page start; onPageFinished hides it again.
                loading.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                loading.setVisibility(View.GONE);
                // The three hiding scripts run after every finished page. Each one redefines the
                // same global hideOther function and calls it at once, so each call hides only its
                // own class.
                hideFooter();
                hideTabContainer();
                hideTipsTitle();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String surl) {
                // This one exact address is blocked: returning true tells the WebView the load was
                // handled, so nothing is shown for it. Any other path or spelling of the address
                // is not caught.
                if (surl.equals("http://m.portal.example/")) {
                    return true;
                }

                // Returning false lets the WebView load http and https pages itself.
                if (surl.startsWith("http:") || surl.startsWith("https:")) {
                    return false;
                }
                // 非http(s)链接交给系统处理
                else {
                    try {
                        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(surl));
                        startActivity(i);
                        return true;
                    } catch (Exception e) {
                        return true;
                    }
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels that load instead of continuing it.
                handler.cancel();
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Only the default handling runs here; this overload never switches to the error
                // view.
                super.onReceivedError(view, request, error);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // Only host lookup, connect and timeout failures show the error view; other codes
                // leave the WebView as is. This is the older callback, the one running before
                // API 23.
                if (errorCode == ERROR_HOST_LOOKUP || errorCode == ERROR_CONNECT
                        || errorCode == ERROR_TIMEOUT) {
                    showErrorPage();
                }
            }
        });
        mWebviewParent = (RelativeLayout) mWebview.getParent();

    }

    @Override
    protected void setViewData() {

    }

    /**
     * 隐藏页面footer
     */
    private void hideFooter() {
        // Defines a global page function that hides the first element with class footer, then
        // calls it with a second load. If the page has no such element, indexing [0] gives
        // undefined and the script throws inside the page, leaving it as it was.
        String js = "javascript:function hideOther() {document.getElementsByClassName('footer')[0].style.display='none';}";
        if (mWebview != null) {
            mWebview.loadUrl(js);
            mWebview.loadUrl("javascript:hideOther();");
        }
    }

    private void hideTabContainer() {
        // Same two-step inject-then-call pattern as hideFooter, aimed at the first tab-container
        // element.
        String js = "javascript:function hideOther() {document.getElementsByClassName('tab-container')[0].style.display='none';}";
        if (mWebview != null) {
            mWebview.loadUrl(js);
            mWebview.loadUrl("javascript:hideOther();");
        }
    }

    private void hideTipsTitle() {
        // Same pattern again for the first tips-title element.
        String js = "javascript:function hideOther() {document.getElementsByClassName('tips-title')[0].style.display='none';}";
        if (mWebview != null) {
            mWebview.loadUrl(js);
            mWebview.loadUrl("javascript:hideOther();");
        }
    }


    private void showErrorPage() {
        // Removes every child of the WebView's parent, the WebView included, then puts the error
        // view at index 0, filling the parent. A second call removes the error view as well before
        // adding it back.
        mWebviewParent.removeAllViews();
        RelativeLayout rlNoInfo = (RelativeLayout) mErrorView.findViewById(R.id.rl_no_info);
        TextView tvNoInfo = (TextView) mErrorView.findViewById(R.id.tv_no_info);
        rlNoInfo.setVisibility(View.VISIBLE);
        tvNoInfo.setText("获取数据失败，请检查网络后重试哦~");

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        mWebviewParent.addView(mErrorView, 0, layoutParams);
    }

    //在onDestroy方法中移除view child&销毁webView
    @Override
    protected void onDestroy() {
        if (mWebview != null) {
            // Blank content and cleared history come first. The WebView is then detached from its
            // parent before destroy, and the field is nulled so the null guards here and in the
            // hide helpers skip it afterwards.
            mWebview.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mWebview.clearHistory();
            mWebviewParent.removeView(mWebview);
            mWebview.destroy();
            mWebview = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (mWebview.canGoBack()) {
                    // No-cache mode is set before going back, so the previous page is fetched
                    // again from the network. The setting stays in place for every later load too.
                    mWebview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                    mWebview.goBack();
                    return true;
                }
                break;
            default:
                break;
        }
        // With no history left, or for any other key, the base class handles the event.
        return super.onKeyDown(keyCode, event);
    }

}
