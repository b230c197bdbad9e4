/*
 * Shows a single address in a WebView built in code. newInstance stores the address in the
 * fragment's arguments, onViewCreated loads it, and onDestroyView tears the view down. JavaScript
 * and DOM storage are on, and the plain WebViewClient keeps followed links inside this view.
 */
package web

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment

/**
 * A page that shows one web address in a WebView; links open inside it.
 */
class WebFragment : Fragment() {
    companion object {
        private const val KEY_URL = "url"

        @JvmStatic
        fun newInstance(url: String?): WebFragment {
            val fragment = WebFragment()
            // The address is kept in the arguments Bundle rather than a field, so it is still
            // there when the system recreates the fragment.
            fragment.arguments = Bundle().apply { putString(KEY_URL, url) }
            return fragment
        }
    }

    private var webView: WebView? = null

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = WebView(requireContext())
        view.settings.javaScriptEnabled = true
        view.settings.domStorageEnabled = true
        view.webViewClient = WebViewClient()
        webView = view
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val url = arguments?.getString(KEY_URL)
        if (!url.isNullOrEmpty()) webView?.loadUrl(url)
    }

    override fun onDestroyView() {
        webView?.destroy()
        webView = null
        super.onDestroyView()
    }
}
