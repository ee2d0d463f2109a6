package com.velritec.app.datamodel.msg;

import java.util.Map;

/**
 * The user's chat groups, stored as a map from group id to group name.
 */
public class GroupInfo {
    private Map<String, String> maps;

    public Map<String, String> getMaps() {
        return maps;
    }

    public void setMaps(Map<String, String> maps) {
        this.maps = maps;
    }
}
