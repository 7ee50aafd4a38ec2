/*
 * PictureSelector engine that copies a picked file into the app sandbox and reports the copy's
 * path keyed by the source path.
 */
package com.ek.commenlib.image

import android.content.Context
import com.luck.picture.lib.engine.UriToFileTransformEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.utils.SandboxTransformUtils

/**
 * 把 content:// 的媒体复制到应用沙盒，回调沙盒路径
 */
class MeSandboxFileEngine : UriToFileTransformEngine {
    override fun onUriToFileAsyncTransform(
        context: Context, srcPath: String, mineType: String, call: OnKeyValueResultCallbackListener?
    ) {
        // Copies and calls back on the calling thread, passing on whatever copyPathToSandbox
        // returns.
        call?.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType))
    }
}
