package com.zalnodex.activity

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ImageView
import com.zalnodex.R
import com.zalnodex.activity.base.BaseFragmentActivity
import com.zalnodex.manager.OmoManager

/**
 * A web page over the whole screen, opened by the fullscreenWebview deep link. It can show a back
 * button over the page and hold the screen in landscape. A page that needs the OMO login opens the
 * login first and loads once the reader is logged in; a cancelled login closes it.
 */
class FullscreenWebActivity : BaseFragmentActivity() {

    companion object {
        private const val EXTRA_URL = "extra_url"
        private const val EXTRA_SHOW_BACK_BUTTON = "extra_show_back_button"
        private const val EXTRA_LANDSCAPE = "extra_landscape"
        private const val EXTRA_NEED_OMO_LOGIN = "extra_need_omo_login"

        fun getStartIntent(context: Context, url: String?, showBackButton: Boolean, isLandscape: Boolean, needOmoLogin: Boolean): Intent {
            return Intent(context, FullscreenWebActivity::class.java)
                .putExtra(EXTRA_URL, url)
                .putExtra(EXTRA_SHOW_BACK_BUTTON, showBackButton)
                .putExtra(EXTRA_LANDSCAPE, isLandscape)
                .putExtra(EXTRA_NEED_OMO_LOGIN, needOmoLogin)
        }
    }

    private lateinit var webView: WebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        if (intent.getBooleanExtra(EXTRA_LANDSCAPE, false)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }

        webView = WebView(this)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = WebViewClient()

        val root = FrameLayout(this)
        root.addView(webView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        if (intent.getBooleanExtra(EXTRA_SHOW_BACK_BUTTON, false)) {
            val backButton = ImageView(this)
            backButton.setImageResource(R.drawable.ic_menu_back)
            backButton.setOnClickListener { finish() }
            root.addView(backButton, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.START))
        }
        setContentView(root)

        if (intent.getBooleanExtra(EXTRA_NEED_OMO_LOGIN, false) && !OmoManager.getInstance().isLogin) {
            OmoManager.getInstance().registerOmoLoginState { status ->
                OmoManager.getInstance().removeOmoLoginStateCallBack()
                if (status) loadPage() else finish()
            }
            OmoManager.getInstance().loginActivity(this)
            return
        }
        loadPage()
    }

    private fun loadPage() {
        webView.loadUrl(intent.getStringExtra(EXTRA_URL).orEmpty())
    }

    override fun onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        OmoManager.getInstance().removeOmoLoginStateCallBack()
        webView.destroy()
        super.onDestroy()
    }
}
