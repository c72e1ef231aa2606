/*
 * Shows one row per language record from a list the screen owns, pairing category with level and
 * subject with grade on two lines, plus a date formatted through DateUtils. Rows are inflated from
 * item_language_list, and MyHolder gets its views through Butter Knife. A tap on the row layout
 * passes the position captured at bind time to the OnSelectListener set by setOnSelectListener.
 * Data is read from the shared list on every call, not copied.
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
import com.example.totomohiro.hnstudy.entity.apply.LanguageInfoListBean;
import com.example.totomohiro.hnstudy.ui.my.apply.InputLanguageInfoActivity;
import com.example.totomohiro.hnstudy.utils.DateUtils;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;

/**
 * The student's language records: language, test, score and level, and the date. A tap on a row is
 * reported through OnSelectListener with the row's position in the list.
 */
public class LanguageListAdapter extends RecyclerView.Adapter<LanguageListAdapter.MyHolder> {

    private InputLanguageInfoActivity context;
    private List<LanguageInfoListBean.DataBean.ContentBean> listData;

    /**
     * The list is kept by reference: the screen refills it and notifies the adapter.
     */
    public LanguageListAdapter(InputLanguageInfoActivity context, List<LanguageInfoListBean.DataBean.ContentBean> listData) {
        this.context = context;
        this.listData = listData;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated against the parent without attaching it, so it gets the
        // RecyclerView's layout params and the RecyclerView adds it itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_language_list, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, final int position) {
        LanguageInfoListBean.DataBean.ContentBean bean = listData.get(position);
        // Each pair of values shares a view, joined by two spaces; a null value from a getter
        // prints as "null" through concatenation.
        holder.languageCategory.setText(bean.getLanCategory() + "  " + bean.getLanLevel());
        holder.languageSubject.setText(bean.getLanSubject() + "  " + bean.getLanGrade());
        // Only one date is shown, from getGetTime, formatted the same way as the range ends in the
        // other record lists.
        holder.languageTime.setText(DateUtils.getMillisecondDate2(bean.getGetTime()));
        holder.languageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener must be set before the first tap, because it is called without a
                // null check; the position is the one fixed at this bind.
                mOnSelectListener.onItemListener(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.languageLayout)
        AutoLinearLayout languageLayout;
        @BindView(R.id.languageCategory)
        TextView languageCategory;
        @BindView(R.id.languageSubject)
        TextView languageSubject;
        @BindView(R.id.languageTime)
        TextView languageTime;

        public MyHolder(View itemView) {
            super(itemView);
            // The annotated fields below are filled here by Butter Knife through the matching
            // MyHolder binding class.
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
