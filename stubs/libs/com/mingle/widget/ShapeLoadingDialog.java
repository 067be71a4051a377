// Stand-in for com.mingle.widget.ShapeLoadingDialog (android-shapeLoadingView, not served by Maven Central):
// a plain modal dialog with a spinning progress bar and the loading text.
package com.mingle.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class ShapeLoadingDialog extends Dialog {

    private ShapeLoadingDialog(Builder builder) {
        super(builder.context);
        Context context = builder.context;
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, padding);
        content.setBackgroundColor(Color.WHITE);
        // A plain ProgressBar stands where the library draws its animated shape loading view.
        content.addView(new ProgressBar(context));
        TextView loadTextView = new TextView(context);
        loadTextView.setText(builder.loadText);
        loadTextView.setGravity(Gravity.CENTER);
        content.addView(loadTextView);
        setContentView(content);
    }

    public static class Builder {

        private final Context context;
        private CharSequence loadText = "";

        public Builder(Context context) {
            this.context = context;
        }

        public Builder loadText(CharSequence loadText) {
            this.loadText = loadText;
            return this;
        }

        public ShapeLoadingDialog build() {
            return new ShapeLoadingDialog(this);
        }
    }
}
