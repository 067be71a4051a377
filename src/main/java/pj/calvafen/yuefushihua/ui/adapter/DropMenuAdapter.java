/*
 * Turns a list of strings into menu rows for an AdapterView, one text row per string. The row at
 * selectedIndex is coloured with the theme colour and the others are grey. setSelectedIndex moves
 * the mark and redraws, and getView reuses rows through a ViewHolder kept in each view's tag.
 */
package pj.calvafen.yuefushihua.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import pj.calvafen.yuefushihua.R;

public class DropMenuAdapter extends BaseAdapter {
    List<String> items;
    Context context;
    /**
     * Starts at 0, so the first item is marked until setSelectedIndex is called; -1 marks no row.
     */
    int selectedIndex = 0;

    public DropMenuAdapter(Context context, List<String> items)
    {
        this.context=context;
        this.items=items;
    }

    @Override
    public int getCount()
    {
        return items.size();
    }

    @Override
    public Object getItem(int position)
    {
        // Returns null for every position; row strings are available only through the list passed
        // to the constructor.
        return null;
    }

    @Override
    public long getItemId(int position)
    {
        // Row ids are simply the positions.
        return position;
    }

    private void bindView(int position, ViewHolder holder)
    {
        holder.titleView.setText(items.get(position));
        // When the index is -1, every row is drawn in grey.
        if (selectedIndex != -1) {
            if (selectedIndex == position) {
                holder.titleView.setTextColor(context.getResources().getColor(R.color.theme_color));
            } else {
                holder.titleView.setTextColor(context.getResources().getColor(R.color.text_gray));
            }
        } else {
            holder.titleView.setTextColor(context.getResources().getColor(R.color.text_gray));
        }
    }

    public void setSelectedIndex(int index) {
        this.selectedIndex = index;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        ViewHolder holder;
        // A recycled view already carries its ViewHolder in its tag, so the view lookup is
        // skipped; a new view is inflated and tagged once.
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_drop_menu, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        bindView(position, holder);
        return convertView;
    }

    /**
     * Caches the title view so findViewById runs once per inflated row instead of on every
     * getView.
     */
    static class ViewHolder
    {
        TextView titleView;

        ViewHolder(View v)
        {
            titleView=(TextView) v.findViewById(R.id.tv_content);
        }
    }
}
