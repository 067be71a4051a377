/*
 * Shows a list of fuel records, each as a timeline row with the station name, the creation time
 * and the quantity in litres. After each row is laid out, a one-shot layout listener sizes the
 * row's vertical line from the content block's measured height.
 */
package pj.calvafen.yuefushihua.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.entity.FuelAnalysisList;
import pj.calvafen.yuefushihua.ui.adapter.base.BaseViewHolder;
import pj.calvafen.yuefushihua.ui.adapter.base.ListDataAdapter;
import pj.calvafen.yuefushihua.utils.DensityUtils;

/**
 * Uses a single view type and one layout for every row, item_fuelanlysis_record.
 */
public class FuelRecordAdapter extends ListDataAdapter<FuelAnalysisList.ListBean, BaseViewHolder> {


    public FuelRecordAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemType(int position) {
        return 0;
    }

    @Override
    public void bindItemViewHolder(BaseViewHolder holder, int position) {
        FuelAnalysisList.ListBean bean = getItem(position);
        // When STATSION is null or empty, STATION_ID is shown in its place.
        holder.findTextView(R.id.tv_name).setText(TextUtils.isEmpty(bean.getSTATSION())?bean.getSTATION_ID():bean.getSTATSION());
        holder.findTextView(R.id.tv_date).setText(bean.getCREATE_TIME());
        // QTY is shown with an "L" suffix, so a quantity of 40 reads "40L".
        holder.findTextView(R.id.tv_yh).setText(bean.getQTY()+"L");
        // once laid out, stretch the timeline line to the content height
        holder.findView(R.id.ll_content).getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself on its first callback, so each bind resizes the line
                // once instead of on every later layout pass.
                holder.findView(R.id.ll_content).getViewTreeObserver().removeGlobalOnLayoutListener(this);
                // The line is 0.5dp wide and 10dp taller than the content. Heights are only known
                // after layout, which is why this runs in the callback and not during bind. These
                // are LinearLayout params, so they match a LinearLayout parent of v_line.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DensityUtils.dp2px(0.5f),
                        holder.findView(R.id.ll_content).getHeight() + DensityUtils.dp2px(10));
                holder.findView(R.id.v_line).setLayoutParams(params);
            }
        });
    }



    @Override
    public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {

        return new BaseViewHolder(parent, R.layout.item_fuelanlysis_record);
    }
}
