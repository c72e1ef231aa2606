package com.example.totomohiro.hnstudy.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.totomohiro.hnstudy.R;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Fills MyHolder's five view fields from a live row and nulls them on unbind.
 */
public class LiveHomeListAdapter$MyHolder_ViewBinding implements Unbinder {
  private LiveHomeListAdapter.MyHolder target;

  @UiThread
  public LiveHomeListAdapter$MyHolder_ViewBinding(LiveHomeListAdapter.MyHolder target,
      View source) {
    this.target = target;

    target.liveImage = Utils.findRequiredViewAsType(source, R.id.liveImage, "field 'liveImage'", ImageView.class);
    target.liveTitle = Utils.findRequiredViewAsType(source, R.id.liveTitle, "field 'liveTitle'", TextView.class);
    target.liveName = Utils.findRequiredViewAsType(source, R.id.liveName, "field 'liveName'", TextView.class);
    target.liveTime = Utils.findRequiredViewAsType(source, R.id.liveTime, "field 'liveTime'", TextView.class);
    target.liveLayout = Utils.findRequiredViewAsType(source, R.id.liveLayout, "field 'liveLayout'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveHomeListAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.liveImage = null;
    target.liveTitle = null;
    target.liveName = null;
    target.liveTime = null;
    target.liveLayout = null;
  }
}
