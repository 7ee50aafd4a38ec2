/*
 * Serves the update library's downloads with OkHttp. download enqueues a call and keeps it in
 * mCalls under its url. On response it streams the body into path/fileName, reporting progress and
 * then success or error. cancelDownload takes the call out by url and cancels it. A second
 * download of the same url replaces the stored call, so cancel reaches only the latest one.
 */
package com.ek.clinicalinternship.service

import com.xuexiang.xupdate.proxy.IUpdateHttpService
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.File
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap

/**
 * 版本更新的网络请求：用OkHttp下载新版本安装包
 */
class OKHttpUpdateHttpService : IUpdateHttpService {
    private val mClient = OkHttpClient()

    /** 进行中的下载，按url取消 */
    private val mCalls = ConcurrentHashMap<String, Call>()

    override fun download(url: String, path: String, fileName: String, callback: IUpdateHttpService.DownloadCallback) {
        val call = mClient.newCall(Request.Builder().url(url).build())
        mCalls[url] = call
        // onStart runs on the caller's thread; the later callbacks come from OkHttp's worker
        // thread.
        callback.onStart()
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                mCalls.remove(url)
                callback.onError(e)
            }

            override fun onResponse(call: Call, response: Response) {
                try {
                    response.use {
                        // A non-2xx status throws into the catch below, so it ends in onError just
                        // like a broken transfer.
                        if (!it.isSuccessful) throw IOException("下载失败：${it.code}")
                        val body = it.body ?: throw IOException("下载失败：没有内容")
                        val total = body.contentLength()
                        val file = File(path, fileName)
                        file.parentFile?.mkdirs()
                        var done = 0L
                        body.byteStream().use { input ->
                            file.outputStream().use { output ->
                                val buffer = ByteArray(8192)
                                while (true) {
                                    val n = input.read(buffer)
                                    if (n < 0) break
                                    output.write(buffer, 0, n)
                                    done += n
                                    // contentLength is -1 when the size is unknown, and progress
                                    // is then skipped. For example, with total 16384, one
                                    // 8192-byte read reports 0.5.
                                    if (total > 0) callback.onProgress(done.toFloat() / total, total)
                                }
                            }
                        }
                        callback.onSuccess(file)
                    }
                } catch (e: IOException) {
                    callback.onError(e)
                } finally {
                    mCalls.remove(url)
                }
            }
        })
    }

    override fun cancelDownload(url: String) {
        mCalls.remove(url)?.cancel()
    }
}
