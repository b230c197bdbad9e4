/*
 * Deprecated abstract base joining the navigation, footer, score, topic, header and marking
 * contracts.
 */
package qd;

@Deprecated
public abstract class LegacyBasePresenter implements NavigationView, FooterView, ScoreView, TopicView, HeaderView, MarkingView {
}
