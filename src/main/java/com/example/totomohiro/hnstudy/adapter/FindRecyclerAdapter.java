/*
 * Shows a list of course entries in a RecyclerView, where each row shows a title, a description
 * and a cover image. onCreateViewHolder inflates item_home_list into a Myholder whose views
 * ButterKnife binds. onBindViewHolder fills those views from the listData entry at the given
 * position. A tap on the row's layout passes the view and position to the listener registered
 * through setOnSelectListener. That listener must be set before any row is tapped, since the click
 * handler calls it without a null check.
 */
package com.example.totomohiro.hnstudy.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.entity.HomeListBean;
import com.example.totomohiro.hnstudy.utils.ShowImageUtils;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;

public class FindRecyclerAdapter extends RecyclerView.Adapter<FindRecyclerAdapter.Myholder> {

    private Context context;
    /**
     * The list is kept as passed and read on every bind and count, so changes to it appear only
     * after the adapter is notified.
     */
    private List<HomeListBean.DataBean.ContentBean> listData;

    public FindRecyclerAdapter(Activity context, List<HomeListBean.DataBean.ContentBean> listData) {
        this.context = context;
        this.listData = listData;
    }

    @NonNull
    @Override
    public Myholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with false gives the row the parent's layout params without attaching it,
        // because RecyclerView attaches rows itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_list, parent, false);
        return new Myholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final Myholder myholder, final int position) {

        final HomeListBean.DataBean.ContentBean bean = listData.get(position);
        myholder.courseTitle.setText(bean.getCourseTitle());
        myholder.describe.setText(bean.getCourseDesc());
        ShowImageUtils.showImageView(context, bean.getCourseCoverUrl(), myholder.imageCurriculum);

        // Each bind replaces the row's listener, so a recycled holder reports its newest position
        // rather than an old one.
        myholder.findLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured at the last bind, not the holder's current adapter
                // position.
                mOnSelectListener.itemClickListener(v, position);
            }
        });


    }

    @Override
    public int getItemCount() {
        return listData.size();
    }


    public class Myholder extends RecyclerView.ViewHolder {

        @BindView(R.id.findLayout)
        AutoLinearLayout findLayout;
        @BindView(R.id.courseTitle)
        TextView courseTitle;
        @BindView(R.id.describe)
        TextView describe;
        @BindView(R.id.imageCurriculum)
        ImageView imageCurriculum;

        public Myholder(View itemView) {
            super(itemView);
            // Fills the four @BindView fields from itemView, so they are set before
            // onBindViewHolder reads them.
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Stays null until setOnSelectListener is called, and every row's click handler reads it at
     * click time.
     */
    private OnSelectListener mOnSelectListener;

    public interface OnSelectListener {
        void itemClickListener(View v, int position);
    }

    public void setOnSelectListener(OnSelectListener mOnSelectListener) {
        this.mOnSelectListener = mOnSelectListener;
    }

}
