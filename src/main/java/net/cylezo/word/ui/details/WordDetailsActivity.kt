/*
 * Shows a single word passed in as JSON, reusing the home screen's pager. launchWordHome
 * serialises the FBWordModel into an extra keyed by the class's simple name. onCreate parses it
 * back, loads a one-item list into the pager and cross-fades from the progress bar to the pager.
 * Each resume counts one more word seen, up to the maximum, and asks the view model to show an ad.
 */
package net.cylezo.word.ui.details

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.MenuItem
import android.widget.LinearLayout

import androidx.core.app.ActivityOptionsCompat
import androidx.viewpager.widget.ViewPager

import com.google.gson.Gson

import dagger.android.AndroidInjection

import javax.inject.Inject

import net.cylezo.word.R
import net.cylezo.word.model.FBWordModel
import net.cylezo.word.ui.home.BaseHomeActivity
import net.cylezo.word.utils.MAX_NUMBER_OF_ALL_WORDS_SEEN_BY_USER
import net.cylezo.word.utils.NUMBER_OF_ALL_WORDS_SEEN_BY_USER
import net.cylezo.word.utils.crossFade

class WordDetailsActivity : BaseHomeActivity() {

    private var fbWordModel: FBWordModel? = null

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    companion object {
        fun launchWordHome(
            context: Context,
            data: FBWordModel?,
            options: ActivityOptionsCompat?
        ) {
            val intent = Intent(context, WordDetailsActivity::class.java)
            // With null data no extra is set, so onCreate leaves the pager empty and skips the
            // cross-fade.
            if (data != null) {
                intent.putExtra(FBWordModel::class.java.simpleName, Gson().toJson(data))
            }
            context.startActivity(intent, options?.toBundle())
        }
    }

    /**
     * The up arrow behaves like Back; other items return false and are not handled here.
     */
    override fun onOptionsItemSelected(item: MenuItem?) = if (item?.itemId == android.R.id.home) {
        onBackPressed()
        true
    } else false

    override fun onResume() {
        super.onResume()
        // count the words seen by the user, up to the maximum
        val numberOfAllWordsSeen = sharedPreferences.getInt(NUMBER_OF_ALL_WORDS_SEEN_BY_USER, 0)
        // Counting stops at the cap: with a cap of 10, a stored 9 becomes 10 and stays there on
        // later resumes.
        if (numberOfAllWordsSeen < MAX_NUMBER_OF_ALL_WORDS_SEEN_BY_USER){
            sharedPreferences.edit().putInt(NUMBER_OF_ALL_WORDS_SEEN_BY_USER, numberOfAllWordsSeen + 1).apply()
        }

        viewAd()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that injected fields are set before the base
        // activity's setup runs.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)


        supportActionBar?.title = getString(R.string.word)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        if (intent.getStringExtra(FBWordModel::class.java.simpleName) != null) {
            fbWordModel = Gson().fromJson(intent.getStringExtra(FBWordModel::class.java.simpleName), FBWordModel::class.java)

            val listOfWords = ArrayList<FBWordModel>()
            listOfWords.add(fbWordModel!!)
            pagerAdapter.itemsList(listOfWords)
            pagerAdapter.notifyDataSetChanged()

            // With a single item this selects index 0.
            findViewById<ViewPager>(R.id.pager).currentItem = listOfWords.size - 1

            findViewById<ViewPager>(R.id.pager).crossFade(findViewById<LinearLayout>(R.id.progressbar))
        }
    }

    private fun viewAd() {
        viewModel.get().showAd()
    }

}
