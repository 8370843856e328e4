/*
 * Declares an empty class with no fields, methods or constructor parameters.
 */
package ir.fenrivio.app.domain.model.dashboard

class `AppVersion$$ExternalSyntheticBackport0`
