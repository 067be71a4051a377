/*
 * Connects a ConsumptionRecordActivity to its layout. The constructor looks up the month text, the
 * pie chart, the five category total texts and the XRecyclerView, then sends clicks on the back,
 * previous and next arrows to the activity's onViewClicked. The one-argument constructor searches
 * the activity's window decor view, while the two-argument one searches any given root. unbind()
 * may run only once: it nulls all eight view fields, detaches the three arrow listeners and drops
 * its own references.
 */
package pj.calvafen.yuefushihua.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import pj.calvafen.yuefushihua.R;

public class ConsumptionRecordActivity_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind(), so a second call can be detected and refused.
     */
    private ConsumptionRecordActivity target;
    /**
     * The three arrow views are kept only so unbind() can remove their listeners.
     */
    private View ivBackView;
    private View ivRightView;
    private View ivLeftView;
    @UiThread
    public ConsumptionRecordActivity_ViewBinding(ConsumptionRecordActivity target) {
        this(target, target.getWindow().getDecorView());
    }


    @UiThread
    public ConsumptionRecordActivity_ViewBinding(final ConsumptionRecordActivity target, View source) {
        this.target = target;

        View view;
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        // Each typed lookup throws, naming the field, when the id is missing or the view has a
        // different class, so the layout must supply a PieChart and an XRecyclerView under these
        // ids.
        target.chart = Utils.findRequiredViewAsType(source,
                R.id.pieChart, "field 'chart'", PieChart.class);
        target.tvChargeCz = Utils.findRequiredViewAsType(source, R.id.tv_charge_cz, "field 'tvChargeCz'", TextView.class);
        target.tvChargeSf = Utils.findRequiredViewAsType(source, R.id.tv_charge_sf, "field 'tvChargeSf'", TextView.class);
        target.tvChargeXfjj = Utils.findRequiredViewAsType(source, R.id.tv_charge_xfjj, "field 'tvChargeXfjj'", TextView.class);
        target.tvChargeLpk = Utils.findRequiredViewAsType(source, R.id.tv_charge_lpk, "field 'tvChargeLpk'", TextView.class);
        target.tvChargeZz = Utils.findRequiredViewAsType(source, R.id.tv_charge_zz, "field 'tvChargeZz'", TextView.class);
        target.rvConsumption = Utils.findRequiredViewAsType(source,
                R.id.recyclerview, "field 'rvConsumption'", XRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        ivBackView = view;
        // All three arrows share onViewClicked, which tells them apart by view id. The debouncing
        // listener ignores a click that follows an accepted one too closely, so a quick double tap
        // cannot step the month twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
        ivLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_right, "method 'onViewClicked'");
        ivRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ConsumptionRecordActivity target = this.target;
        // A second call throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDate = null;
        target.chart = null;
        target.tvChargeCz = null;
        target.tvChargeSf = null;
        target.tvChargeXfjj = null;
        target.tvChargeLpk = null;
        target.tvChargeZz = null;
        // After this the activity's view fields are null, so any callback that arrives later and
        // touches them would fail.
        target.rvConsumption = null;
        // Listeners are removed before the references are dropped, so the arrows no longer point
        // back to the activity.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        ivLeftView.setOnClickListener(null);
        ivLeftView = null;
        ivRightView.setOnClickListener(null);
        ivRightView = null;
    }
}
