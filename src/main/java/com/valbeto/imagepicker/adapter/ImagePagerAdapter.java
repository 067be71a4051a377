package com.valbeto.imagepicker.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages through image paths in zoomable PhotoViews, reusing views that have scrolled out of range.
 * destroyItem puts each removed view into a pool, and instantiateItem takes from that pool before
 * creating a new one.
 */
public class ImagePagerAdapter extends PagerAdapter {

    private List<String> paths;

    /**
     * Views removed from the pager wait here until instantiateItem reuses them.
     */
    private List<PhotoView> recycledViews = new ArrayList<>();

    public ImagePagerAdapter(List<String> paths) {
        this.paths = paths;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        PhotoView view = (PhotoView) object;
        recycledViews.add(view);
        container.removeView(view);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (recycledViews.isEmpty()) {
            PhotoView photoView = new PhotoView(container.getContext());
            // When the pool is empty, a new view is added to it so the remove below always has one
            // to take.
            recycledViews.add(photoView);
        }
        PhotoView view = recycledViews.remove(0);
        Glide.with(container.getContext())
                .load(getPath(position))
                .into(view);
        container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The view itself is the page key, which is why isViewFromObject compares by identity.
        return view;
    }

    @Override
    public int getCount() {
        // A null list counts as no pages.
        return paths == null ? 0 : paths.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public String getPath(int pos) {
        return paths.get(pos);
    }
}
