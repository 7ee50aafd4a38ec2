/*
 * One step of an application flow, holding a boxed step and type and a step name behind getters
 * and setters. complete and check are public fields with getters only, so callers write them
 * directly.
 */
package com.ek.lcsxs.modellib.model.furtherStudy;

/**
 * 进修申请步骤
 */
public class FurtherStudyStepBean {
    private Integer step;
    private Integer type;
    private String stepName;
    //已完成
    public boolean complete;
    //当前执行
    public boolean check;

    public Integer getStep() {
        return step;
    }

    public void setStep(Integer step) {
        this.step = step;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getStepName() {
        return stepName;
    }

    public void setStepName(String stepName) {
        this.stepName = stepName;
    }

    public boolean isComplete() {
        return complete;
    }

    public boolean isCheck() {
        return check;
    }
}
