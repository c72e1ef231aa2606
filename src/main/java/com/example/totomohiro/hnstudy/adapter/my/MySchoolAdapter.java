/*
 * Lists schools from a list owned by MySchoolActivity, one row per bean, with the school name and
 * a cover image loaded through ShowImageUtils. Rows are inflated from item_my_school, and MyHolder
 * finds its views with findViewById under the classes-prefixed names. A tap on the row layout
 * sends the position captured at bind time to the OnSelectListener set by setOnSelectListener. The
 * adapter reads the shared list live, so item count and row contents follow the list's current
 * state.
 */
package com.example.totomohiro.hnstudy.adapter.my;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.entity.MySchoolBean;
import com.example.totomohiro.hnstudy.ui.my.school.MySchoolActivity;
import com.example.totomohiro.hnstudy.utils.ShowImageUtils;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;

//我的当中的学校模块

public class MySchoolAdapter extends RecyclerView.Adapter<MySchoolAdapter.MyHolder> {

    private Context context;
    private List<MySchoolBean.DataBean.ContentBean> listData;
    private OnSelectListener mOnSelectListener;


    /**
     * The constructor accepts only a MySchoolActivity but stores it as a Context, which is what
     * inflation and image loading use.
     */
    public MySchoolAdapter(MySchoolActivity context, List<MySchoolBean.DataBean.ContentBean> listData) {
        this.context = context;
        this.listData = listData;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_school, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, final int position) {
        MySchoolBean.DataBean.ContentBean contentBean = listData.get(position);
        // The school name goes into the view held as classesName, and the cover URL goes into
        // classesImg below.
        holder.classesName.setText(contentBean.getSchoolName());
        // Cover loading is handed to ShowImageUtils with this adapter's context, the bean's cover
        // URL and the row's image view.
        ShowImageUtils.showImageView(context, contentBean.getSchoolCoverUrl(), holder.classesImg);
        holder.layoutItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called without a null check, so it must be set before a row can
                // be tapped; position is the value bound for this row.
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

        ImageView classesImg;
        TextView classesName;
        AutoLinearLayout layoutItem;

        public MyHolder(View itemView) {
            super(itemView);
            // The three ids must exist in item_my_school: findViewById returns null otherwise, and
            // binding would fail on that field.
            classesImg = itemView.findViewById(R.id.classesImg);
            classesName = itemView.findViewById(R.id.classesName);
            layoutItem = itemView.findViewById(R.id.layoutItem);
        }
    }
}
