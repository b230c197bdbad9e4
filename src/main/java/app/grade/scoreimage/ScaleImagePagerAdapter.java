/*
 * Shows a list of image files as swipeable, zoomable pages, one SubsamplingScaleImageView per
 * file, created in instantiateItem and removed in destroyItem. Each image is loaded from its
 * file's absolute path with tiling on and a maximum zoom of 5. When the adapter is built as
 * clickable, a tap on a page asks the hosting ScoreActivity to dismiss its topic popup.
 */
package app.grade.scoreimage;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.alnevel.library.grade.read.newx.activity.ScoreActivity;
import com.alnevel.library.net.entity.FileEntity;

import java.util.List;

public class ScaleImagePagerAdapter extends PagerAdapter {

	private boolean clickable;

	private List<FileEntity> files;

	public ScaleImagePagerAdapter(List<FileEntity> files, boolean clickable) {
		super();
		this.files = files;
		this.clickable = clickable;
	}

	@Override
	public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
		// instantiateItem returns the image view itself as the page key, so an identity comparison
		// is enough.
		return view == object;
	}

	@Override
	public int getCount() {
		// files must be non-null, because its size is read on every call.
		return files.size();
	}

	@NonNull
	@Override
	public Object instantiateItem(@NonNull ViewGroup container, int position) {
		SubsamplingScaleImageView imageView = new SubsamplingScaleImageView(container.getContext());
		imageView.setMaxScale(5);
		imageView.setImage(ImageSource.uri(files.get(position).getFile().getAbsolutePath()).tilingEnabled());
		if (clickable) {
			imageView.setOnClickListener(v -> onScaleImageTap(container, v));
		}
		container.addView(imageView);
		return imageView;
	}

	@Override
	public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
		container.removeView((SubsamplingScaleImageView) object);
	}

	/**
	 * The cast holds only when the container's context is a ScoreActivity.
	 */
	private static void onScaleImageTap(ViewGroup container, View v) {
		((ScoreActivity) container.getContext()).dismissTopicPopup();
	}
}
