package pager;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.PagerAdapter;

import com.alnevel.library.net.entity.PairsTypicalVolumeEntity;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import java.util.List;

/**
 * One page per typical answer: the answer image (already downloaded into the entity's file) in a
 * zoomable view. Once the marking is complete the student's name is shown under the image; while
 * marking is going on the papers stay anonymous.
 */
public class TypicalVolumeAdapter extends PagerAdapter {
    private List<PairsTypicalVolumeEntity> list;
    private final boolean isComplete;

    public TypicalVolumeAdapter(List<PairsTypicalVolumeEntity> list, boolean isComplete) {
        this.list = list;
        this.isComplete = isComplete;
    }

    public void setList(List<PairsTypicalVolumeEntity> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        PairsTypicalVolumeEntity entity = list.get(position);
        FrameLayout page = new FrameLayout(container.getContext());
        SubsamplingScaleImageView imageView = new SubsamplingScaleImageView(container.getContext());
        imageView.setMaxScale(5f);
        if (entity.getFile() != null && entity.getFile().exists()) {
            imageView.setImage(ImageSource.uri(entity.getFile().getAbsolutePath()).tilingEnabled());
        }
        page.addView(imageView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (isComplete) {
            AppCompatTextView nameTv = new AppCompatTextView(container.getContext());
            nameTv.setText(entity.getStudentName());
            nameTv.setTextColor(0xFFFFFFFF);
            page.addView(nameTv, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        }
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    /** Pages are rebuilt after setList, since a page may now show another answer. */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
