/*
 * Lists majors from a list owned by MyMajorActivity, one row per bean, showing only the major
 * name. Rows are inflated from item_my_major, and MyHolder finds its two views with findViewById.
 * A tap on the row layout passes the position captured at bind time to the OnSelectListener set
 * through setOnSelectListener. The list is kept by reference, so the adapter shows whatever the
 * activity has put in it once notified.
 */
package com.example.totomohiro.hnstudy.adapter.my;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.entity.MyMajorBean;
import com.example.totomohiro.hnstudy.ui.my.major.MyMajorActivity;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;

//我的当中的专业模块

public class MyMajorAdapter extends RecyclerView.Adapter<MyMajorAdapter.MyHolder> {

    private Context context;
    private List<MyMajorBean.DataBean.ContentBean> listData;
    private OnSelectListener mOnSelectListener;


    /**
     * Only a MyMajorActivity is accepted here, but it is stored as a plain Context, which is all
     * that inflation needs.
     */
    public MyMajorAdapter(MyMajorActivity context, List<MyMajorBean.DataBean.ContentBean> listData) {
        this.context = context;
        this.listData = listData;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false, so the RecyclerView attaches the row itself and the row keeps the
        // parent's layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_major, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, final int position) {
        MyMajorBean.DataBean.ContentBean contentBean = listData.get(position);
        holder.majorName.setText(contentBean.getMajorName());
        holder.layoutItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener must be set before any tap, because it is called without a null
                // check.
                mOnSelectListener.itemClickListener(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }


    public void setOnSelectListener(OnSelectListener onSelectListener) {
        mOnSelectListener = onSelectListener;
    }

    public interface OnSelectListener {
        void itemClickListener(View view, int position);
    }

    public class MyHolder extends RecyclerView.ViewHolder {

        TextView majorName;
        AutoLinearLayout layoutItem;

        public MyHolder(View itemView) {
            super(itemView);
            // findViewById yields null if item_my_major lacks the id, so a binding call on that
            // field would then throw.
            majorName = itemView.findViewById(R.id.majorName);
            layoutItem = itemView.findViewById(R.id.layoutItem);
        }
    }
}
