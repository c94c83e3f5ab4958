/*
 * Loads the list of speed-test servers through the view model, shows a loading, error or ready
 * state for it, and lets the user pick a server from a bottom sheet before starting a test.
 * onCreate wires the views, asks the view model for the server type, and then collects
 * listSTServer. A Success stores the provider and the list and selects the first server. The
 * serverSelected observer copies the choice into mSTServer and mUrl, which Go hands to
 * TestActivity through global setters. A review flow is prepared on creation and launched when the
 * user presses back.
 */
package com.example.wifianalyzerinfinitum.ui.activites

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.adssdk.native_ad.NativeAdType
import com.example.adssdk.native_ad.NativeAdUtils
import com.example.wifianalyzerinfinitum.R
import com.example.wifianalyzerinfinitum.adapters.ServerAdapter
import com.example.wifianalyzerinfinitum.databinding.ActivitySpeedTestBinding
import com.example.wifianalyzerinfinitum.databinding.LayoutMainNativeNewBinding
import com.example.wifianalyzerinfinitum.ui.models.STProviderModel
import com.example.wifianalyzerinfinitum.ui.models.STServerModel
import com.example.wifianalyzerinfinitum.ui.viewmodels.SpeedTestViewModel
import com.example.wifianalyzerinfinitum.utils.LanguageHelper
import com.example.wifianalyzerinfinitum.utils.RemoteConfig2
import com.example.wifianalyzerinfinitum.utils.TestApiStatus
import com.example.wifianalyzerinfinitum.utils.canWeShowAds
import com.example.wifianalyzerinfinitum.utils.screenEventAnalytics
import com.example.wifianalyzerinfinitum.utils.setGlobalStServer
import com.example.wifianalyzerinfinitum.utils.setGlobalUrl
import com.example.wifianalyzerinfinitum.utils.setGloableStProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_COLLAPSED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetBehavior.from
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class ActivitySpeedTest : BaseActivity() {

    /**
     * Created lazily on first access in onCreate, so every later view lookup goes through this one
     * inflated instance.
     */
    val binding by lazy { ActivitySpeedTestBinding.inflate(layoutInflater) }
    val mViewModel: SpeedTestViewModel by viewModel()
    /**
     * These lateinit fields are set only by initUI or by the observers below, so code that reads
     * them must run after those have filled them.
     */
    lateinit var serverBottomSheet: ConstraintLayout
    lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>
    lateinit var mProvider: STProviderModel
    lateinit var mUrl: String
    lateinit var mSTServer: STServerModel
    /**
     * A tap writes the server into the view model's serverSelected rather than into mSTServer
     * directly, so the observer below is the one place that updates the label and mUrl.
     */
    internal val adapter: ServerAdapter by lazy {
        ServerAdapter(object : ServerAdapter.StServerClickListener {
            override fun onStServerClicked(server: STServerModel) {
                mViewModel.serverSelected.value = server
                bottomSheetBehavior.state = STATE_COLLAPSED
            }
        })
    }
    /**
     * reviewInfo is filled in only when requestReviewFlow succeeds, and it stays null until then.
     */
    private var reviewManager: ReviewManager? = null
    private var reviewInfo: ReviewInfo? = null

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
        newBase?.let { LanguageHelper.onAttach(it) }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        loadAd()
        // initUI must run before the collectors start, because their branches use
        // bottomSheetBehavior and serverBottomSheet, which are lateinit.
        initUI()
        screenEventAnalytics(this, "SpeedTest Screen")
        mViewModel.getServerType()

        lifecycleScope.launch {
            // Collection stops when the activity stops and restarts when it starts again, so the
            // latest status is applied again after returning from TestActivity.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                mViewModel.listSTServer.collect { status ->

                    when (status) {
                        is TestApiStatus.Loading -> {
                            // Clearing the list and collapsing the sheet keeps servers from an
                            // earlier result from showing while a new load runs.
                            adapter.submitList(null)
                            bottomSheetBehavior.state = STATE_COLLAPSED
                            binding.containerError.visibility = View.GONE
                            binding.containerLoading.visibility = View.VISIBLE
                            binding.groupGo.visibility = View.GONE
                        }

                        is TestApiStatus.Error -> {
                            adapter.submitList(null)
                            bottomSheetBehavior.state = STATE_COLLAPSED
                            binding.tvError.text = status.error
                            binding.containerError.visibility = View.VISIBLE
                            binding.containerLoading.visibility = View.GONE
                            binding.groupGo.visibility = View.GONE
                        }

                        is TestApiStatus.Success -> {
                            binding.containerError.visibility = View.GONE
                            binding.containerLoading.visibility = View.GONE
                            // Go needs a server, so an empty result leaves it hidden.
                            binding.groupGo.visibility =
                                if (status.list.isEmpty()) View.GONE else View.VISIBLE
                            //set Provider then servers
                            mViewModel.stProvider.value?.let {
                                mProvider = it
                                binding.tvProviderName.text =
                                    String.format(getString(R.string.connected_to), it.providername)
                            }

                            // The same list object is stored in the view model and given to the
                            // adapter, so both see the same servers.
                            val list = status.list as MutableList<STServerModel>
                            mViewModel.serversList = list
                            // An empty result selects no server and fills no list.
                            if (list.isNotEmpty()) {
                                // The first server becomes the default choice. For example, with
                                // three servers returned, the first is shown in tvTestServer and
                                // used by Go unless the user picks another.
                                mViewModel.serverSelected.value = list.first()
                                //set data
                                val rv = serverBottomSheet.findViewById<RecyclerView>(R.id.rv_servers)
                                // The layout manager and adapter are attached again on every
                                // non-empty Success, and submitList then replaces the rows with
                                // the new list.
                                rv.layoutManager = LinearLayoutManager(this@ActivitySpeedTest)
                                rv.adapter = adapter
                                adapter.submitList(list)
                            }
                        }
                    }
                }
            }
        }

        // The observer is added once: LiveData itself pauses it while stopped.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // When the value is null, the label is hidden and cleared, but mSTServer and mUrl
                // keep the last server that was chosen.
                mViewModel.serverSelected.observe(this@ActivitySpeedTest) { model ->
                    if (model != null) {
                        mSTServer = model
                        //set UI
                        binding.tvTestServer.visibility = View.VISIBLE
                        // The label shows the sponsor followed by the server name in parentheses,
                        // such as "Sponsor(Name)".
                        binding.tvTestServer.text = "${model.sponsor}(${model.name})"
                        mUrl = model.url.toString()
                    } else {
                        binding.tvTestServer.visibility = View.GONE
                        binding.tvTestServer.text=""
                    }
                }
            }
        }

        // The review request starts asynchronously, and only its completion listener stores
        // reviewInfo for use in onBackPressed.
        reviewManager = ReviewManagerFactory.create(this)
        val request = reviewManager!!.requestReviewFlow()

        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // We got the ReviewInfo object
                reviewInfo = task.result
            }
        }
    }

    //fun initialize ui
    fun initUI() {
        // Retry only asks the view model to reload the servers; the Loading, Error or Success
        // result comes back through the listSTServer collector above.
        binding.btnRetry.setOnClickListener {
            mViewModel.loadServers()
        }

        // BottomSheetBehavior.from throws unless this view's layout params carry a
        // BottomSheetBehavior, so the container must be declared as a bottom sheet in the layout.
        serverBottomSheet = binding.root.findViewById(R.id.container)
        bottomSheetBehavior = from(serverBottomSheet)
        binding.btnGo.setOnClickListener {
            testSpeed()
        }

        binding.tvChangeServer.setOnClickListener {
            bottomSheetBehavior.state = STATE_EXPANDED
        }
        binding.btnBack.setOnClickListener {
            finish()
        }
    }

    private fun testSpeed() {
        // The chosen URL, server and provider are passed to TestActivity through global setters,
        // not intent extras, so they must be set before the activity starts.
        setGlobalUrl(mUrl)
        setGlobalStServer(mSTServer)
        setGloableStProvider(mProvider)
        startActivity(Intent(this, TestActivity::class.java))
    }

    private fun loadAd() {
        // The native ad container is shown only when canWeShowAds approves the remote flag. If the
        // ad later fails to load, onAdFailed hides the container again.
        if (canWeShowAds(this, RemoteConfig2.nativeSpeedTest)) {
            binding.layoutNative.visibility = View.VISIBLE
            val adsBinding = LayoutMainNativeNewBinding.inflate(layoutInflater)
            NativeAdUtils(application, "speedTest").loadNativeAd(getString(R.string.speedTestScreenNativeId),
                adEnabled = RemoteConfig2.nativeSpeedTest,
                container = binding.layoutNative,
                nativeLayoutView = adsBinding.root,
                iconView = adsBinding.adIcon,
                headlineView = adsBinding.adHeadline,
                bodyView = adsBinding.adBody,
                ctaView = adsBinding.callToAction,
                mediaView = adsBinding.adMedia,
                null,
                onAdLoading = {
                },
                onAdShow = { _, _ ->
                },
                onAdFailed = {
                    binding.layoutNative.visibility = View.GONE
                },
                onNativeClick = {
                },
                onNativeImpression = {
                },
                nativeAdType = NativeAdType.DEFAULT_AD
            )
        } else
            binding.layoutNative.visibility = View.GONE
    }

    override fun onBackPressed() {
        try {
            // Going back is delayed until the review flow completes, whether it succeeded or not.
            // If reviewInfo is still null, the !! throws, and the catch block leaves right away.
            val flow = reviewManager?.launchReviewFlow(this, reviewInfo!!)
            flow?.addOnCompleteListener { _ ->
                super.onBackPressed()
            }
        } catch (_: Exception) {
            // review info not available yet, leave normally
            super.onBackPressed()
        }
    }
}
