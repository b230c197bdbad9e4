/*
 * Empty abstract subclass that gives PaperInfo's scoring behaviour this name.
 */
package app.score;

@Deprecated
public abstract class ScoreTopicCompatActivity extends PaperInfo {

}
