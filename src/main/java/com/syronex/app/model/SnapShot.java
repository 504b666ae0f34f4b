/*
 * Wraps a list of ContentBean entries, each giving one club summary with its counts, labels and a
 * list of image strings. The outer class only keeps the list reference it is given. The setter
 * does not copy it and the getter returns that same list, so a change made through either
 * reference shows through both. Until setContent runs, getContent returns null, not an empty list.
 */
package com.syronex.app.model;

import java.util.List;

public class SnapShot {

    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    /**
     * Static nested, so entries can be built without an outer SnapShot instance; each field is
     * independent and defaults to null or zero.
     */
    public static class ContentBean {

        private String address;
        private int clubId;
        private String name;
        /**
         * Kept as a String rather than a number, so any parsing or arithmetic on it is left to
         * callers.
         */
        private String point;
        private int totalAnnouncements;
        private int totalMembers;
        private int totalUpdates;
        private String typeLabel;
        /**
         * Like content, this list is stored and returned by reference, and it is null until it is
         * set.
         */
        private List<String> memberImageCandidates;

        public String getAddress() {
            return address;
        }

        public int getClubId() {
            return clubId;
        }

        public List<String> getMemberImageCandidates() {
            return memberImageCandidates;
        }

        public String getName() {
            return name;
        }

        public String getPoint() {
            return point;
        }

        public int getTotalAnnouncements() {
            return totalAnnouncements;
        }

        public int getTotalMembers() {
            return totalMembers;
        }

        public int getTotalUpdates() {
            return totalUpdates;
        }

        public String getTypeLabel() {
            return typeLabel;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setClubId(int clubId) {
            this.clubId = clubId;
        }

        public void setMemberImageCandidates(List<String> memberImageCandidates) {
            this.memberImageCandidates = memberImageCandidates;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPoint(String point) {
            this.point = point;
        }

        public void setTotalAnnouncements(int totalAnnouncements) {
            this.totalAnnouncements = totalAnnouncements;
        }

        public void setTotalMembers(int totalMembers) {
            this.totalMembers = totalMembers;
        }

        public void setTotalUpdates(int totalUpdates) {
            this.totalUpdates = totalUpdates;
        }

        public void setTypeLabel(String typeLabel) {
            this.typeLabel = typeLabel;
        }
    }
}
