/*
 * Lists course entries for ShopRecordActivity in a RecyclerView, using the same item_home_list row
 * and binding steps as FindRecyclerAdapter. onCreateViewHolder inflates a row into a MyHolder
 * whose views ButterKnife fills in. onBindViewHolder writes the title and description from the
 * listData entry at that position and loads its cover image. A tap on the row layout sends the
 * view and position to the listener set by setOnSelectListener, which has to be registered before
 * any tap because it is called without a null check.
 */
package com.example.totomohiro.hnstudy.adapter;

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
import com.example.totomohiro.hnstudy.ui.my.shopRecord.ShopRecordActivity;
import com.example.totomohiro.hnstudy.utils.ShowImageUtils;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;

public class MyCurriculumAdapter extends RecyclerView.Adapter<MyCurriculumAdapter.MyHolder> {
    /**
     * Used both to inflate rows and to load cover images through ShowImageUtils.
     */
    Context context;
    private List<HomeListBean.DataBean.ContentBean> listData;

    public MyCurriculumAdapter(ShopRecordActivity context, List<HomeListBean.DataBean.ContentBean> listData) {
        this.context = context;
        this.listData = listData;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with parent and false borrows the parent's layout params but leaves attaching
        // the row to RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_list, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, final int position) {
        HomeListBean.DataBean.ContentBean bean = listData.get(position);
        holder.courseTitle.setText(bean.getCourseTitle());
        holder.describe.setText(bean.getCourseDesc());
        ShowImageUtils.showImageView(context, bean.getCourseCoverUrl(), holder.imageCurriculum);

        // A new listener is set on every bind, so a reused holder carries the position from its
        // latest bind.
        holder.findLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured at bind time, not the holder's current adapter
                // position.
                mOnSelectListener.itemClickListener(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }


    public class MyHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.findLayout)
        AutoLinearLayout findLayout;
        @BindView(R.id.courseTitle)
        TextView courseTitle;
        @BindView(R.id.describe)
        TextView describe;
        @BindView(R.id.imageCurriculum)
        ImageView imageCurriculum;

        public MyHolder(View itemView) {
            super(itemView);
            // Sets the four @BindView fields from itemView before any bind reads them.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Remains null until setOnSelectListener runs, and it is read only when a row is clicked.
     */
    private OnSelectListener mOnSelectListener;

    public interface OnSelectListener {
        void itemClickListener(View v, int position);
    }

    public void setOnSelectListener(OnSelectListener mOnSelectListener) {
        this.mOnSelectListener = mOnSelectListener;
    }
}
