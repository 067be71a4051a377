/*
 * Adapts the banner library's Holder contract so implementers only write createView and bindView,
 * while the default UpdateUI hands each update to bindView unchanged.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;

import com.bigkoo.convenientbanner.holder.Holder;

public interface ItemRenderer<T> extends Holder<T> {

    View createView(Context context);

    void bindView(Context context, int position, T item);

    @Override
    default void UpdateUI(Context context, int position, T data) {
        bindView(context, position, data);
    }
}
