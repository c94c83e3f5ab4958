/*
 * Wires the app's dependency graph with Koin. Repositories, the server settings helper and the
 * remote client are app-wide singletons. View models are built on request. Each get() call looks
 * up a constructor argument by its type, so view models receive the shared singletons declared
 * above them.
 */
package com.example.wifianalyzerinfinitum.di

import com.example.wifianalyzerinfinitum.repository.WifiNetworkRepository
import com.example.wifianalyzerinfinitum.ui.viewmodels.ConnectedDevicesToNetworkViewModel
import com.example.wifianalyzerinfinitum.ui.viewmodels.SpeedTestViewModel
import com.example.wifianalyzerinfinitum.ui.viewmodels.TestViewModel
import com.example.wifianalyzerinfinitum.ui.viewmodels.WifiInfoViewModel
import com.example.wifianalyzerinfinitum.utils.RemoteRepository
import com.example.wifianalyzerinfinitum.utils.RemoteClient
import com.example.wifianalyzerinfinitum.utils.RemoteViewModel
import com.example.wifianalyzerinfinitum.utils.ServerSettingsHelper
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

object AppModule {
    /**
     * Each single is created lazily on its first lookup and then reused. A missing matching type
     * makes get() fail at resolution time.
     */
    val getModule = module {
        single {
            WifiNetworkRepository(
                context = get(),
            )
        }

        single{
            ServerSettingsHelper(
                app = get(),
            )
        }

        single {
            // The value registered here is whatever init returns, so that return type decides
            // which get() lookups it satisfies.
            RemoteClient().init(get())
        }


        single{
            RemoteRepository(
                remoteData = get()
            )
        }

        // viewModel definitions are scoped to the requesting ViewModel owner, unlike the app-wide
        // singles.
        viewModel{
            RemoteViewModel(
                application = get(),
                repository = get()
            )
        }

        viewModel {
            ConnectedDevicesToNetworkViewModel(
                repository = get()
            )
        }

        viewModel {
            WifiInfoViewModel(
                repository = get()
            )
        }

        viewModel {
            SpeedTestViewModel(
                mSettings = get()
            )
        }


        viewModel{
            TestViewModel(
                serverSettings = get()
            )
        }
    }
}
