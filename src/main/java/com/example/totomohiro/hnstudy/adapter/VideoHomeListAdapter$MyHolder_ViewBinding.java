/*
 * Links each VideoHomeListAdapter.MyHolder field to its view in a live-video row and releases them
 * again. The constructor finds five views by id inside source, namely the image, title, address,
 * time and the clickable layout. unbind nulls all five references once.
 */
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

public class VideoHomeListAdapter$MyHolder_ViewBinding implements Unbinder {
  private VideoHomeListAdapter.MyHolder target;

  @UiThread
  public VideoHomeListAdapter$MyHolder_ViewBinding(VideoHomeListAdapter.MyHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view type differs, naming the
    // field from the quoted text.
    target.videoImage = Utils.findRequiredViewAsType(source, R.id.videoImage, "field 'videoImage'", ImageView.class);
    target.videoTitle = Utils.findRequiredViewAsType(source, R.id.videoTitle, "field 'videoTitle'", TextView.class);
    target.videoAddress = Utils.findRequiredViewAsType(source, R.id.videoAddress, "field 'videoAddress'", TextView.class);
    target.videoTime = Utils.findRequiredViewAsType(source, R.id.videoTime, "field 'videoTime'", TextView.class);
    target.videoLayout = Utils.findRequiredViewAsType(source, R.id.videoLayout, "field 'videoLayout'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoHomeListAdapter.MyHolder target = this.target;
    // A repeated unbind call fails here, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoImage = null;
    target.videoTitle = null;
    target.videoAddress = null;
    target.videoTime = null;
    target.videoLayout = null;
  }
}
