/*
 * Declares member injection for FenriVioApplication; SingletonC implements this interface.
 */
package ir.fenrivio.app;

public interface FenriVioApplication_GeneratedInjector {
  void injectFenriVioApplication(FenriVioApplication fenriVioApplication);
}
