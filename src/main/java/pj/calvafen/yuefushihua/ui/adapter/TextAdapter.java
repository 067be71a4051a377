/*
 * Shows a list of Text entries as item_text rows, each row putting the entry's text beside its
 * value in two text views.
 */
package pj.calvafen.yuefushihua.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.entity.Text;
import pj.calvafen.yuefushihua.ui.adapter.base.BaseAdapter;
import pj.calvafen.yuefushihua.ui.adapter.base.BaseViewHolder;

public class TextAdapter extends BaseAdapter<Text,BaseViewHolder> {

    public TextAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(parent,R.layout.item_text);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        final Text text = getItem(position);
        holder.findTextView(R.id.tv_text).setText(text.getText());
        holder.findTextView(R.id.tv_value).setText(text.getValue());
    }

    @Override
    public int getViewType(int position) {
        // Returning a fixed 0 means every position shares the single item_text layout.
        return 0;
    }
}
