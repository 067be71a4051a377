/*
 * Renders one banner line per successful buyer: a masked mobile number followed by the title of
 * what they got.
 */
package pj.calvafen.yuefushihua.ui.adapter.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.entity.SeckillUser;
import app.ui.adapter.ItemRenderer;

public class SeckillBannerHolder implements ItemRenderer<SeckillUser.ListBean> {

    private TextView nameText;
    @Override
    public View createView(Context context) {
        View view= View.inflate(context, R.layout.item_seckill_banner,null);
        nameText=view.findViewById(R.id.tv_seckill_user);
        return view;
    }

    @Override
    public void bindView(Context context, int position, SeckillUser.ListBean data) {
        // Keeps characters 0 to 2 and 7 to 10 and puts xxxx in place of 3 to 6. The mobile must
        // have at least 11 characters or substring throws StringIndexOutOfBoundsException. The
        // title follows with a *1 suffix.
        nameText.setText(data.getMobile().substring(0,3)+"xxxx"+data.getMobile().substring(7,11)+"抢到"+data.getTitle()+"*1");
    }
}
