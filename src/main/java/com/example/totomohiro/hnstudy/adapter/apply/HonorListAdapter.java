/*
 * Shows one row per honour record from a list the screen owns: name, awarding body and a single
 * date formatted through DateUtils. Rows are inflated from item_honor_list, and MyHolder's views
 * are found through Butter Knife. Each bind gives the row layout a click handler that passes the
 * row's position to the OnSelectListener set through setOnSelectListener. The list is read live on
 * every getItemCount and bind, so any change to it shows only after the adapter is notified.
 */
package com.example.totomohiro.hnstudy.adapter.apply;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.entity.apply.HonorInfoListBean;
import com.example.totomohiro.hnstudy.ui.my.apply.InputHonorInfoActivity;
import com.example.totomohiro.hnstudy.utils.DateUtils;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;

/**
 * The student's honours: name, awarding body and date. A tap on a row is
 * reported through OnSelectListener with the row's position in the list.
 */
public class HonorListAdapter extends RecyclerView.Adapter<HonorListAdapter.MyHolder> {

    private InputHonorInfoActivity context;
    private List<HonorInfoListBean.DataBean.ContentBean> listData;

    /**
     * The list is kept by reference: the screen refills it and notifies the adapter.
     */
    public HonorListAdapter(InputHonorInfoActivity context, List<HonorInfoListBean.DataBean.ContentBean> listData) {
        this.context = context;
        this.listData = listData;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false, so the RecyclerView adds the row itself while the row still takes
        // its layout params from the parent.
        View view = LayoutInflater.from(context).inflate(R.layout.item_honor_list, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, final int position) {
        HonorInfoListBean.DataBean.ContentBean bean = listData.get(position);
        holder.honorTitle.setText(bean.getHonorName());
        holder.honorAuthority.setText(bean.getAuthority());
        // Unlike the education and work rows, an honour has one date, taken from getGetTime, so no
        // range is built.
        holder.honorTime.setText(DateUtils.getMillisecondDate2(bean.getGetTime()));
        holder.honorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback gets the position captured when this row was bound, and the
                // listener must be set before any tap, since there is no null check.
                mOnSelectListener.onItemListener(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.honorLayout)
        AutoLinearLayout honorLayout;
        @BindView(R.id.honorTitle)
        TextView honorTitle;
        @BindView(R.id.honorAuthority)
        TextView honorAuthority;
        @BindView(R.id.honorTime)
        TextView honorTime;

        public MyHolder(View itemView) {
            super(itemView);
            // Butter Knife assigns the annotated fields here through the matching MyHolder binding
            // class, so the ids must exist in item_honor_list.
            ButterKnife.bind(this, itemView);
        }
    }

    private OnSelectListener mOnSelectListener;

    public interface OnSelectListener {
        void onItemListener(View view, int position);
    }

    public void setOnSelectListener(OnSelectListener mOnSelectListener) {
        this.mOnSelectListener = mOnSelectListener;
    }
}
