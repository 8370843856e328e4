package ir.fenrivio.app.presentation.test

/**
 * Synthetic class
 */

class TestInfoInitExternalSyntheticBackport0 {
}
