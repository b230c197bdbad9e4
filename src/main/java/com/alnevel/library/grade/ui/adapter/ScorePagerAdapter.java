package com.alnevel.library.grade.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.ImageViewState;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The answer image pager of a score page: every page shows the answer image of the paper on
 * screen (the pager only turns to ask for the next or previous paper), keeping the zoom it is
 * given. The annotations made on the paper (texts, or a scribble while scribbling) are kept here
 * until the score is sent with them.
 */
public class ScorePagerAdapter extends PagerAdapter {
    private final Fragment host;
    private File imageFile;
    private ImageViewState imageViewState;
    private SubsamplingScaleImageView currentView;
    private final List<String> annotations = new ArrayList<>();
    private boolean scribbling;
    private boolean editing;

    public ScorePagerAdapter(Fragment host) {
        this.host = host;
    }

    @Override
    public int getCount() {
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        SubsamplingScaleImageView view = new SubsamplingScaleImageView(container.getContext());
        showImage(view);
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
        if (object == currentView) {
            currentView = null;
        }
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.setPrimaryItem(container, position, object);
        currentView = (SubsamplingScaleImageView) object;
    }

    private void showImage(SubsamplingScaleImageView view) {
        if (imageFile != null && host.isAdded()) {
            view.setImage(ImageSource.uri(imageFile.getAbsolutePath()), imageViewState);
        }
    }

    public void setImageViewState(ImageViewState state) {
        imageViewState = state;
    }

    public ImageViewState getImageViewState() {
        return currentView == null ? imageViewState : currentView.getState();
    }

    /** The answer image of the paper now on screen. */
    public void setImageSource(File file) {
        imageFile = file;
        annotations.clear();
        if (currentView != null) {
            showImage(currentView);
        }
    }

    /** The original answer image, restored: the annotations made on it are dropped. */
    public void setImageFile(File file) {
        setImageSource(file);
    }

    /** The score was saved with the annotations: they are done. */
    public void notifyScoreChanged() {
        annotations.clear();
        resetAnnotationMode();
    }

    /** True while the image of the paper is still loading. */
    public boolean isBusy() {
        return currentView != null && imageFile != null && !currentView.isReady();
    }

    public void finishEditing() {
        editing = false;
    }

    public boolean isAnnotationEmpty() {
        return annotations.isEmpty();
    }

    public List<String> getAnnotations() {
        return annotations.isEmpty() ? null : annotations;
    }

    public void deleteAnnotation() {
        annotations.clear();
    }

    public void startScribble() {
        scribbling = true;
        editing = true;
    }

    public void addTextAnnotation(String text) {
        annotations.add(text);
    }

    public void undo() {
        if (!annotations.isEmpty()) {
            annotations.remove(annotations.size() - 1);
        }
    }

    public void resetAnnotationMode() {
        scribbling = false;
        editing = false;
    }
}
