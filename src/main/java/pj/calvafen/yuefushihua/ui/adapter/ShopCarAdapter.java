/*
 * Backs the shopping-cart list. Each row has a checkbox, a quantity stepper capped at stock, an
 * image, a name, a price and a delete button, and every user action is passed to the
 * ShopCarActionListener. Selection lives in each item's selected flag and in three counters:
 * selectedCount, totalCount and selectedIds. initSelection must set these up before any checkbox
 * click or deleteItem, because both index into selectedIds. getSelectedIds and getSelectedList
 * read only the items' flags to build checkout data. A payload bind carrying "count:..." refreshes
 * just the stepper.
 */
package pj.calvafen.yuefushihua.ui.adapter;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.Glide;

import androidx.annotation.NonNull;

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
import pj.calvafen.yuefushihua.ui.view.NumberAddSubView;
import pj.calvafen.yuefushihua.utils.DensityUtils;
import pj.calvafen.yuefushihua.utils.ToastUtils;

public class ShopCarAdapter extends ListDataAdapter<ShopCar.ListBean, BaseViewHolder> {
    /**
     * Number of checked rows. Compared with totalCount to tell when every row is checked.
     */
    private int selectedCount = 0;
    private int totalCount;
    /**
     * Indexed by adapter position. A slot holds the cart id as a string once checked, "" after
     * unchecking, and null until it is first touched.
     */
    private Object[] selectedIds;

    /**
     * Joins the selected cart ids with commas and drops the final comma, so ids 3 and 7 give
     * "3,7". Unselected items are skipped.
     */
    public String getSelectedIds() {
        String str = "";
        for (int i = 0; i < getItems().size(); i++) {
            ShopCar.ListBean listBean = getItems().get(i);
            if (listBean.isSelected() == false) continue;
            str+=listBean.getCartId()+",";
        }
        // Returns "" when nothing is selected, so substring is never called on an empty string.
        return str.isEmpty() ? str : str.substring(0,str.length()-1);
    }

    /**
     * Builds one order detail per selected item, skipping unselected ones as in getSelectedIds.
     * AMOUNT is copied as the stock value.
     */
    public List<ShopItemOrderDetail> getSelectedList() {
        List<ShopItemOrderDetail> list = new ArrayList<>();
        for (int i = 0; i < getItems().size(); i++) {
            ShopCar.ListBean listBean = getItems().get(i);
            if (listBean.isSelected() == false) continue;
            ShopItemOrderDetail dd = new ShopItemOrderDetail();
            dd.setIMG(listBean.getIMG());
            dd.setPRODUCTNAME(listBean.getPRODUCTNAME());
            dd.setPRODUCTPRICE(listBean.getSALE_PRICE());
            dd.setPRODUCTCOUNT(listBean.getProductCount());
            // The stock value lets the order screen cap quantities just as the cart stepper does.
            dd.setSTOCK(listBean.getAMOUNT());
            list.add(dd);
        }
        return list;
    }

