package pj.calvafen.yuefushihua.ui.adapter;

import a.h0_2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.entity.ShopCar;
import pj.calvafen.yuefushihua.entity.ShopItemOrderDetail;
import pj.calvafen.yuefushihua.ui.adapter.base.BaseViewHolder;
import pj.calvafen.yuefushihua.ui.adapter.base.ListDataAdapter;
import pj.calvafen.yuefushihua.ui.view.NumberSubView;
import pj.calvafen.yuefushihua.utils.DensityUtils;
import pj.calvafen.yuefushihua.utils.ToastUtils;

/**
 * Adapter for the shopping cart list. It counts selected rows and keeps one cart-id slot per row
 * in selectedIds, indexed by adapter position.
 */
public class ShopCarAdapter extends ListDataAdapter<ShopCar.ListBean, BaseViewHolder> {
    private int selectedCount = 0;
    private int totalCount;
    private Object[] selectedIds;

    /**
     * Joins cart ids with commas and drops the final comma, so ids 3 and 7 give "3,7". The loop
     * ends at the first unselected item.
     */
    public String getSelectedCartIds() {
        String str = "";
        for (int i = 0; i < getItems().size(); i++) {
            ShopCar.ListBean listBean = getItems().get(i);
            if (listBean.isSelected() == false) break;
            str+=listBean.getCartId()+",";
        }
        return str.substring(0,str.length()-1);
    }

    /**
     * Builds one order detail per selected item. The loop ends at the first unselected item, as in
     * getSelectedCartIds. AMOUNT is copied as the stock value.
     */
    public List<ShopItemOrderDetail> getSelectedOrderDetails() {
        List<ShopItemOrderDetail> list = new ArrayList<>();
        for (int i = 0; i < getItems().size(); i++) {
            ShopCar.ListBean listBean = getItems().get(i);
            if (listBean.isSelected() == false) break;
            ShopItemOrderDetail dd = new ShopItemOrderDetail();
            dd.setIMG(listBean.getIMG());
            dd.setPRODUCTNAME(listBean.getPRODUCTNAME());
            dd.setPRODUCTPRICE(listBean.getSALE_PRICE());
            dd.setPRODUCTCOUNT(listBean.getProductCount());
            dd.setSTOCK(listBean.getAMOUNT());
            list.add(dd);
        }
        return list;
    }

    private Context mContext;

    @Override
    public void onBindViewHolder(@h0_2 BaseViewHolder holder, int position, @h0_2 List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        // Any non-empty payload list skips the full rebind. Only the first payload is read, and it
        // must be a String.
        if (!payloads.isEmpty()) {
            // partial refresh: a "count:..." payload only updates the quantity view
            String count = (String) payloads.get(0);
            if (count.split(":")[0].equals("count")) {
                NumberSubView number = (NumberSubView) holder.findView(R.id.numberView);
                number.setValue(getItem(position).getProductCount());
            }
        } else {
            bindViewHolder(holder, position);
        }
    }

    /**
     * Removing the slot shifts the later ids down one place, so selectedIds stays aligned with the
     * item positions.
     */
    public void removeItem(int position) {
        ShopCar.ListBean item = getItem(position);
        List<Object> list = new ArrayList<>(Arrays.asList(selectedIds));
        list.remove(position);
        selectedIds = list.toArray();
        totalCount--;
        if (item.isSelected()) {
            // Pre-decrement, so the listener gets the count after the removal.
            listener.onSelectionChanged(--selectedCount, selectedIds);
        }
        // The item is dropped from the list last, because the lines above read it by position
        // first.
        removeItemAtIndex(position);
    }

    /**
     * This changes only the items' flags and redraws. selectedCount and selectedIds are left as
     * they are.
     */
    public void setAllSelected(boolean b) {
        for (int i = 0; i < getItemCount(); i++) {
            ShopCar.ListBean item = getItem(i);
            item.setSelected(b);
        }
        notifyDataSetChanged();
    }

