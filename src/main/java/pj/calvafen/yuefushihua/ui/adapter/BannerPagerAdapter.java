/*
 * Builds the banner pages of a ViewPager, one ImageView per image resource id in the given list.
 * Views removed by destroyItem go into a pool, and instantiateItem takes from that pool before
 * creating new ones, so pages scrolled out of range are reused. Each page object is the ImageView
 * itself, which is what isViewFromObject compares against.
 */
package pj.calvafen.yuefushihua.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class BannerPagerAdapter extends PagerAdapter {

    private List<Integer> imageResIds;
    /**
     * Pool of detached page views; destroyItem fills it and instantiateItem drains it from the
     * front.
     */
    private List<ImageView> recycledViews = new ArrayList<>();

    public BannerPagerAdapter(List<Integer> imageResId) {
        imageResIds = imageResId;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ImageView imageView = (ImageView) object;
        recycledViews.add(imageView);
        container.removeView(imageView);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // An empty pool gets one new full-size, center-cropped view, so the remove(0) below always
        // finds an entry.
        if (recycledViews.size() == 0) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            recycledViews.add(imageView);
        }
        ImageView imageView = recycledViews.remove(0);
        imageView.setImageResource(getImageResource(position));
        container.addView(imageView);
        return imageView;
    }

    private int getImageResource(int position) {
        return imageResIds.get(position);
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages instead of failing.
        return imageResIds == null ? 0 : imageResIds.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the view as its key, so identity comparison is enough.
        return view == object;
    }

}
