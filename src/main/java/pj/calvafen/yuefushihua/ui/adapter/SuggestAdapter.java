/*
 * Shows the user's feedback records. A TYPE of "0" labels a row as a suggestion and any other type
 * as a cooperation request, and the reply header follows the same choice. The reply text falls
 * back to "暂无" when it is empty, and the replier line appears only when REPLY_BY is set.
 */
package pj.calvafen.yuefushihua.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.entity.Suggest;
import pj.calvafen.yuefushihua.ui.adapter.base.BaseViewHolder;
import pj.calvafen.yuefushihua.ui.adapter.base.ListDataAdapter;

public class SuggestAdapter extends ListDataAdapter<Suggest.ListBean, BaseViewHolder> {
    public SuggestAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(parent, R.layout.item_suggest_record);
    }

    @Override
    public void bindItemViewHolder(BaseViewHolder holder, int position) {
        Suggest.ListBean item = getItem(position);
        // Only a TYPE of exactly "0" selects the first label; any other value selects the second.
        holder.findTextView(R.id.tv_remark_title).setText(item.getTYPE().equals("0") ? "问题建议" : "合作需求");
        holder.findTextView(R.id.tv_reply_title).setText(item.getTYPE().equals("0") ? "建议反馈" : "需求反馈");
        holder.findTextView(R.id.tv_remark).setText(item.getREMARK());
        holder.findTextView(R.id.tv_reply).setText(TextUtils.isEmpty(item.getREPLY()) ? "暂无" : item.getREPLY());
        // Visibility is set in both branches because recycled holders may still show the previous
        // row's replier line; presence is tested on REPLY_BY, while the line shows REPLY_NAME and
        // REPLY_TIME joined by "/".
        if (!TextUtils.isEmpty(item.getREPLY_BY())) {
            holder.findTextView(R.id.tv_reply_person).setVisibility(View.VISIBLE);
            holder.findTextView(R.id.tv_reply_person).setText("回复人:  " + item.getREPLY_NAME() + "/" + item.getREPLY_TIME());
        } else {
            holder.findTextView(R.id.tv_reply_person).setVisibility(View.GONE);
        }
    }

    /**
     * All rows share one layout, so every position reports type 0.
     */
    @Override
    public int getItemType(int position) {
        return 0;
    }
}
