/*
 * Presenter that fetches a student's paper image URLs for an exam group, downloads each one as a
 * file, and gives the view the files in their original order. When there are no URLs it shows a
 * toast instead. The request key appends examGroupId and studentId to the path. Those ids are kept
 * in fields so that onDestroy can rebuild the same key to cancel the request.
 */
package com.alnevel.library.grade.read.newx.impl;

import app.support.WeakCache;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.net.AuthFailureChecker;
import app.network.RxRequestManager;
import app.util.AppUtils;
import app.util.ImageLoader;
import com.alnevel.library.bridge.MVPresenterImpl;
import com.alnevel.library.grade.R;
import com.alnevel.library.net.entity.FileEntity;

import grade.marking.view.FileListView;

import toast.ToastUtils;

import com.bumptech.glide.request.transition.Transition;

import com.bumptech.glide.request.target.SimpleTarget;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import callback.NetCallback;

public class OriginalVolumePresenterImpl extends MVPresenterImpl<FileListView> {

    private Map<String, Object> requestParams = new HashMap<>();
    /**
     * Set by loadPaperImages and read only by onDestroy to rebuild the request key. It stays empty
     * until the first load.
     */
    private String examGroupId = "";
    private String studentId = "";

    public OriginalVolumePresenterImpl(FileListView view) {
        super(view);
    }

    /**
     * activity is passed to ImageLoader.loadFile for every image URL.
     */
    public void loadPaperImages(final String examGroupId, final String studentId, Activity activity) {
        requestParams = null;
        requestParams = new HashMap<>();
        requestParams.put("examGroupId", examGroupId);
        requestParams.put("studentId", studentId);
        this.examGroupId = examGroupId;
        this.studentId = studentId;

        // The key is the path text followed by both ids. For example, ids g1 and s7 give a key
        // ending in {studentId}g1s7, so loads for different students get different keys. The
        // stream is mapped through AuthFailureChecker before NetCallback receives it.
        request("teacher/marking/v2/stu-paper-img/{examGroupId}/{studentId}" + examGroupId + studentId, RxRequestManager.getInstance().getService().getStudentPaperImages(examGroupId, studentId).map(new AuthFailureChecker<>()), new NetCallback<List<String>>(getView(), WeakCache.buildBugLog("teacher/marking/v2/stu-paper-img/{examGroupId}/{studentId}", requestParams)) {
            @Override
            protected void onSuccess(List<String> t) {
                if (AppUtils.isListEmpty(t)) {
                    ToastUtils.show(R.string.grade_score_empty_original_original);
                } else {
                    // Downloads can finish in any order, so each entry keeps its position i. files
                    // is shared by every callback and is shown only once its size reaches
                    // t.size().
                    List<FileEntity> files = new ArrayList<>();
                    for (int i = 0; i < t.size(); i++) {
                        // Copies i into an effectively final local that the anonymous callback can
                        // capture.
                        int index = i;
                        ImageLoader.loadFile(activity, t.get(i), new SimpleTarget<File>() {
                            @Override
                            public void onResourceReady(File resource, Transition<? super File> glideAnimation) {
                                files.add(new FileEntity(index, resource));
                                // The view receives the list only once, when the last download
                                // arrives. For example, with three URLs finishing in the order 2,
                                // 0, 1, the sort yields 0, 1, 2.
                                if (files.size() == t.size()) {
                                    Collections.sort(files, OriginalVolumePresenterImpl.this::compareByIndex);
                                    if (AppUtils.isNotNull(OriginalVolumePresenterImpl.this.getView())) {
                                        OriginalVolumePresenterImpl.this.getView().showFiles(files);
                                    }
                                }
                            }

                            @Override
                            public void onLoadFailed(Drawable errorDrawable) {
                                // a failed image still counts so the list can complete
                                onResourceReady(new File("file://error"), null);
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * Ascending by index. Indices are non-negative list positions, so the subtraction cannot
     * overflow.
     */
    private int compareByIndex(FileEntity one, FileEntity two) {
        return one.getIndex() - two.getIndex();
    }


    @Override
    public void onDestroy(LifecycleOwner owner) {
        requestParams = null;
        // Only the key from the most recent load is cancelled; earlier loads with other ids used
        // other keys.
        if (owner.getLifecycle().getCurrentState() != Lifecycle.State.CREATED) {
            RxRequestManager.getInstance().cancel("teacher/marking/v2/stu-paper-img/{examGroupId}/{studentId}" + examGroupId + studentId);
        }
        super.onDestroy(owner);
    }
}
