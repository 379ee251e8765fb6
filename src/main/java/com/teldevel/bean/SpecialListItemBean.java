/*
 * Pairs a type string and a last_id string with a SpecialBean, as plain accessors. Because the
 * class implements Serializable, Java serialization of a non-null special field needs SpecialBean
 * to be serializable too.
 */
package com.teldevel.bean;

import java.io.Serializable;

public class SpecialListItemBean implements Serializable {

    String type;
    String last_id;
    SpecialBean special;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getLast_id() {
        return last_id;
    }

    public void setLast_id(String last_id) {
        this.last_id = last_id;
    }

    public SpecialBean getSpecial() {
        return special;
    }

    public void setSpecial(SpecialBean special) {
        this.special = special;
    }

}
