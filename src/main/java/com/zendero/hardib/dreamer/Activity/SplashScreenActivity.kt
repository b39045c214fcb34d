/*
 * Shows the splash layout with the status bar hidden, then starts MainActivity straight away.
 */
package com.zendero.hardib.dreamer.Activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zendero.hardib.dreamer.Extention.HelperObject
import com.zendero.hardib.dreamer.MainActivity
import com.zendero.hardib.dreamer.R

class SplashScreenActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

//        Screen Configuration Codes
        HelperObject.hideStatusBar(window, this)

        setContentView(R.layout.activity_splash_screen)

        val intent = Intent(this, MainActivity::class.java)

        startActivity(intent)

        // Finishing after startActivity removes the splash from the back stack, so Back from
        // MainActivity does not return here.
        finish()
    }
}
