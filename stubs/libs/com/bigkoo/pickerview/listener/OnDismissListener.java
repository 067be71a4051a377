// Stand-in for com.bigkoo.pickerview.listener.OnDismissListener (Android-PickerView, not served by Maven
// Central): told when a picker is closed, by a button, back or a touch outside.
package com.bigkoo.pickerview.listener;

public interface OnDismissListener {

    void onDismiss(Object o);
}
