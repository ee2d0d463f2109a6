package com.velritec.app.datamodel.msg;

/**
 * Posted after a group was renamed or given a new photo (photo stays null when unchanged).
 */
public class EditGroupEventbus {
    private final String name;
    private final String imGroupId;
    private final String photo;

    public EditGroupEventbus(String name, String imGroupId, String photo) {
        this.name = name;
        this.imGroupId = imGroupId;
        this.photo = photo;
    }

    public String getName() { return name; }
    public String getImGroupId() { return imGroupId; }
    public String getPhoto() { return photo; }
}
