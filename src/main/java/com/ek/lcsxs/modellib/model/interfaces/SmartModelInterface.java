/*
 * Contract for a model that holds images in several forms: a network image string with its
 * ImageBean list, a LocalMedia list from the picture library, and recognition results as strings
 * and as ImageBeans.
 */
package com.ek.lcsxs.modellib.model.interfaces;

import com.ek.lcsxs.modellib.model.ImageBean;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

public interface SmartModelInterface {
    String getNetImg();

    void setNetImg(String netImg);

    ArrayList<ImageBean> getNetFormatImg();

    void setNetFormatImg(ArrayList<ImageBean> netFormatImg);

    ArrayList<LocalMedia> getSmartList();

    /**
     * 智能识别后返回的（uri/path/url）
     */
    ArrayList<String> getSmartResultImgList();

    /**
     * 智能识别后返回的
     */
    ArrayList<ImageBean> getSmartResultFormatImgList();
}
