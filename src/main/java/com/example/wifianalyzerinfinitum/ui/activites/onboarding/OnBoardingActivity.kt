/*
 * Runs the intro pager: a PagerAdapter inflates each page from the pages list on demand, a row of
 * dot ImageViews mirrors the selected page, and showPage keeps the dots and the Next/Done pair in
 * step with the pager. The dots are created in onCreate before the first showPage call, because
 * showPage reads them by index. Done writes isOnBoardingDone, routes by onPermissionDone and
 * finishes, so Back does not return to the intro.
 */
package com.example.wifianalyzerinfinitum.ui.activites.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.example.adssdk.native_ad.NativeAdType
import com.example.adssdk.native_ad.NativeAdUtils
import com.example.wifianalyzerinfinitum.R
import com.example.wifianalyzerinfinitum.databinding.ActivityObactivityBinding
import com.example.wifianalyzerinfinitum.databinding.FragmentOnboardingScreen1Binding
import com.example.wifianalyzerinfinitum.databinding.FragmentOnboardingScreen2Binding
import com.example.wifianalyzerinfinitum.databinding.FragmentOnboardingScreen3Binding
import com.example.wifianalyzerinfinitum.databinding.NativeAdLayoutSmallBinding
import com.example.wifianalyzerinfinitum.ui.activites.BaseActivity
import com.example.wifianalyzerinfinitum.ui.activites.MainActivity
import com.example.wifianalyzerinfinitum.ui.activites.PermissionActivity
import com.example.wifianalyzerinfinitum.utils.LanguageHelper
import com.example.wifianalyzerinfinitum.utils.RemoteConfig2
import com.example.wifianalyzerinfinitum.utils.baseConfig
import com.example.wifianalyzerinfinitum.utils.canWeShowAds
import com.example.wifianalyzerinfinitum.utils.screenEventAnalytics

/**
 * Three intro pages. Next moves one page on; Done, shown on the last page, marks onboarding done
 * and opens the permission screen, or home when permission is already done.
 */
class OnBoardingActivity : BaseActivity() {
    private val binding by lazy { ActivityObactivityBinding.inflate(layoutInflater) }

    // One inflater per page, in page order.
    private val pages = listOf<(ViewGroup) -> ViewBinding>(
        { FragmentOnboardingScreen1Binding.inflate(layoutInflater, it, false) },
        { FragmentOnboardingScreen2Binding.inflate(layoutInflater, it, false) },
        { FragmentOnboardingScreen3Binding.inflate(layoutInflater, it, false) }
    )

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
        newBase?.let { LanguageHelper.onAttach(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        screenEventAnalytics(this, "OnBoarding Screen")
        loadAds()

        // One dot a page; the layout's indicator row starts empty.
        repeat(pages.size) { binding.indicatorLayout.addView(ImageView(this)) }

        // Pages are inflated into the container on demand and removed when the pager drops them,
        // so a page revisited after being destroyed is a new inflation and keeps no earlier state.
        binding.viewPager.adapter = object : PagerAdapter() {
            override fun getCount() = pages.size

            // This works because instantiateItem returns the page view itself as its key object.
            override fun isViewFromObject(view: View, obj: Any) = view === obj

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val page = pages[position](container).root
                container.addView(page)
                return page
            }

            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
                container.removeView(obj as View)
            }
        }
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            // onPageSelected fires both on swipes and on the currentItem change made by Next, so
            // both paths update the dots and buttons.
            override fun onPageSelected(position: Int) = showPage(position)
        })
        // ViewPager does not report the initial page through onPageSelected, so page 0 is drawn by
        // hand.
        showPage(0)

        binding.tvNext.setOnClickListener {
            // Next is hidden on the last page, so this moves from page 0 to 1 or from 1 to 2;
            // ViewPager clamps an index past the end anyway.
            binding.viewPager.currentItem = binding.viewPager.currentItem + 1
        }

        binding.tvDone.setOnClickListener {
            baseConfig.isOnBoardingDone = true
            // If onPermissionDone is already true, the permission screen is skipped and home opens
            // directly.
            val next = if (baseConfig.onPermissionDone) MainActivity::class.java
            else PermissionActivity::class.java
            startActivity(Intent(this, next))
            finish()
        }
    }

    /**
     * Next shows on every page but the last, Done only on the last; the dot of this page is the
     * selected one.
     */
    private fun showPage(position: Int) {
        // With three pages, last is true only for position 2.
        val last = position == pages.size - 1
        binding.tvNext.isVisible = !last
        binding.tvDone.isVisible = last
        // getChildAt(i) assumes the indicator row holds exactly the dots added in onCreate, one
        // per page, in page order.
        for (i in pages.indices) {
            (binding.indicatorLayout.getChildAt(i) as ImageView).setImageResource(
                if (i == position) R.drawable.indicator_dot_selected
                else R.drawable.indicator_dot_unselected
            )
        }
    }

    private fun loadAds() {
        // This follows the same pattern as the splash ad: the card is shown before the request,
        // and it is hidden when canWeShowAds refuses or when the loader's hiding callback fires.
        if (canWeShowAds(this, RemoteConfig2.nativeOnBoarding)) {
            binding.layoutNative.isVisible = true
            val nativeBinding = NativeAdLayoutSmallBinding.inflate(layoutInflater)
            NativeAdUtils(application, "onboarding").loadNativeAd(
                getString(R.string.onBoardingScreenNativeId_normal),
                RemoteConfig2.nativeOnBoarding,
                binding.layoutNative,
                nativeBinding.root,
                nativeBinding.adIcon,
                nativeBinding.adHeadline,
                nativeBinding.adBody,
                nativeBinding.callToAction,
                nativeBinding.adMedia,
                null,
                {},
                { _, _ -> },
                { binding.layoutNative.isVisible = false },
                { },
                { },
                NativeAdType.DEFAULT_AD
            )
        } else {
            binding.layoutNative.isVisible = false
        }
    }
}
