/*
 * Binds each car entry to an item_my_car row. Each row shows the plate number, a bracketed status
 * label picked from the status code, the type text, and two license images that Glide loads from a
 * fixed base URL plus the stored file name. Edit and delete taps pass the car id to the listener
 * set through setOnCarActionListener, which has to be set before a row is tapped.
 */
package pj.calvafen.yuefushihua.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;

import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.entity.CarList;
import pj.calvafen.yuefushihua.ui.adapter.base.BaseViewHolder;
import pj.calvafen.yuefushihua.ui.adapter.base.ListDataAdapter;

public class CarAdapter2 extends ListDataAdapter<CarList.ListBean, BaseViewHolder> {

    public OnCarActionListener listener;

    @Override
    public void bindItemViewHolder(BaseViewHolder holder, int position) {
        final CarList.ListBean car = getItem(position);
        String tag = "";
        holder.findTextView(R.id.tv_carNo).setText(car.getCar_no());
        // The status code is compared as a string: "1" is under review, "2" approved, "-1"
        // rejected and "0" not certified. Any other code, such as "3", leaves the label empty.
        switch (car.getStatus()) {
            case "1":
                tag = "(审核中)";
                break;
            case "2":
                tag = "(审核通过)";
                break;
            case "-1":
                tag = "(认证驳回)";
                break;
            case "0":
                tag = "(未认证)";
                break;
        }
        holder.findTextView(R.id.tv_car_status).setText(tag);
        holder.findTextView(R.id.tv_car_type).setText(car.getTypeText());
        // Each image address is the base URL followed by the license file name. License1 fills the
        // first image view and license2 the second.
        Glide.with(context).load("https://images.example/files/" + car.getLicense1()).into(holder.findImageView(R.id.iv_image_on));
        Glide.with(context).load("https://images.example/files/" + car.getLicense2()).into(holder.findImageView(R.id.iv_image_off));
        // Listeners are attached again on every bind, so a recycled row reports the id of the car
        // it now shows.
        holder.findTextView(R.id.tv_bj).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onEditCar(car.getId());
            }
        });
        holder.findTextView(R.id.tv_del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDeleteCar(car.getId());
            }
        });
    }

    @Override
    public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(parent, R.layout.item_my_car);
    }

    @Override
    public int getItemType(int position) {
        // Every row uses the same view type, so createItemViewHolder never needs viewType.
        return 0;
    }

    public CarAdapter2(Context context) {
        super(context);
    }

    public void setOnCarActionListener(OnCarActionListener listener) {
        this.listener = listener;
    }

    public interface OnCarActionListener {
        void onEditCar(int id);

        void onDeleteCar(int id);
    }
}
