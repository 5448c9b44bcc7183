package kotlinx.android.synthetic.main.activity_tabed_home

import android.app.Activity
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import net.cylezo.word.R

/**
 * The views of layout activity_tabed_home, read by id, for the activities that import them.
 */
val Activity.viewPager: ViewPager
    get() = findViewById<ViewPager>(R.id.viewPager)!!

val Activity.tablayout: TabLayout
    get() = findViewById<TabLayout>(R.id.tablayout)!!

val Activity.frame_contasiner: LinearLayout
    get() = findViewById<LinearLayout>(R.id.frame_contasiner)!!

val Activity.loading_container: LinearLayout
    get() = findViewById<LinearLayout>(R.id.loading_container)!!