    /**
     * Must run before any checkbox click or removeItem. Until then selectedIds is null. Every slot
     * starts as null, not "".
     */
    public void initSelection(int total, int selectedCount) {
        totalCount = total;
        this.selectedCount = selectedCount;
        selectedIds = new Object[total];
    }

    public interface ShopCarActionListener {
        void updateTotal(int all,double money,int add,int mul);
        void changeQuantity(int position, int cartId, int count, int type);
        void openProduct(int id);
        void removeCartItem(int position, int cartId);
        void onSelectionChanged(int selectedCount, Object[] selectedIds);
        void onAllSelectChanged(boolean all);
    }

    public ShopCarAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public int getItemType(int position) {
        return 0;
    }

    public ShopCarActionListener listener;

    @Override
    public void bindViewHolder(BaseViewHolder holder, int position) {
        ShopCar.ListBean item = getItem(position);
        final CheckBox checkBox = (CheckBox) holder.findView(R.id.cb_good);
        checkBox.setChecked(item.isSelected());
        final NumberSubView numberView = (NumberSubView) holder.findView(R.id.numberView);
        numberView.setValue(item.getProductCount());
        numberView.setMaxValue(item.getAMOUNT());
        numberView.setOnButtonClickListenter(new NumberSubView.OnButtonClickListenter() {
            @Override
            public void onButtonAddClick(View view, int value) {
                // The add is refused once the value reaches the item's AMOUNT, which is also set
                // as the view's maximum.
                if (numberView.getValue() >= item.getAMOUNT()) {
                    ToastUtils.showToast(mContext, "已达商品库存上限，无法购买！", 1000);
                    return;
                }
                // The last argument is 0 for an increase and 1 for a decrease. The new count is
                // current + 1 or current - 1.
                listener.changeQuantity(position, item.getCartId(), numberView.getValue() + 1, 0);
            }

            @Override
            public void onButtonSubClick(View view, int value) {
                listener.changeQuantity(position, item.getCartId(), numberView.getValue() - 1, 1);
            }
        });

        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkBox.isChecked()) {
                    selectedCount++;
                    selectedIds[position] = "" + item.getCartId();
                    // The signed count and the third argument show direction: +1 when checked, -1
                    // when unchecked.
                    listener.updateTotal(item.getProductCount(), item.getSALE_PRICE(), 1, -1);
                    if (selectedCount == totalCount) {
                        listener.onAllSelectChanged(true);
                    }
                } else {
                    selectedIds[position] = "";
                    listener.updateTotal(-item.getProductCount(), item.getSALE_PRICE(), -1, -1);
                    // This is compared before the decrement, so "all selected" is cleared only
                    // when leaving the fully selected state.
                    if (selectedCount == totalCount) {
                        listener.onAllSelectChanged(false);
                    }
                    selectedCount--;
                }
                // The item's flag follows the checkbox only after the counts and listener calls
                // above.
                item.setSelected(checkBox.isChecked());
                listener.onSelectionChanged(selectedCount, selectedIds);
            }
        });

        com.bumptech.glide.request.g_2 options = new com.bumptech.glide.request.g_2();
        com.bumptech.glide.request.g_2.j();
        options.a1(new com.bumptech.glide.load.resource.bitmap.w_2(DensityUtils.dp2px(5f)));
        com.bumptech.glide.d_2.D(mContext).j("https://img.example/" + item.getIMG()).k(options).z(holder.findImageView(R.id.iv_image));
        holder.findTextView(R.id.tv_name).setText(item.getPRODUCTNAME());
        holder.findTextView(R.id.tv_charge).setText("¥" + item.getSALE_PRICE());

        holder.findImageView(R.id.iv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.removeCartItem(position, item.getCartId());
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.openProduct(item.getPRODUCTID());
            }
        });
    }

    public void setListener(ShopCarActionListener setListener) {
        listener = setListener;
    }

    @Override
    public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(parent, R.layout.item_shop_car);
    }

}
