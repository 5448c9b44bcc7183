/*
 * Hosts a three-page swipe view of favorites, today's word and all earlier words, built once the
 * view model delivers a word, and may offer a rating prompt. onCreate wires everything in order:
 * it sends the Firebase instance token to the view model, observes the word LiveData to build the
 * pager, starts the fetch when needed, tracks the selected page for analytics, then checks stored
 * preferences to decide on the prompt. The selected page index is the only state kept across
 * recreation.
 */
package net.cylezo.word.ui.tabed_home

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager

import com.crowdfire.cfalertdialog.CFAlertDialog
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult

import dagger.Lazy
import dagger.android.AndroidInjection

import java.util.Date

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_tabed_home.*

import net.cylezo.word.R
import net.cylezo.word.di.qualifiers.ViewModelInjection
import net.cylezo.word.ui.base.BaseActivity
import net.cylezo.word.ui.home.sofar.WordDetailsFragment
import net.cylezo.word.ui.list.all.AllWordsFragment
import net.cylezo.word.ui.list.favorites.FavoritesFragment
import net.cylezo.word.utils.AD_MOB_HOME_BANNER_UNIT_ID
import net.cylezo.word.utils.MAX_NUMBER_OF_ALL_WORDS_SEEN_BY_USER
import net.cylezo.word.utils.NEVER_RATING_POPUP
import net.cylezo.word.utils.NUMBER_OF_TIMES_USER_CAME
import net.cylezo.word.utils.PREF_KEY_RATING_ACTIVATION_TIME
import net.cylezo.word.utils.crossFade
import net.cylezo.word.utils.getHour

class TabedHomeActivity : BaseActivity() {


    /**
     * Holds the rating counters and flags read by isUserReadyForRating and written by the "no
     * thanks" button.
     */
    @Inject
    internal lateinit var sharedPreference: SharedPreferences

    /**
     * Wrapped in Lazy so the view model is only resolved on the first get(), which happens after
     * AndroidInjection.inject in onCreate.
     */
    @Inject
    @ViewModelInjection
    lateinit var viewModel: Lazy<TabedHomeVM>

    internal val pagerAdapter = TabedPagerAdapter(supportFragmentManager)
    /**
     * Starts at 1 to match the page selected when the pager is first built; afterwards only
     * onPageSelected and onRestoreInstanceState change it.
     */
    private var currentViewPagerPosition: Int = 1


