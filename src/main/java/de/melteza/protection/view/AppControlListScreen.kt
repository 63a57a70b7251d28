package de.melteza.protection.view

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import de.melteza.mobilesecurity.R
import unnamed.AppItem
import unnamed.AppListOverviewViewModel
import unnamed.AppListUiState

/**
 * The app list of app control: every listed installed app with its protected state. A click opens
 * the app's detail (a selection while apps are selected), a long click selects it, and its switch
 * protects or unprotects it, all through the view model's events.
 */
@Composable
fun AppControlListScreen(viewModel: AppListOverviewViewModel?) {
    if (viewModel == null) return
    val uiState by viewModel.uiState.collectAsState()
    when (val state = uiState) {
        is AppListUiState.Loading -> BasicText(stringResource(R.string.app_list_loading), Modifier.padding(16.dp))
        is AppListUiState.Content -> {
            if (!state.isSupported) {
                BasicText(stringResource(R.string.app_list_not_supported), Modifier.padding(16.dp))
            } else {
                LazyColumn {
                    items(state.listedApps, key = { it.packageName }) { app ->
                        AppRow(
                            app = app,
                            isProtected = state.protectedPackages.contains(app.packageName),
                            isSelected = state.selectedPackages.orEmpty().contains(app.packageName),
                            viewModel = viewModel,
                        )
                    }
                }
            }
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun AppRow(app: AppItem, isProtected: Boolean, isSelected: Boolean, viewModel: AppListOverviewViewModel) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(if (isSelected) Color(0xFFBBDEFB) else Color.Transparent)
            .combinedClickable(
                onClick = { viewModel.onAppClick(app.packageName) },
                onLongClick = { viewModel.onAppLongClick(app.packageName) },
            )
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(Modifier.weight(1f)) {
            BasicText(app.appName)
            BasicText(app.packageName)
        }
        Box(
            Modifier
                .background(if (isProtected) Color(0xFF2E7D32) else Color(0xFF9E9E9E))
                .clickable { viewModel.onProtectionToggle(app) }
                .padding(horizontal = 12.dp, vertical = 6.dp)
        ) {
            BasicText(stringResource(if (isProtected) R.string.app_list_protected else R.string.app_list_unprotected))
        }
    }
}
