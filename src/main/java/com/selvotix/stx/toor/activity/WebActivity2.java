/*
 * Shows one web page in a WebView with a title bar, a loading indicator and an error view.
 * onCreate reads the "url" and "name" extras. initView configures the WebView and starts the load,
 * initData attaches the download and title handlers, and setViewData attaches the page client and
 * records the WebView's parent layout. While pages load, the client toggles the loading bar, hides
 * some page elements with injected script and intercepts selected links by substring. Load errors
 * and titles containing 404 make showErrorPage swap the WebView for an error view in that parent,
 * and onDestroy tears the WebView down.
 */
package com.selvotix.stx.toor.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.ClipboardManager;
import android.util.Log;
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
import android.widget.Toast;

import com.selvotix.stx.toor.R;
import com.selvotix.stx.toor.base.BaseActivity;
import com.selvotix.stx.toor.utils.ToastUtils;

public class WebActivity2 extends BaseActivity {
    /**
     * Set to null in onDestroy after it is destroyed; hidePageElements and onDestroy check for
     * that, while the other methods assume it is still set.
     */
    WebView mWebview;
    WebSettings mWebSettings;
    /**
     * Start address from the "url" extra; it is loaded once in initView and is also the address
     * the share dialog shows and copies, whatever page the user has moved to since.
     */
    private String url;
    private LinearLayout loading;
    private RelativeLayout mRlNoInfo;
    private TextView mTvNoInfo;
    private TextView mTvName;
    private View mErrorView;
    /**
     * The layout holding the WebView, captured at the end of setViewData; showErrorPage replaces
     * its children and onDestroy detaches the WebView from it.
     */
    private RelativeLayout mWebviewParent;
    private String mName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview2);

        url = getIntent().getStringExtra("url");
        mName = getIntent().getStringExtra("name");

        // Order matters: initView finds the WebView the other two configure, and setViewData sets
        // mWebviewParent, which showErrorPage needs when an error callback fires.
        initView();
        initData();
        setViewData();
    }

    @Override
    protected void initView() {
        // Inflated once without a parent and reused; it is attached to the WebView's parent only
        // when showErrorPage runs.
        mErrorView = View.inflate(WebActivity2.this, R.layout.view_no_info, null);
        mWebview = (WebView) findViewById(R.id.web);
        loading = (LinearLayout) findViewById(R.id.ll_load);
        mWebSettings = mWebview.getSettings();
        mWebSettings.setJavaScriptEnabled(true);
        // 如果访问的页面中有Javascript，则webview必须设置支持Javascript

        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 支持通过JS打开新窗口

        mWebSettings.setDomStorageEnabled(true);
        // 开启 DOM storage API 功能

        mWebSettings.setUseWideViewPort(true);
        // With the wide view port, a page is laid out at the width its viewport asks for and then
        // zoomed out to fit the screen.
        mWebSettings.setLoadWithOverviewMode(true);
        mWebSettings.setSupportZoom(true);
        mWebSettings.setBuiltInZoomControls(true);
        // 设置此属性，可任意比例缩放

        mWebSettings.setDisplayZoomControls(false);
        // 隐藏原生的缩放控件

        mWebview.loadUrl(url);

        mRlNoInfo = (RelativeLayout) findViewById(R.id.rl_no_info);
        mTvNoInfo = (TextView) findViewById(R.id.tv_no_info);
        mTvName = (TextView) findViewById(R.id.tv_name);
        mTvName.setText(mName);
    }

    @Override
    protected void initData() {
        // Downloads are not handled in the WebView; the link is handed to the system as a view
        // intent so another app can open it.
        mWebview.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent,
                                        String contentDisposition, String mimetype, long contentLength) {
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });

        // 标题含404时显示错误页
        mWebview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Any title containing the characters 404 triggers the error view, for example
                // "Error 404" but also "Page 1404".
                if (title.contains("404")) {
                    showErrorPage();
                }
            }
        });
    }

    @Override
    protected void setViewData() {
        mWebview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                loading.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                loading.setVisibility(View.GONE);
                // Runs after every finished page, so pages reached by links inside the WebView are
                // trimmed the same way as the first one.
                hidePageElements();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String surl) {
                Log.e("Override", surl);
                // Checks run in this order and the first substring match wins, so any address
                // containing "share", even an ordinary http link, opens the dialog instead of
                // loading.
                if (surl.contains("share")) {
                    final AlertDialog.Builder ab = new AlertDialog.Builder(WebActivity2.this);
                    ab.setTitle("分享");
                    // The message and the copied text use the field url, the activity's start
                    // address, not the clicked link surl.
                    ab.setMessage("分享网址:" + url);
                    ab.setCancelable(false);
                    ab.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    ab.setPositiveButton("去粘贴", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // 得到剪贴板管理器
                            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                            //把当前页面的url复制
                            cm.setText(url);
                            Toast.makeText(getBaseContext(), "复制成功,赶快去粘贴给小伙伴吧!", Toast.LENGTH_SHORT).show();
                            dialog.dismiss();
                        }
                    });
                    ab.show();
                } else if (surl.contains("talk")) {
                    Toast.makeText(getBaseContext(), "没有更多评论了!", Toast.LENGTH_SHORT).show();
                } else if (surl.contains("/apijson/tj.php?uri=https://m.cjcp.com.cn/")) {
                    // 拦截此链接，不做处理
                } else if (surl.contains("/lottery/dlt/index.html")) {
                    ToastUtils.showMyToast(WebActivity2.this, "暂停选号功能!");
                } else if (surl.contains("datachart.500.com")) {
                    ToastUtils.showMyToast(WebActivity2.this, "手机端不建议切换电脑版本!");
                } else {
                    // Web links load in the WebView only when none of the substrings above
                    // matched: returning false lets it navigate, while every other path reaches
                    // return true and the current page stays.
                    if (surl.startsWith("http:") || surl.startsWith("https:")) {
                        return false;
                    }
                    if (surl.contains("in=article_content")) {
                        Toast.makeText(getBaseContext(), "hhahahhhh!", Toast.LENGTH_SHORT).show();
                    } else {
                        // Other schemes go to the system as view intents; if starting the activity
                        // throws, for example because no app can take the link, the exception is
                        // dropped and nothing happens.
                        try {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(surl));
                            startActivity(intent);
                        } catch (Exception e) {
                        }
                    }
                }

                return true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                //证书有误时不继续加载
                handler.cancel();
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Only a failed main page swaps in the error view; a missing image or script
                // leaves the loaded page in place.
                if (request.isForMainFrame()) {
                    showErrorPage();
                }
            }

            // Older callback form with no request to inspect, so every error it reports shows the
            // error view, not only failures of the main page.
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                showErrorPage();
            }
        });

        mWebviewParent = (RelativeLayout) mWebview.getParent();
    }

    /**
     * Injects script in two loads: the first javascript: URL only defines hideOther and the second
     * calls it, so the order matters. Each statement hides the first element with the named class.
     * Nothing is sent once mWebview has been set to null.
     */
    private void hidePageElements() {
        //隐藏页面头部/尾部等元素
        String js = "javascript:function hideOther() {" + "document.getElementsByClassName('footer')[0].style.display='none';" + "document.getElementsByClassName('vMod_header')[0].style.display='none';" + "document.getElementsByClassName('vArticle_expertAbout_main')[0].style.display='none';" + "document.getElementsByClassName('vArticle_digitResult')[0].style.display='none';" + "}";
        if (mWebview != null) {
            mWebview.loadUrl(js);
            mWebview.loadUrl("javascript:hideOther();");// 加载方法
        }
    }

    private void showErrorPage() {

        // Removes the WebView itself and any earlier error view, so repeated errors leave one copy
        // of mErrorView rather than stacking copies.
        mWebviewParent.removeAllViews();

        RelativeLayout rlNoInfo = (RelativeLayout) mErrorView.findViewById(R.id.rl_no_info);
        TextView tvNoInfo = (TextView) mErrorView.findViewById(R.id.tv_no_info);
        rlNoInfo.setVisibility(View.VISIBLE);
        tvNoInfo.setText("获取数据失败，请检查网络后重试哦~");
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        // Inserted at index 0 with match-parent width and height so the error view fills the
        // parent.
        mWebviewParent.addView(mErrorView, 0, layoutParams);
    }

    @Override
    protected void onDestroy() {

        if (mWebview != null) {
            // Replaces the current page with an empty document and drops the back history before
            // the WebView is detached and destroyed.
            mWebview.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mWebview.clearHistory();

            // Detached before destroy(); if showErrorPage already removed it, this removal has
            // nothing to do.
            mWebviewParent.removeView(mWebview);
            mWebview.destroy();
            mWebview = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back walks the WebView's own history first; only when there is none does the activity's
        // default back handling run.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebview.canGoBack()) {
            // Switching to no-cache before going back makes the previous page load again from the
            // network; the setting then stays for all later loads in this WebView.
            mWebview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            mWebview.goBack(); // goBack()表示返回WebView的上一页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
