/*
 * Shows stations returned by a search as rows with a name and a distance, switching from metres to
 * kilometres at 1000. A row click reports the bound position, id and name to the
 * SearchStationListener registered through setListener.
 */
package pj.calvafen.yuefushihua.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.entity.OilStation;
import pj.calvafen.yuefushihua.ui.adapter.base.BaseAdapter;
import pj.calvafen.yuefushihua.ui.adapter.base.BaseViewHolder;

public class SearchStationAdapter extends BaseAdapter<OilStation.ListBean, BaseViewHolder> {
    private Context context;

    public SearchStationListener listener;

    public SearchStationAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public int getViewType(int position) {
        return 0;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(parent, R.layout.item_search_station);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, final int position) {
        final OilStation.ListBean listBean = getItem(position);
        holder.findTextView(R.id.tv_name).setText(listBean.getName());
        // The distance is treated as metres. Values under 1000 print as the raw double, so 850
        // shows as "850.0m". Larger values are divided by 1000 and rounded to two places, so 12500
        // shows as "12.50km".
        double distance = Double.valueOf(listBean.getDistance());
        if (distance < 1000) {
            holder.findTextView(R.id.tv_distance).setText(distance+"m");
        }else {
            // String.format uses the default locale, so the decimal separator follows the device
            // settings.
            holder.findTextView(R.id.tv_distance).setText(String.format("%.2f",distance / 1000)+"km");
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position and listBean are fixed when the row is bound, while listener is
                // read only when the click happens.
                listener.onStationClick(position,listBean.getId(),listBean.getName());
            }
        });
    }

    public void setListener(SearchStationListener listener) {
        this.listener = listener;
    }

    public interface SearchStationListener{
        void onStationClick(int position,int id, String name);
    }
}
