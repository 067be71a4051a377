/*
 * Builds and shows a bottom sheet of tappable rows above a separate cancel row. builder must run
 * first, because it creates the dialog and item container; setCancelable,
 * setCanceledOnTouchOutside and show all use them. addSheetItem only stores items, so it can run
 * before or after builder. show rebuilds the item rows from the stored list each time and then
 * displays the dialog, and a tap on a row calls its listener with the row's 1-based position, then
 * dismisses.
 */
package pj.calvafen.yuefushihua.ui.view;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部弹出的选项菜单（iOS ActionSheet 样式），选项序号 which 从 1 开始
 */
public class ActionSheetDialog {
    private final Activity activity;
    /**
     * dialog and content stay null until builder runs.
     */
    private Dialog dialog;
    private LinearLayout content;
    private final List<SheetItem> sheetItems = new ArrayList<>();

    /**
     * Each constant carries a hex color string that setSheetItems turns into the row's text color
     * with Color.parseColor.
     */
    public enum SheetItemColor {
        Blue("#037BFF"), Red("#FD4A2E");

        private final String name;

        SheetItemColor(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    public interface OnSheetItemClickListener {
        void onClick(int which);
    }

    /**
     * One stored row: its label, color and optional click listener, turned into a view only when
     * show runs.
     */
    private static class SheetItem {
        String name;
        SheetItemColor color;
        OnSheetItemClickListener itemClickListener;

        SheetItem(String name, SheetItemColor color, OnSheetItemClickListener itemClickListener) {
            this.name = name;
            this.color = color;
            this.itemClickListener = itemClickListener;
        }
    }

    public ActionSheetDialog(Activity activity) {
        this.activity = activity;
    }

    /**
     * Creates a full-width root holding a white item column and a cancel row below it, then wraps
     * the root in a title-less dialog. It returns this for chaining.
     */
    public ActionSheetDialog builder() {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        // The minimum width is the screen width in pixels, so the sheet spans the screen even when
        // the rows are narrow.
        root.setMinimumWidth(activity.getResources().getDisplayMetrics().widthPixels);
        // An 8 dp gap; for example, at density 2.0, dp(8) = (int)(16 + 0.5) = 16 px, used for the
        // side and bottom padding and the space above cancel.
        int margin = dp(8);
        root.setPadding(margin, 0, margin, margin);

        content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        root.addView(content);

        // Cancel always uses the Blue color and is never numbered, so which only counts the added
        // items.
        TextView cancel = createItem("取消", Color.parseColor("#037BFF"));
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(50));
        lp.topMargin = margin;
        cancel.setLayoutParams(lp);
        // The lambda reads dialog when clicked, after the assignment below has set it.
        cancel.setOnClickListener(v -> dialog.dismiss());
        root.addView(cancel);

        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            // The transparent background removes the default dialog frame, so only the white rows
            // show inside the padding.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // LEFT | BOTTOM gravity with x and y at 0 and a MATCH_PARENT width pins the sheet to
            // the bottom edge across the full width.
            window.setGravity(Gravity.LEFT | Gravity.BOTTOM);
            WindowManager.LayoutParams params = window.getAttributes();
            params.x = 0;
            params.y = 0;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }
        return this;
    }

    /**
     * Needs builder first; before that, dialog is null and this call throws NullPointerException.
     */
    public ActionSheetDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public ActionSheetDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    /**
     * Items show in the order they are added, and that order sets the number each listener
     * receives.
     */
    public ActionSheetDialog addSheetItem(String strItem, SheetItemColor color, OnSheetItemClickListener listener) {
        sheetItems.add(new SheetItem(strItem, color, listener));
        return this;
    }

    private void setSheetItems() {
        // Clearing first keeps a repeated show from listing the items twice.
        content.removeAllViews();
        // The loop counts from 1, so the first item reports 1 and row i reads list element i - 1.
        for (int i = 1; i <= sheetItems.size(); i++) {
            final int index = i;
            SheetItem sheetItem = sheetItems.get(i - 1);
            // A null color falls back to Blue.
            SheetItemColor color = sheetItem.color == null ? SheetItemColor.Blue : sheetItem.color;
            TextView textView = createItem(sheetItem.name, Color.parseColor(color.getName()));
            textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(50)));
            final OnSheetItemClickListener listener = sheetItem.itemClickListener;
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A row with no listener only dismisses the sheet.
                    if (listener != null) {
                        listener.onClick(index);
                    }
                    // Dismissal comes after the listener, so the listener runs while the sheet is
                    // still showing.
                    dialog.dismiss();
                }
            });
            content.addView(textView);
        }
    }

    /**
     * Rows are rebuilt on every call, so items added after an earlier show appear the next time.
     */
    public void show() {
        setSheetItems();
        dialog.show();
    }

    private TextView createItem(String text, int color) {
        TextView textView = new TextView(activity);
        textView.setText(text);
        textView.setTextColor(color);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundColor(Color.WHITE);
        return textView;
    }

    private int dp(float value) {
        // Adding 0.5 rounds to the nearest pixel before truncation: 50 dp at density 2.75 is 137.5
        // + 0.5 = 138 px.
        return (int) (value * activity.getResources().getDisplayMetrics().density + 0.5f);
    }
}
