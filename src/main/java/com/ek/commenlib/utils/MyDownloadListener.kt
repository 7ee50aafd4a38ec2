/*
 * Callback contract for a download: start, progress, finish with path, or failure.
 */
package com.ek.commenlib.utils

/*
 *  自定义下载回调接口
 */
interface MyDownloadListener {
   fun onFinish(path:String?)
   fun onProgress(progress:Int)
   fun onStartDownload()
    fun onFail(errorInfo:String?)
}
