/*
 * Shows a course's videos from a list owned by the caller, one row per bean, with a cover image, a
 * title and a watched-progress line. Cover loading is handed to ShowImageUtils, and the progress
 * text is built from a string resource with the bean's ratio. MyHolder finds its views with plain
 * findViewById. A tap anywhere on the row passes the bound position to the OnSelectListener set
 * through setOnSelectListener.
 */
package com.example.totomohiro.hnstudy.adapter.curriculum;

import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.entity.VideoBean;
import com.example.totomohiro.hnstudy.utils.ShowImageUtils;

import java.util.List;

/**
 * A course's videos: cover, title and how much of each the user has watched.
 */
public class CurroulumVideoAdapter extends RecyclerView.Adapter<CurroulumVideoAdapter.MyHolder> {
    private FragmentActivity context;
    private List<VideoBean.DataBean.ContentBean> listData;
    /**
     * Set through setOnSelectListener; it is used without a null check, so it must be set before a
     * row is tapped.
     */
    private OnSelectListener mOnSelectListener;

    public CurroulumVideoAdapter(FragmentActivity context, List<VideoBean.DataBean.ContentBean> listData) {
        this.context = context;
        this.listData = listData;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated against the parent without attaching it, so it gets RecyclerView
        // layout params and the RecyclerView adds it.
        View view = LayoutInflater.from(context).inflate(R.layout.item_curriculum_video, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, final int position) {
        VideoBean.DataBean.ContentBean bean = listData.get(position);
        ShowImageUtils.showImageView(context, bean.getVideoCoverUrl(), holder.videoCover);
        holder.videoTitle.setText(bean.getVideoTitle());
        // curriculumWatched is a format resource; getString puts the bean's view ratio into its
        // placeholder, so the wording and surrounding symbols come from that resource.
        holder.videoRatio.setText(context.getString(R.string.curriculumWatched, bean.getViewRatio()));
        // The click handler goes on the whole itemView rather than a child layout, so any part of
        // the row reports the position captured at this bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnSelectListener.itemClickListener(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        ImageView videoCover;
        TextView videoTitle;
        TextView videoRatio;

        public MyHolder(View itemView) {
            super(itemView);
            // Plain findViewById returns null when an id is missing from item_curriculum_video,
            // and the first setText or image load on that view would then fail.
            videoCover = itemView.findViewById(R.id.curriculumVideoCover);
            videoTitle = itemView.findViewById(R.id.curriculumVideoTitle);
            videoRatio = itemView.findViewById(R.id.curriculumVideoRatio);
        }
    }

    public interface OnSelectListener {
        void itemClickListener(View view, int position);
    }

    public void setOnSelectListener(OnSelectListener mOnSelectListener) {
        this.mOnSelectListener = mOnSelectListener;
    }
}
