package view;

import base.BaseView2;

/**
 * The feedback screen: onViewSuccess is called once the feedback has been posted.
 */
public interface FeedbackView extends BaseView2<String> {
}
