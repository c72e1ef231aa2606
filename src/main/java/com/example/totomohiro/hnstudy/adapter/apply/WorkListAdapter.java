/*
 * Shows one row per work record from a list the screen owns: company, then position and department
 * on one line, then a period built from two timestamps through DateUtils. Rows come from
 * item_work_list, and MyHolder's views are bound through Butter Knife. A tap on the row layout
 * reports the position captured at bind time to the OnSelectListener given to setOnSelectListener.
 * The list is held by reference, so item count and bound data follow the list's current contents.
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
import com.example.totomohiro.hnstudy.entity.apply.StudentWorkListBean;
import com.example.totomohiro.hnstudy.ui.my.apply.InputWorkInfoActivity;
import com.example.totomohiro.hnstudy.utils.DateUtils;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;

/**
 * The student's work records: company, position and department, and the period. A tap on a row is
 * reported through OnSelectListener with the row's position in the list.
 */
public class WorkListAdapter extends RecyclerView.Adapter<WorkListAdapter.MyHolder> {

    private InputWorkInfoActivity context;
    private List<StudentWorkListBean.DataBean.ContentBean> listData;

    /**
     * The list is kept by reference: the screen refills it and notifies the adapter.
     */
    public WorkListAdapter(InputWorkInfoActivity context, List<StudentWorkListBean.DataBean.ContentBean> listData) {
        this.context = context;
        this.listData = listData;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false, so the RecyclerView places the row itself while the row uses the
        // parent's layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_work_list, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, final int position) {
        StudentWorkListBean.DataBean.ContentBean bean = listData.get(position);
        holder.workCompany.setText(bean.getCompanyName());
        // Position and department share one view, separated by two spaces; a null getter result
        // appears as "null".
        holder.workPosition.setText(bean.getPosition() + "  " + bean.getDepartment());
        // Begin and end are formatted alike and joined as "<begin> ~ <end>".
        holder.workTime.setText(DateUtils.getMillisecondDate2(bean.getBeginTime()) + " ~ " + DateUtils.getMillisecondDate2(bean.getEndTime()));
        holder.workLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called with no null check, so it must be set before rows can be
                // tapped; the position is fixed when the row is bound.
                mOnSelectListener.onItemListener(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.workLayout)
        AutoLinearLayout workLayout;
        @BindView(R.id.workCompany)
        TextView workCompany;
        @BindView(R.id.workPosition)
        TextView workPosition;
        @BindView(R.id.workTime)
        TextView workTime;

        public MyHolder(View itemView) {
            super(itemView);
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
