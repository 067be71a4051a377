package app.ui.adapter;

import android.content.Context;
import android.view.View;

/**
 * createView builds the view, and bindView fills it with the item at position.
 */
public interface ItemRenderer<T> {

    View createView(Context context);

    void bindView(Context context, int position, T item);
}
