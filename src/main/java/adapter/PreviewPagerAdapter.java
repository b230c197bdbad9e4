/*
 * Backs a ViewPager of album previews from the caller's list. Each page is a new full-size
 * ImageView added to the pager and filled through ImageLoader from its item's path. The view
 * itself serves as the page key, which isViewFromObject matches by identity and destroyItem
 * removes from the container.
 */
package adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

import app.util.ImageLoader;
import entity.AlbumItem;

/**
 * The album preview pages: one image per page, loaded from its file.
 */
public class PreviewPagerAdapter extends PagerAdapter {
    private final List<AlbumItem> items;

    public PreviewPagerAdapter(List<AlbumItem> items) {
        this.items = items;
    }

    /** The file path of the page at position. */
    public String getFile(int position) {
        // Positions are not range-checked here, so an index outside the list throws from the list
        // instead of returning null.
        return items.get(position).getPath();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView image = new ImageView(container.getContext());
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ImageLoader.load(image, items.get(position).getPath());
        return image;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
