/*
 * Application subclass whose onCreate only runs the default startup.
 */
package com.dalderix.lihdserials.freehdmovies63

import android.app.Application

class MyApplication : Application() {
    override fun onCreate() {
        super.onCreate()

    }
}
