/*
 * Turns each AdapterItem into an Observable that emits that same item once and then completes.
 * When taskKind is 5, it first fetches the answer image of every ScoreTaskEntity in the item's
 * data list through ImageLoader and attaches the result to its task. The item is released only
 * after every task has reported back. Because it implements the RxJava Function interface, it can
 * serve as the mapper of a flatMap or concatMap step.
 */
package app.scoretask;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.Drawable;

import com.alnevel.library.net.entity.FileEntity;
import com.alnevel.library.net.entity.ScoreTaskEntity;

import io.reactivex.rxjava3.functions.Function;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import app.util.AppUtils;
import app.util.ImageLoader;

import model.AdapterItem;

/**
 * 预加载答案图片
 */
@SuppressLint("WrongConstant")
public class AnswerImagePreloader implements Function<AdapterItem, ObservableSource<AdapterItem>> {

    /**
     * Not used by apply, which keeps a separate count for each item.
     */
    int loadedCount = 0;
    private int pendingCount = 0;
    private Activity activity;

    private int type;
    private int taskKind;

    /**
     * type selects the task list through selectTaskList, and taskKind decides whether any images
     * are fetched at all.
     */
    public AnswerImagePreloader(Activity activity, int type, int taskKind) {
        this.activity = activity;
        this.type = type;
        this.taskKind = taskKind;
    }

    /**
     * Every branch reads item.getData().getList(), so the value of type does not change the
     * result.
     */
    private List<ScoreTaskEntity> selectTaskList(AdapterItem item, int type) {
        switch (type) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 14:
            case 15:
            case 16:
                return item.getData().getList();
            default:
                return item.getData().getList();
        }
    }

    @Override
    public ObservableSource<AdapterItem> apply(AdapterItem item) {
        // Observable.create defers the work until subscription. The emitter e is finished either
        // at once or from inside the image callbacks.
        return Observable.create(e -> {
            if (5 == taskKind) {
                List<ScoreTaskEntity> list = selectTaskList(item, type);
                if (AppUtils.isListEmpty(list)) {
                    // 如果当前项无图片需要加载，直接发射并完成流程
                    e.onNext(item);
                    e.onComplete();
                    return;
                }
                int size = list.size();
                // A one-element array lets the anonymous target update the counter, because inner
                // classes may only capture effectively final locals. With three tasks, the item is
                // emitted on the third callback, whatever order the callbacks arrive in.
                final int[] itemLoaded = {0};
                for (ScoreTaskEntity task : list) {
                    List<FileEntity> imageList = new ArrayList<>();
                    ImageLoader.load(activity, task.getAnswerUrl(), new SimpleTarget<File>() {
                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            // A failed load goes through the success path with a placeholder file,
                            // so it still counts toward size and cannot keep the item from being
                            // emitted.
                            onResourceReady(new File("file://error"), null);
                        }

                        @Override
                        public void onResourceReady(File resource, Transition<? super File> transaction) {
                            // The FileEntity index is the callback's arrival position across all
                            // tasks, not the task's position in list.
                            imageList.add(new FileEntity(itemLoaded[0], resource));
                            task.setFileList(imageList);
                            itemLoaded[0]++;
                            if (itemLoaded[0] == size) {
                                // 发射当前项并完成流程
                                e.onNext(item);
                                e.onComplete();
                            }
                        }
                    });
                }
            } else {
                // Other task kinds skip preloading and pass the item through unchanged.
                e.onNext(item);
                e.onComplete();
            }
        });
    }
}
