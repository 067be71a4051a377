/*
 * Lists invoice titles from FpTitleList.ListBean entries, showing the name, a default badge and an
 * optional tax-number line. Each tapped entry is passed to an FpTitleClickListener together with
 * its position.
 */
package pj.calvafen.yuefushihua.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.entity.FpTitleList;
import pj.calvafen.yuefushihua.ui.adapter.base.BaseAdapter;
import pj.calvafen.yuefushihua.ui.adapter.base.BaseViewHolder;

public class FpTitleAdapter extends BaseAdapter<FpTitleList.ListBean, BaseViewHolder> {

  public FpTitleClickListener listener;

  public FpTitleAdapter(Context context) {
    super(context);
  }

  @Override
  public BaseViewHolder onCreateHolder(ViewGroup parent, int viewType) {
    return new BaseViewHolder(parent, R.layout.item_rise);
  }

  @Override public void bindItem(BaseViewHolder holder, int position) {
    FpTitleList.ListBean bean = getItem(position);

    // Only the exact string "1" shows the default badge, and any other value hides it with GONE.
    // IS_DEFAULT must be non-null for this comparison.
    if (bean.getIS_DEFAULT().equals("1")) {
      holder.findTextView(R.id.tv_normal).setVisibility(View.VISIBLE);
    } else {
      holder.findTextView(R.id.tv_normal).setVisibility(View.GONE);
    }

    holder.findTextView(R.id.tv_name).setText(bean.getNAME());

    // An empty or null number hides the line completely, so rows without a tax number take no
    // space. Otherwise the number is shown after a fixed label.
    if (TextUtils.isEmpty(bean.getNo())) {
      holder.findTextView(R.id.tv_qysh).setVisibility(View.GONE);
    } else {
      holder.findTextView(R.id.tv_qysh).setVisibility(View.VISIBLE);
      holder.findTextView(R.id.tv_qysh).setText("企业税号： " + bean.getNo());
    }

    // The position is captured at bind time, so it matches the list as it was when the row was
    // last bound.
    holder.itemView.setOnClickListener(view -> {
      listener.onItemClick(bean, position);
    });

  }

  @Override
  public int getViewType(int position) {
    return 0;
  }

  public void setListener(FpTitleClickListener listener) {
    this.listener = listener;
  }

  public interface FpTitleClickListener {

    void onItemClick(FpTitleList.ListBean bean, int position);
  }
}
