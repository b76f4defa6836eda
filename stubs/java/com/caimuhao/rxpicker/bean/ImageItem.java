// Stand-in for RxPicker (com.caimuhao.rxpicker, a customised fork not served by any registry): only the members the app calls.
package com.caimuhao.rxpicker.bean;

import java.io.Serializable;

/** One picture offered by the picker: id, URL or file path, name, time added. */
public class ImageItem implements Serializable {
    private int id;
    private String path;
    private String name;
    private long addTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAddTime(long addTime) {
        this.addTime = addTime;
    }
}
