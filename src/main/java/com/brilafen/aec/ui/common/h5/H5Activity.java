/*
 * Presenterless screen whose title text and page address come from the starting intent. initView
 * turns JavaScript on and gives the WebView its own client, and initData then loads the page.
 */
package com.brilafen.aec.ui.common.h5;

import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;

import com.brilafen.aec.R;
import com.zys.baselib.base.BaseActivity;
import com.zys.baselib.base.BasePresenter;

/**
 * A web page: the extra "url" in a WebView, under the extra "title".
 */
public class H5Activity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.web_view)
    WebView webView;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_h5;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getToolbarId() {
        return R.id.toolbar;
    }

    @Override
    protected void initView() {
        tvTitle.setText(getIntent().getStringExtra("title"));
        webView.getSettings().setJavaScriptEnabled(true);
        // With a WebViewClient set, links the page follows load inside this WebView instead of
        // being handed to another app.
        webView.setWebViewClient(new WebViewClient());
    }

    @Override
    protected void initData() {
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
