/*
 * Lists invite records, each row showing the mobile value and creation time of an
 * InviteHistory.ListBean as plain text, with one layout and no click handling.
 */
package pj.calvafen.yuefushihua.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.entity.InviteHistory;
import pj.calvafen.yuefushihua.ui.adapter.base.BaseViewHolder;
import pj.calvafen.yuefushihua.ui.adapter.base.ListDataAdapter;

public class InviteHistoryAdapter
        extends ListDataAdapter<InviteHistory.ListBean, BaseViewHolder> {


    public InviteHistoryAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Every row uses this layout, matching view type 0 from getItemType.
        return new BaseViewHolder(parent, R.layout.item_invite_history);
    }

    @Override
    public void bindItemViewHolder(BaseViewHolder holder, int position) {
        final InviteHistory.ListBean bean = getItem(position);
        holder.findTextView(R.id.tv_mobile).setText(bean.getMobile());
        holder.findTextView(R.id.tv_date).setText(bean.getCreate_time());
    }

    @Override
    public int getItemType(int position) {
        return 0;
    }

}
