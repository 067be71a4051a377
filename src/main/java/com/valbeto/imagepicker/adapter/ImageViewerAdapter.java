/*
 * Feeds a ViewPager with one zoomable PhotoView page per image URL and loads each image through
 * Glide. Page views that leave the pager go into a pool, and the next page the pager creates takes
 * a view from that pool instead of building a new one.
 */
package com.valbeto.imagepicker.adapter;

import androidx.viewpager.widget.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 * desc  : adapter for image viewer
 * </pre>
 */
public class ImageViewerAdapter extends PagerAdapter {

    /**
     * Pool of detached page views. destroyItem adds to it, and instantiateItem takes from its
     * head.
     */
    private List<PhotoView> recycledViews = new ArrayList<>();
    private List<String> urls;

    public ImageViewerAdapter(List<String> urls) {
        this.urls = urls;
    }

    @Override
    public int getCount() {
        // A null URL list gives an empty pager rather than an exception.
        return urls == null ? 0 : urls.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page's key object is the view itself, as returned by instantiateItem.
        return view == object;
    }

    public String getUrl(int position) {
        return urls.get(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A new view is created only when the pool is empty, so the removal below always has an
        // element to take.
        if (recycledViews.isEmpty()) {
            PhotoView zoomImageView;
            zoomImageView = new PhotoView(container.getContext());
            recycledViews.add(zoomImageView);
        }
        PhotoView view = recycledViews.remove(0);
        // Glide loads asynchronously, so the view is added to the container before its image
        // arrives.
        Glide.with(container.getContext())
           .load(getUrl(position))
           .into(view);
        container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        PhotoView view = (PhotoView) object;
        // The view returns to the pool before it leaves the container, ready for the next
        // instantiateItem call.
        recycledViews.add(view);
        container.removeView(view);
    }
}
