/*
 * Shows one row per education record from a list the screen owns, and formats the begin and end
 * timestamps into a range through DateUtils. Rows are inflated from item_education_list, and
 * MyHolder finds their views through Butter Knife. Each bind attaches a click handler that passes
 * the row's position to the single OnSelectListener given to setOnSelectListener. The adapter
 * keeps no copy of the data, so getItemCount and each bind read whatever the shared list holds at
 * that moment.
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
import com.example.totomohiro.hnstudy.entity.apply.EducationInfoBean;
import com.example.totomohiro.hnstudy.ui.my.apply.InputEducationInfoActivity;
import com.example.totomohiro.hnstudy.utils.DateUtils;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;

/**
 * The student's education records: school, level and major, and the years. A tap on a row is
 * reported through OnSelectListener with the row's position in the list.
 */
public class EducationListAdapter extends RecyclerView.Adapter<EducationListAdapter.MyHolder> {

    private InputEducationInfoActivity context;
    private List<EducationInfoBean.DataBean.ContentBean> listData;

    /**
     * The list is kept by reference: the screen refills it and notifies the adapter.
     */
    public EducationListAdapter(InputEducationInfoActivity context, List<EducationInfoBean.DataBean.ContentBean> listData) {
        this.context = context;
        this.listData = listData;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed with attachToRoot false, so the row gets layout params from the
        // RecyclerView and the RecyclerView itself attaches it.
        View view = LayoutInflater.from(context).inflate(R.layout.item_education_list, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, final int position) {
        EducationInfoBean.DataBean.ContentBean bean = listData.get(position);
        holder.educationSchool.setText(bean.getSchoolName());
        // Level and major share one text view, joined by two spaces; if a getter returns null,
        // string concatenation prints it as "null".
        holder.educationMajor.setText(bean.getEducation() + "  " + bean.getMajorName());
        // Both timestamps go through the same formatter and are joined as "<begin> ~ <end>".
        holder.educationTime.setText(DateUtils.getMillisecondDate2(bean.getBeginTime()) + " ~ " + DateUtils.getMillisecondDate2(bean.getEndTime()));
        holder.educationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is the one captured at this bind. The listener must already be set,
                // because it is called with no null check.
                mOnSelectListener.itemListener(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.educationLayout)
        AutoLinearLayout educationLayout;
        @BindView(R.id.educationSchool)
        TextView educationSchool;
        @BindView(R.id.educationMajor)
        TextView educationMajor;
        @BindView(R.id.educationTime)
        TextView educationTime;

        public MyHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the @BindView fields below through the matching MyHolder
            // binding class, so those fields must not be private.
            ButterKnife.bind(this, itemView);
        }
    }

    private OnSelectListener mOnSelectListener;

    public interface OnSelectListener {
        void itemListener(View view, int position);
    }

    public void setOnSelectListener(OnSelectListener mOnSelectListener) {
        this.mOnSelectListener = mOnSelectListener;
    }
}
