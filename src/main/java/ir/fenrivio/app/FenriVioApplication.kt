package ir.fenrivio.app

import dagger.hilt.android.HiltAndroidApp

/**
 * The app's Application, named in the manifest; its Hilt base builds the singleton component that
 * every activity and view model of the app is injected from.
 */
@HiltAndroidApp
class FenriVioApplication : Hilt_FenriVioApplication()
