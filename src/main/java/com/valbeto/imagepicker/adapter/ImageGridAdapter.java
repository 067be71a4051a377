/*
 * Fills a three-column grid with square thumbnails of image paths and lets each tile be checked or
 * unchecked up to a maximum count. The selected-path list belongs to the caller and is changed in
 * place, so the caller sees every change; the selection listener fires after each accepted toggle,
 * and the item listener reports taps on the image itself. The items shown can be swapped at any
 * time with setItems, while the selection stays the same across those swaps.
 */
package com.valbeto.imagepicker.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.Toast;

import display.DisplayUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.valbeto.imagepicker.R;

import java.io.File;
import java.util.List;

public class ImageGridAdapter extends BaseAdapter {

    private static final String TAG = "test";

    private Context context;
    /**
     * Caller-owned list that toggles add to and remove from directly; it must not be null.
     */
    private List<String> selectedItems;
    /**
     * Stays null until setItems is called, and getCount treats that as an empty grid.
     */
    private List<String> items;

    /**
     * 选项变化listener
     */
    private OnSelectionChangedListener selectionListener;

    /**
     * 选项点击listener
     */
    private OnItemClickListener itemClickListener;

    /**
     * 最大选择数
     */
    private int maxSelect;

    private LayoutInflater inflater;

    /**
     * Side length in pixels of each square tile, computed once from the screen width.
     */
    private int itemSize;

    public ImageGridAdapter(Context context, List<String> selectedItems, int maxSelect) {
        this.selectedItems = selectedItems;
        this.context = context;
        this.maxSelect = maxSelect;
        inflater = LayoutInflater.from(context);
        int space = DisplayUtil.dp2px(context, 3);
        // Takes the screen width minus two gaps and splits it into three. With space 9 on a
        // 1080-pixel screen, (1080 - 18) / 3 is 354 in integer arithmetic, so each tile is 354
        // pixels.
        itemSize = (int) ((context.getResources().getDisplayMetrics().widthPixels - space * 2) / 3 + 0.5);
    }

    public void setItems(List<String> items) {
        // Keeps the caller's list reference rather than a copy, and redraws the grid.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public String getItem(int position) {
        // Only called for positions below getCount, so items is non-null here.
        return items.get(position);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        if (convertView == null) {
            // New tiles get fixed square layout params; recycled tiles keep the params and holder
            // they were given here.
            convertView = inflater.inflate(R.layout.gv_item, parent, false);
            AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(itemSize, itemSize);
            convertView.setLayoutParams(layoutParams);
            viewHolder = new ViewHolder();
            viewHolder.imageView = convertView.findViewById(R.id.item_iv);
            viewHolder.checkView = convertView.findViewById(R.id.item_iv_select);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final String path = getItem(position);
        viewHolder.checkView.setImageResource(R.drawable.ic_uncheck);
        // A fresh listener is attached on every bind, so a recycled tile always toggles the path
        // it is now showing rather than an earlier one.
        viewHolder.checkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new File(path).exists();
                if (selectedItems.contains(path)) {
                    selectedItems.remove(path);
                    viewHolder.checkView.setImageResource(R.drawable.ic_uncheck);
                    viewHolder.imageView.setColorFilter(null);
                } else {
                    // Only adding is limited; removing always works, so a full selection can still
                    // be reduced.
                    if (selectedItems.size() >= maxSelect) {
                        Toast.makeText(context, "最多只能选择" + maxSelect + "张", Toast.LENGTH_SHORT).show();
                        // Returning here skips the listener, so a refused selection does not
                        // notify the caller.
                        return;
                    }
                    selectedItems.add(path);
                    viewHolder.checkView.setImageResource(R.drawable.ic_check);
                    viewHolder.imageView.setColorFilter(Color.parseColor("#77000000"));
                }
                // Fires after the list has changed, so the listener can read the new selection
                // size.
                if (selectionListener != null) {
                    selectionListener.onCheckChanged();
                }
            }
        });
        viewHolder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    // Reports the position within the items currently set, which callers use to
                    // index that same list.
                    itemClickListener.onItemClick(position);
                }
            }
        });
        RequestOptions requestOptions = new RequestOptions().priority(Priority.HIGH).centerCrop();
        // Loads the file with center crop so it fills the square tile, at high priority.
        Glide.with(context).load(new File(path)).apply(requestOptions).into(viewHolder.imageView);
        // Sets the check icon and tint from the shared list on every bind, because a recycled tile
        // may still show the previous path's state.
        if (!selectedItems.contains(path)) {
            viewHolder.checkView.setImageResource(R.drawable.ic_uncheck);
            viewHolder.imageView.setColorFilter(null);
        } else {
            viewHolder.checkView.setImageResource(R.drawable.ic_check);
            // A translucent black tint darkens selected tiles.
            viewHolder.imageView.setColorFilter(Color.parseColor("#77000000"));
        }
        return convertView;
    }

    public void setOnSelectionChangedListener(OnSelectionChangedListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    static class ViewHolder {
        ImageView imageView;
        ImageView checkView;
    }

    public interface OnSelectionChangedListener {
        void onCheckChanged();
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
