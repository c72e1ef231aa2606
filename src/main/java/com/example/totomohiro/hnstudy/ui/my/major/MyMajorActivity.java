/*
 * Shows the user's majors as a list and renders the first major's description as HTML in an
 * embedded WebView. initData builds the adapter over listData, attaches the click listener and
 * asks MajorPersenter for data. The result returns through success, which refills the same
 * listData instance the adapter reads. initView styles the status bar and title and sets up the
 * WebView with JavaScript, DOM storage, cache and mixed content turned off. Tapping a row opens
 * WebTextActivity with that row's description.
 */
package com.example.totomohiro.hnstudy.ui.my.major;

import android.net.http.SslError;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.adapter.my.MyMajorAdapter;
import com.example.totomohiro.hnstudy.base.BaseActivity;
import com.example.totomohiro.hnstudy.entity.MyMajorBean;
import com.example.totomohiro.hnstudy.ui.h5.WebTextActivity;
import com.example.totomohiro.hnstudy.utils.BarUtils;
import com.example.totomohiro.hnstudy.utils.IntentUtil;
import com.example.totomohiro.hnstudy.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class MyMajorActivity extends BaseActivity implements MajorView {

    @BindView(R.id.returnPublic)
    ImageView returnPublic;
    @BindView(R.id.titlePublic)
    TextView titlePublic;
    @BindView(R.id.recyclerMajor)
    RecyclerView recyclerMajor;
    @BindView(R.id.webView)
    WebView webView;

    private MajorPersenter majorPersenter;
    private MyMajorAdapter myMajorAdapter;
    /**
     * Shared with myMajorAdapter: it is filled in place and never replaced, so the adapter keeps
     * seeing the current items.
     */
    private List<MyMajorBean.DataBean.ContentBean> listData = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_major;
    }

    @Override
    protected void initData() {
        // setAdapter must run before setListener, which calls a method on myMajorAdapter and would
        // fail on a null field.
        setAdapter();
        setListener();
        majorPersenter = new MajorPersenter(this, new MajorInteractor());
        majorPersenter.getMajorData();
        returnPublic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void setListener() {
        myMajorAdapter.setOnSelectListener(new MyMajorAdapter.OnSelectListener() {

            @Override
            public void itemClickListener(View view, int postion) {
                // postion indexes listData, which matches the adapter's rows because both use the
                // same list.
                MyMajorBean.DataBean.ContentBean contentBean = listData.get(postion);
                String[] parms_name = {"title", "content"};
                // The page title and the raw description text are passed by position, pairing with
                // the names in parms_name.
                String[] parms_value = {"我的专业", contentBean.getMajorDesc()};
                IntentUtil.showIntent(MyMajorActivity.this, WebTextActivity.class,
                        parms_name, parms_value);
            }
        });
    }

    private void setAdapter() {
        myMajorAdapter = new MyMajorAdapter(this, listData);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerMajor.setLayoutManager(layoutManager);
        recyclerMajor.setAdapter(myMajorAdapter);
    }

    @Override
    protected void initView() {
        BarUtils.modifyBarColor(this, 0x55000000);
        titlePublic.setText("我的专业");
        webView.setVisibility(View.VISIBLE);
        // The default zoom follows screen density: 240 dpi (DENSITY_HIGH) gives FAR, 160 dpi
        // (DENSITY_MEDIUM) gives MEDIUM, and any other density, such as 320 or 120, gives CLOSE.
        int densityDpi = this.getResources().getDisplayMetrics().densityDpi;
        if (densityDpi == DisplayMetrics.DENSITY_HIGH) {
            webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else if (densityDpi == DisplayMetrics.DENSITY_MEDIUM) {
            webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        } else {
            webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
        }
        //去掉竖直方向的滚动条
        webView.setVerticalScrollBarEnabled(false);
        webView.getSettings().setJavaScriptEnabled(false);//是否允许JavaScript脚本运行，默认为false
        webView.getSettings().setBlockNetworkImage(false);// 是否显示网络图像
        webView.getSettings().setDefaultTextEncodingName("UTF-8");// 设置默认文本编码方式
        webView.setWebChromeClient(new WebChromeClient() {});
        webView.getSettings().setSupportZoom(true);//设置是否支持缩放
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);// 不使用缓存，只从网络获取数据。
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//支持内容重新布局
        webView.getSettings().setBuiltInZoomControls(true);//设置内置的缩放控件，若为false，则该WebView不可缩放,默认false
        //关闭缩放控件
        webView.getSettings().setDisplayZoomControls(false);//隐藏原生的缩放控件
        webView.setHorizontalScrollBarEnabled(false);//屏蔽掉WebView的滚动条
        webView.setVerticalScrollBarEnabled(false); // 屏蔽掉WebView默认的滚动条:竖直滚动条
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 证书无效时拒绝加载
                handler.cancel();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });
        webView.getSettings().setDomStorageEnabled(false); // 不启用DOM存储
        // setMixedContentMode only exists from API 21, so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);//不允许混合内容
        }
    }

    @Override
    public void success(MyMajorBean myMajorBean) {
        // Clearing before addAll keeps a repeated response from duplicating rows.
        listData.clear();
        listData.addAll(myMajorBean.getData().getContent());
        myMajorAdapter.notifyDataSetChanged();
        // An empty list stops here so get(0) below cannot throw; the WebView then keeps whatever
        // it showed before.
        if (myMajorBean.getData().getContent().isEmpty()) {
            return;
        }
        // Only the first item's majorDesc is embedded, wrapped in a style block that sets a 15px
        // font and scales images down to the page width.
        String result = "<html><head><style>* {font-size:15px}{color:#212121;}"
                + "img{max-width: 100%; width:auto; height: auto;}</style></head>"
                + "<body>"
                + myMajorBean.getData().getContent().get(0).getMajorDesc()
                + "</body>"
                + "</html>";
        // A null base URL makes the page load as about:blank, so relative resource paths in the
        // description have nothing to resolve against.
        webView.loadDataWithBaseURL(null, result, "text/html", "utf-8", null);

    }

    @Override
    public void error(String error) {
        // Only server-side errors arrive here; network failures are toasted by MajorInteractor
        // instead.
        ToastUtil.showMessage(this, error);
    }
}
