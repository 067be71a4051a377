/*
 * Shows the user's cars as cards, each with a plate number, a status label, type text, and two
 * licence images that Glide fetches from the app server's file path. The edit and delete links on
 * each card report the car's id to the OnCarActionListener.
 */
package pj.calvafen.yuefushihua.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;

import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.entity.CarList;
import pj.calvafen.yuefushihua.ui.adapter.base.BaseAdapter;
import pj.calvafen.yuefushihua.ui.adapter.base.BaseViewHolder;

public class CarDetailAdapter extends BaseAdapter<CarList.ListBean, BaseViewHolder> {

    /**
     * Public, and also settable through setListener. Receives the edit and delete taps.
     */
    public OnCarActionListener listener;

    public CarDetailAdapter(Context context) {
        super(context);
    }

    @Override
    public int getViewType(int position) {
        return 0;
    }

    @Override
    public BaseViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(parent, R.layout.item_my_car);
    }

    @Override
    public void onBindHolder(BaseViewHolder holder, int position) {
        final CarList.ListBean item = getItem(position);
        holder.findTextView(R.id.tv_carNo).setText(item.getCar_no());
        String status = "";
        // Status codes arrive as strings. "0", "1", "2" and "-1" each map to a bracketed label,
        // and any other code leaves the label empty.
        switch (item.getStatus()) {
            case "2":
                status = "(审核通过)";
                break;
            case "-1":
                status = "(认证驳回)";
                break;
            case "0":
                status = "(未认证)";
                break;
            case "1":
                status = "(审核中)";
                break;
        }

        holder.findTextView(R.id.tv_car_status).setText(status);

        holder.findTextView(R.id.tv_car_type).setText(item.getTypeText());

        // license1 and license2 hold file names that are appended to the same files base path.
        // They fill the two image slots on the card.
        Glide.with(mContext).load("http://app-server.example:8080/files/" + item.getLicense1()).into(holder.findImageView(R.id.iv_image_on));

        Glide.with(mContext).load("http://app-server.example:8080/files/" + item.getLicense2()).into(holder.findImageView(R.id.iv_image_off));

        // Edit and delete both send only the id. The listener must be set before either link is
        // tapped.
        holder.findTextView(R.id.tv_bj).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onEdit(item.getId());
            }
        });

        holder.findTextView(R.id.tv_del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDelete(item.getId());
            }
        });
    }

    public void setListener(OnCarActionListener listener) {
        this.listener = listener;
    }

    public interface OnCarActionListener {
        void onEdit(int id);

        void onDelete(int id);
    }

}
