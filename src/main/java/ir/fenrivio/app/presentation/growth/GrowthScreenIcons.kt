/*
 * Provides shared edit and delete icon composables as top-level lambdas, so any slot taking a
 * composable with no arguments can reuse one instance.
 */
package ir.fenrivio.app.presentation.growth

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

internal val editIconLambda: @Composable () -> Unit = {
    Icon(imageVector = Icons.Default.Edit, contentDescription = "ویرایش")
}

internal val deleteIconLambda: @Composable () -> Unit = {
    Icon(imageVector = Icons.Default.Delete, contentDescription = "حذف")
}
