/*
 * Abstract presenter base that joins the navigation, footer, score, toolbar, header and marking
 * contracts.
 */
package qd;

public abstract class BaseScorePresenter implements NavigationView, FooterView, ScoreView, ScoreToolbarView, HeaderView, MarkingView {
}
