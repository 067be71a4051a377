/*
 * Binds oil stations into rows that show name, address, rating, up to five fuel prices, distance
 * and promotion tags. Each price block is hidden when its value is empty or parses to zero, and
 * the distance switches from metres to kilometres at 1000. Tapping the rating area opens
 * StationEvallActivity with the station's id and name, while a tap on the rest of the row goes to
 * the OnOilStationClickListener with the item and its position. showEval, set through a
 * constructor or setShowEval, decides whether the rating area is visible.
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

public class OilStationAdapter2 extends ListDataAdapter<OilStation.ListBean, BaseViewHolder> {
    /**
     * Defaults to true, so the one-argument constructor shows the rating area.
     */
    boolean showEval = true;

    public OilStationAdapter2(Context context) {
        super(context);
    }

    public OilStationAdapter2(Context context, boolean showEval) {
        super(context);
        this.showEval = showEval;
    }

    @Override
    public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(parent, R.layout.item_oil_station);
    }

    @Override
    public void bindItemViewHolder(BaseViewHolder holder, final int position) {
        final OilStation.ListBean item = getItem(position);
        // Visibility is set in both branches because recycled holders may still carry the previous
        // row's state.
        if (!showEval) {
            holder.findView(R.id.ll_eval).setVisibility(View.GONE);
        } else {
            holder.findView(R.id.ll_eval).setVisibility(View.VISIBLE);
        }
        // The click is registered even when the area is hidden; a GONE view takes no taps, so the
        // evaluation screen is then unreachable from this row.
        holder.findView(R.id.ll_eval).setOnClickListener(e -> onItemClick(item, e));
        // TextUtils.isEmpty covers both null and "", and either shows the placeholder instead of a
        // score.
        holder.findTextView(R.id.tv_eval_num).setText(TextUtils.isEmpty(item.getPoint()) ? "暂无" : item.getPoint());
        holder.findTextView(R.id.tv_oil_station).setText(item.getName());
        String price92 = item.getPrice92();
        // A price block is shown only when the value is non-empty and non-zero: "0" or "0.00"
        // hides ll_92, while "7.15" is shown exactly as received, without reformatting.
        if (TextUtils.isEmpty(price92) || 0 == Double.parseDouble(price92)) {
            holder.findView(R.id.ll_92).setVisibility(View.GONE);
        } else {
            holder.findView(R.id.ll_92).setVisibility(View.VISIBLE);
            holder.findTextView(R.id.tv_charge_92).setText(price92);
        }
        String price95 = item.getPrice95();
        if (TextUtils.isEmpty(price95) || 0 == Double.parseDouble(price95)) {
            holder.findView(R.id.ll_95).setVisibility(View.GONE);
        } else {
            holder.findView(R.id.ll_95).setVisibility(View.VISIBLE);
            holder.findTextView(R.id.tv_charge_95).setText(price95);
        }
        String price98 = item.getPrice98();
        if (TextUtils.isEmpty(price98) || 0 == Double.parseDouble(price98)) {
            holder.findView(R.id.ll_98).setVisibility(View.GONE);
        } else {
            holder.findView(R.id.ll_98).setVisibility(View.VISIBLE);
            holder.findTextView(R.id.tv_charge_98).setText(price98);
        }
        String price0 = item.getPrice0();
        // price0 feeds ll_cy and pricex feeds ll_cy_1 under the same empty-or-zero rule as the
        // other prices.
        if (TextUtils.isEmpty(price0) || 0 == Double.parseDouble(price0)) {
            holder.findView(R.id.ll_cy).setVisibility(View.GONE);
        } else {
            holder.findView(R.id.ll_cy).setVisibility(View.VISIBLE);
            holder.findTextView(R.id.tv_charge_cy).setText(price0);
        }
        String pricex = item.getPricex();
        if (TextUtils.isEmpty(pricex) || 0 == Double.parseDouble(pricex)) {
            holder.findView(R.id.ll_cy_1).setVisibility(View.GONE);
        } else {
            holder.findView(R.id.ll_cy_1).setVisibility(View.VISIBLE);
            holder.findTextView(R.id.tv_charge_cy1).setText(pricex);
        }
        holder.findTextView(R.id.tv_oil_address).setText(item.getRemark());
        // Below 1000 the raw double is printed, so 850 shows as "850.0m"; from 1000 up it is
        // divided by 1000 and formatted to two decimals, so 2500 shows as "2.50km".
        double distance = Double.valueOf(item.getDistance());
        if (distance < 1000) {
            holder.findTextView(R.id.tv_oil_distance).setText(distance + "m");
        } else {
            holder.findTextView(R.id.tv_oil_distance).setText(String.format("%.2f", distance / 1000) + "km");
        }

        // promotions come as a comma separated list, each shown as a tag
        String promotion = item.getPromotion();
        // Splitting on commas makes one tag per part, so "A,B" gives two tags; the empty check
        // keeps an empty string from producing tags.
        String[] promotions = TextUtils.isEmpty(promotion) ? null : promotion.split(",");
        // ll_yh is cleared before the new FlowLayout is added, so a reused holder does not stack
        // tags from earlier rows. Without promotions ll_yh is left empty.
        ((LinearLayout) holder.findView(R.id.ll_yh)).removeAllViews();
        if (promotions != null && promotions.length != 0) {
            // A new FlowLayout is built on each bind and holds every tag of this row.
            FlowLayout layout = new FlowLayout(context);
            layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            for (int i = 0; i < promotions.length; i++) {
                TextView textView = new TextView(context);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // The first tag has no left margin and each later tag gets 10dp; every tag gets a
                // 10dp top margin, so three tags get left margins of 0, 10dp and 10dp.
                params.setMargins(i == 0 ? 0 : DensityUtils.dp2px(10), DensityUtils.dp2px(10), 0, 0);
                textView.setLayoutParams(params);
                textView.setBackgroundResource(R.drawable.shape_youhui);
                textView.setTextColor(context.getResources().getColor(R.color.theme_color));
                // The single-argument setTextSize uses sp units.
                textView.setTextSize(10);
                textView.setText(promotions[i]);
                layout.addView(textView);
            }
            ((LinearLayout) holder.findView(R.id.ll_yh)).removeAllViews();
            ((LinearLayout) holder.findView(R.id.ll_yh)).addView(layout);
        }

        // The position passed on is the one captured when this row was bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onStationClicked(item, position);
            }
        });
    }

    /**
     * Opens the evaluation screen for this station, passing its id and name under the "stationId"
     * and "stationName" extra keys.
     */
    private void onItemClick(OilStation.ListBean item, View e) {
        Intent intent = new Intent(context, StationEvallActivity.class);
        intent.putExtra("stationId", item.getId());
        intent.putExtra("stationName", item.getName());
        context.startActivity(intent);
    }

    /**
     * All rows share one layout, so every position reports type 0.
     */
    @Override
    public int getItemType(int position) {
        return 0;
    }

    public interface OnOilStationClickListener {
        public void onStationClicked(OilStation.ListBean station, int position);
    }

    public OnOilStationClickListener listener;

    public void setListener(OnOilStationClickListener listener) {
        this.listener = listener;
    }

    /**
     * No notify call is made here, so rows already on screen keep their rating-area visibility
     * until they are bound again.
     */
    public void setShowEval(boolean showEval) {
        this.showEval = showEval;
    }
}
