package app.picker;

import com.yalantis.ucrop.UCrop;

import java.util.ArrayList;

import album.AlbumImageLoader;
import album.ExamLoader;
import album.LoaderEngine;
import album.ScoreLoader;
import album.StyleConfig;
import entity.AlbumItem;

//photopicker配置
public class AlbumConfig {

    /**
     * Every field but the callback starts null, and getters return them as is, so callers must
     * handle null.
     */
    private StyleConfig styleConfig = null;
    private UCrop.Options cropOptions = null;
    private AlbumImageLoader imageLoader = null;
    private LoaderEngine loaderEngine = null;
    private ScoreLoader scoreLoader = null;
    private ExamLoader examLoader = null;

    private ArrayList<AlbumItem> mediaList = null;
    private Class<?> activityClass = null;
    private Callback callback = new Callback() {
    };

    /**
     * The JVM initializes Holder only once, on the first getInstance call, so the instance is
     * created lazily and just once across threads.
     */
    private static final class Holder {
        private static final AlbumConfig instance = new AlbumConfig();
    }

    public static AlbumConfig getInstance() {
        return Holder.instance;
    }

    public LoaderEngine getLoaderEngine() {
        return loaderEngine;
    }

    public AlbumImageLoader getImageLoader() {
        return imageLoader;
    }

    public PreviewStyle getPreviewStyle() {
        return null;
    }

    /** What the album screens report; nothing is done by default. */
    public Callback getCallback() {
        return callback;
    }

    /**
     * The album's reports: a result code, back, a tap before the album is ready, no folders, a
     * file that cannot be shown, the chosen images, or a confirm with none chosen.
     */
    public interface Callback {
        default void onResult(int resultCode) {
        }

        default void onBack() {
        }

        default void onNotReady() {
        }

        default void onNoFolders() {
        }

        default void onUnsupportedFile() {
        }

        default void onSelected(ArrayList<AlbumItem> items) {
        }

        default void onSelectEmpty() {
        }
    }
}
