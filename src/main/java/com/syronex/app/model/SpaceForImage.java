/*
 * Carries the pixel size of an image area, two tag strings, a list of selectable ItemsBean entries
 * and a list of image URL strings. Every accessor reads or writes one field directly. The lists
 * are stored by reference and are null until set, and width and height default to 0.
 */
package com.syronex.app.model;

import java.util.List;

public class SpaceForImage {

    /**
     * Height and width are plain ints with no range check, so a zero or negative value is stored
     * as given.
     */
    private int height;
    private String parsedTags;
    private String parsedTagsInH5;
    private int width;
    private List<ItemsBean> items;
    private List<String> imageUrls;

    public int getHeight() {
        return height;
    }

    public List<String> getImageUrls() {
        return imageUrls;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public String getParsedTags() {
        return parsedTags;
    }

    public String getParsedTagsInH5() {
        return parsedTagsInH5;
    }

    public int getWidth() {
        return width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setImageUrls(List<String> imageUrls) {
        this.imageUrls = imageUrls;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public void setParsedTags(String parsedTags) {
        this.parsedTags = parsedTags;
    }

    public void setParsedTagsInH5(String parsedTagsInH5) {
        this.parsedTagsInH5 = parsedTagsInH5;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    /**
     * Each entry carries its own select flag, which starts false and changes only through
     * setSelect; index is held as a String, not an int.
     */
    public static class ItemsBean {

        private String author;
        private String index;
        private String phrase;
        private boolean select;

        public String getAuthor() {
            return author;
        }

        public String getIndex() {
            return index;
        }

        public String getPhrase() {
            return phrase;
        }

        public boolean isSelect() {
            return select;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public void setIndex(String index) {
            this.index = index;
        }

        public void setPhrase(String phrase) {
            this.phrase = phrase;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
