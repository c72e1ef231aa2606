/*
 * Stand-in for the autolayout library's AutoLayoutActivity (the library can't be had): an
 * AppCompatActivity with nothing added. Screens lay out with plain dimensions.
 */
package com.zhy.autolayout;

import android.support.v7.app.AppCompatActivity;

public class AutoLayoutActivity extends AppCompatActivity {
}
