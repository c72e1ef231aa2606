/*
 * Binds a list of class records to RecyclerView rows. onCreateViewHolder inflates item_my_school,
 * and MyHolder's ButterKnife binding fills its views. onBindViewHolder then writes the class
 * number, name, area, formatted start and end times and cover image for the row's position. A tap
 * on a row's layoutItem is passed with that position to the OnSelectListener registered through
 * setOnSelectListener, which must be set before any row is tapped.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.entity.MyClassBean;
import com.example.totomohiro.hnstudy.ui.my.myclass.MyClassActivity;
import com.example.totomohiro.hnstudy.utils.DateUtils;
import com.example.totomohiro.hnstudy.utils.ShowImageUtils;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;

//我的当中的班级模块

public class MyClassesAdapter extends RecyclerView.Adapter<MyClassesAdapter.MyHolder> {

    private Context context;
    /**
     * Held by reference, not copied, so getItemCount and onBindViewHolder read the caller's own
     * list and show its changes once the adapter is notified.
     */
    private List<MyClassBean.DataBean.ContentBean> listData;
    private OnSelectListener mOnSelectListener;


    public MyClassesAdapter(MyClassActivity context, List<MyClassBean.DataBean.ContentBean> listData) {
        this.context = context;
        this.listData = listData;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the row the parent's layout
        // params, while RecyclerView itself attaches the view.
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_school, parent, false);
        MyHolder myHolder = new MyHolder(view);
        return myHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, final int position) {
        MyClassBean.DataBean.ContentBean contentBean = listData.get(position);
        String classesName = contentBean.getClassNo() ;//班级标号
        String classesMajor = contentBean.getClassName(); //班级名称
        String classesAddress = contentBean.getArea(); //班级地区
        String classesCreate = DateUtils.getMillisecondDate(contentBean.getCreateTime()); //班级的创建时间
        String classesEnd = DateUtils.getMillisecondDate(contentBean.getEndTime()); //班级的结束时间
        holder.classesName.setText(classesName);
        // Each line gets a Chinese label prefix, but classesName shows the class number with no
        // label.
        holder.classesMajor.setText("班级: " + classesMajor);
        holder.classesAddress.setText("地区: " + classesAddress);
        holder.classesCreate.setText("创建时间: " + classesCreate);
        holder.classesEnd.setText("结束时间: " + classesEnd);
        ShowImageUtils.showImageView(context,contentBean.getClassCoverUrl() ,holder.classesImg);
        // Reports the position captured when this row was bound, not one looked up at click time.
        holder.layoutItem.setOnClickListener(new View.OnClickListener() {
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


    public void setOnSelectListener(OnSelectListener onSelectListener) {
        mOnSelectListener = onSelectListener;
    }

    public interface OnSelectListener {
        void itemClickListener(View view, int position);
    }

    public class MyHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.classesImg)
        ImageView classesImg;
        @BindView(R.id.classesName)
        TextView classesName;
        @BindView(R.id.classesMajor)
        TextView classesMajor;
        @BindView(R.id.classesAddress)
        TextView classesAddress;
        @BindView(R.id.classesCreate)
        TextView classesCreate;
        @BindView(R.id.classesEnd)
        TextView classesEnd;
        @BindView(R.id.layoutItem)
        AutoLinearLayout layoutItem;


        public MyHolder(View itemView) {
            super(itemView);
            // Fills every @BindView field from itemView, so the fields are set before
            // onBindViewHolder uses them.
            ButterKnife.bind(this, itemView);
        }
    }
}
