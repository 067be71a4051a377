/*
 * Builds a borderless white dialog that holds a QR image above a caption and closes when tapped
 * outside. The QR payload embeds an invite phrase whose code is six random characters, then
 * MyApplication.userId, then five random characters, so each new dialog shows a different code for
 * the same user.
 */
package pj.calvafen.yuefushihua.ui.view;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import pj.calvafen.yuefushihua.MyApplication;
import pj.calvafen.yuefushihua.utils.BarcodeGenerator;
import pj.calvafen.yuefushihua.utils.DensityUtils;
import pj.calvafen.yuefushihua.utils.InviteCodeUtils;

/**
 * 邀请海报：显示当前用户的邀请二维码（与分享链接同一格式），点外部关闭
 */
public class PosterShareDialog extends Dialog {

    public PosterShareDialog(Activity activity) {
        super(activity);
        // Window features must be requested before setContentView, which this constructor calls
        // last.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(true);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setBackgroundColor(Color.WHITE);
        int padding = DensityUtils.dp2px(activity, 20);
        root.setPadding(padding, padding, padding, padding);

        String code = InviteCodeUtils.randomCode(6) + MyApplication.userId + InviteCodeUtils.randomCode(5);
        String content = "下载示例油站App，复制口令【" + code + "】，新用户注册赢取加油大礼包！";
        // The same 200dp value is the bitmap's pixel size and the ImageView's layout size, so the
        // code is shown without scaling.
        int size = DensityUtils.dp2px(activity, 200);
        ImageView ivCode = new ImageView(activity);
        // If QR generation throws, the exception is only printed; the ImageView is still added at
        // full size and shows nothing.
        try {
            ivCode.setImageBitmap(new BarcodeGenerator(size, size).createQrBitmap("http://invite.example:8081/share?code=" + content));
        } catch (Exception e) {
            e.printStackTrace();
        }
        root.addView(ivCode, new LinearLayout.LayoutParams(size, size));

        TextView tvTip = new TextView(activity);
        tvTip.setText("扫码下载示例油站App，新用户注册赢取加油大礼包！");
        tvTip.setTextColor(Color.parseColor("#333333"));
        tvTip.setGravity(Gravity.CENTER);
        tvTip.setPadding(0, padding / 2, 0, 0);
        root.addView(tvTip);
        setContentView(root);
    }
}
