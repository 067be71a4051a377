/*
 * A LinearLayout that keeps RadioButtons mutually exclusive at any nesting depth. When a child
 * subtree is added, each RadioButton in it gets an id if it has none, and its checked-change
 * listener is replaced by a shared one. Checking any button unchecks the previously recorded one
 * by id lookup, records the new id and then notifies the group listener.
 */
package pj.calvafen.yuefushihua.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

/**
 * 可嵌套布局的 RadioGroup：子布局中任意层级的 RadioButton 互斥选中
 */
public class XRadioGroup extends LinearLayout {
    /**
     * Id of the last checked button, or NO_ID; unchecking a button on its own does not reset it.
     */
    private int checkedId = View.NO_ID;
    /**
     * Set while the old button is being unchecked, so that button's own callback returns at once
     * instead of re-entering.
     */
    private boolean protectFromCheckedChange = false;
    private OnCheckedChangeListener onCheckedChangeListener;
    private final CompoundButton.OnCheckedChangeListener childListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (protectFromCheckedChange) {
                return;
            }
            if (isChecked) {
                protectFromCheckedChange = true;
                if (checkedId != View.NO_ID && checkedId != buttonView.getId()) {
                    setCheckedStateForView(checkedId, false);
                }
                protectFromCheckedChange = false;
                // The flag is already cleared here, so the group listener runs in the normal state
                // and may check other buttons.
                setCheckedId(buttonView.getId());
            }
        }
    };

    public interface OnCheckedChangeListener {
        void onCheckedChanged(XRadioGroup group, int checkedId);
    }

    public XRadioGroup(Context context) {
        super(context);
    }

    public XRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.onCheckedChangeListener = listener;
    }

    public int getCheckedRadioButtonId() {
        return checkedId;
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // The ViewGroup addView overloads route into this one, so inflated children are hooked
        // too. The walk happens only when a child is added: buttons placed later inside an
        // already-added child are not tracked.
        super.addView(child, index, params);
        hookRadioButtons(child);
    }

    private void hookRadioButtons(View view) {
        if (view instanceof RadioButton) {
            RadioButton button = (RadioButton) view;
            if (button.getId() == View.NO_ID) {
                // A generated id lets findViewById locate the button later, when another button is
                // checked.
                button.setId(View.generateViewId());
            }
            if (button.isChecked()) {
                // If several pre-checked buttons are added, the last one stays checked and earlier
                // ones are unchecked; this path records the id without calling the group listener.
                if (checkedId != View.NO_ID && checkedId != button.getId()) {
                    setCheckedStateForView(checkedId, false);
                }
                checkedId = button.getId();
            }
            // This replaces any listener the button already had; use the group listener to observe
            // changes.
            button.setOnCheckedChangeListener(childListener);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                hookRadioButtons(group.getChildAt(i));
            }
        }
    }

    private void setCheckedId(int id) {
        checkedId = id;
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(this, checkedId);
        }
    }

    private void setCheckedStateForView(int viewId, boolean checked) {
        // findViewById searches descendants at any depth, so nested buttons are found; if ids
        // repeat, only the first match changes.
        View checkedView = findViewById(viewId);
        if (checkedView instanceof RadioButton) {
            ((RadioButton) checkedView).setChecked(checked);
        }
    }
}
