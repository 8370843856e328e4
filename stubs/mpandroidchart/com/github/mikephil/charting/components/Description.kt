// Stand-in for MPAndroidChart's Description (no registry here serves the library).
package com.github.mikephil.charting.components

/** The chart's description text; the stand-in only holds whether it is shown. */
class Description : ComponentBase()
