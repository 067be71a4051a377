/*
 * BaseViewHolder subtype that only passes on the parent and layout id, inflating the row and
 * gaining the inherited view cache.
 */
package pj.calvafen.yuefushihua.ui.adapter.holder;

import androidx.annotation.LayoutRes;

import android.view.ViewGroup;

import pj.calvafen.yuefushihua.ui.adapter.base.BaseViewHolder;

public class ItemViewHolder extends BaseViewHolder {
    public ItemViewHolder(ViewGroup parent, @LayoutRes int layoutId) {
        super(parent, layoutId);
    }
}
