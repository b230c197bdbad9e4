package app.grade.image;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.alnevel.library.grade.subject.read.newx.activity.ScoreActivity;
import com.alnevel.library.net.entity.FileEntity;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import java.util.List;

/**
 * The pages of a student's original paper (原卷) on the subject score screen: one zoomable image
 * per file, capped at 5x; when clickable, a tap closes the popup that shows them.
 */
public class FilePagerAdapter extends PagerAdapter {
    private final List<FileEntity> files;
    private final boolean clickable;

    public FilePagerAdapter(List<FileEntity> files, boolean clickable) {
        this.files = files;
        this.clickable = clickable;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public int getCount() {
        return files.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        SubsamplingScaleImageView imageView = new SubsamplingScaleImageView(container.getContext());
        imageView.setMaxScale(5);
        imageView.setImage(ImageSource.uri(files.get(position).getFile().getAbsolutePath()).tilingEnabled());
        if (clickable) {
            // The host is the subject ScoreActivity, whose popup shows these pages.
            imageView.setOnClickListener(v -> ((ScoreActivity) container.getContext()).dismissPopup());
        }
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
