/*
 * Lists help topics by title; tapping a row starts HelpDetailActivity with that topic's id.
 */
package pj.calvafen.yuefushihua.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.entity.Help;
import pj.calvafen.yuefushihua.ui.activity.HelpDetailActivity;
import pj.calvafen.yuefushihua.ui.adapter.base.BaseViewHolder;
import pj.calvafen.yuefushihua.ui.adapter.base.ListDataAdapter;

public class HelpAdapter extends ListDataAdapter<Help.ListBean, BaseViewHolder> {

    public HelpAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(parent, R.layout.item_help);
    }

    @Override
    public int getItemType(int position) {
        return 0;
    }

    @Override
    public void bindItemViewHolder(BaseViewHolder holder, int position) {

        Help.ListBean listBean = getItem(position);

        holder.findTextView(R.id.tv_title).setText(listBean.getTitle());

        // The lambda captures listBean, so a recycled row opens the topic it currently shows.
        holder.itemView.setOnClickListener(v -> openDetail(listBean, v));
    }

    private void openDetail(Help.ListBean bean, View v) {
        // Started from the adapter's context; the bean's id travels as the "id" extra, and the
        // View argument is not used.
        Intent intent = new Intent(context, HelpDetailActivity.class);
        intent.putExtra("id", bean.getId());
        context.startActivity(intent);
    }
}
