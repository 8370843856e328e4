package ir.fenrivio.app.presentation.trainings_list;

public final class TrainingsListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must match the fully qualified name of TrainingsListViewModel, or the lazy key will not
   * resolve.
   */
  public static String lazyClassKeyName = "ir.fenrivio.app.presentation.trainings_list.TrainingsListViewModel";

  // Keeps a typed reference to the key class.
  static TrainingsListViewModel keepFieldType;
}
