/*
 * Lists DzDetail entries, each with an icon chosen from its type code, the type's display text, a
 * signed change amount and the creation time. All rows use one layout and view type, and have no
 * click handling.
 */
package pj.calvafen.yuefushihua.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.entity.DzDetail;
import pj.calvafen.yuefushihua.ui.adapter.base.BaseViewHolder;
import pj.calvafen.yuefushihua.ui.adapter.base.ListDataAdapter;

public class DzDetailAdapter
        extends ListDataAdapter<DzDetail.ListBean, BaseViewHolder> {


    public DzDetailAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(parent, R.layout.item_jd_detail);
    }

    @Override
    public void bindItemViewHolder(BaseViewHolder holder, int position) {
        final DzDetail.ListBean bean = getItem(position);

        // Four type codes map to icons. For any other code no image is set here, so a reused row
        // keeps the icon from its previous item.
        if(bean.getTYPE().equals("jd_type_qd")){
            holder.findImageView(R.id.iv_type).setImageResource(R.drawable.ico_qiandao);
        } else if(bean.getTYPE().equals("jd_type_dh")){
            holder.findImageView(R.id.iv_type).setImageResource(R.drawable.ico_duihuan);
        } else if(bean.getTYPE().equals("jd_type_xf")){
            holder.findImageView(R.id.iv_type).setImageResource(R.drawable.ico_xiaofei);
        } else if(bean.getTYPE().equals("jd_type_lx")){
            holder.findImageView(R.id.iv_type).setImageResource(R.drawable.icp_lixi);
        }

        holder.findTextView(R.id.tv_type_name).setText(bean.getTYPE_TEXT());
        // Positive amounts get a leading "+", negatives already carry "-", and zero has no sign: 5
        // gives "+5", -3 gives "-3" and 0 gives "0".
        holder.findTextView(R.id.tv_add_jd).setText((bean.getINCREMENT() > 0 ? "+" : "") + bean.getINCREMENT() + "");
        holder.findTextView(R.id.tv_date).setText(bean.getCREATE_TIME());
    }

    @Override
    public int getItemType(int position) {
        return 0;
    }

}
