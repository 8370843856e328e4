/*
 * Declares one method that injects dependencies into a given MainActivity.
 */
package ir.fenrivio.app.presentation;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
