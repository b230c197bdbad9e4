/*
 * Fetches the page image URLs for one student's exam paper and downloads each image to a file
 * through ImageLoader before handing the files to the view. The response is mapped through
 * AuthFailureChecker before it reaches a NetCallback, and an empty list only shows a toast.
 * Downloads may finish in any order, so each callback records the index of its page. The view
 * receives the list only once one entry per URL has arrived, sorted back into request order.
 * onDestroy drops the params map and may cancel the request by its key.
 */
package com.alnevel.library.grade.subject.read.newx.impl;

import app.support.WeakCache;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.alnevel.library.bridge.MVPresenterImpl;
import com.alnevel.library.grade.R;
import com.alnevel.library.net.entity.FileEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util.ImageLoader;
import app.util.AppUtils;

import callback.NetCallback;

import app.network.RxRequestManager;

import grade.contract.FileListView;

import toast.ToastUtils;

import app.net.AuthFailureChecker;

import com.bumptech.glide.request.transition.Transition;

import com.bumptech.glide.request.target.SimpleTarget;

public class OriginalVolumePresenterImpl extends MVPresenterImpl<FileListView> {
    /**
     * Used only for the debug log, because the service call takes the two ids as direct arguments.
     */
    private Map<String, Object> params = new HashMap<>();

    public OriginalVolumePresenterImpl(FileListView l) {
        super(l);
    }

    public void loadOriginalPages(String examGroupId, String studentId, Activity activity) {
        params = null;
        params = new HashMap<>();
        params.put("examGroupId", examGroupId);
        params.put("studentId", studentId);
        request("qxk/marking/student/{studentId}/paper-img/{examGroupId}",
                RxRequestManager.getInstance().getService().getStudentPaperImages(examGroupId, studentId)
                        .map(new AuthFailureChecker<>()),
                new NetCallback<List<String>>(getView(),
                        WeakCache.buildBugLog("qxk/marking/student/{studentId}/paper-img/{examGroupId}", params)) {
                    @Override
                    protected void onSuccess(List<String> files) {
                        if (AppUtils.isListEmpty(files)) {
                            ToastUtils.show(R.string.grade_score_empty_original_original);
                            return;
                        }
                        final List<FileEntity> list = new ArrayList<>();
                        for (int i = 0; i < files.size(); i++) {
                            // Each anonymous target reads this final copy of the loop index later,
                            // when its own download completes.
                            final int index = i;
                            ImageLoader.loadFile(activity,
                                    files.get(i), new SimpleTarget<File>() {
                                        @Override
                                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                            // A failed page still counts so the list can complete
                                            onResourceReady(new File("file://error"), null);
                                        }

                                        @Override
                                        public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                                            // All targets add to the same list, and its size
                                            // reaches the number of URLs only after every page has
                                            // reported, whether it succeeded or failed. With three
                                            // URLs, for example, the third callback to arrive
                                            // triggers the sort and display.
                                            list.add(new FileEntity(index, resource));
                                            if (list.size() == files.size()) {
                                                // Sorting by index restores the order of the URL
                                                // list, since pages 0, 2 and 1 may complete in that
                                                // sequence.
                                                Collections.sort(list, (o1, o2) -> o1.getIndex() - o2.getIndex());
                                                getView().showFiles(list);
                                            }
                                        }
                                    });
                        }
                    }
                });
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        params = null;
        // The request is cancelled unless the lifecycle's current state is CREATED.
        if (owner.getLifecycle().getCurrentState() != Lifecycle.State.CREATED) {
            RxRequestManager.getInstance().cancel("qxk/marking/student/{studentId}/paper-img/{examGroupId}");
        }
        super.onDestroy(owner);
    }
}
