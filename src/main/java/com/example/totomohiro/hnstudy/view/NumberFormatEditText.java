/*
 * Only the constructor taking attrs exists, so this view is made from layout XML.
 */
package com.example.totomohiro.hnstudy.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * A phone field that shows the number as 3-4-4 digit groups ("138 0000 0001");
 * getRealNumber() gives the digits alone.
 */
public class NumberFormatEditText extends EditText {

    public NumberFormatEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String digits = s.toString().replaceAll("\\D", "");
                StringBuilder formatted = new StringBuilder();
                for (int i = 0; i < digits.length(); i++) {
                    // A space goes before the digits at index 3 and 7, so 13800000001 becomes 138
                    // 0000 0001. Digits beyond the eleventh run on with no further spaces.
                    if (i == 3 || i == 7) {
                        formatted.append(' ');
                    }
                    formatted.append(digits.charAt(i));
                }
                // replace fires afterTextChanged again. The second pass finds the text already
                // formatted and changes nothing, and that is what ends the recursion.
                if (!formatted.toString().equals(s.toString())) {
                    s.replace(0, s.length(), formatted);
                }
            }
        });
    }

    public String getRealNumber() {
        return getText().toString().replaceAll("\\D", "");
    }
}
