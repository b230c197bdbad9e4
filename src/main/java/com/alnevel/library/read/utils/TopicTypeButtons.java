/*
 * Styles a TextView as a question-type badge by picking a background drawable and text from the
 * numeric type code.
 */
package com.alnevel.library.read.utils;

import android.widget.TextView;

import com.alnevel.library.read.R;

import app.util.AppUtils;

public class TopicTypeButtons {
    /**
     * 设置题型 按钮背景
     */
    public static void setTopicTypeButton(TextView textView, int type) {
        // Type 7 gets blue, 5 orange, and every other code blue with the choose-topic text; each
        // label is the first two characters of its string resource, which must be at least two
        // characters long.
        switch (type) {
            case 7:
                textView.setBackground(AppUtils.getDrawable(R.drawable.shape_btn_blue));
                textView.setText(AppUtils.getString(R.string.read_answer_topic_num).substring(0, 2));
                break;
            case 5:
                textView.setBackground(AppUtils.getDrawable(R.drawable.shape_btn_orange));
                textView.setText(AppUtils.getString(R.string.read_fill_topic_num).substring(0, 2));
                break;
            default:
                textView.setBackground(AppUtils.getDrawable(R.drawable.shape_btn_blue));
                textView.setText(AppUtils.getString(R.string.read_choose_topic_num).substring(0, 2));
                break;
        }
    }

    /**
     * 设置题型 按钮背景
     */
    public static void setTopicTypeButtonText(TextView textView, int type, String value) {
        // Here 5, 6 and 7 share orange and all others get blue, while the caller supplies the text
        // unchanged.
        switch (type) {
            case 5:
            case 7:
            case 6:
                textView.setBackground(AppUtils.getDrawable(R.drawable.shape_btn_orange));
                break;
            default:
                textView.setBackground(AppUtils.getDrawable(R.drawable.shape_btn_blue));
                break;
        }
        textView.setText(value);
    }
}
