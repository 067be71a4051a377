/*
 * Binds oil station rows: the name, up to five fuel price blocks, the address, the distance and
 * promotion tags. A price block is shown only when its string is non-empty and not numerically
 * zero. Promotions arrive as one comma-separated string and are rebuilt as tag views inside a new
 * FlowLayout on every bind. Tapping the distance text passes the row's station to the listener
 * registered through setListener.
 */
package pj.calvafen.yuefushihua.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.entity.OilStation;
import pj.calvafen.yuefushihua.ui.adapter.base.BaseAdapter;
import pj.calvafen.yuefushihua.ui.adapter.base.BaseViewHolder;
import pj.calvafen.yuefushihua.ui.view.FlowLayout;
import pj.calvafen.yuefushihua.utils.DensityUtils;

public class PopOilStationAdapter extends BaseAdapter<OilStation.ListBean, BaseViewHolder> {

    public PopOilStationAdapter(Context context) {
        super(context);
    }

    @Override
    public int getViewType(int position) {
        return 0;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(parent, R.layout.item_oil_station);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, final int position) {
        final OilStation.ListBean item = getItem(position);
        holder.findTextView(R.id.tv_oil_station).setText(item.getName());
        String price92 = item.getPrice92();
        // TextUtils.isEmpty catches null and empty strings before parsing; any other value must
        // parse as a number, and "0.00" counts as zero and hides the block. Both branches set
        // visibility because a recycled holder may still show the opposite state.
        if (TextUtils.isEmpty(price92) || 0. == Double.parseDouble(price92)) {
            holder.findView(R.id.ll_92).setVisibility(View.GONE);
        } else {
            holder.findView(R.id.ll_92).setVisibility(View.VISIBLE);
            holder.findTextView(R.id.tv_charge_92).setText(price92);
        }
        String price95 = item.getPrice95();
        if (TextUtils.isEmpty(price95) || 0. == Double.parseDouble(price95)) {
            holder.findView(R.id.ll_95).setVisibility(View.GONE);
        } else {
            holder.findView(R.id.ll_95).setVisibility(View.VISIBLE);
            holder.findTextView(R.id.tv_charge_95).setText(price95);
        }
        String price98 = item.getPrice98();
        if (TextUtils.isEmpty(price98) || 0. == Double.parseDouble(price98)) {
            holder.findView(R.id.ll_98).setVisibility(View.GONE);
        } else {
            holder.findView(R.id.ll_98).setVisibility(View.VISIBLE);
            holder.findTextView(R.id.tv_charge_98).setText(price98);
        }
        // getPrice0 feeds ll_cy / tv_charge_cy and getPricex feeds ll_cy_1 below, using the same
        // hide-on-empty-or-zero rule.
        String price0 = item.getPrice0();
        if (TextUtils.isEmpty(price0) || 0. == Double.parseDouble(price0)) {
            holder.findView(R.id.ll_cy).setVisibility(View.GONE);
        } else {
            holder.findView(R.id.ll_cy).setVisibility(View.VISIBLE);
            holder.findTextView(R.id.tv_charge_cy).setText(price0);
        }
        String priceCy1 = item.getPricex();
        if (TextUtils.isEmpty(priceCy1) || 0. == Double.parseDouble(priceCy1)) {
            holder.findView(R.id.ll_cy_1).setVisibility(View.GONE);
        } else {
            holder.findView(R.id.ll_cy_1).setVisibility(View.VISIBLE);
            holder.findTextView(R.id.tv_charge_cy1).setText(priceCy1);
        }
        holder.findTextView(R.id.tv_oil_address).setText(item.getRemark());
        double distance = Double.valueOf(item.getDistance());
        // Under 1000 the raw double is printed with its decimal, e.g. 850 gives "850.0m". From
        // 1000 up it is divided and rounded to two places, e.g. 1234 gives "1.23km".
        if (distance < 1000) {
            holder.findTextView(R.id.tv_oil_distance).setText(distance + "m");

        } else {
            double d = distance / 1000;
            String result = String.format("%.2f", d);
            holder.findTextView(R.id.tv_oil_distance).setText(result + "km");
        }
        String promotion = item.getPromotion();
        // values stays null when there is no promotion text, so the tag area is left empty.
        String[] values = null;
        if (!TextUtils.isEmpty(promotion)) {
            values = promotion.split(",");
        }
        ((LinearLayout) holder.findView(R.id.ll_yh)).removeAllViews();
        if (values != null && values.length != 0) {
            FlowLayout flowLayout = new FlowLayout(context);
            flowLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            for (int i = 0; i < values.length; i++) {
                TextView textView = new TextView(context);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // The first tag has no left margin, so it starts flush; each later tag sits 10dp
                // from the one before, and every tag has a 10dp top margin.
                params.setMargins(i == 0 ? 0 : DensityUtils.dp2px(10), DensityUtils.dp2px(10), 0, 0);
                textView.setLayoutParams(params);
                textView.setBackgroundResource(R.drawable.shape_youhui);
                textView.setTextColor(context.getResources().getColor(R.color.theme_color));
                textView.setTextSize(10);
                textView.setText(values[i]);
                flowLayout.addView(textView);
            }
            ((LinearLayout) holder.findView(R.id.ll_yh)).removeAllViews();
            ((LinearLayout) holder.findView(R.id.ll_yh)).addView(flowLayout);
        }
        // The listener is read at tap time, so setListener must be called before the user taps.
        holder.findTextView(R.id.tv_oil_distance).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onStationSelected(item);
            }
        });
    }

    public interface OnPopStationClickListener {
        void onStationSelected(OilStation.ListBean item);
    }

    public OnPopStationClickListener listener;

    public void setListener(OnPopStationClickListener listener) {
        this.listener = listener;
    }
}
