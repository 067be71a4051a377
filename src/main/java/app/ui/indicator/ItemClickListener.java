/*
 * Banner item-click callback that is given the clicked item's position.
 */
package app.ui.indicator;

import com.bigkoo.convenientbanner.listener.OnItemClickListener;

/**
 * ItemClick接口回调
 */
public interface ItemClickListener extends OnItemClickListener {
    void onItemClick(final int position);
}
