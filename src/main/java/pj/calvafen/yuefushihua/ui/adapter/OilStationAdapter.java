/*
 * Binds fuel station entries to item_oil_station rows. Each of five price fields controls its own
 * block: the block shows the price, or is hidden when the price is empty or parses to zero.
 * Distance in metres is shown in metres below 1000 and in kilometres with two decimals otherwise.
 * The promotion text is split on commas into small tag views inside a FlowLayout placed in the
 * promotion container. Taps on the distance text go to the listener set with
 * setOnStationClickListener, and the evaluation block opens StationEvallActivity.
 */
package pj.calvafen.yuefushihua.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.entity.OilStation;
import pj.calvafen.yuefushihua.ui.activity.StationEvallActivity;
import pj.calvafen.yuefushihua.ui.adapter.base.BaseViewHolder;
import pj.calvafen.yuefushihua.ui.adapter.base.ListDataAdapter;
import pj.calvafen.yuefushihua.ui.view.FlowLayout;
import pj.calvafen.yuefushihua.utils.DensityUtils;

public class OilStationAdapter extends ListDataAdapter<OilStation.ListBean, BaseViewHolder> {

    public OnStationClickListener listener;

    @Override
    public void bindItemViewHolder(BaseViewHolder holder, int position) {
        final OilStation.ListBean oilStation = getItem(position);
        holder.findView(R.id.ll_eval).setVisibility(View.GONE);
        holder.findTextView(R.id.tv_oil_station).setText(oilStation.getName());
        // Tapping the evaluation block opens the evaluation screen for the station bound here.
        holder.findView(R.id.ll_eval).setOnClickListener(view -> openEvaluation(oilStation, view));
        // An empty point value shows a "none yet" placeholder instead of a blank.
        holder.findTextView(R.id.tv_eval_num).setText(TextUtils.isEmpty(oilStation.getPoint()) ? "暂无" : oilStation.getPoint());
        String price92 = oilStation.getPrice92();
        // Each price block is made visible first, because a recycled row may have hidden it for an
        // earlier station. Without this reset, a station that has a price could show no block.
        holder.findView(R.id.ll_92).setVisibility(View.VISIBLE);
        // A price such as "0" or "0.00" hides the block just like an empty one. A non-numeric
        // value throws NumberFormatException from parseDouble.
        if (TextUtils.isEmpty(price92) || 0D == Double.parseDouble(price92))
            holder.findView(R.id.ll_92).setVisibility(View.GONE);
        else
            holder.findTextView(R.id.tv_charge_92).setText(price92);
        String price95 = oilStation.getPrice95();
        holder.findView(R.id.ll_95).setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(price95) || 0D == Double.parseDouble(price95))
            holder.findView(R.id.ll_95).setVisibility(View.GONE);
        else
            holder.findTextView(R.id.tv_charge_95).setText(price95);
        String price98 = oilStation.getPrice98();
        holder.findView(R.id.ll_98).setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(price98) || 0D == Double.parseDouble(price98))
            holder.findView(R.id.ll_98).setVisibility(View.GONE);
        else
            holder.findTextView(R.id.tv_charge_98).setText(price98);
        String price0 = oilStation.getPrice0();
        holder.findView(R.id.ll_cy).setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(price0) || 0D == Double.parseDouble(price0))
            holder.findView(R.id.ll_cy).setVisibility(View.GONE);
        else
            holder.findTextView(R.id.tv_charge_cy).setText(price0);

        // The fifth price has its own block, ll_cy_1, separate from the block used for price0.
        String pricex = oilStation.getPricex();
        holder.findView(R.id.ll_cy_1).setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(pricex) || 0D == Double.parseDouble(pricex))
            holder.findView(R.id.ll_cy_1).setVisibility(View.GONE);
        else
            holder.findTextView(R.id.tv_charge_cy1).setText(pricex);
        holder.findTextView(R.id.tv_oil_address).setText(oilStation.getRemark());
        // The distance string is read as metres. For example, 850 shows "850.0m" because a double
        // is concatenated, and 1534 shows "1.53km" from %.2f of 1.534. The default locale's
        // decimal separator is used.
        double distance = Double.valueOf(oilStation.getDistance());
        if (distance < 1000) {
            holder.findTextView(R.id.tv_oil_distance).setText(distance + "m");
        } else {
            holder.findTextView(R.id.tv_oil_distance).setText(String.format("%.2f", distance / 1000) + "km");
        }
        String promotion = oilStation.getPromotion();
        // An empty promotion gives no labels, so the container is only cleared and stays empty.
        String[] labels = TextUtils.isEmpty(promotion) ? null : promotion.split(",");
        ((LinearLayout) holder.findView(R.id.ll_yh)).removeAllViews();
        if (labels != null && labels.length != 0) {
            LinearLayout linearLayout = new FlowLayout(context);
            // -2 is LayoutParams.WRAP_CONTENT, used here for both width and height.
            linearLayout.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
            for (int i = 0; i < labels.length; i++) {
                TextView tv = new TextView(context);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-2, -2);
                // Every tag gets a 10 dp top margin. All tags except the first also get a 10 dp
                // left margin, so the first one lines up with the container edge.
                lp.setMargins(i == 0 ? 0 : DensityUtils.dp2px(10), DensityUtils.dp2px(10), 0, 0);
                tv.setLayoutParams(lp);
                tv.setBackgroundResource(R.drawable.shape_youhui);
                tv.setTextColor(context.getResources().getColor(R.color.theme_color));
                tv.setTextSize(10f);
                tv.setText(labels[i]);
                linearLayout.addView(tv);
            }
            ((LinearLayout) holder.findView(R.id.ll_yh)).removeAllViews();
            ((LinearLayout) holder.findView(R.id.ll_yh)).addView(linearLayout);
        }
        // Only the distance text triggers the station action, not the whole row.
        holder.findTextView(R.id.tv_oil_distance).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onStationClick(oilStation);
            }
        });
    }

    private void openEvaluation(OilStation.ListBean oilStation, View view) {
        // Starts the activity from the adapter's context with the station id and name as extras.
        // The tapped view is not used.
        Intent intent = new Intent(context, StationEvallActivity.class);
        intent.putExtra("stationId", oilStation.getId());
        intent.putExtra("stationName", oilStation.getName());
        context.startActivity(intent);
    }


    @Override
    public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(parent, R.layout.item_oil_station);
    }

    public void setOnStationClickListener(OnStationClickListener listener) {
        this.listener = listener;
    }

    public interface OnStationClickListener {
        void onStationClick(OilStation.ListBean station);
    }

    @Override
    public int getItemType(int position) {
        return 0;
    }

    public OilStationAdapter(Context context) {
        super(context);
    }

}
