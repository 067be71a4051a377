/*
 * Shows fuel analysis records with a station name, a time and a quantity in litres. It also sizes
 * a vertical line in each row to match the row's content once layout has finished. This adapter
 * exposes no click listener.
 */
package pj.calvafen.yuefushihua.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.entity.FuelAnalysisList;
import pj.calvafen.yuefushihua.ui.adapter.base.BaseAdapter;
import pj.calvafen.yuefushihua.ui.adapter.base.BaseViewHolder;
import pj.calvafen.yuefushihua.utils.DensityUtils;

public class FuelAnalysisRecordAdapter extends BaseAdapter<FuelAnalysisList.ListBean, BaseViewHolder> {


  public FuelAnalysisRecordAdapter(Context context) {
    super(context);
  }

  @Override
  public BaseViewHolder onCreateHolder(ViewGroup parent, int viewType) {
    return new BaseViewHolder(parent, R.layout.item_fuelanlysis_record);
  }

  @Override public void bindItem(BaseViewHolder holder, int position) {
    FuelAnalysisList.ListBean bean = getItem(position);

    // Falls back to the station id when the station name is null or empty.
    holder.findTextView(R.id.tv_name).setText(TextUtils.isEmpty(bean.getSTATSION())?bean.getSTATION_ID():bean.getSTATSION());//加油站名称
    holder.findTextView(R.id.tv_date).setText(bean.getCREATE_TIME());//时间
    holder.findTextView(R.id.tv_yh).setText(bean.getQTY()+"L");

    // The content height is only known after layout, so the line is sized inside a one-shot global
    // layout callback. A new callback is registered on every bind.
    holder.findView(R.id.ll_content).getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
      @Override
      public void onGlobalLayout() {
        holder.findView(R.id.ll_content).getViewTreeObserver().removeGlobalOnLayoutListener(this);//只处理一次布局回调
        // The width is dpToPx(0.5f) and the height is the content height plus dpToPx(10.0f). For
        // example, 200 pixels of content with dpToPx(10.0f) returning 30 gives a 230-pixel line.
        LinearLayout.LayoutParams lineParams = new LinearLayout.LayoutParams(DensityUtils.dpToPx(0.5f),holder.findView(R.id.ll_content).getHeight()+ DensityUtils.dpToPx(10.0f));
        holder.findView(R.id.v_line).setLayoutParams(lineParams);
      }
    });


  }

  @Override
  public int getViewType(int position) {
    return 0;
  }


}
