/*
 * Base for fragments built in one fixed sequence: onCreateView inflates getLayoutRes() into the
 * container without attaching it, binds the ButterKnife fields to that view, then runs initView
 * and initData in that order and returns the view.
 */
package com.example.totomohiro.hnstudy.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

public abstract class BaseFragment extends Fragment {

    protected abstract void initData();

    protected abstract void initView(View view);

    protected abstract int getLayoutRes();

    public abstract void setBundle(Bundle bundle);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutRes(), container, false);
        ButterKnife.bind(this, view);
        initView(view);
        initData();
        return view;
    }
}
