/*
 * Binds HomeDetail.EnterprisesBean entries into rows that show a title and a remote image. A tap
 * on a row is passed to a DsfClickListener as the entry's id. onCreateHolder supplies the row
 * layout and bindItem fills it. setListener has to run before the first tap, because the click
 * handler calls listener directly.
 */
package pj.calvafen.yuefushihua.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;

import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.entity.HomeDetail;
import pj.calvafen.yuefushihua.ui.adapter.base.BaseAdapter;
import pj.calvafen.yuefushihua.ui.adapter.base.BaseViewHolder;

public class DsfAdapter extends BaseAdapter<HomeDetail.EnterprisesBean, BaseViewHolder> {

  public DsfClickListener listener;


  public DsfAdapter(Context context) {
    super(context);
  }

  @Override
  public BaseViewHolder onCreateHolder(ViewGroup parent, int viewType) {
    return new BaseViewHolder(parent, R.layout.item_home_sf);
  }

  @Override
  public void bindItem(BaseViewHolder holder, int position) {
    final HomeDetail.EnterprisesBean bean = getItem(position);

    holder.findTextView(R.id.tv_title).setText(bean.getTitle());

    // The entry's picture path is appended to a fixed server base, and Glide loads the resulting
    // URL into the row's image view.
    Glide.with(context).load("http://api.example:8080/app/"+bean.getPic()).into(holder.findImageView(R.id.iv_pic));

    holder.itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        listener.onItemClick(bean.getId());
      }
    });
  }

  @Override
  public int getViewType(int position) {
    return 0;
  }

  public void setListener(DsfClickListener listener) {
    this.listener = listener;
  }

  public interface DsfClickListener {

    void onItemClick(String source_id);
  }
}
