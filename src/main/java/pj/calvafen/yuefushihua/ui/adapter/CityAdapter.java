/*
 * Lists Dict entries as city rows and highlights the row at selectedPosition with the theme colour
 * and a dot. Tapping any row hands its position, name and value to the OnCityClickListener. The
 * highlight moves only when the caller calls setSelectedPosition.
 */
package pj.calvafen.yuefushihua.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.entity.Dict;
import pj.calvafen.yuefushihua.ui.adapter.base.BaseAdapter;
import pj.calvafen.yuefushihua.ui.adapter.base.BaseViewHolder;

public class CityAdapter extends BaseAdapter<Dict, BaseViewHolder> {

    public OnCityClickListener listener;
    /**
     * Defaults to 0, so the first row starts highlighted. A value of -1 turns highlight styling
     * off.
     */
    int selectedPosition = 0;
    private String pendingName;

    public void setSelectedPosition(int index) {
        selectedPosition = index;
        notifyDataSetChanged();
    }

    public CityAdapter(Context context) {
        super(context);
    }

    @Override
    public int getViewType(int position) {
        return 0;
    }

    @Override
    public BaseViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(parent, R.layout.item_city_menu);
    }

    @Override
    public void onBindHolder(BaseViewHolder holder, final int position) {
        final Dict item = getItem(position);
        holder.findTextView(R.id.tv_city).setText(item.getName());
        // With -1 neither branch runs, so a row keeps whatever colour and dot state its view
        // already had.
        if (selectedPosition != -1) {
            if (selectedPosition == position) {
                // Both branches set the colour and the dot, so a recycled row drops any old
                // highlight.
                holder.findTextView(R.id.tv_city).setTextColor(mContext.getResources().getColor(R.color.theme_color));
                holder.findImageView(R.id.iv_dot).setVisibility(View.VISIBLE);
            } else {
                holder.findTextView(R.id.tv_city).setTextColor(mContext.getResources().getColor(R.color.text_gray));
                holder.findImageView(R.id.iv_dot).setVisibility(View.GONE);
            }
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener must be set before the first tap. The position passed is the one
                // captured at bind time.
                listener.onCityClick(position, item.getName(), item.getValue());
            }
        });
    }

    public void setListener(OnCityClickListener listener) {
        this.listener = listener;
    }

    public interface OnCityClickListener {
        void onCityClick(int position, String name, String value);
    }

}
