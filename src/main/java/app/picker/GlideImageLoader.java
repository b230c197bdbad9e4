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

import engine.ImageLoadEngine;
import graphics.RoundedImageDrawable;
import graphics.RoundedImageDrawableFactory;
import listener.ImageLoadListener;
import request.ImageRequestOptions;
import state.ImageScaleState;
import target.BitmapViewTarget;
import target.ImageViewLoadTarget;
import utils.MediaUtils;

public class GlideImageLoader implements ImageLoadEngine {
    private static GlideImageLoader instance;

    private GlideImageLoader() {
    }

    /**
     * Double-checked locking: the inner check stops a thread that waited on the lock from creating
     * a second instance.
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

    @Override
    public void loadGifImage(Context context, String url, ImageView imageView) {
        Glide.u(context).m().w0(url)
                .r0(imageView);
    }

    @Override
    public void loadRoundedImage(Context context, String url, ImageView imageView) {
        // The placeholder shows while loading. The bitmap is then wrapped as a rounded drawable
        // instead of being set directly.
        Glide.u(context).k().w0(url)
                .a(new ImageRequestOptions()
                        .placeholder(R.drawable.picture_image_placeholder))
                .o0(new BitmapViewTarget(imageView) {
                    // Overriding setResource means the target never sets the raw bitmap; only the
                    // rounded drawable reaches the view.
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedImageDrawable circularBitmapDrawable =
                                RoundedImageDrawableFactory.create(context.getResources(), resource);
                        // The radius is a fixed 8.0 and is not converted for screen density.
                        circularBitmapDrawable.setCornerRadius(8.0F);
                        imageView.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }

    /**
     * Shows the bitmap in one of two views, chosen by its proportions. The listener is optional
     * and null-checked. Loading is shown on start and hidden on failure or on delivery.
     */
    @Override
    public void loadLongImage(Context context, String url, ImageView imageView,
                              SubsamplingScaleImageView longImageView, ImageLoadListener listener) {
        Glide.u(context).k().w0(url)
                .o0(new ImageViewLoadTarget<Bitmap>(imageView) {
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

                    @Override
                    protected void setResource(Bitmap resource) {
                        // Hide loading before the null check, so a null bitmap still clears the
                        // indicator.
                        if (listener != null) {
                            listener.onHideLoading();
                        }

                        // On a null bitmap, neither view's visibility or content changes.
                        if (resource != null) {
                            boolean eqLongImage = MediaUtils.isLongImage(resource.getWidth(),
                                    resource.getHeight());
                            // Exactly one of the two views stays visible.
                            longImageView.setVisibility(eqLongImage ? View.VISIBLE : View.GONE);
                            imageView.setVisibility(eqLongImage ? View.GONE : View.VISIBLE);
                            // 加载长图
                            if (eqLongImage) {
                                // These zoom settings are applied only on the long-image path,
                                // before the bitmap is handed over.
                                longImageView.setQuickScaleEnabled(true);
                                longImageView.setZoomEnabled(true);
                                longImageView.setDoubleTapZoomDuration(100);
                                longImageView.setMinimumScaleType(2);
                                longImageView.setDoubleTapZoomDpi(2);
                                longImageView.D0(ImageSource.b(resource),
                                        new ImageScaleState(0.0F, new PointF(0.0F, 0.0F), 0));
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
        // Plain load without a placeholder. loadPlaceholderImage is the variant that has one.
        Glide.u(context).v(url).r0(imageView);
    }

    @Override
    public void loadPlaceholderImage(Context context, String url, ImageView imageView) {
        Glide.u(context).v(url)
                .a(new ImageRequestOptions().placeholder(R.drawable.picture_image_placeholder))
                .r0(imageView);
    }
}
