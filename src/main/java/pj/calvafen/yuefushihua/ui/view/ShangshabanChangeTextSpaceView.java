/*
 * Shows text with adjustable letter spacing by putting a non-breaking space between every pair of
 * characters and scaling each of those spaces horizontally. setText and setSpacing both rebuild
 * the displayed text from the stored original, so they can be called in either order.
 */
package pj.calvafen.yuefushihua.ui.view;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ScaleXSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 可调字间距的 TextView：字符之间插入按 spacing 缩放的空格
 */
public class ShangshabanChangeTextSpaceView extends AppCompatTextView {
    private float spacing = 0;
    private CharSequence originalText;

    public ShangshabanChangeTextSpaceView(Context context) {
        super(context);
    }

    public ShangshabanChangeTextSpaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public float getSpacing() {
        return spacing;
    }

    public void setSpacing(float spacing) {
        this.spacing = spacing;
        applySpacing();
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Keeps the text without spaces so that a later setSpacing can rebuild from it; getText
        // returns the spaced version instead.
        originalText = text == null ? "" : text;
        applySpacing();
    }

    private void applySpacing() {
        if (originalText == null) {
            originalText = "";
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < originalText.length(); i++) {
            builder.append(originalText.charAt(i));
            if (i + 1 < originalText.length()) {
                builder.append("\u00A0");
            }
        }
        // Only characters are copied into the builder, so any spans on the input are dropped.
        SpannableString finalText = new SpannableString(builder.toString());
        if (builder.length() > 1) {
            // The inserted spaces sit at the odd indices: "abc" becomes a, space, b, space, c,
            // with spans at 1 and 3.
            for (int i = 1; i < builder.length(); i += 2) {
                // The scale is (spacing + 1) / 10: spacing 0 gives 0.1 of a normal space and
                // spacing 9 gives a full one.
                finalText.setSpan(new ScaleXSpan((spacing + 1) / 10), i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        super.setText(finalText, BufferType.SPANNABLE);
    }
}
