// Stand-in for com.bigkoo.pickerview.view.OptionsPickerView (Android-PickerView, not served by Maven Central):
// a dialog listing the items as single choices.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private List<T> options1Items = new ArrayList<>();
    private int selected;

    public OptionsPickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
    }

    public void setPicker(List<T> optionsItems) {
        this.options1Items = optionsItems != null ? optionsItems : new ArrayList<T>();
        selected = 0;
    }

    @Override
    protected View createContentView() {
        return null;
    }

    @Override
    protected void configure(AlertDialog.Builder builder) {
        CharSequence[] labels = new CharSequence[options1Items.size()];
        for (int i = 0; i < labels.length; i++) {
            // Labels come from String.valueOf here, while the library's wheel shows
            // getPickerViewText for items that implement IPickerViewData.
            labels[i] = String.valueOf(options1Items.get(i));
        }
        builder.setSingleChoiceItems(labels, selected, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                selected = which;
            }
        });
    }

    @Override
    protected void returnData(View contentView) {
        if (mPickerOptions.optionsSelectListener != null && selected < options1Items.size()) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(selected, 0, 0, contentView);
        }
    }
}
