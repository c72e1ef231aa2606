/*
 * Lists lessons for attendance, one row per bean from a list owned by SignInActivity. Each row
 * shows the course title, an info line of start time, teacher and place, and a status text. Each
 * bind wires four click handlers: one for the whole row and one for each of three buttons. All
 * four forward the position captured at bind time to the matching method of the single
 * OnSelectListener. The status text is picked from the bean's leave reason and sign-in and
 * sign-out times, in a fixed order of precedence.
 */
package com.example.totomohiro.hnstudy.adapter.signin;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.entity.SignInListBean;
import com.example.totomohiro.hnstudy.ui.my.signin.SignInActivity;
import com.example.totomohiro.hnstudy.utils.DateUtils;

import java.util.List;

//签到列表: 每节课可以签到、签退、请假

public class SigninListAdapter extends RecyclerView.Adapter<SigninListAdapter.MyHolder> {

    private Context context;
    private List<SignInListBean.DataBean.ContentBean> listData;
    private OnSelectListener mOnSelectListener;

    /**
     * Only a SignInActivity is accepted, stored as a Context for inflation; the list is kept by
     * reference, not copied.
     */
    public SigninListAdapter(SignInActivity context, List<SignInListBean.DataBean.ContentBean> listData) {
        this.context = context;
        this.listData = listData;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_sign_in, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, final int position) {
        SignInListBean.DataBean.ContentBean contentBean = listData.get(position);
        holder.signCourseTitle.setText(contentBean.getCourseTitle());
        // The formatted start time, the teacher and the place are joined with two spaces each; a
        // null teacher or place prints as "null".
        holder.signCourseInfo.setText(DateUtils.getMillisecondDate2(contentBean.getBeginTime()) + "  "
                + contentBean.getTeacher() + "  " + contentBean.getPlace());
        String state;
        // The checks run in priority order: a leave reason wins over everything, then a sign-out
        // time, then a sign-in time. For example, a bean with both sign-in and sign-out times
        // shows the signed-out text, and one with a leave reason and a sign-in time shows the
        // leave text followed by the reason.
        if (contentBean.getLeaveReason() != null) {
            state = "已请假: " + contentBean.getLeaveReason();
        } else if (contentBean.getSignOutTime() != null) {
            state = "已签退";
        } else if (contentBean.getSignInTime() != null) {
            state = "已签到";
        } else {
            // Reached only when the leave reason and both times are all null.
            state = "未签到";
        }
        holder.signState.setText(state);
        // The row and its three buttons each get a fresh handler on every bind, replacing the
        // previous row's handlers, so a recycled view reports the new position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnSelectListener.itemClickListener(v, position);
            }
        });
        // A button handles its own click, so a tap on it reaches only this callback, not
        // itemClickListener on the row.
        holder.signInBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is used without a null check in all four handlers, so it must be
                // set before the list can be tapped.
                mOnSelectListener.signInListener(v, position);
            }
        });
        holder.signBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnSelectListener.signBackListener(v, position);
            }
        });
        holder.leaveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnSelectListener.leaveListener(v, position);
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

    /**
     * The adapter calls one method per control: itemClickListener for the whole row, and one
     * method each for the sign-in, sign-out and leave buttons, all with the bound position.
     */
    public interface OnSelectListener {
        void itemClickListener(View view, int position);

        void signInListener(View view, int position);

        void signBackListener(View view, int position);

        void leaveListener(View view, int position);
    }

    public class MyHolder extends RecyclerView.ViewHolder {

        TextView signCourseTitle;
        TextView signCourseInfo;
        TextView signState;
        Button signInBtn;
        Button signBackBtn;
        Button leaveBtn;

        public MyHolder(View itemView) {
            super(itemView);
            // All six ids must exist in item_sign_in; findViewById returns null for a missing id,
            // and the first setText or listener call on that field would throw.
            signCourseTitle = itemView.findViewById(R.id.signCourseTitle);
            signCourseInfo = itemView.findViewById(R.id.signCourseInfo);
            signState = itemView.findViewById(R.id.signState);
            signInBtn = itemView.findViewById(R.id.signInBtn);
            signBackBtn = itemView.findViewById(R.id.signBackBtn);
            leaveBtn = itemView.findViewById(R.id.leaveBtn);
        }
    }
}
