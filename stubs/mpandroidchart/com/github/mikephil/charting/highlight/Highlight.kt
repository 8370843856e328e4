// Stand-in for MPAndroidChart's Highlight (no registry here serves the library): the app only passes it on.
package com.github.mikephil.charting.highlight

/** A highlighted value; the stand-in chart never highlights, so it holds nothing. */
class Highlight
