/*
 * Lists stations in item_search_station rows showing a name and a distance label. Tapping a row
 * reports the station's position, id and name to OnStationClickListener.
 */
package pj.calvafen.yuefushihua.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.entity.OilStation;
import pj.calvafen.yuefushihua.ui.adapter.base.BaseViewHolder;
import pj.calvafen.yuefushihua.ui.adapter.base.ListDataAdapter;

public class StationAdapter extends ListDataAdapter<OilStation.ListBean, BaseViewHolder> {

    public OnStationClickListener listener;
    private Context context;

    public StationAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(parent, R.layout.item_search_station);
    }

    @Override
    public void bindItemViewHolder(final BaseViewHolder holder, final int position) {
        final OilStation.ListBean bean = getItem(position);
        holder.findTextView(R.id.tv_name).setText(bean.getName());
        // Distance is treated as meters; under 1000 the raw double is printed, so 523 shows
        // "523.0m".
        double distance = Double.valueOf(bean.getDistance());
        if(distance < 1000){//小于1000,换算成m
            holder.findTextView(R.id.tv_distance).setText(distance + "m");
        }else{
            // From 1000 upward it is shown in kilometers with two decimals, so 1234.5 becomes
            // "1.23km". String.format uses the default locale, so the decimal separator can
            // differ.
            holder.findTextView(R.id.tv_distance).setText(String.format("%.2f", distance / 1000) + "km");
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position and bean are captured at bind time, so the values reported are those of
                // this row's last bind.
                listener.onStationClick(position, bean.getId(), bean.getName());
            }
        });
    }

    @Override
    public int getItemType(int position) {
        return 0;
    }

    public void setOnStationClickListener(OnStationClickListener listener) {
        this.listener = listener;
    }

    public interface OnStationClickListener {
        void onStationClick(int position, int oilID, String oilName);
    }
}
