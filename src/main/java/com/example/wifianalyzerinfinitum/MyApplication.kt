/*
 * Sets up process-wide services when the app process starts: it registers the application as a
 * process lifecycle observer, initialises the ads library, starts Koin with the app's dependency
 * module, and fixes the night mode.
 */
package com.example.wifianalyzerinfinitum

import android.app.Application
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ProcessLifecycleOwner
import com.example.adssdk.Ads
import com.example.wifianalyzerinfinitum.di.AppModule
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.GlobalContext
import org.koin.core.logger.Level

class MyApplication : Application(),LifecycleObserver {



    companion object {

         /**
          * Shared flag read and written by other code through the companion; it starts as true in
          * every new process and is never persisted here.
          */
         var canRequestAdByConsent: Boolean = true

    }


    override fun onCreate() {
        super.onCreate()

        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        Ads(this, false, emptyList(), "release", "appProd")
        // Koin must start here so the module's definitions exist before any activity asks for
        // them; a second startKoin in the same process throws.
        GlobalContext.startKoin {
            androidLogger(Level.ERROR)
            androidContext(this@MyApplication)
            modules(AppModule.getModule)
        }
        // Keeps the app in day mode whatever the system dark setting is.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
    }


}
