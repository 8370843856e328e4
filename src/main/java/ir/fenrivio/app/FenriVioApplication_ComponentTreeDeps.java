package ir.fenrivio.app;

/**
 * The component dependencies for Hilt's component tree.
 */
public final class FenriVioApplication_ComponentTreeDeps {
}
