/*
 * Shared Compose UI helpers: a default text style and a composable reporting whether the on-screen
 * keyboard is visible. The reported state starts false and is refreshed by a global layout
 * listener on the current view while the composable stays in composition.
 */
package ir.fenrivio.app.domain.util

import android.view.ViewTreeObserver

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import ir.fenrivio.app.R

val textStyle = TextStyle(
    color = Color.Black.copy(0.8f),
    fontSize = 18.sp,
    fontFamily = FontFamily(Font(R.font.iranyekan_mobile_regular))
)


@Composable
fun rememberImeState(): State<Boolean> {
    val imeState = remember {
        mutableStateOf(false)
    }
    val view = LocalView.current
    // Keyed on view, so a different view disposes the old listener and attaches a new one.
    DisposableEffect(view) {
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            val rootInsets = ViewCompat.getRootWindowInsets(view)
            // When root insets are unavailable, the keyboard is treated as open.
            val isKeyboardOpen = rootInsets?.isVisible(WindowInsetsCompat.Type.ime()) ?: true
            imeState.value = isKeyboardOpen
        }
        view.viewTreeObserver.addOnGlobalLayoutListener(listener)
        // Detaching on dispose stops layout callbacks from writing to state nobody reads.
        onDispose {
            view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
        }
    }

    return imeState
}
