/*
 * Home screen that loads words through the view model, fills the pager and animates to the last
 * page. onCreate injects dependencies, lets the base class build the pager, subscribes to
 * wordListLiveData and only then asks the view model to load. Each emitted list replaces the
 * adapter contents and cross-fades from the progress bar to the pager. It then jumps to the
 * second-to-last page and, one second later, slides to the last one. The options menu opens the
 * word list screen.
 */
package net.cylezo.word.ui.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.Menu
import android.view.MenuItem
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import dagger.android.AndroidInjection
import net.cylezo.word.R
import net.cylezo.word.model.FBWordModel
import net.cylezo.word.ui.list.WordListActivity
import net.cylezo.word.utils.crossFade

class WordHomeActivity : BaseHomeActivity() {


    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.word_home_menu, menu)
        return true
    }

    /**
     * Only action_list is handled; any other item returns false so normal menu handling continues.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        val id = item?.itemId

        if (id == R.id.action_list) {
            WordListActivity.launch(this)
            return true
        }

        return false
    }

    companion object {

        fun launchWordHome(context: Context) {
            context.startActivity(Intent(context, WordHomeActivity::class.java))
        }
    }

    /**
     * Created when the activity is constructed and used only to delay the final page scroll.
     */
    val handler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that viewModel is set before it is read below.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        viewModel.get().wordListLiveData.observe(this, Observer<List<FBWordModel>> {
            pagerAdapter.itemsList(it)
            pagerAdapter.notifyDataSetChanged()
            // With 25 words this lands on index 23, and the delayed step below moves to 24, which
            // shows a one-page slide onto the last word.
            findViewById<ViewPager>(R.id.pager).setCurrentItem(it.size - 2, true)
            findViewById<ViewPager>(R.id.pager).crossFade(findViewById<LinearLayout>(R.id.progressbar))

            // The lambda captures this emission's list, so the target index comes from the list as
            // it was when the post was made.
            handler.postDelayed({
                findViewById<ViewPager>(R.id.pager).setCurrentItem(it.size - 1, true)
            }, 1000)

        })


        // The observer is registered before loading starts, so the first posted list reaches the
        // pager.
        viewModel.get().wordsSofar()


    }

}
