/*
 * Wraps a list of club entries, each with ids, a name, images, label text, a member count and two
 * flags. Every value is read-only.
 */
package com.syronex.app.model;

import java.util.List;

public class ClubList {

    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    public static class ContentBean {

        /**
         * clubId and ownerId are separate ints, and both read 0 when absent.
         */
        private int clubId;
        private String name;
        private String avatarUrl;
        private String coverImage;
        private String evalStr;
        private int ownerId;
        private int totalMembers;
        private String typeLabel;
        /**
         * These two flags are independent and default to false, so a missing value reads as not in
         * review and not joined.
         */
        private boolean inReview;
        private boolean joined;

        public int getClubId() {
            return clubId;
        }

        public String getName() {
            return name;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public String getCoverImage() {
            return coverImage;
        }

        public String getEvalStr() {
            return evalStr;
        }

        public int getOwnerId() {
            return ownerId;
        }

        public int getTotalMembers() {
            return totalMembers;
        }

        public String getTypeLabel() {
            return typeLabel;
        }

        public boolean isInReview() {
            return inReview;
        }

        public boolean isJoined() {
            return joined;
        }
    }
}
