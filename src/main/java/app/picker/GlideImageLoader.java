/*
 * Loads pictures into picker views through Glide, acting as the picker library's ImageEngine:
 * callers get the shared instance from getInstance and call one load method per view. Folder
 * covers get a placeholder and rounded corners, grid cells get only a placeholder, and the plain
 * and GIF loads get neither. The loadImage that takes a listener waits for the bitmap, then shows
 * it in either a normal ImageView or a subsampling view for tall images, and reports loading start
 * and end to the optional listener.
 */
package app.picker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;
import com.alnevel.library.bridge.R;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageViewState;

public class GlideImageLoader implements ImageEngine {
    /**
     * Created lazily by getInstance; the private constructor keeps other classes from making their
     * own.
     */
    private static GlideImageLoader instance;

    private GlideImageLoader() {
    }

    /**
     * Creates the instance on the first call. It checks for null again inside the class lock, so a
     * thread that waited on the lock reuses the instance another thread has just built.
     */
    public static GlideImageLoader getInstance() {
        if (instance == null) {
            synchronized (GlideImageLoader.class) {
                if (instance == null) {
                    instance = new GlideImageLoader();
                }
            }
        }
        return instance;
    }

    /**
     * Requests the URL as a GIF so Glide animates it in the view; no placeholder is set.
     */
    public void loadAsGifImage(Context context, String url, ImageView imageView) {
        Glide.with(context).asGif().load(url)
                .into(imageView);
    }

    @Override
    public void loadFolderImage(Context context, String url, ImageView imageView) {
        Glide.with(context).asBitmap().load(url)
                .apply(new RequestOptions()
                        .placeholder(R.drawable.picture_image_placeholder))
                .into(new BitmapImageViewTarget(imageView) {
                    // Replaces the default bitmap handling so the decoded cover is wrapped in a
                    // RoundedBitmapDrawable with an 8-pixel corner radius before it reaches the
                    // view.
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        circularBitmapDrawable.setCornerRadius(8.0F);
                        imageView.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView,
                              SubsamplingScaleImageView longImageView, OnImageCompleteCallback listener) {
        Glide.with(context).asBitmap().load(url)
                .into(new ImageViewTarget<Bitmap>(imageView) {
                    // A failed load still calls onHideLoading, so the indicator shown by
                    // onLoadStarted does not stay up.
                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        if (listener != null) {
                            listener.onHideLoading();
                        }
                    }

                    @Override
                    public void onLoadStarted(Drawable placeholder) {
                        super.onLoadStarted(placeholder);
                        if (listener != null) {
                            listener.onShowLoading();
                        }
                    }

                    // Hides loading first. For a non-null bitmap it asks MediaUtils.isLongImg
                    // whether the width and height make a long image, then shows exactly one of
                    // the two views. A null bitmap changes neither view.
                    @Override
                    protected void setResource(Bitmap resource) {
                        if (listener != null) {
                            listener.onHideLoading();
                        }

                        if (resource != null) {
                            boolean eqLongImage = MediaUtils.isLongImg(resource.getWidth(),
                                    resource.getHeight());
                            longImageView.setVisibility(eqLongImage ? View.VISIBLE : View.GONE);
                            imageView.setVisibility(eqLongImage ? View.GONE : View.VISIBLE);
                            // 加载长图
                            if (eqLongImage) {
                                // Long images go to the subsampling view with quick scale, zoom
                                // and a 100 ms double-tap zoom enabled, starting from a state of
                                // scale 0 at point (0, 0) with orientation 0.
                                longImageView.setQuickScaleEnabled(true);
                                longImageView.setZoomEnabled(true);
                                longImageView.setDoubleTapZoomDuration(100);
                                longImageView.setMinimumScaleType(2);
                                longImageView.setDoubleTapZoomDpi(2);
                                longImageView.setImage(ImageSource.cachedBitmap(resource),
                                        new ImageViewState(0.0F, new PointF(0.0F, 0.0F), 0));
                            } else {
                                // 普通图片
                                imageView.setImageBitmap(resource);
                            }
                        }
                    }
                });
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        // Plain load without a placeholder. loadGridImage is the variant that has one.
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * Shows the library placeholder drawable until the image arrives.
     */
    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url)
                .apply(new RequestOptions().placeholder(R.drawable.picture_image_placeholder))
                .into(imageView);
    }
}
