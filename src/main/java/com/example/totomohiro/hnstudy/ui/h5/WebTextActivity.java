/*
 * Shows the HTML passed in the content extra inside a WebView, wrapped in a page with a small
 * stylesheet, below a title bar whose back arrow closes the activity. initView sets up the bar and
 * the title, and initData builds the page and loads it.
 */
package com.example.totomohiro.hnstudy.ui.h5;

import android.graphics.Color;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.base.BaseActivity;
import com.example.totomohiro.hnstudy.utils.BarUtils;

/**
 * Shows the "title" extra in the title bar and the "content" extra, an HTML text, below it.
 */
public class WebTextActivity extends BaseActivity {

    @BindView(R.id.returnPublic)
    ImageView returnPublic;
    @BindView(R.id.titlePublic)
    TextView titlePublic;
    @BindView(R.id.webView)
    WebView webView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_text;
    }

    @Override
    protected void initView() {
        // Uses the same fixed blue that the other title-bar screens in this package tree use.
        BarUtils.modifyBarColor(this, Color.parseColor("#0184ce"));
        titlePublic.setText(getIntent().getStringExtra("title"));
        returnPublic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        // The style keeps images within the page width and scales their height to match. A null
        // content extra is joined in as the text null.
        String result = "<html><head><style>* {font-size:15px}{color:#212121;}"
                + "img{max-width: 100%; width:auto; height: auto;}</style></head>"
                + "<body>"
                + getIntent().getStringExtra("content")
                + "</body>"
                + "</html>";
        // The base URL is null, so relative links and image paths in the content have nothing to
        // resolve against.
        webView.loadDataWithBaseURL(null, result, "text/html", "utf-8", null);
    }
}
