package ir.fenrivio.app.presentation

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import ir.fenrivio.app.ui.theme.FenriVioTheme

/**
 * Renders a single greeting line; the modifier is passed straight to the Text so callers control
 * its layout.
 */
@Composable
fun Greeting(name: String, modifier: Modifier = Modifier) {
    Text(
        text = "Hello $name!",
        modifier = modifier
    )
}

@Preview(showBackground = true)
@Composable
fun GreetingPreview() {
    // The preview is wrapped in the app theme so it renders with the same colours and typography
    // as the app.
    FenriVioTheme {
        Greeting("Android")
    }
}
