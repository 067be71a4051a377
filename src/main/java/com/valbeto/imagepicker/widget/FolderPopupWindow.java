/*
 * Builds a full-width popup whose only content is a plain white ListView, with one row per folder
 * labelled with its title and item count in full-width parentheses. A tapped row's folder goes to
 * a listener that is set after construction. Row labels are built once, while the folder is
 * fetched from the same list by position on each tap, so that list must keep its order and size
 * while the popup shows.
 */
package com.valbeto.imagepicker.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import java.util.ArrayList;
import java.util.List;

import app.model.SelectableItemGroup;

/**
 * 图片文件夹选择弹窗：每行显示文件夹名和图片数，点击回调所选文件夹
 */
public class FolderPopupWindow extends PopupWindow {
    private OnFolderSelectListener onFolderSelectListener;

    public interface OnFolderSelectListener {
        void onFolderSelect(SelectableItemGroup group);
    }

    public FolderPopupWindow(Context context, final List<SelectableItemGroup> folders) {
        super(context);
        List<String> names = new ArrayList<>();
        for (SelectableItemGroup folder : folders) {
            names.add(folder.getTitle() + "（" + folder.getItemCount() + "）");
        }
        ListView listView = new ListView(context);
        listView.setBackgroundColor(Color.WHITE);
        listView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Taps made before a listener is set are dropped.
                if (onFolderSelectListener != null) {
                    onFolderSelectListener.onFolderSelect(folders.get(position));
                }
            }
        });
        setContentView(listView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Being focusable and outside-touchable, with a background drawable set, lets a touch
        // outside the popup close it.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void setOnFolderSelectListener(OnFolderSelectListener listener) {
        this.onFolderSelectListener = listener;
    }
}
