package com.dorvevex.hptokwnew;

/**
 * One app of the "more apps" list: its id, image URL, name and the URI that opens it.
 */
public class ImageGeterSeter {
    private String id, image, name, path;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
