/*
 * Runs a network speed test screen: it starts a ping and a download test, then starts the upload
 * test when the download finishes. A status flow from TestViewModel drives the gauge labels,
 * blinking captions and error panel, while a separate speed flow moves the gauge needle. The line
 * chart holds three data sets in a fixed order: index 0 is a flat baseline, 1 is download and 2 is
 * upload. Entries arrive through LiveData observers. The view model's timeout must be read before
 * the chart is built, and the gauge must finish preparing before the first test starts, because
 * its prepared callback is what calls startTest.
 */
package com.example.wifianalyzerinfinitum.ui.activites

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.example.adssdk.native_ad.NativeAdType
import com.example.adssdk.native_ad.NativeAdUtils
import com.example.wifianalyzerinfinitum.R
import com.example.wifianalyzerinfinitum.custom_view.SuperGaugeView
import com.example.wifianalyzerinfinitum.databinding.ActivityTestBinding
import com.example.wifianalyzerinfinitum.databinding.NativeAdLayoutSmallBinding
import com.example.wifianalyzerinfinitum.ui.models.SpeedTestingStatus
import com.example.wifianalyzerinfinitum.ui.models.STProviderModel
import com.example.wifianalyzerinfinitum.ui.viewmodels.TestViewModel
import com.example.wifianalyzerinfinitum.utils.LanguageHelper
import com.example.wifianalyzerinfinitum.utils.RemoteConfig2
import com.example.wifianalyzerinfinitum.utils.canWeShowAds
import com.example.wifianalyzerinfinitum.utils.gloableStProvider
import com.example.wifianalyzerinfinitum.utils.globalUrl
import com.example.wifianalyzerinfinitum.utils.screenEventAnalytics
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class TestActivity : BaseActivity() {
    val binding by lazy { ActivityTestBinding.inflate(layoutInflater) }

    /**
     * Set from the speed flow when the download phase reports Finished; it is not reset between
     * runs.
     */
    var mDownloadSpeed: Double = 0.0
    /**
     * Assigned only when gloableStProvider is non-null; reading it otherwise throws an
     * uninitialized-property error.
     */
    lateinit var mProvider: STProviderModel
    /**
     * Initial backing lists for chart data sets 1 and 2; startTest assigns fresh lists to those
     * sets, so after a test starts these fields no longer hold the plotted entries.
     */
    lateinit var mListDownload: ArrayList<Entry>
    lateinit var mListUpload: ArrayList<Entry>
    /**
     * Starts as globalUrl and is trimmed by startTest; the same trimmed value is later passed to
     * the upload test.
     */
    lateinit var mUrl: String
    lateinit var mLineDataset: ArrayList<ILineDataSet>
    lateinit var mLineData: LineData
    var mUploadSpeed: Double = 0.0
    /**
     * Mirrors the last value from the ping flow; mJitter does the same for jitter.
     */
    var mPing: Int = 0
    var mJitter: Int = 0
    private val testViewModel: TestViewModel by viewModel()


    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
        // Skipped when the framework passes a null context, so LanguageHelper only sees a real
        // base context.
        if (newBase != null) {
            LanguageHelper.onAttach(newBase)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        mUrl = globalUrl
        gloableStProvider?.let {
            mProvider = it
        }

        // Must run before initUI, because setUpLineChart reads testViewModel.timeOut to size the
        // chart's x range.
        testViewModel.getTimeOut()

        loadAd()

        screenEventAnalytics(this, "Test Screen")

        // Collection stops below STARTED and restarts on return, so the current status is handled
        // again each time the screen comes back.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                testViewModel.speedTestingStatus.collect {
                    when (it) {
                        is SpeedTestingStatus.Idle -> {

                        }

                        is SpeedTestingStatus.Testing -> {
                            // A Testing status with testing false changes nothing on screen.
                            if (it.testing) {
                                binding.groupSpeedtest.isVisible = true
                                binding.containerError.isVisible = false
                                // Phases are told apart by the literal strings "download" and
                                // "upload"; any other value only shows the test group and hides
                                // the error panel.
                                if (it.testtype == "download") {
                                    textAnimation(binding.tvDownload)
                                    binding.run {
                                        groupSpeedtest.isVisible = true
                                        speedView.gaugeBottomIcon = ContextCompat.getDrawable(
                                            this@TestActivity, R.drawable.ic_download
                                        )
                                        speedView.setGaugeBottomIconColor(R.color.download)
                                        speedView.gaugeText = getString(R.string.download)
                                        tvNumberDownlaod.text = "--"
                                        // Download and upload use different keyhole backgrounds,
                                        // so the gauge face changes with the phase.
                                        speedView.progressBackground = SuperGaugeView.GAUGE_KEYHOLE_15
                                    }
                                } else if (it.testtype == "upload") {
                                    textAnimation(binding.tvUpload)
                                    binding.run {
                                        groupSpeedtest.isVisible = true
                                        speedView.gaugeBottomIcon = ContextCompat.getDrawable(
                                            this@TestActivity, R.drawable.ic_upload
                                        )
                                        speedView.setGaugeBottomIconColor(R.color.upload)
                                        speedView.gaugeText = getString(R.string.upload)
                                        tvNumberUpload.text = "--"
                                        speedView.progressBackground = SuperGaugeView.GAUGE_KEYHOLE_14
                                    }
                                }
                            }
                        }

                        is SpeedTestingStatus.Error -> {
                            // On error the test views give way to the error panel, the view model
                            // is told to stop, and both blinking captions are stopped so they
                            // don't keep flashing behind the error.
                            binding.groupSpeedtest.isVisible = false
                            binding.containerError.isVisible = true
                            binding.txtError.text = "Error: ${it.error}"
                            testViewModel.stopTesting()
                            binding.tvDownload.clearAnimation()
                            binding.tvUpload.clearAnimation()
                        }

                        is SpeedTestingStatus.Canceled -> {
                            binding.groupSpeedtest.isVisible = false
                        }

                        is SpeedTestingStatus.Finished -> {
                            // Handles the end of a phase. After download, the result is shown, and
                            // after a one-second pause both the speed flow and the gauge are
                            // zeroed before the upload test starts. This delay suspends the
                            // collector, so later statuses wait until it ends.
                            if (it.testtype == "download") {
                                mDownloadSpeed = testViewModel.networkSpeed.value
                                binding.run {
                                    tvDownload.clearAnimation()
                                    tvNumberDownlaod.text =
                                        testViewModel.networkSpeed.value.toString()
                                    delay(1000)
                                    // Zeroed here while the status is Finished, so the speed
                                    // collector below does not move the needle.
                                    testViewModel.networkSpeed.value = 0.0
                                    speedView.progress = 0f
                                }
                                // Chains the upload test onto the finished download, using the URL
                                // that startTest already trimmed.
                                testViewModel.startUploadTest(mUrl)
                            } else if (it.testtype == "upload") {
                                mUploadSpeed = testViewModel.networkSpeed.value
                                // Resetting the status to Idle means that, if the flow hands its
                                // current value to a restarted collector, it gets Idle (which does
                                // nothing) instead of this upload result again.
                                testViewModel.speedTestingStatus.value = SpeedTestingStatus.Idle

                                binding.run {
                                    tvUpload.clearAnimation()
                                    // The speed value is still the upload result here, because,
                                    // unlike the download branch, this one never sets it back to
                                    // 0.0.
                                    tvNumberUpload.text = testViewModel.networkSpeed.value.toString()

                                    delay(1000)
                                    speedView.progress = 0f
                                }
                            }
                        }
                    }
                }
            }
        }


        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The needle follows the speed only while a test is active. The 200 ms delay per
                // value slows the gauge and holds up the next value until it ends.
                testViewModel.networkSpeed.collect {
                    val speedStatus = testViewModel.speedTestingStatus.value

                    if (speedStatus is SpeedTestingStatus.Testing && speedStatus.testing) {
                        delay(200)
                        binding.speedView.progress = it.toFloat()
                    }
                }
            }
        }

        // The chart observers are added once: LiveData itself pauses them while stopped.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Download points go to data set 1. Null entries are skipped, and the three calls
                // rebuild the data bounds, recompute the chart's axes and redraw it, in that
                // order.
                testViewModel.initialDownload.observe(this@TestActivity) {
                    it?.let { entry ->
                        (binding.lineChart.data.getDataSetByIndex(1) as LineDataSet).addEntry(
                            entry
                        )
                        binding.lineChart.data.notifyDataChanged()
                        binding.lineChart.notifyDataSetChanged()
                        binding.lineChart.invalidate()
                    }
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Upload points go to data set 2, using the same refresh sequence as the download
                // observer.
                testViewModel.initialUpload.observe(this@TestActivity) {
                    it?.let { entry ->
                        (binding.lineChart.data.getDataSetByIndex(2) as LineDataSet).addEntry(
                            entry
                        )
                        binding.lineChart.data.notifyDataChanged()
                        binding.lineChart.notifyDataSetChanged()
                        binding.lineChart.invalidate()
                    }
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                testViewModel.ping.collect {
                    // Ping and jitter are shown as plain integers and update whenever their flows
                    // emit, independent of the test phase.
                    binding.tvNumberPing.text = it.toString()
                    mPing = it
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                testViewModel.jitter.collect {
                    binding.tvNumberJitter.text = it.toString()
                    mJitter = it
                }
            }
        }


        initUI()
    }

    private fun initUI() {


        // Registered before prepareGauge runs, so the prepared callback is not missed. The
        // callback starts a test whatever the prepared flag says, which makes the first test start
        // automatically.
        binding.speedView.addGaugeListener(object : SuperGaugeView.GaugeListener {
            override fun onGaugePrepared(prepared: Boolean) {
                startTest()
            }

            override fun onStartPreparing() {
                binding.groupSpeedtest.isVisible = true
            }

            override fun onProgress(progress: Float) {}
        })

        binding.btnBack.setOnClickListener {
            finish()
        }

        // Fades the ad container out while the gauge fades in, and starts a new test only after
        // the 700 ms gauge animation ends.
        binding.btnRestart.setOnClickListener {
            YoYo.with(Techniques.FadeInDown).onStart {
                YoYo.with(Techniques.FadeOutUp).duration(200).onEnd {
                    binding.containerAdd.isVisible = false
                    binding.speedView.isVisible = true
                }.playOn(binding.containerAdd)
            }.duration(700).onEnd {

                startTest()
            }.playOn(binding.speedView)
        }

        // Starts a new test right away; the error panel is hidden once the view model reports
        // Testing with testing true.
        binding.btnRetry.setOnClickListener {
            startTest()
        }

        // Triggers the listener above, so the first test depends on this call completing its
        // preparation.
        binding.speedView.prepareGauge(this)

        setUpLineChart(this)


    }

    /**
     * Builds the three data sets whose order fixes the indices used by the observers and by
     * startTest.
     */
    fun setUpLineChart(context: Context) {


        Log.e("TAG", "SetupLineChartTimeOut: ${testViewModel.timeOut}")
        mListDownload = arrayListOf<Entry>()
        mListUpload = arrayListOf<Entry>()
        // The baseline's two points pin the x axis from 0 to the timeout in milliseconds; for
        // example, a timeout of 10 gives points at x 0 and 10000, both at speed 0.
        var dataSet = LineDataSet(arrayListOf(Entry(0f, 0f), Entry(testViewModel.timeOut * 1000, 0f)), "Speed")
        dataSet.setDrawCircles(false)
        dataSet.color = ContextCompat.getColor(context, R.color.primary)
        dataSet.mode = LineDataSet.Mode.CUBIC_BEZIER

        var datasetDownlaod = LineDataSet(mListDownload, "Speed")
        datasetDownlaod.setDrawCircles(false)
        datasetDownlaod.color = ContextCompat.getColor(context, R.color.download)
        datasetDownlaod.mode = LineDataSet.Mode.CUBIC_BEZIER
        datasetDownlaod.lineWidth = 2f

        var datasetUpload = LineDataSet(mListUpload, "Speed")
        datasetUpload.setDrawCircles(false)
        datasetUpload.color = ContextCompat.getColor(context, R.color.upload)
        datasetUpload.mode = LineDataSet.Mode.CUBIC_BEZIER
        datasetUpload.lineWidth = 2f
        mLineDataset = arrayListOf()
        mLineDataset.add(dataSet)
        mLineDataset.add(datasetDownlaod)
        mLineDataset.add(datasetUpload)
        mLineData = LineData(mLineDataset)
        binding.lineChart.data = mLineData

        binding.lineChart.apply {

            xAxis.setDrawGridLines(false)
            xAxis.setDrawAxisLine(false)
            axisLeft.setDrawGridLines(false) // left y-axis
            axisLeft.setDrawAxisLine(false)
            axisRight.setDrawGridLines(false) // right y-axis
            axisRight.setDrawAxisLine(false)

            // Sweeps the chart in from left to right over 3000 ms, linearly.
            animateX(3000, Easing.Linear)
            description.isEnabled = false
            legend.isEnabled = false
            setDrawBorders(false)


        }

    }

    fun startTest() {
        testViewModel.startPing("www.google.com")
        (binding.lineChart.data.getDataSetByIndex(1) as LineDataSet).values = ArrayList()
        (binding.lineChart.data.getDataSetByIndex(2) as LineDataSet).values = ArrayList()


        binding.tvNumberDownlaod.text = "--"
        binding.tvNumberUpload.text = "--"
        // strip the last path segment from the test URL
        mUrl = mUrl.removeSuffix(mUrl.split("/").last())
        testViewModel.startDownloadTest(mUrl)
    }


    /**
     * Makes the caption blink between transparent and opaque, one second each way, with no end. It
     * stops only when clearAnimation is called on a Finished or Error status.
     */
    private fun textAnimation(view: View) {
        val anim = AlphaAnimation(0.0f, 1.0f)
        anim.duration = 1000 //You can manage the time of the blink with this parameter
        anim.startOffset = 20
        anim.repeatMode = Animation.REVERSE
        anim.repeatCount = Animation.INFINITE
        view.startAnimation(anim)
    }


    private fun loadAd() {

        // The native ad container is shown only when canWeShowAds allows it for this remote-config
        // flag, and it is hidden again if loading fails.
        if (canWeShowAds(this, RemoteConfig2.nativeSpeedTest)) {
            binding.layoutNative.isVisible = true
            val nativeViewBinding: NativeAdLayoutSmallBinding =
                NativeAdLayoutSmallBinding.inflate(layoutInflater)
            NativeAdUtils(
                application, "test"
            ).loadNativeAd(
                adId = getString(R.string.testScreenNativeId),
                adEnabled = RemoteConfig2.nativeSpeedTest,
                container = binding.layoutNative,
                nativeLayoutView = nativeViewBinding.root,
                iconView = nativeViewBinding.adIcon,
                headlineView = nativeViewBinding.adHeadline,
                bodyView = nativeViewBinding.adBody,
                ctaView = nativeViewBinding.callToAction,
                mediaView = nativeViewBinding.adMedia,
                adUnitNameView = null,
                onAdLoading = {
                },
                onAdShow = { _, _ ->
                },
                onAdFailed = {
                    binding.layoutNative.isGone = true
                },
                onNativeClick = {
                },
                onNativeImpression = {
                },
                nativeAdType = NativeAdType.DEFAULT_AD
            )


        } else {
            // With ads not allowed, the container is removed from the layout rather than left as
            // empty space.
            binding.layoutNative.isGone = true
        }
    }

}
