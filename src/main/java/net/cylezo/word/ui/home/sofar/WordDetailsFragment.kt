/*
 * Shows one word's details on a data-bound screen, along with a banner ad and an optional refresh
 * menu that is unlocked by a rewarded video. The word arrives as JSON in the fragment arguments.
 * After the view is inflated and every observer is registered, the word is decoded and handed to
 * the view model, whose LiveData streams then fill the binding fields. Clicks on favorite, speak,
 * lookup and the refresh dialog call back into the view model. Reward-ad status changes then
 * decide whether the menu is shown, and can trigger loading a random word whose refresh date is
 * saved in shared preferences.
 */
package net.cylezo.word.ui.home.sofar

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer

import com.airbnb.lottie.LottieAnimationView
import com.crowdfire.cfalertdialog.CFAlertDialog
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.gson.Gson

import dagger.Lazy
import dagger.android.support.AndroidSupportInjection

import timber.log.Timber

import java.util.Date

import javax.inject.Inject

import net.cylezo.word.R
import net.cylezo.word.databinding.ActivityWordHomeBinding
import net.cylezo.word.di.qualifiers.ViewModelInjection
import net.cylezo.word.model.FBWordModel
import net.cylezo.word.ui.base.BaseFragment
import net.cylezo.word.utils.PREF_KEY_LAST_RANDOM_REFRESH_DATE
import net.cylezo.word.utils.REWARD_AD_STATUS_LOADED
import net.cylezo.word.utils.REWARD_AD_STATUS_LOADING
import net.cylezo.word.utils.REWARD_AD_STATUS_SHOWN
import net.cylezo.word.utils.format

class WordDetailsFragment : BaseFragment() {

    @Inject
    @ViewModelInjection
    lateinit var viewModel: Lazy<WordDetailsVM>
    @Inject
    lateinit var sharedPreferences: SharedPreferences

    private lateinit var binding: ActivityWordHomeBinding
    private lateinit var rootView: View

    private var fbWordModel: FBWordModel? = null
    private var mContext: Context? = null

