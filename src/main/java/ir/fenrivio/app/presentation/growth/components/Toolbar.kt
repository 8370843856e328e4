package ir.fenrivio.app.presentation.growth.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ir.fenrivio.app.R
import ir.fenrivio.app.domain.util.textStyle

/**
 * Top bar: the navigation icon at the start, then the bold title on one line. The status bar
 * padding keeps it clear of the system bar, since the app draws edge to edge.
 */
@Composable
fun Toolbar(
    title: String,
    navigationIcon: @Composable () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .statusBarsPadding()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        navigationIcon()
        Text(
            text = title,
            modifier = Modifier.padding(horizontal = 16.dp),
            color = MaterialTheme.colorScheme.onBackground,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            style = textStyle.copy(fontSize = 20.sp, fontFamily = FontFamily(Font(R.font.iranyekan_mobile_bold)))
        )
    }
}
