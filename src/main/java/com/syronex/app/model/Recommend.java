/*
 * Wraps a list of entries under content. Each ContentBean carries an id, a nickname, a club name,
 * an image path, int height and width, an image list and two display labels. Everything is stored
 * as given and read back unchanged.
 */
package com.syronex.app.model;

import java.util.List;

public class Recommend {
    /**
     * Null until setContent runs; getContent returns this same list reference.
     */
    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    /**
     * One entry. The images list has no line in the sample below, and like the other reference
     * fields it stays null if never set.
     */
    public static class ContentBean {
        /**
         * id : 0
         * nickname : string
         * clubName : string
         * imagePath : string
         * starAccountBalanceLabel : string
         * displayText : string
         * height : 0
         * width : 0
         */

        private int id;
        private String nickname;
        private String clubName;
        private String imagePath;
        /**
         * height and width default to 0 when unset, so any ratio built from them must handle zero:
         * in int division 300 / 200 gives 1, not 1.5, and 300 / 0 throws ArithmeticException.
         */
        private int height;
        private int width;
        private List<String> images;
        /**
         * Both labels are ready-made text; this class does no formatting of the balance or the
         * display string.
         */
        private String starAccountBalanceLabel;
        private String displayText;

        public int getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getClubName() {
            return clubName;
        }

        public String getImagePath() {
            return imagePath;
        }

        public int getHeight() {
            return height;
        }

        public int getWidth() {
            return width;
        }

        public List<String> getImages() {
            return images;
        }

        public String getStarAccountBalanceLabel() {
            return starAccountBalanceLabel;
        }

        public String getDisplayText() {
            return displayText;
        }


        public void setId(int id) {
            this.id = id;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setClubName(String clubName) {
            this.clubName = clubName;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }

        public void setStarAccountBalanceLabel(String starAccountBalanceLabel) {
            this.starAccountBalanceLabel = starAccountBalanceLabel;
        }

        public void setDisplayText(String displayText) {
            this.displayText = displayText;
        }
    }
}
