// Stand-in for com.bigkoo.pickerview.view.BasePickerView (Android-PickerView, not served by Maven Central):
// a picker shown as a plain dialog with the builder's title and its submit and cancel buttons.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnDismissListener;

public abstract class BasePickerView {

    protected final PickerOptions mPickerOptions;
    private AlertDialog dialog;
    private OnDismissListener onDismissListener;

    protected BasePickerView(PickerOptions pickerOptions) {
        this.mPickerOptions = pickerOptions;
    }

    /** The dialog's content; null for none. */
    protected abstract View createContentView();

    /** Called when the submit button is pressed. */
    protected abstract void returnData(View contentView);

    /** Called before the dialog is built, so a picker can add list items. */
    protected void configure(AlertDialog.Builder builder) {
    }

    public void setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    public void show() {
        final View content = createContentView();
        AlertDialog.Builder builder = new AlertDialog.Builder(mPickerOptions.context)
                .setTitle(mPickerOptions.textContentTitle)
                .setCancelable(mPickerOptions.cancelable)
                .setNegativeButton(mPickerOptions.textContentCancel, null)
                .setPositiveButton(mPickerOptions.textContentConfirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        returnData(content);
                    }
                });
        if (content != null) {
            builder.setView(content);
        }
        configure(builder);
        dialog = builder.create();
        dialog.setCanceledOnTouchOutside(mPickerOptions.cancelable);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                if (onDismissListener != null) {
                    onDismissListener.onDismiss(BasePickerView.this);
                }
            }
        });
        dialog.show();
    }
}
