/*
 * Reports an outcome through a success flag, content text and an index.
 */
package paper.scoreSetting;

public interface ResultListener {

    void onResult(boolean success, String content, int index);
}
