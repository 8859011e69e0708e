/*
 * Holds one selected service item as three strings, id, frequency (pinci) and duration (shichang),
 * which the activity reads through getters and directly.
 */
package com.mellador.yly.changhuxianjianguan.module.wonder.order.makeplan;

public class MakePlanItem {

    public String id, pinci, shichang;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPinci() {
        return pinci;
    }

    public void setPinci(String pinci) {
        this.pinci = pinci;
    }

    public String getShichang() {
        return shichang;
    }

    public void setShichang(String shichang) {
        this.shichang = shichang;
    }
}
