/*
 * Shows live-broadcast entries in a RecyclerView, each with a cover image, title, name and
 * formatted begin time. onCreateViewHolder inflates item_video_home into a MyHolder bound by
 * ButterKnife. onBindViewHolder fills it from the listData entry at that position. A tap on the
 * row checks the "isBind" flag in the "user" preferences. When the flag is "1", the tap opens
 * Video2Activity with the entry's url and id. Any other value shows the noBind message instead.
 */
package com.example.totomohiro.hnstudy.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.entity.live.LiveDataBean;
import com.example.totomohiro.hnstudy.ui.video.Video2Activity;
import com.example.totomohiro.hnstudy.utils.DateUtils;
import com.example.totomohiro.hnstudy.utils.IntentUtil;
import com.example.totomohiro.hnstudy.utils.SP_Utils;
import com.example.totomohiro.hnstudy.utils.ShowImageUtils;
import com.example.totomohiro.hnstudy.utils.ToastUtil;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;

public class VideoHomeListAdapter extends RecyclerView.Adapter<VideoHomeListAdapter.MyHolder> {
    private Context context;
    private List<LiveDataBean.DataBean.ContentBean> listData;

    /**
     * The FragmentActivity is stored as a plain Context, and the click handler later casts it back
     * to Activity to start Video2Activity.
     */
    public VideoHomeListAdapter(FragmentActivity context, List<LiveDataBean.DataBean.ContentBean> listData) {
        this.context = context;
        this.listData = listData;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_video_home, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        // Declared final so the row's anonymous click listener can read this entry, and each bind
        // captures that row's own bean.
        final LiveDataBean.DataBean.ContentBean contentBean = listData.get(position);
        ShowImageUtils.showImageView(context, contentBean.getOnlineCoverUrl(), holder.videoImage);
        holder.videoTitle.setText(contentBean.getOnlineTitle());
        holder.videoAddress.setText(contentBean.getOnlineName());
        // getBeginTime is handed to DateUtils.getMillisecondDate2, and the text it returns is what
        // the row shows.
        holder.videoTime.setText(DateUtils.getMillisecondDate2(contentBean.getBeginTime()));

        //跳转直播页面
        holder.videoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A missing "isBind" key reads as "", so a user with no stored flag takes the
                // noBind branch.
                if (SP_Utils.getSp(context, "user").getString("isBind", "").equals("1")) {
                    // keys and values pair up by index, for example an onlineId of 42 gives
                    // courseVideoId "42", and currentTime is always "0".
                    final String[] keys = {"url", "courseVideoId", "currentTime"};
                    final String[] values = {contentBean.getOnlineUrl(), contentBean.getOnlineId() + "", "0"};
                    // The cast holds because the constructor only accepts a FragmentActivity,
                    // which is an Activity.
                    IntentUtil.showIntent((Activity) context, Video2Activity.class, keys, values);
                } else {
                    ToastUtil.showMessage(context, context.getString(R.string.noBind));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.videoImage)
        ImageView videoImage;
        @BindView(R.id.videoTitle)
        TextView videoTitle;
        @BindView(R.id.videoAddress)
        TextView videoAddress;
        @BindView(R.id.videoTime)
        TextView videoTime;
        @BindView(R.id.videoLayout)
        AutoLinearLayout videoLayout;

        public MyHolder(View itemView) {
            super(itemView);
            // Fills the five @BindView fields from itemView, so onBindViewHolder can use them at
            // once.
            ButterKnife.bind(this, itemView);
        }
    }
}
