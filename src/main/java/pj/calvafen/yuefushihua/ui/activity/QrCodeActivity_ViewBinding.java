/*
 * Connects QrCodeActivity to its layout. The constructor assigns the five annotated view fields
 * and routes clicks on the back, card label, tv_hym, scan and wallet views to onViewClicked.
 * unbind clears those fields and listeners and may run only once.
 */
package pj.calvafen.yuefushihua.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.ui.view.ShangshabanChangeTextSpaceView;

public class QrCodeActivity_ViewBinding implements Unbinder {
    private QrCodeActivity target;

    /**
     * One per clicked view, kept so unbind can remove each listener.
     */
    private View viewTvCardType;
    private View viewIvBack;
    private View viewTvHym;
    private View viewTvScan;
    private View viewTvWallet;

    @UiThread
    public QrCodeActivity_ViewBinding(QrCodeActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QrCodeActivity_ViewBinding(final QrCodeActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup fails with an error naming the field when the id is missing or the view has
        // a different type.
        target.ivCode1 = Utils.findRequiredViewAsType(source, R.id.iv_code1, "field 'ivCode1'", ImageView.class);
        target.ivCode2 = Utils.findRequiredViewAsType(source, R.id.iv_code2, "field 'ivCode2'", ImageView.class);
        target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", ShangshabanChangeTextSpaceView.class);
        // tv_card_type is both a field and a click target, so it is looked up once as a plain
        // View, cast to TextView for the field, and given the listener on that same view.
        view = Utils.findRequiredView(source, R.id.tv_card_type, "field 'tvCardType' and method 'onViewClicked'");
        target.tvCardType = Utils.castView(view, R.id.tv_card_type, "field 'tvCardType'", TextView.class);
        viewTvCardType = view;
        // The debouncing listener ignores further clicks until the main thread has finished with
        // the current one, so a double tap opens the popup once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
        // Views used only for clicks are looked up without a cast, since no field receives them.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_hym, "method 'onViewClicked'");
        viewTvHym = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_scan, "method 'onViewClicked'");
        viewTvScan = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_wallet, "method 'onViewClicked'");
        viewTvWallet = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        QrCodeActivity target = this.target;
        // A second call throws, because the first call clears the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivCode1 = null;
        target.ivCode2 = null;
        target.tvCode = null;
        target.tvCardType = null;
        target.tvLevel = null;

        // Each listener holds the activity, so the listeners are removed before the view
        // references are dropped; otherwise the views would keep the activity reachable.
        viewTvCardType.setOnClickListener(null);
        viewTvCardType = null;
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewTvHym.setOnClickListener(null);
        viewTvHym = null;
        viewTvScan.setOnClickListener(null);
        viewTvScan = null;
        viewTvWallet.setOnClickListener(null);
        viewTvWallet = null;
    }
}
