// Stand-in for Baidu OCR's OCR: there is no OCR service here, so every request answers with an OCRError.
package com.baidu.ocr.sdk;

import android.content.Context;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.GeneralBasicParams;
import com.baidu.ocr.sdk.model.GeneralResult;

public class OCR {
    private static OCR sInstance;

    public static synchronized OCR getInstance(Context context) {
        if (sInstance == null) sInstance = new OCR();
        return sInstance;
    }

    /**
     * ak and sk are ignored and onError runs at once inside this call; Baidu's OCR sends them to
     * its service and answers after that request.
     */
    public void initAccessTokenWithAkSk(OnResultListener<AccessToken> listener, Context context, String ak, String sk) {
        listener.onError(new OCRError(OCRError.SERVICE_UNAVAILABLE, "no OCR service to get an access token from"));
    }

    public void recognizeAccurateBasic(GeneralBasicParams params, OnResultListener<GeneralResult> listener) {
        listener.onError(new OCRError(OCRError.SERVICE_UNAVAILABLE, "no OCR service to recognize " + params.getImageFile()));
    }
}
