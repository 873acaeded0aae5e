/*
 * Holds an archive response of magazine issues: a date range plus a list of issues, each with its
 * own list of message entries, so data goes from ArchiveMagazineModel through ListModel to
 * MsgModel. All fields are package-private and carry no annotations, so a JSON mapper fills them
 * by field name.
 */
package com.zalnodex.network.model.motherlode;

import android.text.TextUtils;

import java.util.ArrayList;

public class ArchiveMagazineModel {
    DateRange dateRange;
    ArrayList<ListModel> list;

    public DateRange getDateRange() {
        return dateRange;
    }

    public ArrayList<ListModel> getList() {
        return list;
    }

    public void setDateRange(DateRange dateRange) {
        this.dateRange = dateRange;
    }

    public void setList(ArrayList<ListModel> list) {
        this.list = list;
    }

    /**
     * DateRange, ListModel and MsgModel are non-static inner classes, so creating one with new
     * from outside needs an enclosing ArchiveMagazineModel instance, as in archive.new
     * ListModel().
     */
    public class DateRange {
        public String end;
        public String start;
    }

    public class ListModel {
        String issueId;
        ArrayList<MsgModel> mag;

        public String getIssueId() {
            return issueId;
        }

        public ArrayList<MsgModel> getMag() {
            return mag;
        }

        public void setIssueId(String issueId) {
            this.issueId = issueId;
        }

        public void setMag(ArrayList<MsgModel> mag) {
            this.mag = mag;
        }
    }

    public class MsgModel {
        String brandId;
        String imageUrl;
        String pubDate;
        String section;
        String source;
        String title;

        public String getBrandId() {
            return brandId;
        }

        public String getImageUrl() {
            // Unlike the other getters, this one never returns null: a null imageUrl and an empty
            // one both come back as "", so callers can pass the result on without a null check.
            return TextUtils.isEmpty(imageUrl) ? "" : imageUrl;
        }

        public String getPubDate() {
            return pubDate;
        }

        public String getSection() {
            return section;
        }

        public String getSource() {
            return source;
        }

        public String getTitle() {
            return title;
        }

        public void setBrandId(String brandId) {
            this.brandId = brandId;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setPubDate(String pubDate) {
            this.pubDate = pubDate;
        }

        public void setSection(String section) {
            this.section = section;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
