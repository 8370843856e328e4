package ir.fenrivio.app.presentation.training_view;

public final class TrainingViewViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must match the fully qualified name of TrainingViewViewModel, or the lazy key will not
   * resolve.
   */
  public static String lazyClassKeyName = "ir.fenrivio.app.presentation.training_view.TrainingViewViewModel";

  // Keeps a typed reference to the key class.
  static TrainingViewViewModel keepFieldType;
}
