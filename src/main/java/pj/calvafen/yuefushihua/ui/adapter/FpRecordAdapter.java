/*
 * Fills invoice-record rows from InvoiceList.ListBean entries with a name, a formatted amount and
 * a shortened timestamp. A tap reports the record's id, turned into a string, together with its
 * order id. setListener must be called before any row is tapped.
 */
package pj.calvafen.yuefushihua.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import java.math.BigDecimal;

import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.entity.InvoiceList;
import pj.calvafen.yuefushihua.ui.adapter.base.BaseAdapter;
import pj.calvafen.yuefushihua.ui.adapter.base.BaseViewHolder;
import pj.calvafen.yuefushihua.utils.MoneyUtils;

public class FpRecordAdapter extends BaseAdapter<InvoiceList.ListBean, BaseViewHolder> {

  public FpRecordClickListener listener;

  public FpRecordAdapter(Context context) {
    super(context);
  }

  @Override
  public BaseViewHolder onCreateHolder(ViewGroup parent, int viewType) {
    return new BaseViewHolder(parent, R.layout.item_fp);
  }

  @Override public void bindItem(BaseViewHolder holder, int position) {
    InvoiceList.ListBean bean = getItem(position);

    holder.findTextView(R.id.tv_name).setText(bean.getNAME());

    // The money value is parsed into a BigDecimal, passed to MoneyUtils.format, and prefixed with
    // a yuan sign.
    holder.findTextView(R.id.tv_money).setText("¥" + MoneyUtils.format(new BigDecimal(bean.getMoney())));

    // Keeps only the first eleven characters of the creation time, so that string must be at least
    // eleven characters long.
    holder.findTextView(R.id.tv_date).setText(bean.getCreate_date_time().substring(0,11));

    holder.itemView.setOnClickListener(view -> listener.onItemClick(bean.getId()+"",bean.getOrder_id()));

  }

  @Override
  public int getViewType(int position) {
    return 0;
  }

  public void setListener(FpRecordClickListener listener) {
    this.listener = listener;
  }

  public interface FpRecordClickListener {

    void onItemClick(String id,String order_id);
  }
}
