/*
 * Stand-in for the pickerview library's OptionsPickerView (the library can't be had): a modal
 * dialog with one or two scrolling columns. Confirm calls the listener once with the chosen
 * indexes, cancel just closes it. With nothing to choose, confirm only closes it.
 */
package com.bigkoo.pickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView {

    public interface OnOptionsSelectListener {
        /**
         * In this stub v is always null, unlike the pickerview library, which passes the view that
         * was clicked to confirm.
         */
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private String title = "";
        private int dividerColor = Color.LTGRAY;
        private int textColorCenter = Color.DKGRAY;
        private int contentTextSize = 18;
        private boolean outSideCancelable = true;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setTitleText(String title) {
            this.title = title;
            return this;
        }

        public Builder setDividerColor(int dividerColor) {
            this.dividerColor = dividerColor;
            return this;
        }

        /** Colour of the chosen row. */
        public Builder setTextColorCenter(int textColorCenter) {
            this.textColorCenter = textColorCenter;
            return this;
        }

        /** Row text size in sp. */
        public Builder setContentTextSize(int contentTextSize) {
            this.contentTextSize = contentTextSize;
            return this;
        }

        public Builder setOutSideCancelable(boolean outSideCancelable) {
            this.outSideCancelable = outSideCancelable;
            return this;
        }

        public OptionsPickerView build() {
            return new OptionsPickerView(this);
        }
    }

    private final Builder builder;
    private List<?> column1 = new ArrayList<Object>();
    private List<? extends List<?>> column2;
    private int index1;
    private int index2;

    private OptionsPickerView(Builder builder) {
        this.builder = builder;
    }

    public void setPicker(List<?> options1) {
        setPicker(options1, null);
    }

    /** Column 2 shows options2.get(index chosen in column 1). */
    public void setPicker(List<?> options1, List<? extends List<?>> options2) {
        column1 = options1 == null ? new ArrayList<Object>() : options1;
        column2 = options2;
    }

    public void show() {
        Context context = builder.context;
        index1 = 0;
        index2 = 0;
        LinearLayout columns = new LinearLayout(context);
        columns.setOrientation(LinearLayout.HORIZONTAL);
        final Column first = new Column(context, column1);
        columns.addView(first.list, new LinearLayout.LayoutParams(0, dp(context, 240), 1));
        final Column second = column2 == null ? null : new Column(context, secondItems());
        if (second != null) {
            columns.addView(second.list, new LinearLayout.LayoutParams(0, dp(context, 240), 1));
        }
        first.list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                index1 = position;
                first.select(position);
                if (second != null) {
                    index2 = 0;
                    second.refill(secondItems());
                }
            }
        });
        if (second != null) {
            second.list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    index2 = position;
                    second.select(position);
                }
            });
        }

        // This stub opens a centred AlertDialog of plain lists with cancel and confirm buttons.
        // The library's default picker is instead a panel of scrolling wheels that slides up from
        // the bottom of the screen.
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(builder.title)
                .setView(columns)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (index1 < column1.size() && (second == null || index2 < secondItems().size())) {
                            builder.listener.onOptionsSelect(index1, index2, 0, null);
                        }
                    }
                })
                .create();
        dialog.setCanceledOnTouchOutside(builder.outSideCancelable);
        dialog.show();
    }

    private List<?> secondItems() {
        if (column2 == null || index1 >= column2.size() || column2.get(index1) == null) {
            return new ArrayList<Object>();
        }
        return column2.get(index1);
    }

    private static int dp(Context context, int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }

    /** One column: a list whose chosen row is drawn in the centre colour. */
    private class Column {
        final ListView list;
        final List<Object> items = new ArrayList<Object>();
        final ArrayAdapter<Object> adapter;

        Column(Context context, List<?> values) {
            list = new ListView(context);
            list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            list.setDivider(new ColorDrawable(builder.dividerColor));
            list.setDividerHeight(1);
            items.addAll(values);
            adapter = new ArrayAdapter<Object>(context, android.R.layout.simple_list_item_1, items) {
                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    TextView row = (TextView) super.getView(position, convertView, parent);
                    row.setTextSize(TypedValue.COMPLEX_UNIT_SP, builder.contentTextSize);
                    row.setTextColor(position == list.getCheckedItemPosition()
                            ? builder.textColorCenter : Color.LTGRAY);
                    return row;
                }
            };
            list.setAdapter(adapter);
            select(0);
        }

        void select(int position) {
            if (position < items.size()) {
                list.setItemChecked(position, true);
            }
            adapter.notifyDataSetChanged();
        }

        void refill(List<?> values) {
            items.clear();
            items.addAll(values);
            list.clearChoices();
            select(0);
            list.setSelection(0);
        }
    }
}
