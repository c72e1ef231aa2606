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

/**
 * Lists the sessions that are live now. Tapping one plays it in Video2Activity when the user's
 * "isBind" preference is "1"; otherwise it shows the noBind message.
 */
public class LiveHomeListAdapter extends RecyclerView.Adapter<LiveHomeListAdapter.MyHolder> {
    private Context context;
    private List<LiveDataBean.DataBean.ContentBean> listData;

    public LiveHomeListAdapter(FragmentActivity context, List<LiveDataBean.DataBean.ContentBean> listData) {
        this.context = context;
        this.listData = listData;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_live_home, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        final LiveDataBean.DataBean.ContentBean contentBean = listData.get(position);
        ShowImageUtils.showImageView(context, contentBean.getOnlineCoverUrl(), holder.liveImage);
        holder.liveTitle.setText(contentBean.getOnlineTitle());
        holder.liveName.setText(contentBean.getOnlineName());
        holder.liveTime.setText(DateUtils.getMillisecondDate2(contentBean.getBeginTime()));

        //跳转直播页面
        holder.liveLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SP_Utils.getSp(context, "user").getString("isBind", "").equals("1")) {
                    final String[] strings = {"url", "courseVideoId", "currentTime"};
                    final String[] strings2 = {contentBean.getOnlineUrl(), contentBean.getOnlineId() + "", "0"};
                    IntentUtil.showIntent((Activity) context, Video2Activity.class, strings, strings2);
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
        @BindView(R.id.liveImage)
        ImageView liveImage;
        @BindView(R.id.liveTitle)
        TextView liveTitle;
        @BindView(R.id.liveName)
        TextView liveName;
        @BindView(R.id.liveTime)
        TextView liveTime;
        @BindView(R.id.liveLayout)
        AutoLinearLayout liveLayout;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
