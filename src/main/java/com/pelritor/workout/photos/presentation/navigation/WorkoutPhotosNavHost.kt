/*
 * Sets up a navigation graph with one destination, Root, which is also the start route. The
 * caller's controller, view model, branding values and back callback pass straight through to
 * WorkoutPhotosRootScreen, so this destination shares the caller's view model instance.
 */
package com.pelritor.workout.photos.presentation.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.pelritor.workout.photos.presentation.screen.root.WorkoutPhotosRootScreen
import com.pelritor.workout.photos.presentation.viewmodel.WorkoutPhotosViewModel

@Composable
fun WorkoutPhotosNavHost(
    navController: NavHostController,
    viewModel: WorkoutPhotosViewModel,
    appName: String,
    brandIconResourceId: Int,
    screenTitleResId: Int,
    onBack: () -> Unit,
) {
    NavHost(
        navController = navController,
        startDestination = WorkoutPhotosRoute.Root.route
    ) {
        composable(WorkoutPhotosRoute.Root.route) {

            WorkoutPhotosRootScreen(
                viewModel = viewModel,
                appName = appName,
                brandIconResourceId = brandIconResourceId,
                titleRes = screenTitleResId,
                onBack = onBack,
            )
        }
    }
}
