/*
 * Callback that receives a changed string value together with two integers.
 */
package app.callback2;

public interface PreviewLoader {
  void onValueChanged(String value, int x, int y);
}
