package app.grade.scoreimage;

import android.view.View;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

/**
 * Cycles the popup image through 0, 90, 180 and 270. Any other value resets to 0.
 */
class RotateClickListener implements View.OnClickListener {
	final ScoreImagePagerAdapter owner;
	final SubsamplingScaleImageView imageView;

	RotateClickListener(ScoreImagePagerAdapter owner, SubsamplingScaleImageView imageView) {
		this.owner = owner;
		this.imageView = imageView;
	}

	@Override
	public void onClick(View v) {
		if (imageView.getOrientation() == 0) {
			imageView.setOrientation(90);
		} else if (imageView.getOrientation() == 90) {
			imageView.setOrientation(180);
		} else if (imageView.getOrientation() == 180) {
			imageView.setOrientation(270);
		} else {
			imageView.setOrientation(0);
		}
	}
}
