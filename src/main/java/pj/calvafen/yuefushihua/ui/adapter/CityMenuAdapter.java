/*
 * Lists Dict entries as city rows and highlights the row at selectedIndex with the theme color and
 * a dot. A click reports the row's position, name and value through OnCityClickListener. The
 * adapter does not move the highlight by itself; it moves only when setSelectedIndex is called,
 * which rebinds every row.
 */
package pj.calvafen.yuefushihua.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.entity.Dict;
import pj.calvafen.yuefushihua.ui.adapter.base.BaseViewHolder;
import pj.calvafen.yuefushihua.ui.adapter.base.ListDataAdapter;

public class CityMenuAdapter extends ListDataAdapter<Dict, BaseViewHolder> {

    private String cityName;

    public CityMenuAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(parent, R.layout.item_city_menu);
    }

    @Override
    public int getItemType(int position) {
        return 0;
    }

    @Override
    public void bindItemViewHolder(BaseViewHolder holder, int position) {
        Dict dict = getItem(position);
        holder.findTextView(R.id.tv_city).setText(dict.getName());

        // A selectedIndex of -1 skips styling entirely, so the text color and dot stay as the
        // recycled row last had them.
        if (selectedIndex != -1) {
            if (selectedIndex == position) {
                holder.findTextView(R.id.tv_city).setTextColor(context.getResources().getColor(R.color.theme_color));
                holder.findImageView(R.id.iv_dot).setVisibility(View.VISIBLE);
            } else {
                holder.findTextView(R.id.tv_city).setTextColor(context.getResources().getColor(R.color.text_gray));
                holder.findImageView(R.id.iv_dot).setVisibility(View.GONE);
            }
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both position and dict are captured at bind time, so the callback reports the
                // entry this row showed when it was last bound.
                listener.onCityClick(position, dict.getName(), dict.getValue());
            }
        });
    }

    /**
     * Starts at 0, so the first city is highlighted before any selection is made.
     */
    int selectedIndex = 0;

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        // A full rebind is needed so the previously highlighted row loses its color and dot.
        notifyDataSetChanged();
    }

    public OnCityClickListener listener;

    public void setOnCityClickListener(OnCityClickListener listener) {
        this.listener = listener;
    }

    public interface OnCityClickListener {
        void onCityClick(int position, String name, String value);
    }
}
