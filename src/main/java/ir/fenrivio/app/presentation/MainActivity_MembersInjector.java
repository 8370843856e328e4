/*
 * Fills the spref field of an existing MainActivity. injectMembers takes a SharedPreferences from
 * the provider and hands it to the static injectSpref, which assigns the field directly.
 * injectSpref can also be called on its own with any SharedPreferences, without using the
 * provider.
 */
package ir.fenrivio.app.presentation;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<SharedPreferences> sprefProvider;

  private MainActivity_MembersInjector(Provider<SharedPreferences> sprefProvider) {
    this.sprefProvider = sprefProvider;
  }

  @Override
  public void injectMembers(MainActivity instance) {
    injectSpref(instance, sprefProvider.get());
  }

  public static MembersInjector<MainActivity> create(Provider<SharedPreferences> sprefProvider) {
    return new MainActivity_MembersInjector(sprefProvider);
  }

  public static void injectSpref(MainActivity instance, SharedPreferences spref) {
    // Direct field assignment needs spref to be reachable from this package.
    instance.spref = spref;
  }
}
