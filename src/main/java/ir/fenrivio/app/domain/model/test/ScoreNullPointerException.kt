/*
 * Extends Exception directly, not NullPointerException, so a catch for NullPointerException will
 * not catch it.
 */
package ir.fenrivio.app.domain.model.test

class ScoreNullPointerException(message: String) : Exception(message)
