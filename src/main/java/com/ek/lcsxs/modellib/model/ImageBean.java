/*
 * Parcelable holder of one image or file entry: its URL, file details, uploader, type, local media
 * id, text content, and video and checked flags. The Parcel constructor reads fields in exactly
 * the order writeToParcel writes them. CREATOR exposes that constructor to the Android framework,
 * so a bean rebuilt from a Parcel keeps every field, selection state included.
 */
package com.ek.lcsxs.modellib.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 图片/文件信息。id：-1 为添加占位图，2 为网络地址。
 */
public class ImageBean implements Parcelable {
    private int id;
    private String url;
    private String fileName;
    private String fileFormat;
    private String fileSize;
    /**
     * userId and type are boxed Integers, so they go through writeValue and readValue, and null
     * survives a round trip.
     */
    private Integer userId;
    private String userName;
    private String createTime;
    //1:课件 2:教案
    private Integer type;
    //对应本地选择的 LocalMedia.id
    private long localId = -1;
    //文字内容（不传文件时）
    private String content;
    /*是否视频资源*/
    private boolean isVideo;
    /**
     * Selection state is parcelled too, so a bean rebuilt from a Parcel keeps it.
     */
    private boolean isChecked;

    /**
     * Leaves every field at its default: null references, false flags, id 0 and localId -1.
     */
    public ImageBean() {
    }

    /**
     * Must read in the same order that writeToParcel writes. A field added at a different position
     * in one of the two methods makes every later field read the wrong bytes.
     */
    protected ImageBean(Parcel in) {
        id = in.readInt();
        url = in.readString();
        fileName = in.readString();
        fileFormat = in.readString();
        fileSize = in.readString();
        // readValue with the Integer class loader returns null when null was written, and the cast
        // restores the boxed type.
        userId = (Integer) in.readValue(Integer.class.getClassLoader());
        userName = in.readString();
        createTime = in.readString();
        type = (Integer) in.readValue(Integer.class.getClassLoader());
        localId = in.readLong();
        content = in.readString();
        // Each boolean takes one byte, and any nonzero byte reads as true.
        isVideo = in.readByte() != 0;
        isChecked = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is the contract with the Parcel constructor; the two lists have to change
        // together.
        dest.writeInt(id);
        dest.writeString(url);
        dest.writeString(fileName);
        dest.writeString(fileFormat);
        dest.writeString(fileSize);
        dest.writeValue(userId);
        dest.writeString(userName);
        dest.writeString(createTime);
        dest.writeValue(type);
        dest.writeLong(localId);
        dest.writeString(content);
        dest.writeByte((byte) (isVideo ? 1 : 0));
        dest.writeByte((byte) (isChecked ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * The framework finds this factory through the public static field named CREATOR.
     */
    public static final Creator<ImageBean> CREATOR = new Creator<ImageBean>() {
        @Override
        public ImageBean createFromParcel(Parcel in) {
            return new ImageBean(in);
        }

        @Override
        public ImageBean[] newArray(int size) {
            // The returned array holds only nulls, and the framework fills it.
            return new ImageBean[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileFormat() {
        return fileFormat;
    }

    public void setFileFormat(String fileFormat) {
        this.fileFormat = fileFormat;
    }

    public String getFileSize() {
        return fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public long getLocalId() {
        return localId;
    }

    public void setLocalId(long localId) {
        this.localId = localId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isVideo() {
        return isVideo;
    }

    /**
     * 同 isVideo()，供以 video 读写的调用方
     */
    public boolean getVideo() {
        return isVideo;
    }

    /**
     * The single setter behind both isVideo() and getVideo().
     */
    public void setVideo(boolean video) {
        isVideo = video;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
