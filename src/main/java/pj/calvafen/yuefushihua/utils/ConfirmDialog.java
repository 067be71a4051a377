/*
 * Builds and immediately shows a confirm dialog from one of two layouts, fills in the title,
 * remark and button texts, and sends button clicks to a listener before dismissing. With
 * mustVerify the second layout is used and only the confirm button is wired, so the user has no
 * cancel path.
 */
package pj.calvafen.yuefushihua.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.ui.view.BaseDialog;

/**
 * 统一封装确认对话框配置
 */
public class ConfirmDialog {

    private OnConfirmListener listener;

    public ConfirmDialog(Context context, String title, String text1, String confirmText, String cancelText, boolean mustVerify) {
        BaseDialog dialog = mustVerify ?
                new BaseDialog(context, R.layout.layout_dh_dialog2, true) :
                new BaseDialog(context, R.layout.layout_dh_dialog1, true);
        TextView tvTitle = dialog.getView(R.id.tv_title);
        // A null or empty title hides the title view instead of showing blank text.
        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setText(title);
        }
        TextView tvRemark = dialog.getView(R.id.tv_remark);
        tvRemark.setText(text1);
        Button btSure = dialog.getView(R.id.bt_sure);
        btSure.setText(confirmText);
        if (!mustVerify) {
            Button btCancel = dialog.getView(R.id.bt_cancel);
            btCancel.setText(cancelText);
            btCancel.setOnClickListener(v -> handleCancel(dialog, v));
        }
        // Clicks come only after construction, so setOnConfirmListener can be called once the
        // dialog is showing; with no listener set, either handler throws on click.
        btSure.setOnClickListener(v -> handleConfirm(dialog, v));
        dialog.showDialog();
    }

    private void handleCancel(BaseDialog dialog, View view) {
        listener.onCancel();
        dialog.dismissDialog();
    }

    private void handleConfirm(BaseDialog dialog, View view) {
        // The listener runs before the dialog is dismissed.
        listener.onConfirm();
        dialog.dismissDialog();
    }

    /**
     * 对话框选择监听
     */
    public interface OnConfirmListener {

        /**
         * 确认
         */
        void onConfirm();

        /**
         * 取消
         */
        void onCancel();
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        this.listener = listener;
    }
}
