/*
 * Banner adapter that gives each page a new ImageView filling its parent, stretched to fit and
 * with rounded corners; binding items of type T to the holder is left to subclasses.
 */
package app.widget;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public abstract class ImageBannerAdapter<T>
        extends BannerAdapter<T, BannerImageHolder> {

    public ImageBannerAdapter(List<T> datas) {
        super(datas);
    }

    @Override
    public BannerImageHolder onCreateHolder(ViewGroup parent,
                                            int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // FIT_XY stretches the image to fill both sides, ignoring its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        BannerUtils.setBannerRound(imageView, 20f);
        return new BannerImageHolder(imageView);
    }

}
