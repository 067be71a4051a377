/*
 * Read-only dictionary entry with private string fields, getters only and no constructor, so
 * values arrive only through reflection-based deserialization. Being Serializable, with only
 * String fields, lets an entry be passed whole between screens.
 */
package pj.calvafen.yuefushihua.entity;

import java.io.Serializable;

/**
 * Dictionary entry (body of getDictByCode, element of getDictsByCode / getChargeCardInfo). Passed as an extra.
 */
public class Dict implements Serializable {

    private String code;
    private String name;
    /**
     * value, valuex and valuey are independent strings, and each is null when the reply omits it.
     */
    private String value;
    private String valuex;
    private String valuey;
    private String remark;
    private String img;
    private String address;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public String getValuex() {
        return valuex;
    }

    public String getValuey() {
        return valuey;
    }

    public String getRemark() {
        return remark;
    }

    public String getImg() {
        return img;
    }

    public String getAddress() {
        return address;
    }
}
