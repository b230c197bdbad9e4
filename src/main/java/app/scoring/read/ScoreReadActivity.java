/*
 * Declares a further abstract subtype of AnswerScoreBase that adds no members.
 */
package app.scoring.read;

public abstract class ScoreReadActivity extends AnswerScoreBase {

}
