package pj.calvafen.yuefushihua.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;

import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.entity.MessageList;
import pj.calvafen.yuefushihua.ui.adapter.base.BaseViewHolder;
import pj.calvafen.yuefushihua.ui.adapter.base.ListDataAdapter;
import pj.calvafen.yuefushihua.utils.DateUtils2;
import pj.calvafen.yuefushihua.utils.DensityUtils;

/**
 * Message list. The date is parsed from the server string, and the "go" label text comes from the
 * message type.
 */
public class MessageAdapter extends ListDataAdapter<MessageList.ListBean, BaseViewHolder> {

    public MessageAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemType(int viewType) {
        return 0;
    }

    @Override
    public void bindItemViewHolder(BaseViewHolder holder, int position) {
        MessageList.ListBean bean = getItem(position);
        holder.findTextView(R.id.tv_content).setText(bean.getMsgContent());
        // unread messages get a red dot in front of the text
        if (bean.getStatus() == 0) {
            Drawable d = context.getResources().getDrawable(R.drawable.small_red_dot);
            d.setBounds(0, 0, d.getMinimumWidth(), d.getMinimumHeight());
            holder.findTextView(R.id.tv_content).setCompoundDrawablePadding(DensityUtils.dp2px(10));
            holder.findTextView(R.id.tv_content).setCompoundDrawables(d, null, null, null);
        } else {
            // Recycled rows may still carry the dot, so read messages clear it explicitly.
            holder.findTextView(R.id.tv_content).setCompoundDrawables(null, null, null, null);
        }
        // The create time must match "yyyy-MM-dd HH:mm:ss" exactly, e.g. "2000-01-02 03:04:05".
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        ParsePosition fromPosition = new ParsePosition(0);
        Date date = simpleDateFormat.parse(bean.getMsgCreateTime(), fromPosition);
        holder.findTextView(R.id.tv_date).setText(DateUtils2.formatTime(date.getTime()));
        String nextPage = "";
        // Type 0 hides the link. Types 1 to 10 set its label. Any other type leaves the label
        // empty.
        switch (bean.getMsgType()) {
            case 0:
                holder.findTextView(R.id.tv_go).setVisibility(View.GONE);
                break;
            case 1:
                nextPage = "前往充值";
                break;
            case 2:
                nextPage = "前往闪付";
                break;
            case 3:
                nextPage = "前往卡包";
                break;
            case 4:
                nextPage = "前往钱包";
                break;
            case 5:
                nextPage = "前往商城";
                break;
            case 6:
                nextPage = "前往活动";
                break;
            case 7:
                nextPage = "前往PLUS会员";
                break;
            case 8:
                nextPage = "前往悦孚大使";
                break;
            case 9:
                nextPage = "前往消费记录";
                break;
            case 10:
                nextPage = "前往悦豆";
                break;
        }
        holder.findTextView(R.id.tv_go).setText(nextPage);
        holder.itemView.setOnClickListener(v -> {
            onItemClick(bean, v);
        });
    }

    private void onItemClick(MessageList.ListBean detailBean, View v) {
        listener.onMessageClick(detailBean);
    }

    public interface MessageClickListener {
        void onMessageClick(MessageList.ListBean msgDetail);
    }

    public MessageClickListener listener;

    public void setListener(MessageClickListener setListener) {
        listener = setListener;
    }

    @Override
    public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {

        return new BaseViewHolder(parent, R.layout.item_message);
    }
}
