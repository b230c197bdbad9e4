/*
 * Full-screen guide overlay that swallows touches and shows a sequence of tip images chosen by the
 * guide type. After the last step it hides itself and calls GuideListener.onFinished. The OK
 * button drives advance, and stepCount holds how many tips have been shown so far.
 */
package com.alnevel.library.grade.subject.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.alnevel.library.grade.R;

@SuppressLint("ViewConstructor")
public class ScoreGuideView extends FrameLayout {
	private AppCompatImageView tipsImage;

	private GuideListener listener;
	private int guideType;
	private int stepCount;

	public ScoreGuideView(Context context, int type, GuideListener listener) {
		super(context);
		guideType = type;
		this.listener = listener;
		setupViews();
	}

	private void setupViews() {
		View root = View.inflate(getContext(), R.layout.subject_grade_layout_score_guide, null);
		tipsImage = root.findViewById(R.id.score_guide_tips);
		View okButton = root.findViewById(R.id.score_guide_ok);

		addView(root);

		okButton.setOnClickListener(this::onOkClicked);
		// The simulated click shows the first tip at once: advance sees stepCount 0, draws tip 0
		// and moves the count to 1.
		okButton.performClick();
	}

	private void onOkClicked(View view) {
		advance(guideType);
	}

	private void updateTipImage() {
		// Type 5 shows the minor, keyboard and switch tips, and any other type shows the big
		// question, switch and zoom tips. A count of 2 or more picks the third image.
		if (guideType == 5) {
			tipsImage.setImageDrawable(stepCount == 0
					? getResources().getDrawable(R.drawable.grade_ic_score_guide_minor_setting)
					: stepCount == 1
					? getResources().getDrawable(R.drawable.grade_ic_score_guide_keyboard_setting)
					: getResources().getDrawable(R.drawable.grade_ic_score_guide_switch));
		} else {
			tipsImage.setImageDrawable(stepCount == 0
					? getResources().getDrawable(R.drawable.grade_ic_score_guide_big_question_setting)
					: stepCount == 1
					? getResources().getDrawable(R.drawable.grade_ic_score_guide_switch)
					: getResources().getDrawable(R.drawable.grade_ic_score_guide_zoom));
		}
	}

	public void advance(int type) {
		guideType = type;

		// At count 3 all three tips have been shown, so this fourth press hides the view, resets
		// the count for reuse and notifies the listener.
		if (stepCount == 3) {
			setVisibility(GONE);
			stepCount = 0;
			listener.onFinished();
			return;
		}

		updateTipImage();
		stepCount++;
	}

	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Consuming every touch keeps taps from reaching the views behind the guide.
		return true;
	}

	public interface GuideListener {
		void onFinished();
	}
}