    private Context mContext;

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        if (!payloads.isEmpty()) {
            // partial refresh: a "count:..." payload only updates the quantity view
            String count = (String) payloads.get(0);
            if (count.split(":")[0].equals("count")) {
                NumberAddSubView number = (NumberAddSubView) holder.findView(R.id.numberView);
                // The new count is read from the item, so the item must be updated before
                // notifying with this payload.
                number.setValue(getItem(position).getProductCount());
            }
        } else {
            // An empty payload list means a full rebind.
            bindItemViewHolder(holder, position);
        }
    }

    /**
     * The order matters. The item is read first, because removeItemAtIndex drops it. The same
     * index is removed from selectedIds, which keeps the slots aligned with the positions that
     * remain. Requires initSelection to have run first.
     */
    public void deleteItem(int position) {
        ShopCar.ListBean item = getItem(position);
        List<Object> list = new ArrayList<>(Arrays.asList(selectedIds));
        list.remove(position);
        selectedIds = list.toArray();
        totalCount--;
        // Only a checked row lowers selectedCount and triggers onSelectionChanged. totalCount
        // drops either way.
        if (item.isSelected()) {
            listener.onSelectionChanged(--selectedCount, selectedIds);
        }
        removeItemAtIndex(position);
    }

    /**
     * Sets every item's flag and redraws all rows. It does not change selectedCount, totalCount or
     * selectedIds.
     */
    public void setAllSelected(boolean b) {
        for (int i = 0; i < getItemCount(); i++) {
            ShopCar.ListBean item = getItem(i);
            item.setSelected(b);
        }
        notifyDataSetChanged();
    }

    /**
     * Must be called before selection clicks or deletes. It sizes selectedIds to total, with every
     * slot null, and seeds both counters.
     */
    public void initSelection(int total, int selectedCount) {
        totalCount = total;
        this.selectedCount = selectedCount;
        selectedIds = new Object[total];
    }

    public interface ShopCarActionListener {
        /**
         * Callers pass +count or -count, the unit price, +1 or -1 for checked or unchecked, and -1
         * as the last argument.
         */
        void updateTotal(int all,double money,int add,int mul);
        /**
         * The last argument is 0 for an increase and 1 for a decrease.
         */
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
    public void bindItemViewHolder(BaseViewHolder holder, int position) {
        ShopCar.ListBean item = getItem(position);
        final CheckBox checkBox = (CheckBox) holder.findView(R.id.cb_good);
        checkBox.setChecked(item.isSelected());
        final NumberAddSubView numberView = (NumberAddSubView) holder.findView(R.id.numberView);
        numberView.setValue(item.getProductCount());
        // AMOUNT, the stock, is the stepper's upper limit.
        numberView.setMaxValue(item.getAMOUNT());
        numberView.setOnButtonClickListenter(new NumberAddSubView.OnButtonClickListenter() {
            @Override
            public void onButtonAddClick(View view, int value) {
                // At stock, a toast is shown and no change is requested. For example, with AMOUNT
                // 5 and value 5 the tap is ignored.
                if (numberView.getValue() >= item.getAMOUNT()) {
                    ToastUtils.showToast(mContext, "已达商品库存上限，无法购买！", 1000);
                    return;
                }
                // The stepper's value is not changed here. The requested count goes to
                // changeQuantity, and the view shows it only after a rebind or a "count" payload.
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
                // isChecked already reflects the new state when onClick runs.
                if (checkBox.isChecked()) {
                    selectedCount++;
                    selectedIds[position] = "" + item.getCartId();
                    listener.updateTotal(item.getProductCount(), item.getSALE_PRICE(), 1, -1);
                    // Example: with totalCount 3 and selectedCount going from 2 to 3, all rows are
                    // now checked and onAllSelectChanged(true) fires.
                    if (selectedCount == totalCount) {
                        listener.onAllSelectChanged(true);
                    }
                } else {
                    selectedIds[position] = "";
                    listener.updateTotal(-item.getProductCount(), item.getSALE_PRICE(), -1, -1);
                    // The comparison comes before the decrement. Unchecking one row from 3 of 3
                    // fires onAllSelectChanged(false) while the count is still 3, then drops it to
                    // 2.
                    if (selectedCount == totalCount) {
                        listener.onAllSelectChanged(false);
                    }
                    selectedCount--;
                }
                // The item flag is updated after the counters so getSelectedIds and
                // getSelectedList see the new state.
                item.setSelected(checkBox.isChecked());
                listener.onSelectionChanged(selectedCount, selectedIds);
            }
        });

        RequestOptions options = new RequestOptions();
        RequestOptions.noTransformation();
        // Rounds the image corners by 5dp.
        options.transform(new RoundedCorners(DensityUtils.dp2px(5f)));
        Glide.with(mContext).load("https://img.example/" + item.getIMG()).apply(options).into(holder.findImageView(R.id.iv_image));
        holder.findTextView(R.id.tv_name).setText(item.getPRODUCTNAME());
        holder.findTextView(R.id.tv_charge).setText("¥" + item.getSALE_PRICE());

        holder.findImageView(R.id.iv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row is not removed here. The listener receives the position and cart id and
                // decides, for example by calling deleteItem.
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
