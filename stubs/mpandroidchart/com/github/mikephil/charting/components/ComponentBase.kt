// Stand-in for MPAndroidChart's ComponentBase (no registry here serves the library).
package com.github.mikephil.charting.components

/** Part of a chart that can be switched off. */
open class ComponentBase {

    var isEnabled: Boolean = true
}
