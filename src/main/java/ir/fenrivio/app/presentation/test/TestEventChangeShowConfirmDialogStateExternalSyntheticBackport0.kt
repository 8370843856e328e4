package ir.fenrivio.app.presentation.test

/**
 * Synthetic class
 */

class TestEventChangeShowConfirmDialogStateExternalSyntheticBackport0 {
}