    companion object {
        /**
         * The keys "FBWordModel", "add_id" and "showMenu" must match the keys read back in
         * listeners, setAdView and showOptionsMenu. Because showMenu defaults to false, the
         * refresh menu stays hidden unless a caller opts in.
         */
        fun newInstance(fbWordModel: FBWordModel, adID: String, showMenu: Boolean = false): WordDetailsFragment {
            val args = Bundle()
            args.putString("FBWordModel", Gson().toJson(fbWordModel))
            args.putString("add_id", adID)
            args.putBoolean("showMenu", showMenu)
            val fragment = WordDetailsFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onAttach(context: Context?) {
        // Injection runs before super.onAttach, so viewModel and sharedPreferences are set before
        // any later lifecycle callback touches them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        mContext = context
    }

    override fun onDetach() {
        super.onDetach()
        // clear() disposes the view model's current subscriptions but leaves the composite usable,
        // so a fragment that attaches again can add new ones.
        viewModel.get().compositeDisposable.clear()
        mContext = null
    }


    override fun onCreateOptionsMenu(menu: Menu?, inflater: MenuInflater) {
        inflater.inflate(R.menu.tabed_home_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // Only the random action is handled here; returning false for every other item lets other
        // handlers process it.
        return when (item?.itemId) {
            R.id.action_random -> {
                showExplanation()
                true
            }
            else -> false
        }
    }

    private fun showExplanation() {
        logEvent(getString(R.string.analytics_show_refresh_explanation), mutableMapOf(getString(R.string.analytics_param_word) to fbWordModel?.documentID!!))
        // The dialog's single button only asks the view model for the rewarded video; the outcome
        // comes back through the rewardAdStatus observer.
        val alertDialog = CFAlertDialog.Builder(requireContext())
            .setDialogStyle(CFAlertDialog.CFAlertStyle.NOTIFICATION)
            .setTitle(R.string.need_new_word_title)
            .setMessage(R.string.need_new_word_message)
            .addButton(getString(R.string.refresh), ContextCompat.getColor(requireContext(), android.R.color.white), ContextCompat.getColor(requireContext(), R.color.colorPrimary), CFAlertDialog.CFAlertActionStyle.POSITIVE, CFAlertDialog.CFAlertActionAlignment.END
            ) { dialog, _ ->
                viewModel.get().showRewardVideo()
                dialog?.dismiss()
            }

        alertDialog.show()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        binding = DataBindingUtil.inflate(inflater, layoutRes(), container, false)
        rootView = binding.root
        // Observers are registered before the word is decoded at the end of listeners(), so the
        // view model's first emissions already have observers.
        listeners()
        return rootView
    }

    private fun listeners() {
        viewModel.get().loadingLiveData.observe(viewLifecycleOwner, Observer { isLoading ->
            binding.isLoading = isLoading
        })

        // The star's tag holds its animation state: 1 after playing forward, 0 after playing in reverse
        viewModel.get().isFavorite.observe(viewLifecycleOwner, Observer { it ->
            if (it) {
                // The 1 ms post defers playback to a later message on the view's queue, and the
                // view is looked up again inside in case it has changed meanwhile.
                view!!.findViewById<LottieAnimationView>(R.id.btn_favorites).postDelayed({
                    if (view!!.findViewById<LottieAnimationView>(R.id.btn_favorites) != null) {
                        view!!.findViewById<LottieAnimationView>(R.id.btn_favorites).speed = 1f
                        view!!.findViewById<LottieAnimationView>(R.id.btn_favorites).playAnimation()
                        view!!.findViewById<LottieAnimationView>(R.id.btn_favorites).tag = 1
                        Timber.d("favorites_star animating +ve ")
                    }
                }, 1)

            } else {
                // binding.isFavorite still holds the previous value here, because it is only
                // updated after this branch. On the first emission it is null, so an initial false
                // never plays the reverse animation.
                if ((binding.isFavorite != null)) {
                    val likeBtn = view!!.findViewById<LottieAnimationView>(R.id.btn_favorites)
                    // Reverse playback happens only after a forward play. For example, true plays
                    // forward and sets the tag to 1; a later false sees tag 1, plays in reverse
                    // and sets it to 0; a repeated false then does nothing.
                    if (likeBtn.tag != null && (view!!.findViewById<LottieAnimationView>(R.id.btn_favorites).tag) as Int == 1) {
                        Timber.d("favorites_star" + (view!!.findViewById<LottieAnimationView>(R.id.btn_favorites).tag) as Int)
                        view!!.findViewById<LottieAnimationView>(R.id.btn_favorites).postDelayed({
                            if (view!!.findViewById<LottieAnimationView>(R.id.btn_favorites) != null) {
                                Timber.d("favorites_star inside post" + (view!!.findViewById<LottieAnimationView>(R.id.btn_favorites).tag) as Int)
                                view!!.findViewById<LottieAnimationView>(R.id.btn_favorites).speed = -1f
                                Timber.d("favorites_star animating -ve")
                                view!!.findViewById<LottieAnimationView>(R.id.btn_favorites).playAnimation()
                                view!!.findViewById<LottieAnimationView>(R.id.btn_favorites).tag = 0
                            }
                        }, 1)
                    }
                }
            }
            // The new state is stored only after the branch above, so the branch can compare
            // against the previous state.
            binding.isFavorite = it
        })

        viewModel.get().rewardAdStatus.observe(viewLifecycleOwner, Observer {

            when (it) {

                // Once an ad is loaded, showOptionsMenu still checks the showMenu argument and the
                // saved refresh date before showing the menu.
                REWARD_AD_STATUS_LOADED -> {
                    showOptionsMenu()
                }
                REWARD_AD_STATUS_LOADING -> {
                    setHasOptionsMenu(false)
                }
                // After the video has been shown, a random word is fetched and the current
                // formatted date is saved. The next LOADED status then finds matching dates, so
                // the menu stays hidden.
                REWARD_AD_STATUS_SHOWN -> {
                    viewModel.get().getRandomWordFromFireBase()
                    sharedPreferences.edit().putString(PREF_KEY_LAST_RANDOM_REFRESH_DATE, Date().format()).apply()
                    setHasOptionsMenu(false)
                }
            }

        })


        viewModel.get().fbWordLiveData.observe(viewLifecycleOwner, Observer { it ->
            binding.fbWord = it
            // executePendingBindings applies the new values immediately instead of waiting for the
            // next frame.
            binding.executePendingBindings()
            // The word's likes are turned into a string and posted to likesCountLiveData, so the
            // likes observer below updates the binding.
            viewModel.get().likesCountLiveData.postValue(it.likes.toString())
        })
        viewModel.get().exampleLiveData.observe(viewLifecycleOwner, Observer { it ->
            binding.example = it
            binding.executePendingBindings()
        })

        viewModel.get().meaningLiveData.observe(viewLifecycleOwner, Observer { it ->
            binding.meaning = it
            binding.executePendingBindings()
        })

        viewModel.get().phoneticsLiveData.observe(viewLifecycleOwner, Observer {
            binding.phonatics = it
            binding.executePendingBindings()
        })
        viewModel.get().classificationType.observe(viewLifecycleOwner, Observer {
            binding.classificationType = it
            binding.executePendingBindings()
        })

        viewModel.get().synonymsLiveData.observe(viewLifecycleOwner, Observer {
            binding.synonyms = it
            binding.executePendingBindings()
        })

        viewModel.get().likesCountLiveData.observe(viewLifecycleOwner, Observer {
            binding.likes = it
            binding.executePendingBindings()
        })

        binding.btnFavorites.setOnClickListener { _ ->
            viewModel.get().setFavorite()
            // Any exception thrown while logging, such as from a null isFavorite or documentID, is
            // swallowed so the favorite click itself still completes.
            try {
                if (binding.isFavorite!!) {
                    logEvent(getString(R.string.analytics_un_favorite), mutableMapOf(getString(R.string.analytics_param_word) to (fbWordModel?.documentID)!!))
                } else {
                    logEvent(getString(R.string.analytics_favorite), mutableMapOf(getString(R.string.analytics_param_word) to (fbWordModel?.documentID)!!))
                }
            } catch (e: Exception) {
            }

        }

        binding.speak.setOnClickListener {
            // Speech and its analytics event run only when a word is bound.
            if (binding.fbWord?.word != null) {
                viewModel.get().speak(binding.fbWord?.word!!)
                logEvent(getString(R.string.event_hear_pronounciation), mutableMapOf(getString(R.string.analytics_param_word) to (fbWordModel?.documentID)!!))

            }
        }
        binding.lookupGoogle?.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            // The current word is appended to a fixed search query, and the resulting URI is
            // opened by whatever app handles ACTION_VIEW.
            intent.data = Uri.parse("https://www.google.com/search?q=define ".plus(binding.fbWord?.word).plus("&ie=UTF-8&oe=UTF-8&hl=en-us"))
            logEvent(getString(R.string.event_lookup_with_Google), mutableMapOf(getString(R.string.analytics_param_word) to (fbWordModel?.documentID)!!))
            startActivity(intent)
        }

        // This requires the arguments set by newInstance; arguments!! throws if the fragment was
        // created without them.
        val wordFromBundle = arguments!!.get("FBWordModel") as String
        fbWordModel = Gson().fromJson(wordFromBundle, FBWordModel::class.java)
        viewModel.get().putFBWord(fbWordModel)
        setAdView()
        binding.executePendingBindings()
    }

    private fun showOptionsMenu() {
        if (arguments != null) {
            val lastRefDate = sharedPreferences.getString(PREF_KEY_LAST_RANDOM_REFRESH_DATE, null)
            // For example, with showMenu true and a stored date equal to today's format() string,
            // the result is false; with no stored date, it is true.
            setHasOptionsMenu(arguments!!.getBoolean("showMenu", false) && (lastRefDate == null || lastRefDate != Date().format()))
        }

    }

    internal fun setAdView() {
        // Each call adds a new AdView to the frame and makes the frame visible. Its ad unit comes
        // from the "add_id" argument.
        rootView.findViewById<FrameLayout>(R.id.add_banner_frame).visibility = View.VISIBLE
        val adView = AdView(context)
        adView.adSize = AdSize.SMART_BANNER
        adView.adUnitId = arguments?.getString("add_id")
        rootView.findViewById<FrameLayout>(R.id.add_banner_frame).addView(adView)
        val adRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)
    }

    /**
     * onCreateView inflates this layout through DataBindingUtil.
     */
    override fun layoutRes(): Int {
        return R.layout.activity_word_home
    }
}