    companion object {
        /**
         * The created time travels as an Intent extra and is read back in onCreate for
         * addUserData.
         */
        fun launchWordHome(context: Context, createdTime: Long) {
            val starter = Intent(context, TabedHomeActivity::class.java)
            starter.putExtra("createdTime", createdTime)
            context.startActivity(starter)
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

    }


    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt("currentItem", currentViewPagerPosition)
        super.onSaveInstanceState(outState)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come before super.onCreate so the injected fields exist by the time any
        // restored fragment or the code below uses them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)


        setContentView(layoutRes())


        val firebaseInstanceId = FirebaseInstanceId.getInstance()
        // Registering with the activity scopes the listener to its lifecycle, so a token arriving
        // after the activity stops is not delivered.
        firebaseInstanceId.instanceId.addOnSuccessListener(this, object : OnSuccessListener<InstanceIdResult> {
            override fun onSuccess(instanceIdResult: InstanceIdResult) {
                // A launch without the extra passes -1 as the created time.
                viewModel.get().addUserData(instanceIdResult.getToken(), intent.getLongExtra("createdTime", -1))
            }
        })


        // Both branches make the same crossFade call, so it runs whether or not a word came back;
        // only a word with a non-null id builds the pages.
        viewModel.get().wordLiveData.observe(this, Observer {
            if (it.id != null) {
                // The order here fixes the page indexes: 0 favorites, 1 today's word, 2 all words,
                // which getPageTitle and onPageSelected rely on; reordering means changing all
                // three together.
                pagerAdapter.setItemList(mutableListOf(FavoritesFragment.newInstance(), WordDetailsFragment.newInstance(it, AD_MOB_HOME_BANNER_UNIT_ID, true), AllWordsFragment.newInstance()))
                // The adapter is attached only after setItemList, since getCount reads the
                // lateinit list and would throw before it is set.
                viewPager.adapter = pagerAdapter
                tablayout.setupWithViewPager(viewPager)
                // Opens on the middle page, today's word, matching the initial value of
                // currentViewPagerPosition.
                viewPager.setCurrentItem(1)

                frame_contasiner.crossFade(loading_container)
            } else {
                Toast.makeText(this, R.string.please_try_later, Toast.LENGTH_SHORT).show()
                frame_contasiner.crossFade(loading_container)
            }

        })
        // The fetch runs on a fresh start, and on a restore whose view model is new (the process
        // was killed) and so never started one; a view model kept across recreation already holds
        // the word or its pending fetch, and the observer gets that.
        if (savedInstanceState == null || viewModel.get().compositeDisposable.size() == 0) {
            viewModel.get().getWordFromFB()
        }
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Each selection is stored for onSaveInstanceState and logged as one analytics event
            // per page; today's page also sends the current hour as a parameter.
            override fun onPageSelected(position: Int) {
                currentViewPagerPosition = position
                when (position) {
                    0 -> {
                        logEvent(getString(R.string.analytics_favorite_screen))
                    }

                    1 -> {
                        logEvent(getString(R.string.analytics_todays_word), mutableMapOf(getString(R.string.analytics_param_time) to Date().getHour()))
                    }
                    2 -> {
                        logEvent(getString(R.string.analytics_all_words_screen))

                    }
                }
            }

        })


        // Runs on every onCreate, including recreation, so the prompt can be scheduled again for
        // as long as the conditions hold.
        if (isUserReadyForRating())
            showRateDialog()

    }

    fun layoutRes(): Int {
        return R.layout.activity_tabed_home
    }

    /**
     * Inner so getPageTitle can reach the activity's getString.
     */
    inner class TabedPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

        /**
         * Each setItemList call replaces the whole list.
         */
        lateinit var fragmentList: MutableList<Fragment>
        override fun getCount(): Int {
            return fragmentList.size
        }

        override fun getItem(position: Int): Fragment {
            return fragmentList[position]
        }


        override fun getPageTitle(position: Int): CharSequence? {
            return when (position) {
                0 -> getString(R.string.favorites)
                1 -> getString(R.string.today)
                2 -> getString(R.string.earlier)
                else -> ""
            }
        }

        fun setItemList(items: MutableList<Fragment>) {
            fragmentList = items
        }

    }


    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // The saved index from onSaveInstanceState comes back here, after onCreate has already
        // run.
        currentViewPagerPosition = savedInstanceState.getInt("currentItem")
    }


    /**
     * Builds a bottom-sheet dialog with three buttons and shows it after a delay; only "no thanks"
     * stores anything, setting NEVER_RATING_POPUP so later checks return false, while "remind me
     * later" just dismisses, leaving the prompt eligible on the next onCreate.
     */
    fun showRateDialog() {

        val builder = CFAlertDialog.Builder(this)
                .setDialogStyle(CFAlertDialog.CFAlertStyle.BOTTOM_SHEET)
                .addButton(getString(R.string.no_thanks),
                        ContextCompat.getColor(this, R.color.colorAccent),
                        ContextCompat.getColor(this, android.R.color.transparent), CFAlertDialog.CFAlertActionStyle.NEGATIVE,
                        CFAlertDialog.CFAlertActionAlignment.JUSTIFIED,
                        DialogInterface.OnClickListener { dialog, _ ->
                            sharedPreference.edit().putBoolean(NEVER_RATING_POPUP, true).apply()

                            dialog?.dismiss()
                            logEvent(getString(R.string.analytics_rating_popup_no_thanks))
                        }).addButton(getString(R.string.remind_me_later),
                        ContextCompat.getColor(this, android.R.color.white),
                        ContextCompat.getColor(this, android.R.color.transparent), CFAlertDialog.CFAlertActionStyle.DEFAULT,
                        CFAlertDialog.CFAlertActionAlignment.JUSTIFIED, DialogInterface.OnClickListener { dialog, _ ->
                    logEvent(getString(R.string.analytics_rating_popup_later))
                    dialog?.dismiss()
                }).addButton(getString(R.string.rate_now),
                        ContextCompat.getColor(this, R.color.colorPrimaryDark),
                        ContextCompat.getColor(this, android.R.color.transparent), CFAlertDialog.CFAlertActionStyle.POSITIVE,
                        CFAlertDialog.CFAlertActionAlignment.JUSTIFIED,
                        DialogInterface.OnClickListener { dialog, _ ->
                            try {
                                // Opens the store listing through an ACTION_VIEW intent on a
                                // market URI.
                                this@TabedHomeActivity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=net.cylezo.word")))
                            } catch (e: ActivityNotFoundException) {
                                // No app store on the device: the prompt just closes.
                            }
                            // The event is logged and the dialog dismissed even when no store app
                            // could be opened.
                            logEvent(getString(R.string.analytics_rating_popup_rate_now))
                            dialog?.dismiss()
                        }).setTitle(getString(R.string.rate_popup_title))
                .setMessage("If you enjoy using this app, would you mind taking a moment to rate it? It won't take more than a minute. \nThanks for the support.")

        // Waits 4000 ms; the activity may finish or be destroyed in that time, and showing a
        // dialog on a dead window fails, hence the check before show.
        Handler().postDelayed(object : Runnable {
            override fun run() {
                if (!this@TabedHomeActivity.isFinishing && !this@TabedHomeActivity.isDestroyed)
                    builder.show()
            }
        }, 4000)

    }

 
    /**
     * True only when the stored activation time is earlier than now, the visit counter is at least
     * MAX_NUMBER_OF_ALL_WORDS_SEEN_BY_USER and the user has not declined. With no stored values
     * the time check passes (0 is earlier than now) but the counter reads 0.
     */
    private fun isUserReadyForRating(): Boolean {
        val numOfViews = sharedPreference.getInt(NUMBER_OF_TIMES_USER_CAME, 0)
        val ratingActivationDate = sharedPreference.getLong(PREF_KEY_RATING_ACTIVATION_TIME, 0)
        val nowDate = Date().time
        val timePassed = ratingActivationDate < nowDate
        val neverPopUp = sharedPreference.getBoolean(NEVER_RATING_POPUP, false)
        return timePassed && numOfViews >= MAX_NUMBER_OF_ALL_WORDS_SEEN_BY_USER && !neverPopUp

    }


}
