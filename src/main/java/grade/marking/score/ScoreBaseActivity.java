/*
 * Abstract base that adds no members to ScoreTopicActivity; screens extend this.
 */
package grade.marking.score;

public abstract class ScoreBaseActivity extends ScoreTopicActivity {
}
