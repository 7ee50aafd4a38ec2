// Stand-in for AndroidPicker (com.github.gzuliyujiang), not served: a date with a time (a missing time counts as 00:00:00).
package com.github.gzuliyujiang.wheelpicker.entity;

public class DatimeEntity {
    private DateEntity date;
    private TimeEntity time;

    public static DatimeEntity now() {
        DatimeEntity entity = new DatimeEntity();
        entity.date = DateEntity.today();
        entity.time = TimeEntity.now();
        return entity;
    }

    /** Now, the given number of years ahead. */
    public static DatimeEntity yearOnFuture(int years) {
        DatimeEntity entity = now();
        entity.date = DateEntity.yearOnFuture(years);
        return entity;
    }

    public DateEntity getDate() {
        return date;
    }

    public void setDate(DateEntity date) {
        this.date = date;
    }

    public TimeEntity getTime() {
        return time;
    }

    public void setTime(TimeEntity time) {
        this.time = time;
    }
}
