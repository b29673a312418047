package com.pelritor.workout.photos.presentation.dialog

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.pelritor.workout.photos.presentation.R
import java.util.Locale

/**
 * Confirm-to-remove dialog for a single photo, built on Material3's AlertDialog.
 *
 * Test tags: `photos_dialog_remove_yes` and `photos_dialog_remove_no` on the two text buttons.
 */
@Composable
fun RemovePhotoDialog(
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onConfirm, modifier = Modifier.testTag("photos_dialog_remove_yes")) {
                ButtonLabel(stringResource(R.string.workout_photos_remove_confirm))
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss, modifier = Modifier.testTag("photos_dialog_remove_no")) {
                ButtonLabel(stringResource(R.string.workout_photos_remove_cancel))
            }
        },
        title = {
            Text(stringResource(R.string.workout_photos_remove_title), style = MaterialTheme.typography.titleMedium)
        },
        text = {
            Text(stringResource(R.string.workout_photos_remove_message), style = MaterialTheme.typography.bodyMedium)
        },
    )
}

/**
 * Uppercase bold label of a dialog button. Uppercased with Locale.ROOT so the label does not change
 * with the device locale, for example the Turkish dotted and dotless i.
 */
@Composable
private fun ButtonLabel(text: String) {
    Text(
        text = text.uppercase(Locale.ROOT),
        color = MaterialTheme.colorScheme.primary,
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.labelMedium,
    )
}
