/*
 * A horizontal row of three text cells built in code: minus, the value and plus. Clicks on either
 * button go to onClick. With a listener set, onClick only reports the current value and leaves any
 * change to the caller's setValue. Without a listener, it steps the value by one within minValue
 * and maxValue. setValue updates both the field and the shown text and applies no bounds.
 */
package pj.calvafen.yuefushihua.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 数量加减控件（－ 数量 ＋）。设置了监听时由调用方决定数量（setValue），
 * 未设置监听时自己在 1 ~ maxValue 之间加减
 */
public class NumberAddSubView extends LinearLayout implements View.OnClickListener {
    private final TextView btnSub;
    private final TextView tvValue;
    private final TextView btnAdd;
    /**
     * The value starts at 1, equal to minValue. minValue has no setter, so the lower bound is
     * always 1.
     */
    private int value = 1;
    private int minValue = 1;
    /**
     * maxValue is unbounded until setMaxValue is called. setMaxValue does not clamp the current
     * value, so a value above a new maximum stays until it is reduced.
     */
    private int maxValue = Integer.MAX_VALUE;
    private OnButtonClickListenter onButtonClickListenter;

    public interface OnButtonClickListenter {
        void onButtonAddClick(View view, int value);

        void onButtonSubClick(View view, int value);
    }

    public NumberAddSubView(Context context) {
        this(context, null);
    }

    public NumberAddSubView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        btnSub = createCell(context, "－");
        tvValue = createCell(context, String.valueOf(value));
        btnAdd = createCell(context, "＋");
        // This sets 10 dp in pixels as the value cell's side padding, replacing the 6 dp that
        // createCell gave it and leaving the number more room than the buttons.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
        tvValue.setPadding(padding, 0, padding, 0);
        addView(btnSub);
        addView(tvValue);
        addView(btnAdd);
        btnSub.setOnClickListener(this);
        btnAdd.setOnClickListener(this);
    }

    private TextView createCell(Context context, String text) {
        TextView textView = new TextView(context);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());
        textView.setPadding(padding, 0, padding, 0);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.parseColor("#333333"));
        textView.setText(text);
        return textView;
    }

    public void setOnButtonClickListenter(OnButtonClickListenter listener) {
        this.onButtonClickListenter = listener;
    }

    public int getValue() {
        return value;
    }

    /**
     * There is no range check here, so a caller that uses the listener has to keep the value
     * within its own limits.
     */
    public void setValue(int value) {
        this.value = value;
        tvValue.setText(String.valueOf(value));
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
    }

    @Override
    public void onClick(View v) {
        // Clicks are matched against the two buttons by identity.
        if (v == btnAdd) {
            if (onButtonClickListenter != null) {
                onButtonClickListenter.onButtonAddClick(v, value);
            } else if (value < maxValue) {
                setValue(value + 1);
            }
        } else if (v == btnSub) {
            if (onButtonClickListenter != null) {
                onButtonClickListenter.onButtonSubClick(v, value);
            } else if (value > minValue) {
                setValue(value - 1);
            }
        }
    }
}
