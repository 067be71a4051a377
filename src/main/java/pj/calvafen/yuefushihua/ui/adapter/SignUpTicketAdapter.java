/*
 * Fills item_ticket rows from coupon list entries, showing each coupon's name, its cost in gold
 * beans and its spend threshold. Every bind also picks a random style, an icon plus a matching
 * button colour. Taps on the exchange button are passed to the listener stored by setListener,
 * which must be set before the first tap because the click handler calls it directly.
 */
package pj.calvafen.yuefushihua.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.ViewGroup;

import java.util.Random;

import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.entity.Coupon;
import pj.calvafen.yuefushihua.ui.adapter.base.BaseAdapter;
import pj.calvafen.yuefushihua.ui.adapter.base.BaseViewHolder;

public class SignUpTicketAdapter extends BaseAdapter<Coupon.ListBean, BaseViewHolder> {

    /**
     * Indexed in step with ticketColors, so both arrays need the same order and at least three
     * entries for nextInt(3).
     */
    private int[] ticketIcons = new int[]{
            R.drawable.ico_quan_blue,
            R.drawable.ico_quan_red,
            R.drawable.ico_quan_yellow,
    };

    private String[] ticketColors = new String[]{
            "#6cb9fc",
            "#fa507a",
            "#fdb313",
    };

    public SignUpTicketClickListener listener;

    public SignUpTicketAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(parent, R.layout.item_ticket);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {

        Coupon.ListBean coupon = getItem(position);
        holder.findTextView(R.id.tv_name).setText(coupon.getName());
        // The cost is joined straight onto the label, so a cost of 100 shows as "100金豆兑换".
        holder.findTextView(R.id.tv_condition_dh).setText(coupon.getCost() + "金豆兑换");
        holder.findTextView(R.id.tv_condition_mj).setText("满" + coupon.getAllow_limit() + "可用");

        // pick a random style; icon and button colour share the same index
        int index = new Random().nextInt(3);
        // A new index is drawn on every bind, so a row's icon and colour can change when it is
        // recycled or rebound.
        holder.findImageView(R.id.iv_image).setImageResource(ticketIcons[index]);
        // mutate() gives this row its own drawable state, so setColor does not recolour the shared
        // shape used by other rows.
        GradientDrawable drawableDh = (GradientDrawable) context.getResources().getDrawable(R.drawable.shape_ticket_dh).mutate();
        drawableDh.setColor(Color.parseColor(ticketColors[index]));
        holder.findTextView(R.id.tv_dh).setBackgroundDrawable(drawableDh);

        // The lambda reads the listener field when the tap happens, not when the row is bound.
        holder.findTextView(R.id.tv_dh).setOnClickListener(view -> listener.onTicketClick(coupon));
    }

    @Override
    public int getViewType(int position) {
        // Each row uses one view type, so onCreateViewHolder never looks at viewType.
        return 0;
    }

    public void setListener(SignUpTicketClickListener listener) {
        this.listener = listener;
    }

    public interface SignUpTicketClickListener {
        void onTicketClick(Coupon.ListBean coupon);
    }
}
