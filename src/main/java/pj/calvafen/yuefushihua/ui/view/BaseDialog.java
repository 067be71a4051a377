/*
 * A dialog whose content is the layout inflated from layoutId, shown with no title over a
 * transparent window background. getView finds controls inside that inflated content. showDialog
 * and dismissDialog act only when the dialog is in the opposite state, so repeated calls do
 * nothing.
 */
package pj.calvafen.yuefushihua.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

/**
 * 通用对话框：以给定布局为内容，getView 取布局中的控件
 */
public class BaseDialog extends Dialog {
    private final View contentView;

    /**
     * @param cancelable 点返回键或对话框外部是否关闭
     */
    public BaseDialog(Context context, @LayoutRes int layoutId, boolean cancelable) {
        super(context);
        // The no-title feature must be requested before setContentView; Android throws if a window
        // feature is requested after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        contentView = LayoutInflater.from(context).inflate(layoutId, null);
        setContentView(contentView);
        setCancelable(cancelable);
        // One flag controls both the back key and outside touches.
        setCanceledOnTouchOutside(cancelable);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(@IdRes int id) {
        // The cast is unchecked, so a wrong T fails with ClassCastException at the caller's
        // assignment, while a missing id returns null.
        return (T) contentView.findViewById(id);
    }

    public void showDialog() {
        if (!isShowing()) {
            show();
        }
    }

    public void dismissDialog() {
        if (isShowing()) {
            dismiss();
        }
    }
}
