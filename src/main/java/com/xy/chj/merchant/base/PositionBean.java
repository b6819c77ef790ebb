/*
 * Holds one region as a name, an id and a list of child regions of the same type, so a province
 * entry nests its districts as in the sample above. The tree goes as deep as the JSON it is read
 * from.
 */
package com.xy.chj.merchant.base;

import java.util.List;

public class PositionBean {

    /**
     * name : 北京市
     * id : 110000
     * cities : [{"name":"东城区","id":110101},{"name":"西城区","id":110102},{"name":"朝阳区","id":110105},{"name":"丰台区","id":110106},{"name":"石景山区","id":110107},{"name":"海淀区","id":110108},{"name":"门头沟区","id":110109},{"name":"房山区","id":110111},{"name":"通州区","id":110112},{"name":"顺义区","id":110113},{"name":"昌平区","id":110114},{"name":"大兴区","id":110115},{"name":"怀柔区","id":110116},{"name":"平谷区","id":110117},{"name":"密云区","id":110118},{"name":"延庆区","id":110119}]
     */

    private String name;
    /**
     * Kept as a String; Gson reads the numeric ids in the sample as text, so 110101 becomes
     * "110101".
     */
    private String id;
    /**
     * Null when the JSON has no cities key, as with leaf entries such as districts.
     */
    private List<PositionBean> cities;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<PositionBean> getCities() {
        return cities;
    }

    public void setCities(List<PositionBean> cities) {
        this.cities = cities;
    }
}
