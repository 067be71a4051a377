/*
 * Shows a flat list of Text entries, each row inflated from item_text with the entry's text and
 * value put into two TextViews. The backing list, header and footer slots come from
 * ListDataAdapter, which calls createItemViewHolder and bindItemViewHolder only for ordinary rows.
 */
package pj.calvafen.yuefushihua.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.entity.Text;
import pj.calvafen.yuefushihua.ui.adapter.base.BaseViewHolder;
import pj.calvafen.yuefushihua.ui.adapter.base.ListDataAdapter;

public class TextItemAdapter extends ListDataAdapter<Text, BaseViewHolder> {

    public TextItemAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(parent,R.layout.item_text);
    }

    @Override
    public void bindItemViewHolder(BaseViewHolder holder, final int position) {
        final Text text = getItem(position);
        holder.findTextView(R.id.tv_text).setText(text.getText());
        holder.findTextView(R.id.tv_value).setText(text.getValue());
    }

    @Override
    public int getItemType(int position) {
        // Every data row uses view type 0, which stays apart from the negative header and footer
        // types.
        return 0;
    }
}
