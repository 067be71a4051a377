/*
 * Shows the reviews of a station: a masked mobile number, a star bar with the average score, three
 * sub-scores as text, the creation time and the review text. The mask keeps characters 0 to 2 and
 * 7 to 9 of the number with four asterisks between them. Rows have no click handling and a single
 * view type.
 */
package pj.calvafen.yuefushihua.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.entity.OilStationEval;
import pj.calvafen.yuefushihua.ui.adapter.base.BaseViewHolder;
import pj.calvafen.yuefushihua.ui.adapter.base.ListDataAdapter;
import pj.calvafen.yuefushihua.ui.view.StarBar;

public class StationEvalAdapter extends ListDataAdapter<OilStationEval.ListBean, BaseViewHolder> {
    public StationEvalAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(parent, R.layout.item_station_eval);
    }

    @Override
    public void bindItemViewHolder(BaseViewHolder holder, int position) {
        OilStationEval.ListBean item = getItem(position);
        ((StarBar) holder.findView(R.id.starBar)).setIntegerMark(false);
        // masked mobile number
        holder.findTextView(R.id.tv_name).setText(item.getMobile().substring(0, 3) + "****" + item.getMobile().substring(7, 10));
        ((StarBar) holder.findView(R.id.starBar)).setStarMark(Float.parseFloat(String.valueOf(item.getAVG_POINT())));
        // Appending "" turns each sub-score into a String before it is passed to setText.
        holder.findTextView(R.id.tv_ty).setText(item.getEX_POINT() + "");
        holder.findTextView(R.id.tv_fw).setText(item.getSERVICE_POINT() + "");
        holder.findTextView(R.id.tv_myd).setText(item.getEFFICIENCY_POINT() + "");
        // The creation time is shown exactly as received, with no formatting.
        holder.findTextView(R.id.tv_date).setText(item.getCREATE_TIME());
        holder.findTextView(R.id.tv_eval).setText(item.getEVALUATION());
    }


    /**
     * All rows share one layout, so every position reports type 0.
     */
    @Override
    public int getItemType(int position) {
        return 0;
    }
}
