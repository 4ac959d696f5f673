/*
 * Shows one topic of the main screen: MainActivity sends its index as "position" (0-4), and the
 * toolbar takes the matching title from strings a-e while the text view takes the text from
 * aa-ee. The back icon closes only this screen.
 */
package com.dalderix.lihdserials.freehdmovies63.activity

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.dalderix.lihdserials.freehdmovies63.R

class DetailsActivity : AppCompatActivity() {
    private val titles = intArrayOf(R.string.a, R.string.b, R.string.c, R.string.d, R.string.e)
    private val texts = intArrayOf(R.string.aa, R.string.bb, R.string.cc, R.string.dd, R.string.ee)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_details)
        val position = intent.getIntExtra("position", 0)
        findViewById<Toolbar>(R.id.toolbar).title = getString(titles[position])
        findViewById<TextView>(R.id.textview).setText(texts[position])
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
    }
}
