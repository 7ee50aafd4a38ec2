/*
 * Plain node holding a date-time string and a description through get/set pairs. Extending
 * BaseNode lets it sit in the library's node-based list adapters, and getChildNode returning null
 * makes it a leaf there.
 */
package com.ek.attendance.entity;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

/**
 * 考勤分组下的一条记录：时间与说明，没有子节点
 */
public class SecondAttendanceEntity extends BaseNode {
    private String dateTime;
    private String desc;

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }
}
