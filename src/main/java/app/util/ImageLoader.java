/*
 * Loads images through Glide, either straight into an ImageView or into a caller's Target, and
 * also sets a TextView's compound drawables from resource ids. All the Target overloads end in one
 * private method. That method reads the type argument the target was declared with from its class
 * hierarchy and builds a Glide request of that resource type. So an anonymous CustomTarget<Bitmap>
 * gets a bitmap request without the caller naming the type. Nothing is kept between calls except
 * Glide's own memory cache, which clear drops.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.target.Target;

import java.io.File;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 图片加载 (Glide): into a view, or into a target whose type argument says what it receives: a File
 * (the downloaded image), a Bitmap, or a Drawable.
 */
public class ImageLoader {

    // ---- into a view ----

    /**
     * A url, file, uri or resource id; null clears the view.
     */
    public static void load(ImageView view, Object model) {
        // A null view returns at once, since Glide.with needs the view's context.
        if (view == null) {
            return;
        }
        Glide.with(view.getContext()).load(model).into(view);
    }

    public static void loadIcon(ImageView view, Object model) {
        load(view, model);
    }

    /**
     * The placeholder shows while loading and stays when the load fails.
     */
    public static void loadImage(ImageView view, Object model, int placeholderRes) {
        if (view == null) {
            return;
        }
        Glide.with(view.getContext()).load(model).placeholder(placeholderRes).error(placeholderRes).into(view);
    }

    public static void loadUrl(ImageView view, Object model, int placeholderRes) {
        loadImage(view, model, placeholderRes);
    }

    public static void loadDrawable(ImageView view, int drawableRes) {
        load(view, drawableRes);
    }

    public static void loadDrawable(ImageView view, Object model, Drawable placeholder) {
        if (view == null) {
            return;
        }
        Glide.with(view.getContext()).load(model).placeholder(placeholder).error(placeholder).into(view);
    }

    // ---- into a target ----

    public static <R> void load(Context context, Object model, Target<R> target) {
        // Each target overload goes through into, whatever its name. So the request type comes
        // from the target's declared type argument and not from the method called; loadFile with a
        // Target<Bitmap> still delivers a Bitmap.
        into(context, model, target);
    }

    public static <R> void loadImage(Context context, Object model, Target<R> target) {
        into(context, model, target);
    }

    public static <R> void loadBitmap(Context context, Object model, Target<R> target) {
        into(context, model, target);
    }

    public static <R> void loadFile(Context context, Object model, Target<R> target) {
        into(context, model, target);
    }

    public static <R> void downloadFile(Context context, Object model, Target<R> target) {
        into(context, model, target);
    }

    /**
     * A raw RequestBuilder is used because the three branches build requests of different resource
     * types (File, Bitmap, Drawable) and the choice is made at run time. The target must not be
     * null, as its class is read first.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static <R> void into(Context context, Object model, Target<R> target) {
        RequestManager manager = Glide.with(context);
        Class<?> type = resourceType(target.getClass());
        RequestBuilder builder;
        if (type == File.class) {
            // downloadOnly fetches the source into Glide's disk cache and hands the target that
            // cached File, without decoding it as an image.
            builder = manager.downloadOnly();
        } else if (type == Bitmap.class) {
            builder = manager.asBitmap();
        } else {
            builder = manager.asDrawable();
        }
        builder.load(model).into(target);
    }

    /**
     * The type argument given to Target (or a class implementing it) in the target's class
     * hierarchy; Drawable when none is given.
     */
    private static Class<?> resourceType(Class<?> clazz) {
        // Climbs from the target's own class through its superclasses, trying each level's generic
        // superclass before its directly declared interfaces. For example, an anonymous subclass
        // of CustomTarget<Bitmap> matches on the first level through its superclass
        // CustomTarget<Bitmap>.
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            Type superType = c.getGenericSuperclass();
            Class<?> found = typeArgument(superType);
            if (found != null) {
                return found;
            }
            for (Type type : c.getGenericInterfaces()) {
                found = typeArgument(type);
                if (found != null) {
                    return found;
                }
            }
        }
        return Drawable.class;
    }

    private static Class<?> typeArgument(Type type) {
        if (type instanceof ParameterizedType) {
            ParameterizedType parameterized = (ParameterizedType) type;
            Type raw = parameterized.getRawType();
            Type[] args = parameterized.getActualTypeArguments();
            // Only a single concrete class argument counts. A type variable (as in a generic
            // subclass MyTarget<T>) or a parameterised argument is not a Class, so that level is
            // skipped and the search goes on upward.
            if (raw instanceof Class && Target.class.isAssignableFrom((Class<?>) raw)
                    && args.length == 1 && args[0] instanceof Class) {
                return (Class<?>) args[0];
            }
        }
        return null;
    }

    // ---- memory ----

    /**
     * Drops the images held in memory.
     */
    public static void clear(Context context) {
        // Glide requires clearMemory to be called on the main thread.
        Glide.get(context).clearMemory();
    }

    public static void release(Context context) {
        clear(context);
    }

    // ---- a TextView's compound drawables ----

    public static void setLeftDrawable(TextView view, int drawableRes) {
        if (view != null) {
            // setCompoundDrawablesWithIntrinsicBounds sets all four sides, so any top, right or
            // bottom drawable is removed as well; setRightDrawable likewise clears the other
            // three.
            view.setCompoundDrawablesWithIntrinsicBounds(drawable(view.getContext(), drawableRes), null, null, null);
        }
    }

    public static void setRightDrawable(TextView view, int drawableRes) {
        if (view != null) {
            view.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable(view.getContext(), drawableRes), null);
        }
    }

    public static void clearDrawables(TextView view) {
        if (view != null) {
            view.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }

    private static Drawable drawable(Context context, int drawableRes) {
        // Resource id 0 maps to null, which removes the drawable on that side instead of looking
        // up a resource.
        return drawableRes == 0 ? null : ContextCompat.getDrawable(context, drawableRes);
    }
}
