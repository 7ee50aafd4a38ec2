// Stand-in for AgentWeb: a WebView put into the given parent, links opened in it, with the JavaScript interfaces added;
// the builder steps of the library are one builder here (no progress indicator).
package com.just.agentweb;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.LinkedHashMap;
import java.util.Map;

public class AgentWeb {
    private final WebView mWebView;
    private final AgentWebSettings mSettings;
    private final JsInterfaceHolder mJsInterfaceHolder;

    private AgentWeb(WebView webView) {
        mWebView = webView;
        mSettings = new AgentWebSettings(webView.getSettings());
        mJsInterfaceHolder = new JsInterfaceHolder(webView);
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public AgentWebSettings getAgentWebSettings() {
        return mSettings;
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return mJsInterfaceHolder;
    }

    public AgentWeb go(String url) {
        mWebView.loadUrl(url);
        return this;
    }

    public static class AgentWebSettings {
        private final WebSettings mWebSettings;

        AgentWebSettings(WebSettings webSettings) {
            mWebSettings = webSettings;
        }

        public WebSettings getWebSettings() {
            return mWebSettings;
        }
    }

    public static class JsInterfaceHolder {
        private final WebView mWebView;

        JsInterfaceHolder(WebView webView) {
            mWebView = webView;
        }

        public JsInterfaceHolder addJavaObject(String name, Object object) {
            mWebView.addJavascriptInterface(object, name);
            return this;
        }
    }

    public static class Builder {
        private final Activity mActivity;
        private final Map<String, Object> mJavaObjects = new LinkedHashMap<>();
        private ViewGroup mParent;
        private ViewGroup.LayoutParams mLayoutParams;
        private AgentWeb mAgentWeb;

        Builder(Activity activity) {
            mActivity = activity;
        }

        public Builder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            mParent = parent;
            mLayoutParams = layoutParams;
            return this;
        }

        /** The stand-in shows no progress indicator. */
        public Builder closeIndicator() {
            return this;
        }

        public Builder addJavascriptInterface(String name, Object object) {
            mJavaObjects.put(name, object);
            return this;
        }

        public Builder createAgentWeb() {
            // Only JavaScript is switched on here, while AgentWeb's default settings also turn on
            // DOM storage and other options.
            WebView webView = new WebView(mActivity);
            webView.getSettings().setJavaScriptEnabled(true);
            // A plain WebViewClient and no WebChromeClient are set, so JavaScript alerts, file
            // choosers and page titles are not handled as AgentWeb handles them.
            webView.setWebViewClient(new WebViewClient());
            mParent.addView(webView, mLayoutParams);
            mAgentWeb = new AgentWeb(webView);
            for (Map.Entry<String, Object> e : mJavaObjects.entrySet()) mAgentWeb.mJsInterfaceHolder.addJavaObject(e.getKey(), e.getValue());
            return this;
        }

        public Builder ready() {
            return this;
        }

        public AgentWeb go(String url) {
            return mAgentWeb.go(url);
        }
    }
}
