package com.example.totomohiro.hnstudy.app;

import android.app.Application;

import com.example.totomohiro.hnstudy.base.BaseActivity;

public class App extends Application {

    /**
     * The BaseActivity created last; interactors use it as their Context.
     */
    public static BaseActivity mBaseActivity;
}
