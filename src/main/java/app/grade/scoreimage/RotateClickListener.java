/*
 * Turns a SubsamplingScaleImageView by a quarter turn on each click, stepping through 0, 90, 180
 * and 270 and then back to 0.
 */
package app.grade.scoreimage;

import android.view.View;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

class RotateClickListener implements View.OnClickListener {
	final ScoreImagePagerAdapter owner;
	final SubsamplingScaleImageView imageView;

	RotateClickListener(ScoreImagePagerAdapter owner, SubsamplingScaleImageView imageView) {
		this.owner = owner;
		this.imageView = imageView;
	}

	@Override
	public void onClick(View v) {
		if (imageView.getOrientation() == SubsamplingScaleImageView.ORIENTATION_0) {
			imageView.setOrientation(SubsamplingScaleImageView.ORIENTATION_90);
		} else if (imageView.getOrientation() == SubsamplingScaleImageView.ORIENTATION_90) {
			imageView.setOrientation(SubsamplingScaleImageView.ORIENTATION_180);
		} else if (imageView.getOrientation() == SubsamplingScaleImageView.ORIENTATION_180) {
			imageView.setOrientation(SubsamplingScaleImageView.ORIENTATION_270);
		} else {
			imageView.setOrientation(SubsamplingScaleImageView.ORIENTATION_0);
		}
	}
}
