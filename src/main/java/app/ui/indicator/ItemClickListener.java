package app.ui.indicator;

/**
 * ItemClick接口回调
 */
public interface ItemClickListener {
    /**
     * The final modifier here does not bind the parameters of implementing methods.
     */
    void onItemClick(final int position);
}
